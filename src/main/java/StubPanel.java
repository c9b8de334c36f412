import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;

/**
 * StubPanel2 with step buttons on the ends of the length sliders: b4a and b4b move the coarse
 * slider s2 one step down or up, b5a and b5b the fine slider s2b. The slider is moved and the
 * length and its label follow before the frame's listener recomputes the line.
 */
public class StubPanel extends StubPanel2
{
	private static final Font buttonfont = new Font("SanSerif", Font.PLAIN, 9);
	public Button b4a, b4b, b5a, b5b;

	public StubPanel(String titulo, Stub stub, Trans_State state, Color colorstub)
	{
		super(titulo, stub, state, colorstub);
		Button[] buttons = stepButtons(this, this);
		b4a = buttons[0];
		b4b = buttons[1];
		b5a = buttons[2];
		b5b = buttons[3];
	}

	/**
	 * "<" and ">" buttons on the ends of the coarse slider at (10, 60) and the fine slider at
	 * (10, 72), both 170 pixels wide, added in front of them so that they sit on top.
	 */
	static Button[] stepButtons(Container panel, ActionListener listener)
	{
		Button[] buttons = new Button[4];
		for (int i = 0; i < 4; i++)
		{
			buttons[i] = new Button(i%2 == 0 ? "<" : ">");
			buttons[i].setFont(buttonfont);
			buttons[i].setBackground(Color.white);
			buttons[i].setBounds(i%2 == 0 ? 10 : 168, i < 2 ? 60 : 72, 12, i < 2 ? 11 : 8);
			buttons[i].addActionListener(listener);
			panel.add(buttons[i], 0);
		}
		return buttons;
	}

	public void actionPerformed(ActionEvent evt)
	{
		if (evt.getSource() == b4a || evt.getSource() == b4b)
		{
			step(s2, evt.getSource() == b4a ? -1 : 1);
		}
		else if (evt.getSource() == b5a || evt.getSource() == b5b)
		{
			step(s2b, evt.getSource() == b5a ? -1 : 1);
		}
		else
		{
			super.actionPerformed(evt);
		}
	}

	/** Moves the slider and hands the move to StubPanel2 as if the slider had been dragged. */
	private void step(Scrollbar s, int delta)
	{
		s.setValue(s.getValue() + delta);
		adjustmentValueChanged(new AdjustmentEvent(s, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
			AdjustmentEvent.TRACK, s.getValue()));
	}
}
