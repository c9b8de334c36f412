import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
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
		b4a = new Button("<");
		b4b = new Button(">");
		b5a = new Button("<");
		b5b = new Button(">");
		Button[] buttons = {b4a, b4b, b5a, b5b};
		for (Button b : buttons)
		{
			b.setFont(buttonfont);
			b.setBackground(Color.white);
			b.addActionListener(this);
			// added in front of the sliders, so the buttons sit on top of the slider ends
			add(b, 0);
		}
		b4a.setBounds(10, 60, 12, 11);
		b4b.setBounds(168, 60, 12, 11);
		b5a.setBounds(10, 72, 12, 8);
		b5b.setBounds(168, 72, 12, 8);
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
