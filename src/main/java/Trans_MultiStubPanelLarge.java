import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;

/**
 * The line sections panel: one StubPanel2 per entry of state.stub, in three columns. The frame
 * keeps its sliders and text fields equal to those of the line/discrete element panel.
 */
public class Trans_MultiStubPanelLarge extends Panel
{
	private static final Color bgcolor = new Color(236,236,236);
	private static final Font titlefont = new Font("SanSerif", Font.PLAIN,14);
	public StubPanel2 stp1,stp2,stp3,stp4,stp5,stp6,stp7,stp8,stp9,stp10;

	public Trans_MultiStubPanelLarge(String titulo, Trans_State state)
	{
		setBackground(bgcolor);
		setLayout(null);
		Label titlelabel = new Label(titulo, Label.LEFT);
		titlelabel.setFont(titlefont);
		titlelabel.setForeground(Color.red.darker());
		titlelabel.setBounds(10,5,300,20);
		add(titlelabel);

		Color[] colors = {Color.blue, Color.black, Color.red};
		StubPanel2[] panels = new StubPanel2[10];
		for (int i = 0; i < 10; i++)
		{
			panels[i] = new StubPanel2("Section "+(i+1), state.stub[i], state, colors[i%3]);
			panels[i].setBounds(5+265*(i%3), 28+91*(i/3), 260, 88);
			add(panels[i]);
		}
		stp1 = panels[0];
		stp2 = panels[1];
		stp3 = panels[2];
		stp4 = panels[3];
		stp5 = panels[4];
		stp6 = panels[5];
		stp7 = panels[6];
		stp8 = panels[7];
		stp9 = panels[8];
		stp10 = panels[9];
	}
}
