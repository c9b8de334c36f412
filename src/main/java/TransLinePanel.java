import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Panel;
import java.awt.Scrollbar;

/**
 * The "Set Frequency" panel: the line rows of PR (Zo, f, εr, total length) and the frequency
 * slider with its step buttons. Slider value 5000 stands for the reference frequency typed in row
 * 1; the listener of the frame reads the slider and steps it for bfa (down) and bfb (up).
 */
public class TransLinePanel extends PR
{
  public Scrollbar slider;
  public Button bfa, bfb;

  public TransLinePanel(String titulo, String nome[], String unidade[])
  {
    super(titulo, nome, unidade);
    // Zo, εr and L only show the line as the other panels set it; f is the one typed here.
    for (int i : new int[] {0, 2, 3}) text1[i].setEditable(false);
    slider = new Scrollbar(Scrollbar.HORIZONTAL, 5000, 1, 0, 10001);
    slider.setPreferredSize(new Dimension(220, 16));
    slider.setBackground(new Color(230, 230, 230));
    bfa = new Button("<");
    bfb = new Button(">");
    Panel sliderpanel = new Panel(new BorderLayout());
    sliderpanel.add(bfa, BorderLayout.WEST);
    sliderpanel.add(slider, BorderLayout.CENTER);
    sliderpanel.add(bfb, BorderLayout.EAST);
    try {
      MaestroG.addComponent(this, sliderpanel, 0, indexsize+2, 3, 1, 1, GridBagConstraints.CENTER);
    } catch(Exception e){ e.printStackTrace(); }
  }
}
