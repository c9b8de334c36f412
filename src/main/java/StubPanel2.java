/*
 * Builds an AWT panel that edits a stub through a header row (a text field for the value passed to
 * stub.setZchar, a second text field and an Update button) and coarse/fine scrollbar pairs that
 * set the stub's length and position in wavelengths. Every scrollbar event goes to
 * adjustmentValueChanged, which converts bar values to wavelengths, writes them straight into the
 * shared Stub and rewrites the value labels. Both bar pairs run backwards, so a bar's maximum
 * means zero. getValue and getValue2 turn the s1/s1b pair into a position, scaled by fields of the
 * shared Trans_State. The Update button is handled in actionPerformed, which parses the text
 * fields.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Registers itself as the listener on its own four scrollbars and its button; itemStateChanged has
 * an empty body and exists only to satisfy ItemListener.
 */
public class StubPanel2 extends Panel implements AdjustmentListener, ActionListener, ItemListener {

	private static final Color bgcolor = new Color(236, 236, 236);

	private Label lab1;
	private Label lab2;
	private Label lab3;
	private Label lab3b, lab3c, lab3d;
	private Label lab4;
	private Label lab5, lab5b, lab5c, lab5d;
	private Label lab6, lab7;
	private Label titlelabel, labeps, labeps2, labeps3;

	/**
	 * vlab4 shows the stub position and vlab5 the stub length, each followed by λ; they are
	 * rewritten whenever a bar moves or reset runs.
	 */
	public Label vlab4, vlab5, vlab6, vlab7;

	private String titulo = "Unknown Title";

	public CheckboxGroup cgrid1, cgrid2;
	public Checkbox c1, c2, c3, c4;

	public TextField text1;
	public TextField text2;

	public Scrollbar s1, s1b;
	public Scrollbar s2, s2b;

	private static final Font labfont = new Font("SanSerif", Font.PLAIN, 12);
	private static final Font labfontI = new Font("Serif", Font.ITALIC, 14);
	private static final Font titlefont = new Font("SanSerif", Font.PLAIN, 14);
	/**
	 * Scroll bounds are public and mutable, and getValue and getValue2 overwrite SCROLLMAX,
	 * SCROLLMAXB and SCROLLMIN from the scrollbars on every call. With a visible amount of 1, AWT
	 * caps each bar's value at maximum minus one, so s1 tops out at 1000 and s2 at 500.
	 */
	public int SCROLLMIN = 0;
	public int SCROLLMAX = 1001;
	public int SCROLLMAXB = 1000;
	public int SCROLLMAXC = 501;

	public Button b1;
	/**
	 * Stub and Trans_State are shared with the caller; this panel writes position, length and
	 * Zchar directly into the Stub.
	 */
	private Stub stub;
	public Color colorstub;
	private Trans_State state;

	public StubPanel2(String titulo, Stub stub, Trans_State state, Color colorstub) {
		this.stub = stub;
		this.state = state;
		setBackground(bgcolor);
		this.titulo = titulo;
		this.colorstub = colorstub;

		// Null layout, so every added component needs an explicit setBounds call below or it is
		// shown with zero size.
		setLayout(null);

		titlelabel = new Label(titulo, Label.CENTER);
		titlelabel.setFont(titlefont);
		titlelabel.setForeground(bgcolor);

		lab3 = new Label("Z", Label.RIGHT);
		lab3c = new Label("0", Label.LEFT);
		lab3d = new Label(" = ", Label.CENTER);
		labeps3 = new Label(" = ", Label.CENTER);


		labeps = new Label("ε", Label.RIGHT);
		labeps2 = new Label("r", Label.LEFT);

		lab3b = new Label("Ω", Label.LEFT);
		lab4 = new Label("Line Position  = ", Label.RIGHT);
		lab5 = new Label("Length  = ", Label.RIGHT);

		lab5b = new Label("[ @         ]", Label.LEFT);
		lab5c = new Label("f", Label.RIGHT);
		lab5d = new Label("o", Label.LEFT);

		lab3.setFont(labfont);
		lab3c.setFont(labfont);
		lab3d.setFont(labfont);
		lab3b.setFont(titlefont);
		labeps.setFont(titlefont);
		labeps2.setFont(labfont);
		labeps3.setFont(labfont);
		lab4.setFont(labfont);
		lab5.setFont(labfont);
		lab5b.setFont(labfont);
		lab5c.setFont(labfontI);
		lab5d.setFont(labfontI);

		lab3.setForeground(colorstub);
		lab3c.setForeground(colorstub);
		lab3d.setForeground(colorstub);
		labeps.setForeground(colorstub);
		labeps2.setForeground(colorstub);
		labeps3.setForeground(colorstub);
		lab3b.setForeground(colorstub);
		lab4.setForeground(colorstub);
		lab5.setForeground(colorstub);

		vlab4 = new Label("" + MaestroA.rounder(stub.getPosition(), 5) + " λ", Label.LEFT);
		vlab4.setForeground(colorstub);
		vlab5 = new Label("" + MaestroA.rounder(stub.getLength(), 5) + " λ", Label.LEFT);
		vlab5.setForeground(colorstub);
		vlab4.setFont(labfont);
		vlab5.setFont(labfont);

		text1 = new TextField("50.0", 8);
		text1.setForeground(colorstub);
		text2 = new TextField("1.0", 8);
		text2.setForeground(colorstub);

		// The position bar is reversed: its value is 1001 * (1 - position / lineLength_part1).
		// Position 0 gives 1001, which AWT clamps to 1000, and half the line length gives 500.
		// getValue inverts this mapping.
		s1 = new Scrollbar(Scrollbar.HORIZONTAL,
				(int) ((SCROLLMAX - SCROLLMIN) * (1.0 - stub.getPosition() / (state.lineLength_part1))), 1,
				SCROLLMIN, SCROLLMAX);
		// The fine position bar starts at its maximum, which getValue2 maps to a zero offset.
		s1b = new Scrollbar(Scrollbar.HORIZONTAL, SCROLLMAXB - SCROLLMIN, 1, SCROLLMIN, SCROLLMAXB);

		// The length bar is also reversed and spans 0 to 0.5 λ. A length of 0.25 gives int(501 *
		// 0.5) = 250, and the s2 handler maps 250 back to (500 - 250) * 0.5 / 500 = 0.25.
		s2 = new Scrollbar(Scrollbar.HORIZONTAL, (int) ((SCROLLMAXC - SCROLLMIN) * (1.0 - stub.getLength() / 0.5)), 1,
				SCROLLMIN, SCROLLMAXC);
		s2b = new Scrollbar(Scrollbar.HORIZONTAL, SCROLLMAXB - SCROLLMIN, 1, SCROLLMIN, SCROLLMAXB);
		// Parked at its maximum, clamped to 999, so the fine length offset starts at zero.
		s2b.setValue(SCROLLMAXB);

		b1 = new Button("Update");
		b1.setBackground(bgcolor);

		// Header row: Z with a lowered 0 label, then Ω, then ε with a lowered r. An " = " label
		// sits before each of the two text fields.
		lab3.setBounds(15, 10, 15, 20);
		lab3c.setBounds(28, 14, 10, 20);
		lab3d.setBounds(37, 10, 15, 20);
		labeps.setBounds(165, 10, 15, 20);
		labeps2.setBounds(178, 14, 10, 20);
		labeps3.setBounds(185, 10, 15, 20);
		lab3b.setBounds(135, 10, 20, 20);

		text1.setBounds(55, 10, 75, 20);
		text2.setBounds(205, 10, 45, 20);

		b1.setBounds(190, 60, 60, 20);
		b1.setForeground(colorstub);
		add(lab3);
		add(lab3b);
		add(labeps);
		add(labeps2);
		add(labeps3);
		add(lab3c);
		add(lab3d);

		add(text1);
		add(text2);
		add(b1);


		add(lab5d);
		add(lab5c);
		add(lab5b);
		lab5b.setForeground(colorstub);
		lab5c.setForeground(colorstub);
		lab5d.setForeground(colorstub);

		lab5b.setBounds(10, 40, 50, 15);
		lab5c.setBounds(31, 40, 12, 17);
		lab5d.setBounds(41, 46, 12, 11);
		lab5.setBounds(62, 40, 65, 15);
		add(lab5);
		vlab5.setBounds(127, 40, 120, 15);
		add(vlab5);

		// The fine length bar sits directly under the coarse one, and both are 170 px wide.
		s2.setBounds(10, 60, 170, 11);
		add(s2);
		s2b.setBounds(10, 72, 170, 8);
		add(s2b);

		s1.setBackground(new Color(230, 230, 230));
		s1b.setBackground(Color.white);
		s2.setBackground(new Color(230, 230, 230));
		s2b.setBackground(Color.white);
		s1.setForeground(colorstub);
		s1b.setForeground(colorstub);
		s2.setForeground(colorstub);
		// All four bars feed adjustmentValueChanged, which tells them apart by event source; b1
		// goes to actionPerformed.
		s1.addAdjustmentListener(this);
		s1b.addAdjustmentListener(this);
		s2.addAdjustmentListener(this);
		s2b.addAdjustmentListener(this);
		b1.addActionListener(this);
	}


	/**
	 * Draws only outlines in the stub colour: the panel border plus frames 3 px outside the Update
	 * button and the two text fields. For example, the rectangle at (187, 57) encloses b1, which
	 * is placed at (190, 60).
	 */
	public void paint(Graphics g) {
		Font normalfont = new Font("SanSerif", Font.PLAIN, 11);
		Font symbolfont = new Font("Serif", Font.PLAIN, 12);
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		double tempR = 0.0;
		double tempX = 0.0;
		g.setFont(symbolfont);
		String alpha = "\u03b1";
		String lambda = "\u03bb";
		String Ohm = "\u03a9";
		String infinity = "\u221e";
		String Gamma = "\u0393";

		g.setFont(normalfont);
		String plusj = " + j ";
		String minusj = " - j ";
		String plusr = "";
		String minusr = " - ";

		int x = 20;
		int y = 195;
		int dx = 80;
		int dxx = 15;
		g.setFont(normalfont);
		FontMetrics fm = g.getFontMetrics();
		int dy = fm.getHeight();
		int dyy = dy + 5;

		int xinit2 = x + dxx + 95;
		g.setColor(colorstub);
		g.drawRect(0, 0, getSize().width - 1, getSize().height - 1);
		g.drawRect(187, 57, 65, 25);
		g.drawRect(52, 7, 79, 24);
		g.drawRect(202, 7, 49, 24);
		g.drawRect(37, 527, 245, 25);
		


	}


	/**
	 * Returns the stub to position 0 and length 0.25 λ. Setting s1 and s1b to their maxima makes
	 * getValue and getValue2 both return 0. s2 goes to int(501 * 0.5) = 250, the bar value for
	 * 0.25 λ, and the length is then set to exactly 0.25. Shares its monitor with setValue and
	 * setValue2.
	 */
	public synchronized void reset() {
		vlab4.setText(" 0.0");
		// Scrollbar.setValue does not fire an AdjustmentEvent, so the stub and labels are updated
		// explicitly on the following lines.
		s1.setValue(s1.getMaximum());
		s1b.setValue(s1b.getMaximum());

		stub.setPosition(getValue() + getValue2());
		vlab4.setText("" + MaestroA.rounder(stub.getPosition(), 8) + " λ");

		s2.setValue((int) ((SCROLLMAXC - SCROLLMIN) * (0.5)));
		s2b.setValue(s2b.getMaximum());
		stub.setLength(0.25);
		vlab5.setText("" + stub.getLength() + " λ");

		repaint();

	}

	/**
	 * Dispatches by event source. Moving a coarse bar first parks its fine partner at maximum,
	 * which wipes any fine offset, and then recomputes from the coarse value alone. Moving a fine
	 * bar adds its offset to the current coarse value.
	 */
	public void adjustmentValueChanged(AdjustmentEvent evt) {

		if (evt.getSource() == s1) {
			s1b.setValue(s1b.getMaximum());

			stub.setPosition(getValue() + getValue2());
			vlab4.setText("" + MaestroA.rounder(stub.getPosition(), 8) + " λ");
			// At coarse value 0 the position already equals lineLength_part1, and the fine bar is
			// disabled there; any other value re-enables it.
			if (s1.getValue() == 0) {
				s1b.setEnabled(false);
			} else {
				s1b.setEnabled(true);
			}
		} else if (evt.getSource() == s1b) {
			stub.setPosition(getValue() + getValue2());
			vlab4.setText("" + MaestroA.rounder(stub.getPosition(), 8) + " λ");
		} else if (evt.getSource() == s2b) {
			// Length is the coarse part (500 - s2) * 0.5 / 500 plus 1e-6 for each fine step below
			// 999. For example, s2 = 250 and s2b = 989 give 0.25 + 0.00001 = 0.25001 λ.
			stub.setLength((SCROLLMAXC - SCROLLMIN - 1 - s2.getValue()) * (0.5) / (SCROLLMAXC - SCROLLMIN - 1)
					+ 0.000001 * (SCROLLMAXB - SCROLLMIN - 1 - s2b.getValue()));
			vlab5.setText("" + MaestroA.rounder(stub.getLength(), 7) + " λ");
			repaint();
		} else if (evt.getSource() == s2) {
			s2b.setValue(s2b.getMaximum());

			// Coarse part only: s2 = 100 gives (500 - 100) * 0.5 / 500 = 0.4 λ.
			stub.setLength((SCROLLMAXC - SCROLLMIN - 1 - s2.getValue()) * (0.5) / (SCROLLMAXC - SCROLLMIN - 1));

			vlab5.setText("" + stub.getLength() + " λ");
			// Value 0 is the 0.5 λ end of the range, and the fine bar is disabled there.
			if (s2.getValue() == 0) {
				s2b.setEnabled(false);
			} else {
				s2b.setEnabled(true);
			}
		}
	}


	/**
	 * On Update, text1 sets the stub's Zchar, and a negative entry is replaced by 50.0 in both the
	 * stub and the field. text2 is only range-checked: a negative entry is reset to 1.0 in the
	 * field. Non-numeric text1 makes Double.valueOf throw NumberFormatException before anything
	 * changes. Non-numeric text2 throws after Zchar is already set.
	 */
	public void actionPerformed(ActionEvent evt) {
		if (evt.getSource() == b1) {

			double tempstub = Double.valueOf(text1.getText());

			if (tempstub < 0) {
				stub.setZchar(50.0);
				text1.setText("50.0");
			} else
				stub.setZchar(Double.valueOf(text1.getText()));

			double tempeps = Double.valueOf(text2.getText());

			if (tempeps < 0) {

				text2.setText("1.0");
			}


		}
	}

	/**
	 * Converts s1 to a position in wavelengths as (1000 - value) * lineLength_part1 / 1000 with
	 * the default range, after refreshing SCROLLMAX and SCROLLMIN from s1. Value 1000 gives 0 and
	 * value 0 gives the full lineLength_part1. With lineLength_part1 = 2 and value 750, it returns
	 * 0.5.
	 */
	public double getValue() {
		SCROLLMAX = s1.getMaximum();
		SCROLLMIN = s1.getMinimum();

		return MaestroA.rounder((SCROLLMAX - SCROLLMIN - 1 - s1.getValue()) * (state.lineLength_part1)
				/ (SCROLLMAX - SCROLLMIN - 1), 5);
	}

	/**
	 * Fine offset from s1b, computed as (999 - value) * step / 1000. The step is picked by the
	 * decade of state.lineLength, from 0.0001 below 1 up to 100 at 100000 and above, with one
	 * fewer rounding digit per decade. For lineLength 5 the step is 0.001: value 0 gives 0.000999
	 * and value 999 gives 0, so the offset stays just under one step.
	 */
	public double getValue2() {
		SCROLLMAXB = s1b.getMaximum();
		SCROLLMIN = s1b.getMinimum();

		if (state.lineLength < 1.0) {
			return MaestroA.rounder(
					(SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue()) * (0.0001) / (SCROLLMAXB - SCROLLMIN), 7);
		} else if (state.lineLength >= 1.0 && state.lineLength < 10.0) {
			return MaestroA.rounder(
					(SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue()) * (0.001) / (SCROLLMAXB - SCROLLMIN), 6);
		} else if (state.lineLength >= 10.0 && state.lineLength < 100.0) {
			return MaestroA.rounder(
					(SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue()) * (0.01) / (SCROLLMAXB - SCROLLMIN), 5);
		} else if (state.lineLength >= 100.0 && state.lineLength < 1000.0) {
			return MaestroA.rounder(
					(SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue()) * (0.1) / (SCROLLMAXB - SCROLLMIN), 4);
		} else if (state.lineLength >= 1000.0 && state.lineLength < 10000.0) {
			return MaestroA.rounder(
					(SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue()) * (1.0) / (SCROLLMAXB - SCROLLMIN), 3);
		} else if (state.lineLength >= 10000.0 && state.lineLength < 100000.0) {
			return MaestroA.rounder(
					(SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue()) * (10.0) / (SCROLLMAXB - SCROLLMIN), 2);
		} else {
			return MaestroA.rounder(
					(SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue()) * (100.0) / (SCROLLMAXB - SCROLLMIN), 1);
		}

	}

	/**
	 * Takes raw scrollbar units, truncated to int. AWT clamps out-of-range values and fires no
	 * AdjustmentEvent, so the stub position and vlab4 are not updated.
	 */
	public synchronized void setValue(double x) {
		s1.setValue((int) x);
	}

	public synchronized void setValue2(double x) {
		s1b.setValue((int) x);
	}

	public void itemStateChanged(ItemEvent evt) {
	}

}
