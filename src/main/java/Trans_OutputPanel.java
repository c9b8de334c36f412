import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The "Output" view: the values at the cursor and the matching element (canvas1), or each
 * section's Z0, εr and length (canvas3). Both fill the panel; the button in the blank strip above
 * their first line switches between them.
 */
public class Trans_OutputPanel extends Panel implements ActionListener
{
  private static final String SECTIONS = "Sections >>";
  private static final String VALUES = "<< Values at d";

  public SpaceDependentCanvas canvas1;
  public StubOutputCanvas canvas3;
  public Button bswitch;

  public Trans_OutputPanel(Trans_State state)
  {
    setLayout(null);
    setBackground(Color.white);
    bswitch = new Button(SECTIONS);
    bswitch.setFont(new Font("SanSerif", Font.PLAIN, 11));
    bswitch.setBackground(Color.white);
    bswitch.setBounds(200, 5, 105, 20);
    bswitch.addActionListener(this);
    canvas1 = new SpaceDependentCanvas(state);
    canvas1.setBounds(0, 0, 311, 395);
    canvas3 = new StubOutputCanvas(state);
    canvas3.setBounds(0, 0, 311, 395);
    canvas3.setVisible(false);
    // the button is added first so that it stays on top of the canvases
    add(bswitch);
    add(canvas1);
    add(canvas3);
  }

  public void actionPerformed(ActionEvent evt)
  {
    boolean values = canvas3.isVisible();
    canvas1.setVisible(values);
    canvas3.setVisible(!values);
    bswitch.setLabel(values ? SECTIONS : VALUES);
  }
}
