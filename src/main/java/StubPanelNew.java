import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/**
 * The discrete element: a shunt susceptance B (siemens) at the end of section 1, whose length the
 * panel above sets. B is typed in text1 and applied with Update, or set with the coarse slider s2
 * (-0.1 to 0.1 S) and the fine slider s2b (up to one coarse step more) and their step buttons.
 * Each of them writes the element into the state, YS_ref = YS = jB at the reference frequency,
 * before the frame's listener recomputes the line. "0.0" means no element. lock pins the cursor
 * at the element (the frame handles it). text2 only holds εr of section 2 for the frame; s1 and
 * s1b are not shown.
 */
public class StubPanelNew extends Panel implements AdjustmentListener, ActionListener
{
	private static final Color bgcolor = new Color(236, 236, 236);
	private static final Font labfont = new Font("SanSerif", Font.PLAIN, 12);
	private static final int CENTER = 500;
	private static final double STEP = 0.0002;
	private static final double FINESTEP = STEP/1000.0;

	public TextField text1, text2;
	public Scrollbar s1, s1b, s2, s2b;
	public Button b1, b2a, b2b, b3a, b3b;
	public Checkbox lock;
	private Trans_State state;
	private Color colorstub;

	public StubPanelNew(String titulo, Stub stub, Trans_State state, Color colorstub)
	{
		this.state = state;
		this.colorstub = colorstub;
		setBackground(bgcolor);
		setLayout(null);

		Label lab1 = new Label("Element  B = ", Label.RIGHT);
		Label lab2 = new Label("S", Label.LEFT);
		Label[] labels = {lab1, lab2};
		for (Label l : labels)
		{
			l.setFont(labfont);
			l.setForeground(colorstub);
		}
		text1 = new TextField("0.0", 8);
		text1.setForeground(colorstub);
		text2 = new TextField("1.0", 8);
		b1 = new Button("Update");
		b1.setBackground(bgcolor);
		b1.setForeground(colorstub);
		lock = new Checkbox("lock cursor");
		lock.setFont(labfont);
		lock.setForeground(colorstub);

		s1 = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, 1001);
		s1b = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, 1000);
		s2 = new Scrollbar(Scrollbar.HORIZONTAL, CENTER, 1, 0, 2*CENTER+1);
		s2b = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, 1000);
		s2.setBackground(new Color(230, 230, 230));
		s2b.setBackground(Color.white);

		Button[] buttons = StubPanel.stepButtons(this, this);
		b2a = buttons[0];
		b2b = buttons[1];
		b3a = buttons[2];
		b3b = buttons[3];

		lab1.setBounds(5, 10, 90, 20);
		text1.setBounds(95, 10, 90, 20);
		lab2.setBounds(190, 10, 20, 20);
		lock.setBounds(190, 36, 100, 20);
		s2.setBounds(10, 60, 170, 11);
		s2b.setBounds(10, 72, 170, 8);
		b1.setBounds(190, 60, 60, 20);
		add(lab1);
		add(text1);
		add(lab2);
		add(lock);
		add(s2);
		add(s2b);
		add(b1);

		s2.addAdjustmentListener(this);
		s2b.addAdjustmentListener(this);
		b1.addActionListener(this);
		reset();
	}

	public void paint(Graphics g)
	{
		g.setColor(colorstub);
		g.drawRect(0, 0, getSize().width - 1, getSize().height - 1);
		g.drawRect(187, 57, 65, 25);
		g.drawRect(92, 7, 95, 25);
	}

	/** Shows the element's value as the state holds it; the state is not changed. */
	public synchronized void reset()
	{
		show(state.YS_ref.Imaginary());
	}

	/** Writes B into text1 and moves the sliders to it, without events. */
	private void show(double B)
	{
		int coarse = (int) Math.floor(B/STEP + 1e-9);
		s2.setValue(CENTER + coarse);
		s2b.setValue((int) Math.round((B - coarse*STEP)/FINESTEP));
		text1.setText("" + MaestroA.rounder(B, 8));
	}

	/** The element becomes the susceptance B at the reference frequency. */
	private void apply(double B)
	{
		state.YS_ref = new Complex(0.0, B);
		state.YS = state.YS_ref;
		state.is_Shunt_Ztype = false;
	}

	/** The element becomes the value the sliders show, and text1 shows it too. */
	private void applySliders()
	{
		double B = (s2.getValue() - CENTER)*STEP + s2b.getValue()*FINESTEP;
		apply(B);
		show(B);
	}

	public void adjustmentValueChanged(AdjustmentEvent evt)
	{
		if (evt.getSource() == s2)
		{
			s2b.setValue(0);
		}
		applySliders();
	}

	/**
	 * Non-numeric text makes Double.valueOf throw NumberFormatException out of this handler, and
	 * the element is left as it was.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		if (evt.getSource() == b1)
		{
			double B = Double.valueOf(text1.getText()).doubleValue();
			apply(B);
			show(B);
			return;
		}
		// The steps start from the element's value, which may lie beyond the sliders' range; a
		// coarse step drops the fine part.
		double B = state.YS_ref.Imaginary();
		if (evt.getSource() == b2a || evt.getSource() == b2b)
		{
			B = (Math.floor(B/STEP + 1e-9) + (evt.getSource() == b2a ? -1 : 1))*STEP;
		}
		else
		{
			B += (evt.getSource() == b3a ? -FINESTEP : FINESTEP);
		}
		apply(B);
		show(B);
	}
}
