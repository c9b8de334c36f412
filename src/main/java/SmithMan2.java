/*
 * Shows the normalized load and input quantities of a transmission line on an AWT panel: the load
 * value, its reflection coefficient, the impedance and admittance at distance d, and the
 * reflection coefficient there. The setZL/setYL and setZin/setYin setters store complex fields,
 * derive the companion value and reflection coefficient through EMF, fill the label arrays and
 * call repaint. paint reads those shared fields, classifies the load as short, open, purely
 * imaginary or regular, and writes each number in decade-scaled form. The mode field orders the
 * rows impedance-first (1) or admittance-first (2). A load setter and an input setter must both
 * run before the first paint, since GammaL and GammaIn start null.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;

/**
 * Keeps the current normalized load and input values in public fields and turns them into text in
 * two ways: the setters fill the lab/vlab label pairs, and paint draws its own rows on the panel
 * with MaestroG helpers. Both paths read mode, so the same row positions hold impedance in one
 * mode and admittance in the other. Each paint in mode 1 or 2 recomputes the load-type flags and
 * the two Gamma flags, so values written to them from outside last only until the next repaint.
 */
class SmithMan2 extends Panel {
    /**
     * Value labels, one per row at index 0 to 4: load value, load reflection coefficient, row 2
     * value, input reflection coefficient, row 4 value. In mode 1 rows 2 and 4 hold z(d) and y(d);
     * in mode 2 the setters swap them.
     */
    private Label[] vlab;
    /**
     * Name labels matching vlab index for index; the setters rewrite entries 0, 2 and 4 to suit
     * the mode, while entries 1 and 3 keep their constructor text.
     */
    private Label[] lab;

    /**
     * Light grey fill, set as the panel background in the constructor.
     */
    private static final Color bgcolor = new Color(236, 236, 236);
    /**
     * Display order: 1 draws the impedance-based rows (z_L, z(d), y(d)) and 2 the admittance-based
     * rows (y_L, y(d), z(d)). paint draws only the border and disc outlines for any other value,
     * while the setters treat any value other than 1 like 2.
     */
    int mode;
    /**
     * Load classification flags; every classification block sets exactly one of the four load
     * flags true and clears the other three. Gamma_plusone and Gamma_minusone mark an input
     * reflection within 1e-6 of +1 or -1, and at most one of them is set at a time.
     */
    boolean IsLoadOpen, IsLoadShort, IsLoadImaginary, IsLoadRegular, Gamma_plusone, Gamma_minusone;
    /**
     * Normalized load impedance; setZL stores it directly and setYL derives it from YL through
     * EMF.Inv, so the two are rewritten together by either setter.
     */
    public Complex ZL;
    /**
     * Normalized load admittance, kept alongside ZL by the same two setters.
     */
    public Complex YL;
    /**
     * Load reflection coefficient; null until setZL or setYL runs, and paint dereferences it in
     * modes 1 and 2.
     */
    public Complex GammaL;
    /**
     * Normalized impedance at distance d, paired with Yin by setZin and setYin.
     */
    public Complex Zin;
    public Complex Yin;
    /**
     * Reflection coefficient at distance d, computed from Zin in both setZin and setYin; null
     * until one of them runs.
     */
    public Complex GammaIn;

    /**
     * Builds the panel with absolute positioning and a starting load of 1 + j1. The label objects
     * are created and placed here, while their texts are filled in later by the setters.
     */
    SmithMan2(int width, int height) {
        int ystart, ystep, yhigh;
        Font labelfont;

        // A null layout means the setBounds calls below fix each label's position in pixels;
        // installing a layout manager would override those positions.
        setLayout(null);
        // Starts in mode 1, the impedance-first order.
        mode = 1;
        setBackground(bgcolor);
        labelfont = new Font("SanSerif", Font.PLAIN, 11);

        // Label rows start at y 6 and step 16 pixels, giving rows at 6, 22, 38, 54 and 70, each 12
        // pixels high.
        ystart = 6;
        ystep = 16;
        yhigh = 12;

        // Default flags describe a regular load, matching the 1 + j1 set just below; the
        // classification after it reaches the same result.
        IsLoadOpen = false;
        IsLoadShort = false;
        IsLoadImaginary = false;
        IsLoadRegular = true;

        // 0.5 - j0.5 equals 1/(1 + j1), since (1 - j)/((1 + j)(1 - j)) = (1 - j)/2, so the
        // starting admittances match the starting impedances. Zin and Yin start equal to the load
        // values.
        ZL = new Complex(1.0, 1.0);
        YL = new Complex(0.5, -0.5);
        Zin = new Complex(1.0, 1.0);
        Yin = new Complex(0.5, -0.5);

        // Same ordering as paint uses: zero ZL is a short, zero YL an open, zero real part with
        // nonzero imaginary part a purely imaginary load, and any nonzero real part a regular
        // load. For ZL = 1 + j1 only the last test passes.
        if (Complex.Real(ZL) == 0 && Complex.Imaginary(ZL) == 0) {
            IsLoadShort = true;
            IsLoadOpen = false;
            IsLoadImaginary = false;
            IsLoadRegular = false;
        } else if ((Complex.Real(YL) == 0 && Complex.Imaginary(YL) == 0)) {
            IsLoadOpen = true;
            IsLoadShort = false;
            IsLoadImaginary = false;
            IsLoadRegular = false;
        } else if ((Complex.Real(ZL) == 0 && Complex.Imaginary(ZL) != 0)) {
            IsLoadImaginary = true;
            IsLoadShort = false;
            IsLoadOpen = false;
            IsLoadRegular = false;
        } else if ((Complex.Real(ZL) != 0 && Complex.Imaginary(ZL) != 0) ||
            (Complex.Real(ZL) != 0 && Complex.Imaginary(ZL) == 0)) {
            IsLoadRegular = true;
            IsLoadShort = false;
            IsLoadOpen = false;
            IsLoadImaginary = false;
        }

        // Five rows each, indexed as described at the field declarations.
        lab = new Label[5];
        vlab = new Label[5];

        lab[0] = new Label("z", Label.LEFT);
        lab[1] = new Label("", Label.LEFT);
        lab[2] = new Label("z(d)", Label.LEFT);
        lab[3] = new Label("(d)", Label.LEFT);
        lab[4] = new Label("y(d)", Label.LEFT);
        // Name labels sit at x 30 (lab[3] at x 40), with rows 0 and 1 raised one pixel above their
        // row positions and widths of 10, 0, 30, 20 and 30 pixels.
        lab[0].setBounds(30, ystart - 1, 10, yhigh);
        lab[1].setBounds(30, ystart + ystep - 1, 0, yhigh);
        lab[2].setBounds(30, ystart + 2 * ystep, 30, yhigh);
        lab[3].setBounds(40, ystart + 3 * ystep, 20, yhigh);
        lab[4].setBounds(30, ystart + 4 * ystep, 30, yhigh);

        // Loops over lab.length so vlab, which has the same length, gets one value label per name
        // label; both share the 11-point font.
        for (int i = 0; i < lab.length; i++) {
            vlab[i] = new Label("", Label.LEFT);
            vlab[i].setFont(labelfont);
            lab[i].setFont(labelfont);
            // Value labels start at x 65, the same x that paint uses for its '=' column, and are
            // 180 pixels wide.
            vlab[i].setBounds(65, ystart + (i) * ystep, 180, yhigh);
        }
    }


    /**
     * Draws the whole readout from the fields: border, coloured row markers, then five rows of
     * text whose content depends on mode. In modes 1 and 2 it reclassifies the load from ZL or YL
     * and recomputes the Gamma flags before drawing, so these flags follow the latest setter
     * values. Each complex value is written as a real part whose width is measured with
     * FontMetrics, so the imaginary part can be placed right after it.
     */
    @Override
    public void paint(Graphics g) {
        int vstep, vstepinit, xinit, xinit2, xinit3, stepx;
        Font symbolfont = new Font("Symbol", Font.PLAIN, 12);
        g.setFont(new Font("Serif", Font.PLAIN, 12));

        g.setFont(symbolfont);
        String alpha = "\u03b1";
        String lambda = "\u03bb";
        String Ohm = "\u03a9";
        String infinity = "\u221e";
        // Capital gamma character used as the label of both reflection-coefficient rows.
        String Gamma = "\u0393";

        // Text rows are 17 pixels apart starting at baseline 12, so rows fall at 12, 29, 46, 63
        // and 80 (the last one moves to 79 in mode 1). xinit is the name column at 35 and xinit2
        // the '=' column at 65; xinit3 is recomputed per row from the measured real-part width.
        vstep = 17;
        vstepinit = 12;
        xinit = 35;
        xinit2 = xinit + 30;
        xinit3 = xinit2 + 70;

        // White top and left edges with black bottom and right edges give the panel a raised bevel
        // outline.
        g.setColor(Color.white);
        g.drawLine(0, 0, 0, getSize().height - 1);
        g.drawLine(0, 0, getSize().width - 1, 0);

        g.setColor(Color.black);
        g.drawLine(getSize().width - 1, 0, getSize().width - 1, getSize().height - 1);
        g.drawLine(0, getSize().height - 1, getSize().width - 1, getSize().height - 1);

        // Antialiasing is switched on only for the filled and outlined discs and switched off
        // again before the text, so the numbers are drawn without smoothing.
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        // Three filled 8-pixel discs at x 8 and y 3, 37 and 70 sit beside the first, third and
        // fifth text rows; mode 1 colours them red, green and light blue, mode 2 yellow, light
        // blue and green.
        if (mode == 1) {
            g.setColor(Color.red);
            g.fillOval(8, 3, 8, 8);
            g.setColor(Color.green);
            g.fillOval(8, 37, 8, 8);
            g.setColor(new Color(0, 150, 255));
            g.fillOval(8, 70, 8, 8);
        }
        if (mode == 2) {
            g.setColor(Color.yellow);
            g.fillOval(8, 3, 8, 8);
            g.setColor(new Color(0, 150, 255));
            g.fillOval(8, 37, 8, 8);
            g.setColor(Color.green);
            g.fillOval(8, 70, 8, 8);
        }

        // Black outlines are drawn in every mode, so a mode other than 1 or 2 still shows three
        // empty circles.
        g.setColor(Color.black);
        g.drawOval(8, 3, 8, 8);
        g.drawOval(8, 37, 8, 8);
        g.drawOval(8, 70, 8, 8);

        g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
        // The 11-point sans-serif font is set before getFontMetrics, so fm measures the font the
        // row text is meant to use; every stepx width below comes from it.
        g.setFont(new Font("SanSerif", Font.PLAIN, 11));

        String sign, plusj, minusj;
        plusj = " + j ";
        minusj = " - j ";
        FontMetrics fm = g.getFontMetrics();
        // stepx starts at 0 and is overwritten by whichever range branch draws a real part; xinit3
        // is built from it for the imaginary part on the same row.
        double tempR = 1.0;
        double tempX = 2.0;
        stepx = 0;

        // Ordering matters: the open test (real part 0 with imaginary part below -1.0e130, or
        // magnitude above 1.0e100) must run before the purely imaginary test, or 0 - j1e131 would
        // be taken as imaginary and printed as a huge reactance instead of infinity. Example: ZL =
        // 0 + j0.5 fails the first two tests and is imaginary; ZL = 3e100 + j0 has magnitude above
        // 1e100 and counts as open.
        if (mode == 1) { // from Z to y
            if ((Complex.Real(ZL) == 0 && Complex.Imaginary(ZL) == 0)) {
                IsLoadShort = true;
                IsLoadOpen = false;
                IsLoadImaginary = false;
                IsLoadRegular = false;
            } else if (((Complex.Real(ZL) == 0 && Complex.Imaginary(ZL) < -1.0e130) ||
                (Complex.Magnitude(ZL) > 1.0e100))) {
                IsLoadOpen = true;
                IsLoadShort = false;
                IsLoadImaginary = false;
                IsLoadRegular = false;
            } else if ((Complex.Real(ZL) == 0 && Complex.Imaginary(ZL) != 0)) {
                IsLoadImaginary = true;
                IsLoadShort = false;
                IsLoadOpen = false;
                IsLoadRegular = false;
            } else if ((Complex.Real(ZL) != 0 && Complex.Imaginary(ZL) != 0) ||
                (Complex.Real(ZL) != 0 && Complex.Imaginary(ZL) == 0)) {
                IsLoadRegular = true;
                IsLoadShort = false;
                IsLoadOpen = false;
                IsLoadImaginary = false;
            }
            // Row 1 shows z with subscript L at x 35 and baseline 12.
            g.setColor(Color.black);
            // z at the load(L)
            MaestroG.subscripter(" z", "L", "", g, 11, xinit, vstepinit);

            // An open load is written as '=' followed by the infinity form from
            // subscripterInfinityOne, and a short as the fixed text 0.0 + j 0.0; neither goes
            // through the number ranges below.
            if (IsLoadOpen == true) { // open circuit
                MaestroG.subscripterInfinityOne("=    ", "", "", "", g, 11, xinit2, vstepinit);
            } else if (IsLoadShort == true) { // short circuit
                MaestroG.subscripter("=    0.0 + j 0.0", "", "", g, 11, xinit2, vstepinit);
            } else {
                // An imaginary part of exactly 0 takes plusj and a negative one minusj; only the
                // magnitude is printed after the sign text, so -2 becomes minusj followed by the
                // formatted 2.
                if (Complex.Imaginary(ZL) >= 0) {
                    sign = plusj;
                } else {
                    sign = minusj;
                }

                // A purely imaginary load prints its real part as exactly 0 instead of reading
                // ZL.Real(); a regular load uses ZL.Real(). Open and short loads were handled
                // above and do not reach this point.
                if (IsLoadImaginary == true) {
                    tempR = 0;
                } else if (IsLoadRegular == true) {
                    tempR = ZL.Real();
                }

                // Range ladder for tempR: values in [1e-3, 1e3) print directly through
                // MaestroA.rounder with argument 6, and 0 prints 0.0. Other values are scaled by
                // their decade group and printed as mantissa, ' x 10', and the exponent passed as
                // superscript text, in groups 3 to 30 and -6 to -30. Values from 1e30 up share
                // exponent 30, and nonzero values below 1e-30 print 0.0.
                if (tempR < 1E3 && tempR >= 1E-3) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR, 6), "", "", g, 11, xinit2, vstepinit);
                    // stepx records the pixel width of the text just drawn, so the imaginary part
                    // can start right after it.
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR, 6));
                } else if (tempR == 0) {
                    MaestroG.superscripter("=    0.0", "", "", g, 11, xinit2, vstepinit);
                    // The measured string has a trailing space, which widens the gap after a zero
                    // real part.
                    stepx = fm.stringWidth("=    0.0 ");
                } else if (tempR < 1E6 && tempR >= 1E3) { // 3
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-3, 2) + " x 10", "3", "", g, 11,
                        xinit2, vstepinit);
                    // The measured string puts the exponent inline after 'x 10', so its width
                    // stands in for the drawn text including the superscript.
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-3, 2) + "x 10 3");
                } else if (tempR < 1E9 && tempR >= 1E6) { // 6
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-6, 2) + " x 10", "6", "", g, 11,
                        xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-6, 2) + "x 10 6");
                } else if (tempR < 1E12 && tempR >= 1E9) { // 9
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-9, 2) + " x 10", "9", "", g, 11,
                        xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-9, 2) + "x 10 9");
                } else if (tempR < 1E15 && tempR >= 1E12) { // 12
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-12, 2) + " x 10", "12", "", g, 11,
                        xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-12, 2) + "x 10 12");
                } else if (tempR < 1E18 && tempR >= 1E15) { // 15
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-15, 2) + " x 10", "15", "", g, 11,
                        xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-15, 2) + "x 10 15");
                } else if (tempR < 1E21 && tempR >= 1E18) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-18, 2) + " x 10", "18", "", g, 11,
                        xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-18, 2) + "x 10 18");
                } else if (tempR < 1E24 && tempR >= 1E21) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-21, 2) + " x 10", "21", "", g, 11,
                        xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-21, 2) + "x 10 21");
                } else if (tempR < 1E27 && tempR >= 1E24) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-24, 2) + " x 10", "24", "", g, 11,
                        xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-24, 2) + "x 10 24");
                } else if (tempR < 1E30 && tempR >= 1E27) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-27, 2) + " x 10", "27", "", g, 11,
                        xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-27, 2) + "x 10 27");
                } else if (tempR >= 1E30) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-30, 2) + " x 10", "30", "", g, 11,
                        xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-30, 2) + "x 10 30");
                } else if (tempR < 1.0E-3 && tempR >= 1.0E-6) { // minus
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E6, 2) + " x 10", "-6", "", g, 11,
                        xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E6, 2) + "x 10 -6");
                } else if (tempR < 1.0E-6 && tempR >= 1.0E-9) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E9, 2) + " x 10", "-9", "", g, 11,
                        xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E9, 2) + "x 10 -9");
                } else if (tempR < 1.0E-9 && tempR >= 1.0E-12) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E12, 2) + " x 10", "-12", "", g, 11,
                        xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E12, 2) + "x 10 -12");
                } else if (tempR < 1.0E-12 && tempR >= 1.0E-15) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E15, 2) + " x 10", "-15", "", g, 11,
                        xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E15, 2) + "x 10 -15");
                } else if (tempR < 1.0E-15 && tempR >= 1.0E-18) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E18, 2) + " x 10", "-18", "", g, 11,
                        xinit2, vstepinit);
                    stepx = fm.stringWidth("=  " + MaestroA.rounder(tempR * 1.0E18, 2) + "x 10 -18");
                } else if (tempR < 1.0E-18 && tempR >= 1.0E-21) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E21, 2) + " x 10", "-21", "", g, 11,
                        xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E21, 2) + "x 10 -21");
                } else if (tempR < 1.0E-21 && tempR >= 1.0E-24) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E24, 2) + " x 10", "-24", "", g, 11,
                        xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E24, 2) + "x 10 -24");
                } else if (tempR < 1.0E-24 && tempR >= 1.0E-27) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E27, 2) + " x 10", "-27", "", g, 11,
                        xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E27, 2) + "x 10 -27");
                } else if (tempR < 1.0E-27 && tempR >= 1.0E-30) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E30, 2) + " x 10", "-30", "", g, 11,
                        xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E30, 2) + "x 10 -30");
                } else if (tempR < 1.0E-30 && tempR != 0) {
                    MaestroG.superscripter("=   0.0", "", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   0.0");
                }

                // X
                tempX = Math.abs(ZL.Imaginary());
                // The imaginary part starts where the real part ended: 65 plus the measured stepx.
                xinit3 = xinit2 + stepx;

                // Same decade ladder as for the real part, but with the sign text in front and no
                // width measured, since nothing follows on this row.
                if (tempX < 1E3 && tempX >= 1E-3) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 6), "", "", g, 11, xinit3, vstepinit);
                } else if (tempX == 0) {
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1E6 && tempX >= 1E3) { // 3
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-3, 2) + " x 10", "3", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1E9 && tempX >= 1E6) { // 6
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-6, 2) + " x 10", "6", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1E12 && tempX >= 1E9) { // 9
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-9, 2) + " x 10", "9", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1E15 && tempX >= 1E12) { // 12
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-12, 2) + " x 10", "12", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1E18 && tempX >= 1E15) { // 15
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-15, 2) + " x 10", "15", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1E21 && tempX >= 1E18) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-18, 2) + " x 10", "18", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1E24 && tempX >= 1E21) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-21, 2) + " x 10", "21", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1E27 && tempX >= 1E24) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-24, 2) + " x 10", "24", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1E30 && tempX >= 1E27) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-27, 2) + " x 10", "27", "", g, 11, xinit3, vstepinit);
                } else if (tempX >= 1E30) {
                    // As for the real part, imaginary parts of 1e30 and above all share exponent
                    // 30.
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-30, 2) + " x 10", "30", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1.0E-3 && tempX >= 1.0E-6) { // minus
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E6, 2) + " x 10", "-6", "", g, 11, xinit3,vstepinit);
                } else if (tempX < 1.0E-6 && tempX >= 1.0E-9) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E9, 2) + " x 10", "-9", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1.0E-9 && tempX >= 1.0E-12) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E12, 2) + " x 10", "-12", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1.0E-12 && tempX >= 1.0E-15) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E15, 2) + " x 10", "-15", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1.0E-15 && tempX >= 1.0E-18) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E18, 2) + " x 10", "-18", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1.0E-18 && tempX >= 1.0E-21) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E21, 2) + " x 10", "-21", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1.0E-21 && tempX >= 1.0E-24) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E24, 2) + " x 10", "-24", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1.0E-24 && tempX >= 1.0E-27) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E27, 2) + " x 10", "-27", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1.0E-27 && tempX >= 1.0E-30) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E30, 2) + " x 10", "-30", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1.0E-30 && tempX != 0) {
                    // Nonzero imaginary parts below 1e-30 print the sign followed by 0.0.
                    MaestroG.superscripter(sign + " 0.0", "", "", g, 11, xinit3, vstepinit);
                }
            }

            // Gamma
            MaestroG.subscripterSS3(" " + Gamma, "L", "", g, 11, xinit + 1, vstepinit + vstep);

            // Gamma_L
            // magnitude
            double dtmp1 = MaestroA.rounder(GammaL.Magnitude(),8);
            // dtmp1 holds the load reflection magnitude passed through MaestroA.rounder with
            // argument 8, and dtmp2 the phase in degrees.
            double dtmp2;
            // When the rounded magnitude is 0 the phase is set to 0 rather than taken from Arg2,
            // since a zero coefficient has no meaningful angle.
            if (dtmp1 == 0) {
                dtmp2 = 0;
            } else {
                // phase
                dtmp2 = MaestroA.rounder(GammaL.Arg2() * 180 / Math.PI, 6);
            }

            // SansPLAIN receives three pieces: '=' with the magnitude, the angle sign, and the
            // phase followed by a degree mark. The phase is Arg2 scaled by 180/π, so an Arg2 of
            // π/4 becomes 45 before rounding with argument 6.
            MaestroG.SansPLAIN( "=   " +dtmp1, "  \u2220 ", "" + dtmp2 + " \u00BA", g, 11, xinit2, vstepinit + vstep);

            // Gamma_in
            MaestroG.subscripterSS3("" + Gamma, "", "(d)", g, 11, xinit + 1, vstepinit + 3 * vstep);

            // The input reflection row at baseline 63 is computed the same way, including the
            // zero-magnitude phase guard.
            dtmp1 = MaestroA.rounder(GammaIn.Magnitude(), 8);
            if (dtmp1 == 0) {
                dtmp2 = 0;
            } else {
                // phase
                dtmp2 = MaestroA.rounder(GammaIn.Arg2()*180/Math.PI,6);
            }
            // Drawn one pixel above the row baseline.
            MaestroG.SansPLAIN( "=   " +dtmp1, "  \u2220 ", ""+dtmp2+" \u00BA", g, 11, xinit2,vstepinit + 3 * vstep-1);

            // Flags an input reflection within 1e-6 of +1 or -1. Example: GammaIn = 0.9999995 +
            // j2e-7 has a real part above 0.999999 and an imaginary part under 1e-6, so
            // Gamma_plusone is set; 0.5 + j0 clears both flags.
            if (Complex.Real(GammaIn) > 0.999999 && Math.abs(Complex.Imaginary(GammaIn)) < 1.0e-6) {
                Gamma_plusone = true;
                Gamma_minusone = false;
            } else if (Complex.Real(GammaIn) < -0.999999 && Math.abs(Complex.Imaginary(GammaIn)) < 1.0e-6) {
                Gamma_plusone = false;
                Gamma_minusone = true;
            } else {
                Gamma_plusone = false;
                Gamma_minusone = false;
            }

            // Row 3 label, z(d), at baseline 46.
            MaestroG.subscripter("z", "", "(d)", g, 11, xinit, vstepinit + 2 * vstep);
            MaestroG.subscripter("z", "", "(d)", g, 11, xinit, vstepinit + 2 * vstep);
            // lossless loads with an input reflection of +1 or -1 give an infinite or zero impedance
            if ((IsLoadOpen == true || IsLoadImaginary == true) && Gamma_plusone == true) {
                // For an open or purely imaginary load whose input reflection is +1, z(d) is shown
                // as infinity.
                MaestroG.subscripterInfinityOne("=    ", "", "", "", g, 11, xinit2, vstepinit + 2 * vstep);
            } else if ((IsLoadOpen == true || IsLoadImaginary == true) && Gamma_minusone == true) {
                // The same loads with reflection -1 show z(d) as 0.0 + j 0.0.
                MaestroG.subscripter("=    0.0 + j 0.0", "", "", g, 11, xinit2, vstepinit + 2 * vstep);
            } else if ((IsLoadShort == true || IsLoadImaginary == true) && Gamma_plusone == true) {
                // The third and fourth tests can only match a short load, because open and
                // imaginary loads were already caught by the first two; a short with reflection +1
                // shows infinity, and with -1 shows zero.
                MaestroG.subscripterInfinityOne("=    ", "", "", "", g, 11, xinit2, vstepinit + 2 * vstep);
            } else if ((IsLoadShort == true || IsLoadImaginary == true) && Gamma_minusone == true) {
                MaestroG.subscripter("=    0.0 + j 0.0", "", "", g, 11, xinit2, vstepinit + 2 * vstep);
            } else {
                // General case, also taken for a regular load even when a Gamma flag is set: Zin
                // is formatted like the load row, with the sign chosen from its imaginary part.
                if (Complex.Imaginary(Zin) >= 0) {
                    sign = plusj;
                } else {
                    sign = minusj;
                }

                // Any lossless load (imaginary, open or short) prints a real part of exactly 0
                // whatever Zin.Real() holds; only a regular load reads Zin.Real().
                if (IsLoadImaginary == true || IsLoadOpen == true || IsLoadShort == true) {
                    tempR = 0;
                } else if (IsLoadRegular == true) {
                    tempR = Zin.Real();
                }

                // Same real-part ladder as the load row, drawn at baseline 46 with the width kept
                // in stepx.
                if (tempR < 1E3 && tempR >= 1E-3) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR, 6), "", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR, 6));
                } else if (tempR == 0) {
                    MaestroG.superscripter("=    0.0", "", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=    0.0 ");
                } else if (tempR < 1E6 && tempR >= 1E3) { // 3
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-3, 2) + " x 10", "3", "",
                        g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-3, 2) + "x 10 3");
                } else if (tempR < 1E9 && tempR >= 1E6) { // 6
                    // Example: Zin.Real() = 3.2e6 falls in [1e6, 1e9) and is drawn as 3.2 with
                    // exponent 6.
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-6, 2) + " x 10", "6", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-6, 2) + "x 10 6");
                } else if (tempR < 1E12 && tempR >= 1E9) { // 9
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-9, 2) + " x 10", "9", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-9, 2) + "x 10 9");
                } else if (tempR < 1E15 && tempR >= 1E12) { // 12
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-12, 2) + " x 10", "12", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-12, 2) + "x 10 12");
                } else if (tempR < 1E18 && tempR >= 1E15) { // 15
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-15, 2) + " x 10", "15", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-15, 2) + "x 10 15");
                } else if (tempR < 1E21 && tempR >= 1E18) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-18, 2) + " x 10", "18", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-18, 2) + "x 10 18");
                } else if (tempR < 1E24 && tempR >= 1E21) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-21, 2) + " x 10", "21", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-21, 2) + "x 10 21");
                } else if (tempR < 1E27 && tempR >= 1E24) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-24, 2) + " x 10", "24", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-24, 2) + "x 10 24");
                } else if (tempR < 1E30 && tempR >= 1E27) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-27, 2) + " x 10", "27", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=  " + MaestroA.rounder(tempR * 1.0E-27, 2) + "x 10 27");
                } else if (tempR >= 1E30) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-30, 2) + " x 10", "30", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-30, 2) + "x 10 30");
                } else if (tempR < 1.0E-3 && tempR >= 1.0E-6) { // minus
                    // Example: 2.5e-5 lies in [1e-6, 1e-3) and is drawn as 2.5e-5 * 1e6 = 25 with
                    // exponent -6.
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E6, 2) + " x 10", "-6", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E6, 2) + "x 10 -6");
                } else if (tempR < 1.0E-6 && tempR >= 1.0E-9) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E9, 2) + " x 10", "-9", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E9, 2) + "x 10 -9");
                } else if (tempR < 1.0E-9 && tempR >= 1.0E-12) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E12, 2) + " x 10", "-12", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E12, 2) + "x 10 -12");
                } else if (tempR < 1.0E-12 && tempR >= 1.0E-15) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E15, 2) + " x 10", "-15", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E15, 2) + "x 10 -15");
                } else if (tempR < 1.0E-15 && tempR >= 1.0E-18) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E18, 2) + " x 10", "-18", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E18, 2) + "x 10 -18");
                } else if (tempR < 1.0E-18 && tempR >= 1.0E-21) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E21, 2) + " x 10", "-21", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E21, 2) + "x 10 -21");
                } else if (tempR < 1.0E-21 && tempR >= 1.0E-24) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E24, 2) + " x 10", "-24", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E24, 2) + "x 10 -24");
                } else if (tempR < 1.0E-24 && tempR >= 1.0E-27) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E27, 2) + " x 10", "-27", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E27, 2) + "x 10 -27");
                } else if (tempR < 1.0E-27 && tempR >= 1.0E-30) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E30, 2) + " x 10", "-30", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E30, 2) + "x 10 -30");
                } else if (tempR < 1.0E-30 && tempR != 0) {
                    // Nonzero real parts below 1e-30 print 0.0 and still set stepx for the
                    // imaginary part.
                    MaestroG.superscripter("=   0.0", "", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   0.0");
                }

                // X
                tempX = Math.abs(Zin.Imaginary());
                // The imaginary part of z(d) starts after the measured real part.
                xinit3 = xinit2 + stepx;

                // Imaginary ladder for z(d), with the same ranges as the load row.
                if (tempX < 1E3 && tempX >= 1E-3) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 6), "", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX == 0) {
                    // A zero imaginary part again uses a fixed plus sign.
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1E6 && tempX >= 1E3) { // 3
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-3, 2) + " x 10", "3", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1E9 && tempX >= 1E6) { // 6
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-6, 2) + " x 10", "6", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1E12 && tempX >= 1E9) { // 9
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-9, 2) + " x 10", "9", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1E15 && tempX >= 1E12) { // 12
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-12, 2) + " x 10", "12", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1E18 && tempX >= 1E15) { // 15
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-15, 2) + " x 10", "15", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1E21 && tempX >= 1E18) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-18, 2) + " x 10", "18", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1E24 && tempX >= 1E21) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-21, 2) + " x 10", "21", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1E27 && tempX >= 1E24) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-24, 2) + " x 10", "24", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1E30 && tempX >= 1E27) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-27, 2) + " x 10", "27", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX >= 1E30) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-30, 2) + " x 10", "30", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E-3 && tempX >= 1.0E-6) { // minus
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E6, 2) + " x 10", "-6", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E-6 && tempX >= 1.0E-9) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E9, 2) + " x 10", "-9", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E-9 && tempX >= 1.0E-12) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E12, 2) + " x 10", "-12", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E-12 && tempX >= 1.0E-15) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E15, 2) + " x 10", "-15", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E-15 && tempX >= 1.0E-18) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E18, 2) + " x 10", "-18", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E-18 && tempX >= 1.0E-21) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E21, 2) + " x 10", "-21", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E-21 && tempX >= 1.0E-24) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E24, 2) + " x 10", "-24", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E-24 && tempX >= 1.0E-27) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E27, 2) + " x 10", "-27", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E-27 && tempX >= 1.0E-30) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E30, 2) + " x 10", "-30", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E-30 && tempX != 0) {
                    MaestroG.superscripter(sign + " 0.0", "", "", g, 11, xinit3, vstepinit + 2 * vstep);
                }
            }

            // Moves only the last row up one pixel, to baseline 79; vstepinit is local, so each
            // paint starts again at 12.
            vstepinit--;
            //y(d)
            MaestroG.subscripter("y", "", "(d)", g, 11, xinit + 2, vstepinit+4*vstep);
            // An infinite Yin, marked as real part 0 with imaginary part below -1.0e130, is drawn
            // as infinity.
            if (Complex.Real(Yin) == 0 && (Complex.Imaginary(Yin) < -1.0e130)) {
                MaestroG.subscripterInfinityOne("=    ", "", "", "", g, 11, xinit2, vstepinit + 4 * vstep);
            } else if (Complex.Real(Yin) == 0 && Complex.Imaginary(Yin) == 0) {
                // An exactly zero Yin is drawn as 0.0 + j 0.0 without going through the ranges.
                MaestroG.subscripter("=    0.0 + j 0.0", "", "", g, 11, xinit2, vstepinit + 4 * vstep);
            } else {
                // The sign for y(d) comes from the imaginary part of Yin, with zero taking plusj.
                if (Complex.Imaginary(Yin) >= 0) {
                    sign = plusj;
                } else {
                    sign = minusj;
                }

                // The same lossless rule applies to y(d): imaginary, open and short loads print a
                // real part of 0, and only a regular load reads Yin.Real().
                if (IsLoadImaginary == true || IsLoadOpen == true || IsLoadShort == true) {
                    tempR = 0;
                } else if (IsLoadRegular == true) {
                    tempR = Yin.Real();
                }

                // Real-part ladder for y(d) at baseline 79, with the same ranges as the other
                // rows.
                if (tempR < 1E3 && tempR >= 1E-3) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR, 6), "", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR, 6));
                } else if (tempR == 0) {
                    // A zero real part prints 0.0 only while the imaginary part is below 1e6.
                    // Example: Yin = 0 + j5e6 prints no real part here, and its imaginary part
                    // then reaches the infinity branch further down.
                    if (Math.abs(Yin.Imaginary()) < 1.0e6) {
                        MaestroG.superscripter("=    0.0", "", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    }
                    // stepx is still set when the text is withheld, so an imaginary part that is
                    // drawn keeps its usual offset.
                    stepx = fm.stringWidth("=    0.0 ");
                } else if (tempR < 1E6 && tempR >= 1E3) { // 3
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-3, 2) + " x 10", "3", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-3, 2) + "x 10 3");
                } else if (tempR < 1E9 && tempR >= 1E6) { // 6
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-6, 2) + " x 10", "6", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-6, 2) + "x 10 6");
                } else if (tempR < 1E12 && tempR >= 1E9) { // 9
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-9, 2) + " x 10", "9", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-9, 2) + "x 10 9");
                } else if (tempR < 1E15 && tempR >= 1E12) { // 12
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-12, 2) + " x 10", "12", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-12, 2) + "x 10 12");
                } else if (tempR < 1E18 && tempR >= 1E15) { // 15
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-15, 2) + " x 10", "15", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-15, 2) + "x 10 15");
                } else if (tempR < 1E21 && tempR >= 1E18) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-18, 2) + " x 10", "18", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-18, 2) + "x 10 18");
                } else if (tempR < 1E24 && tempR >= 1E21) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-21, 2) + " x 10", "21", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-21, 2) + "x 10 21");
                } else if (tempR < 1E27 && tempR >= 1E24) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-24, 2) + " x 10", "24", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-24, 2) + "x 10 24");
                } else if (tempR < 1E30 && tempR >= 1E27) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-27, 2) + " x 10", "27", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-27, 2) + "x 10 27");
                } else if (tempR >= 1E30) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-30, 2) + " x 10", "30", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-30, 2) + "x 10 30");
                } else if (tempR < 1.0E-3 && tempR >= 1.0E-6) { // minus
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E6, 2) + " x 10", "-6", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E6, 2) + "x 10 -6");
                } else if (tempR < 1.0E-6 && tempR >= 1.0E-9) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E9, 2) + " x 10", "-9", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E9, 2) + "x 10 -9");
                } else if (tempR < 1.0E-9 && tempR >= 1.0E-12) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E12, 2) + " x 10", "-12", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E12, 2) + "x 10 -12");
                } else if (tempR < 1.0E-12 && tempR >= 1.0E-15) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E15, 2) + " x 10", "-15", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E15, 2) + "x 10 -15");
                } else if (tempR < 1.0E-15 && tempR >= 1.0E-18) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E18, 2) + " x 10", "-18", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E18, 2) + "x 10 -18");
                } else if (tempR < 1.0E-18 && tempR >= 1.0E-21) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E21, 2) + " x 10", "-21", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E21, 2) + "x 10 -21");
                } else if (tempR < 1.0E-21 && tempR >= 1.0E-24) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E24, 2) + " x 10", "-24", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E24, 2) + "x 10 -24");
                } else if (tempR < 1.0E-24 && tempR >= 1.0E-27) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E27, 2) + " x 10", "-27", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E27, 2) + "x 10 -27");
                } else if (tempR < 1.0E-27 && tempR >= 1.0E-30) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E30, 2) + " x 10", "-30", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E30, 2) + "x 10 -30");
                } else if (tempR < 1.0E-30 && tempR != 0 && Math.abs(Yin.Imaginary()) < 1.0e6) {
                    // The tiny-value case is gated on the imaginary part in the same way as the
                    // zero case.
                    MaestroG.superscripter("=   0.0", "", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   0.0");
                }

                // X
                tempX = Math.abs(Yin.Imaginary());
                // The imaginary part of y(d) starts after the real part.
                xinit3 = xinit2 + stepx;

                // Shorter ladder than the other rows: direct print below 1e3, the 10^3 group up to
                // and including 1e6, an infinity form above 1e6, and negative exponents only down
                // to -9. Example: tempX = 1e6 exactly still prints 1000 with exponent 3.
                if (tempX < 1E3 && tempX >= 1E-3) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 6), "", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX == 0) {
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX <= 1E6 && tempX >= 1E3) { // 3
                    // Example: tempX = 4500 prints 4.5 with exponent 3.
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-3, 2) + " x 10", "3", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX > 1E6) {
                    // Above 1e6 the infinity form is drawn at xinit2, the start of the value
                    // column, instead of after the real part.
                    MaestroG.subscripterInfinityOne("=    ", "", "", "", g, 11, xinit2, vstepinit + 4 * vstep);
                } else if (tempX < 1.0E-3 && tempX >= 1.0E-6) { // minus
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E6, 2) + " x 10", "-6", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1.0E-6 && tempX >= 1.0E-9) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E9, 2) + " x 10", "-9", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1.0E-9 && tempX != 0) {
                    // Nonzero imaginary parts below 1e-9 print the sign followed by 0.0.
                    MaestroG.superscripter(sign + " 0.0", "", "", g, 11, xinit3, vstepinit + 4 * vstep);
                }
            }
        } else if (mode == 2) { // from y to z
            // Mirror of the mode 1 test, run on YL: a zero YL marks an open load, while a real
            // part 0 with imaginary part below -1.0e130, a magnitude above 1.0e100, or a zero ZL
            // marks a short. The open test runs first, so a zero YL never reaches the short test.
            // Example: YL = 0 - j2 is purely imaginary; YL = 4 + j0 is regular.
            if ((Complex.Real(YL) == 0 && Complex.Imaginary(YL) == 0)) {
                IsLoadShort = false;
                IsLoadOpen = true;
                IsLoadImaginary = false;
                IsLoadRegular = false;
            } else if (((Complex.Real(YL) == 0 && Complex.Imaginary(YL) < -1.0e130) ||
                (Complex.Magnitude(YL) > 1.0e100)) || (Complex.Magnitude(ZL) == 0)) {
                IsLoadOpen = false;
                IsLoadShort = true;
                IsLoadImaginary = false;
                IsLoadRegular = false;
            } else if ((Complex.Real(YL) == 0 && Complex.Imaginary(YL) != 0)) {
                IsLoadImaginary = true;
                IsLoadShort = false;
                IsLoadOpen = false;
                IsLoadRegular = false;
            } else if ((Complex.Real(YL) != 0 && Complex.Imaginary(YL) != 0) ||
                (Complex.Real(YL) != 0 && Complex.Imaginary(YL) == 0)) {
                IsLoadRegular = true;
                IsLoadShort = false;
                IsLoadOpen = false;
                IsLoadImaginary = false;
            }
            // Row 1 shows y with subscript L at baseline 12.
            g.setColor(Color.black);
            // y_L
            MaestroG.subscripter(" y", "L", "", g, 11, xinit, vstepinit);

            // A short shows infinite admittance and an open shows 0.0 + j 0.0, the reverse of the
            // z_L mapping in mode 1; the '=' here is followed by two spaces rather than four.
            if (IsLoadShort == true) { // short circuit
                MaestroG.subscripterInfinityOne("=  ", "", "", "", g, 11, xinit2, vstepinit);
            } else if (IsLoadOpen == true) { // open circuit
                MaestroG.subscripter("=  0.0 + j 0.0", "", "", g, 11, xinit2, vstepinit);
            } else {
                // The sign comes from the imaginary part of YL, with zero taking plusj.
                if (Complex.Imaginary(YL) >= 0) {
                    sign = plusj;
                } else {
                    sign = minusj;
                }

                // A purely imaginary load prints a real part of 0; a regular load reads YL.Real().
                if (IsLoadImaginary == true) {
                    tempR = 0;
                } else if (IsLoadRegular == true) {
                    tempR = YL.Real();
                }

                // Load admittance ladder, with the same ranges as the impedance ladder of mode 1.
                if (tempR < 1E3 && tempR >= 1E-3) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR, 6), "", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR, 6));
                } else if (tempR == 0) {
                    MaestroG.superscripter("=   0.0", "", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   0.0 ");
                } else if (tempR < 1E6 && tempR >= 1E3) { // 3
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-3, 2) + " x 10", "3", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-3, 2) + "x 10 3");
                } else if (tempR < 1E9 && tempR >= 1E6) { // 6
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-6, 2) + " x 10", "6", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-6, 2) + "x 10 6");
                } else if (tempR < 1E12 && tempR >= 1E9) { // 9
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-9, 2) + " x 10", "9", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-9, 2) + "x 10 9");
                } else if (tempR < 1E15 && tempR >= 1E12) { // 12
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-12, 2) + " x 10", "12", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-12, 2) + "x 10 12");
                } else if (tempR < 1E18 && tempR >= 1E15) { // 15
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-15, 2) + " x 10", "15", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-15, 2) + "x 10 15");
                } else if (tempR < 1E21 && tempR >= 1E18) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-18, 2) + " x 10", "18", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("= " + MaestroA.rounder(tempR * 1.0E-18, 2) + "x 10 18");
                } else if (tempR < 1E24 && tempR >= 1E21) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-21, 2) + " x 10", "21", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-21, 2) + "x 10 21");
                } else if (tempR < 1E27 && tempR >= 1E24) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-24, 2) + " x 10", "24", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-24, 2) + "x 10 24");
                } else if (tempR < 1E30 && tempR >= 1E27) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-27, 2) + " x 10", "27", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-27, 2) + "x 10 27");
                } else if (tempR >= 1E30) {
                    // Admittance real parts of 1e30 and above share exponent 30.
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-30, 2) + " x 10", "30", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-30, 2) + "x 10 30");
                } else if (tempR < 1.0E-3 && tempR >= 1.0E-6) { // minus
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E6, 2) + " x 10", "-6", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E6, 2) + "x 10 -6");
                } else if (tempR < 1.0E-6 && tempR >= 1.0E-9) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E9, 2) + " x 10", "-9", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E9, 2) + "x 10 -9");
                } else if (tempR < 1.0E-9 && tempR >= 1.0E-12) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E12, 2) + " x 10", "-12", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E12, 2) + "x 10 -12");
                } else if (tempR < 1.0E-12 && tempR >= 1.0E-15) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E15, 2) + " x 10", "-15", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E15, 2) + "x 10 -15");
                } else if (tempR < 1.0E-15 && tempR >= 1.0E-18) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E18, 2) + " x 10", "-18", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E18, 2) + "x 10 -18");
                } else if (tempR < 1.0E-18 && tempR >= 1.0E-21) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E21, 2) + " x 10", "-21", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E21, 2) + "x 10 -21");
                } else if (tempR < 1.0E-21 && tempR >= 1.0E-24) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E24, 2) + " x 10", "-24", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E24, 2) + "x 10 -24");
                } else if (tempR < 1.0E-24 && tempR >= 1.0E-27) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E27, 2) + " x 10", "-27", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E27, 2) + "x 10 -27");
                } else if (tempR < 1.0E-27 && tempR >= 1.0E-30) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E30, 2) + " x 10", "-30", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E30, 2) + "x 10 -30");
                } else if (tempR < 1.0E-30 && tempR != 0) {
                    MaestroG.superscripter("=   0.0", "", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   0.0");
                }

                // X
                tempX = Math.abs(YL.Imaginary());
                // The imaginary part of y_L starts after the measured real part.
                xinit3 = xinit2 + stepx;

                // Imaginary ladder for y_L, with the sign text in front and no width measured.
                if (tempX < 1E3 && tempX >= 1E-3) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 6), "", "", g, 11, xinit3, vstepinit);
                } else if (tempX == 0) {
                    // A zero imaginary part is written with a fixed plus sign.
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1E6 && tempX >= 1E3) { // 3
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-3, 2) + " x 10", "3", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1E9 && tempX >= 1E6) { // 6
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-6, 2) + " x 10", "6", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1E12 && tempX >= 1E9) { // 9
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-9, 2) + " x 10", "9", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1E15 && tempX >= 1E12) { // 12
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-12, 2) + " x 10", "12", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1E18 && tempX >= 1E15) { // 15
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-15, 2) + " x 10", "15", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1E21 && tempX >= 1E18) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-18, 2) + " x 10", "18", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1E24 && tempX >= 1E21) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-21, 2) + " x 10", "21", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1E27 && tempX >= 1E24) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-24, 2) + " x 10", "24", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1E30 && tempX >= 1E27) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-27, 2) + " x 10", "27", "", g, 11, xinit3, vstepinit);
                } else if (tempX >= 1E30) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-30, 2) + " x 10", "30", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1.0E-3 && tempX >= 1.0E-6) { // minus
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E6, 2) + " x 10", "-6", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1.0E-6 && tempX >= 1.0E-9) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E9, 2) + " x 10", "-9", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1.0E-9 && tempX >= 1.0E-12) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E12, 2) + " x 10", "-12", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1.0E-12 && tempX >= 1.0E-15) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E15, 2) + " x 10", "-15", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1.0E-15 && tempX >= 1.0E-18) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E18, 2) + " x 10", "-18", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1.0E-18 && tempX >= 1.0E-21) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E21, 2) + " x 10", "-21", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1.0E-21 && tempX >= 1.0E-24) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E24, 2) + " x 10", "-24", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1.0E-24 && tempX >= 1.0E-27) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E27, 2) + " x 10", "-27", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1.0E-27 && tempX >= 1.0E-30) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E30, 2) + " x 10", "-30", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1.0E-30 && tempX != 0) {
                    // Nonzero imaginary parts below 1e-30 print the sign followed by 0.0.
                    MaestroG.superscripter(sign + " 0.0", "", "", g, 11, xinit3, vstepinit);
                }
            }
            // Gamma
            MaestroG.subscripterSS3(" " + Gamma, "L", "", g, 11, xinit + 1, vstepinit + vstep);
            // Gamma_in
            MaestroG.subscripterSS3("" + Gamma, "", "(d)", g, 11, xinit + 1, vstepinit + 3 * vstep);

            // Mode 2 passes argument 4 to MaestroA.rounder for both magnitude and phase, instead
            // of the 8 and 6 used in mode 1, and writes '= ' with a single space.
            double dtmp1 = MaestroA.rounder(GammaL.Magnitude(), 4);
            double dtmp2;
            // A rounded magnitude of 0 forces the phase to 0, as in mode 1.
            if (dtmp1 == 0) {
                dtmp2 = 0;
            } else {
                dtmp2 = MaestroA.rounder(GammaL.Arg2() * 180 / Math.PI, 4);
            }
            // Load reflection row at baseline 29.
            MaestroG.SansPLAIN("= " + dtmp1, "  \u2220 ", "" + dtmp2 + " \u00BA", g, 11, xinit2, vstepinit + vstep);

            dtmp1 = MaestroA.rounder(GammaIn.Magnitude(), 4);
            if (dtmp1 == 0) {
                dtmp2 = 0;
            } else {
                dtmp2 = MaestroA.rounder(GammaIn.Arg2() * 180 / Math.PI, 4);
            }
            // Input reflection row at baseline 63, without the one-pixel raise used in mode 1.
            MaestroG.SansPLAIN("= " + dtmp1, "  \u2220 ", "" + dtmp2 + " \u00BA", g, 11, xinit2, vstepinit + 3 * vstep);
            // Same ±1 detection as mode 1, with a tolerance of 1e-6 on both parts.
            if (Complex.Real(GammaIn) > 0.999999 && Math.abs(Complex.Imaginary(GammaIn)) < 1.0e-6) {
                Gamma_plusone = true;
                Gamma_minusone = false;
            } else if (Complex.Real(GammaIn) < -0.999999 && Math.abs(Complex.Imaginary(GammaIn)) < 1.0e-6) {
                Gamma_plusone = false;
                Gamma_minusone = true;
            } else {
                Gamma_plusone = false;
                Gamma_minusone = false;
            }
            // Row 3 holds y(d) in this mode, at x 37 and baseline 46.
            MaestroG.subscripter("y", "", "(d)", g, 11, xinit + 2, vstepinit + 2 * vstep);
            // For y(d) the mapping is reversed: an open or imaginary load with reflection -1 gives
            // infinite admittance, and with +1 gives zero, the opposite of the z(d) rows.
            if ((IsLoadOpen == true || IsLoadImaginary == true) && Gamma_minusone == true) {
                MaestroG.subscripterInfinityOne("=   ", "", "", "", g, 11, xinit2, vstepinit + 2 * vstep);
            } else if ((IsLoadOpen == true || IsLoadImaginary == true) && Gamma_plusone == true) {
                MaestroG.subscripter("=   0.0 + j 0.0", "", "", g, 11, xinit2, vstepinit + 2 * vstep);
            } else if ((IsLoadShort == true || IsLoadImaginary == true) && Gamma_minusone == true) {
                // As in mode 1, the third and fourth tests can only add the short-load case, here
                // with -1 giving infinity and +1 giving zero.
                MaestroG.subscripterInfinityOne("=   ", "", "", "", g, 11, xinit2, vstepinit + 2 * vstep);
            } else if ((IsLoadShort == true || IsLoadImaginary == true) && Gamma_plusone == true) {
                MaestroG.subscripter("=   0.0 + j 0.0", "", "", g, 11, xinit2, vstepinit + 2 * vstep);
            } else {
                // General case: Yin is formatted with the sign chosen from its imaginary part.
                if (Complex.Imaginary(Yin) >= 0) {
                    sign = plusj;
                } else {
                    sign = minusj;
                }

                // Lossless loads print a real part of 0; only a regular load reads Yin.Real().
                if (IsLoadImaginary == true || IsLoadOpen == true || IsLoadShort == true) {
                    tempR = 0;
                } else if (IsLoadRegular == true) {
                    tempR = Yin.Real();
                }

                // Real-part ladder for y(d) at baseline 46, with the full range set, unlike the
                // mode 1 y(d) row.
                if (tempR < 1E3 && tempR >= 1E-3) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR, 6), "", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR, 6));
                } else if (tempR == 0) {
                    MaestroG.superscripter("=   0.0", "", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   0.0 ");
                } else if (tempR < 1E6 && tempR >= 1E3) { // 3
                    // Example: Yin.Real() = 7400 is drawn as 7.4 with exponent 3.
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-3, 2) + " x 10", "3", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-3, 2) + "x 10 3");
                } else if (tempR < 1E9 && tempR >= 1E6) { // 6
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-6, 2) + " x 10", "6", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-6, 2) + "x 10 6");
                } else if (tempR < 1E12 && tempR >= 1E9) { // 9
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-9, 2) + " x 10", "9", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-9, 2) + "x 10 9");
                } else if (tempR < 1E15 && tempR >= 1E12) { // 12
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-12, 2) + " x 10", "12", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-12, 2) + "x 10 12");
                } else if (tempR < 1E18 && tempR >= 1E15) { // 15
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-15, 2) + " x 10", "15", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-15, 2) + "x 10 15");
                } else if (tempR < 1E21 && tempR >= 1E18) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-18, 2) + " x 10", "18", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-18, 2) + "x 10 18");
                } else if (tempR < 1E24 && tempR >= 1E21) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-21, 2) + " x 10", "21", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-21, 2) + "x 10 21");
                } else if (tempR < 1E27 && tempR >= 1E24) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-24, 2) + " x 10", "24", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-24, 2) + "x 10 24");
                } else if (tempR < 1E30 && tempR >= 1E27) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-27, 2) + " x 10", "27", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-27, 2) + "x 10 27");
                } else if (tempR >= 1E30) {
                    // Real parts of 1e30 and above share exponent 30.
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-30, 2) + " x 10", "30", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-30, 2) + "x 10 30");
                } else if (tempR < 1.0E-3 && tempR >= 1.0E-6) { // minus
                    // Example: 0.00012 lies in [1e-6, 1e-3) and is drawn as 120 with exponent -6.
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E6, 2) + " x 10", "-6", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E6, 2) + "x 10 -6");
                } else if (tempR < 1.0E-6 && tempR >= 1.0E-9) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E9, 2) + " x 10", "-9", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E9, 2) + "x 10 -9");
                } else if (tempR < 1.0E-9 && tempR >= 1.0E-12) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E12, 2) + " x 10", "-12", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E12, 2) + "x 10 -12");
                } else if (tempR < 1.0E-12 && tempR >= 1.0E-15) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E15, 2) + " x 10", "-15", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E15, 2) + "x 10 -15");
                } else if (tempR < 1.0E-15 && tempR >= 1.0E-18) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E18, 2) + " x 10", "-18", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E18, 2) + "x 10 -18");
                } else if (tempR < 1.0E-18 && tempR >= 1.0E-21) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E21, 2) + " x 10", "-21", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E21, 2) + "x 10 -21");
                } else if (tempR < 1.0E-21 && tempR >= 1.0E-24) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E24, 2) + " x 10", "-24", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E24, 2) + "x 10 -24");
                } else if (tempR < 1.0E-24 && tempR >= 1.0E-27) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E27, 2) + " x 10", "-27", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E27, 2) + "x 10 -27");
                } else if (tempR < 1.0E-27 && tempR >= 1.0E-30) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E30, 2) + " x 10", "-30", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E30, 2) + "x 10 -30");
                } else if (tempR < 1.0E-30 && tempR != 0) {
                    // Nonzero real parts below 1e-30 print 0.0.
                    MaestroG.superscripter("=   0.0", "", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   0.0");
                }

                // X
                tempX = Math.abs(Yin.Imaginary());
                // The imaginary part of y(d) starts after the measured real part.
                xinit3 = xinit2 + stepx;

                // The full imaginary ladder is used here, so large values get exponents rather
                // than the infinity form used for y(d) in mode 1.
                if (tempX < 1E3 && tempX >= 1E-3) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 6), "", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX == 0) {
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1E6 && tempX >= 1E3) { // 3
                    // Example: an imaginary part of 2000 prints 2 with exponent 3 after the sign
                    // text.
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-3, 2) + " x 10", "3", "", g, 11,
                        xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1E9 && tempX >= 1E6) { // 6
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-6, 2) + " x 10", "6", "", g, 11,
                        xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1E12 && tempX >= 1E9) { // 9
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-9, 2) + " x 10", "9", "", g, 11,
                        xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1E15 && tempX >= 1E12) { // 12
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-12, 2) + " x 10", "12", "", g, 11,
                        xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1E18 && tempX >= 1E15) { // 15
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-15, 2) + " x 10", "15", "", g, 11,
                        xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1E21 && tempX >= 1E18) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-18, 2) + " x 10", "18", "", g, 11,
                        xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1E24 && tempX >= 1E21) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-21, 2) + " x 10", "21", "", g, 11,
                        xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1E27 && tempX >= 1E24) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-24, 2) + " x 10", "24", "", g, 11,
                        xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1E30 && tempX >= 1E27) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-27, 2) + " x 10", "27", "", g, 11,
                        xinit3, vstepinit + 2 * vstep);
                } else if (tempX >= 1E30) {
                    // Imaginary parts of 1e30 and above share exponent 30.
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-30, 2) + " x 10", "30", "", g, 11,
                        xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E-3 && tempX >= 1.0E-6) { // minus
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E6, 2) + " x 10", "-6", "", g, 11,
                        xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E-6 && tempX >= 1.0E-9) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E9, 2) + " x 10", "-9", "", g, 11,
                        xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E-9 && tempX >= 1.0E-12) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E12, 2) + " x 10", "-12", "", g, 11,
                        xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E-12 && tempX >= 1.0E-15) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E15, 2) + " x 10", "-15", "", g, 11,
                        xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E-15 && tempX >= 1.0E-18) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E18, 2) + " x 10", "-18", "", g, 11,
                        xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E-18 && tempX >= 1.0E-21) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E21, 2) + " x 10", "-21", "", g, 11,
                        xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E-21 && tempX >= 1.0E-24) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E24, 2) + " x 10", "-24", "", g, 11,
                        xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E-24 && tempX >= 1.0E-27) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E27, 2) + " x 10", "-27", "", g, 11,
                        xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E-27 && tempX >= 1.0E-30) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E30, 2) + " x 10", "-30", "", g, 11,
                        xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E-30 && tempX != 0) {
                    // Nonzero imaginary parts below 1e-30 print the sign followed by 0.0.
                    MaestroG.superscripter(sign + " 0.0", "", "", g, 11, xinit3, vstepinit + 2 * vstep);
                }
            }

            //z (d)
            MaestroG.subscripter("z", "", "(d)", g, 11, xinit, vstepinit + 4 * vstep);
            // Row 5 holds z(d) at baseline 80, since mode 2 does not decrement vstepinit; its
            // special cases follow the z(d) mapping of mode 1, with reflection +1 giving infinity
            // and -1 giving zero.
            if ((IsLoadOpen == true || IsLoadImaginary == true) && Gamma_plusone == true) {
                MaestroG.subscripterInfinityOne("=   ", "", "", "", g, 11, xinit2, vstepinit + 4 * vstep);
            } else if ((IsLoadOpen == true || IsLoadImaginary == true) && Gamma_minusone == true) {
                MaestroG.subscripter("=   0.0 + j 0.0", "", "", g, 11, xinit2, vstepinit + 4 * vstep);
            } else if ((IsLoadShort == true || IsLoadImaginary == true) && Gamma_plusone == true) {
                // Again the third and fourth tests only add the short-load case.
                MaestroG.subscripterInfinityOne("=   ", "", "", "", g, 11, xinit2, vstepinit + 4 * vstep);
            } else if ((IsLoadShort == true || IsLoadImaginary == true) && Gamma_minusone == true) {
                MaestroG.subscripter("=   0.0 + j 0.0", "", "", g, 11, xinit2, vstepinit + 4 * vstep);
            } else {
                // General case: Zin is formatted with the sign chosen from its imaginary part.
                if (Complex.Imaginary(Zin) >= 0) {
                    sign = plusj;
                } else {
                    sign = minusj;
                }

                // Lossless loads print a real part of 0; only a regular load reads Zin.Real().
                if (IsLoadImaginary == true || IsLoadOpen == true || IsLoadShort == true) {
                    tempR = 0;
                } else if (IsLoadRegular == true) {
                    tempR = Zin.Real();
                }

                // Real-part ladder for z(d), with the same ranges and stepx measurement as the
                // other rows.
                if (tempR < 1E3 && tempR >= 1E-3) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR, 6), "", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR, 6));
                } else if (tempR == 0) {
                    MaestroG.superscripter("=   0.0", "", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   0.0 ");
                } else if (tempR < 1E6 && tempR >= 1E3) { // 3
                    // Example: Zin.Real() = 1500 is drawn as 1.5 with exponent 3.
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-3, 2) + " x 10", "3", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-3, 2) + "x 10 3");
                } else if (tempR < 1E9 && tempR >= 1E6) { // 6
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-6, 2) + " x 10", "6", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-6, 2) + "x 10 6");
                } else if (tempR < 1E12 && tempR >= 1E9) { // 9
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-9, 2) + " x 10", "9", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-9, 2) + "x 10 9");
                } else if (tempR < 1E15 && tempR >= 1E12) { // 12
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-12, 2) + " x 10", "12", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-12, 2) + "x 10 12");
                } else if (tempR < 1E18 && tempR >= 1E15) { // 15
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-15, 2) + " x 10", "15", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-15, 2) + "x 10 15");
                } else if (tempR < 1E21 && tempR >= 1E18) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-18, 2) + " x 10", "18", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-18, 2) + "x 10 18");
                } else if (tempR < 1E24 && tempR >= 1E21) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-21, 2) + " x 10", "21", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-21, 2) + "x 10 21");
                } else if (tempR < 1E27 && tempR >= 1E24) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-24, 2) + " x 10", "24", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-24, 2) + "x 10 24");
                } else if (tempR < 1E30 && tempR >= 1E27) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-27, 2) + " x 10", "27", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-27, 2) + "x 10 27");
                } else if (tempR >= 1E30) {
                    // Real parts of 1e30 and above share exponent 30.
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E-30, 2) + " x 10", "30", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E-30, 2) + "x 10 30");
                } else if (tempR < 1.0E-3 && tempR >= 1.0E-6) { // minus
                    // Example: 0.0009 lies in [1e-6, 1e-3) and is drawn as 900 with exponent -6.
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E6, 2) + " x 10", "-6", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E6, 2) + "x 10 -6");
                } else if (tempR < 1.0E-6 && tempR >= 1.0E-9) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E9, 2) + " x 10", "-9", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E9, 2) + "x 10 -9");
                } else if (tempR < 1.0E-9 && tempR >= 1.0E-12) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E12, 2) + " x 10", "-12", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E12, 2) + "x 10 -12");
                } else if (tempR < 1.0E-12 && tempR >= 1.0E-15) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E15, 2) + " x 10", "-15", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E15, 2) + "x 10 -15");
                } else if (tempR < 1.0E-15 && tempR >= 1.0E-18) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E18, 2) + " x 10", "-18", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E18, 2) + "x 10 -18");
                } else if (tempR < 1.0E-18 && tempR >= 1.0E-21) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E21, 2) + " x 10", "-21", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E21, 2) + "x 10 -21");
                } else if (tempR < 1.0E-21 && tempR >= 1.0E-24) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E24, 2) + " x 10", "-24", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E24, 2) + "x 10 -24");
                } else if (tempR < 1.0E-24 && tempR >= 1.0E-27) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E27, 2) + " x 10", "-27", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E27, 2) + "x 10 -27");
                } else if (tempR < 1.0E-27 && tempR >= 1.0E-30) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR * 1.0E30, 2) + " x 10", "-30", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR * 1.0E30, 2) + "x 10 -30");
                } else if (tempR < 1.0E-30 && tempR != 0) {
                    // Nonzero real parts below 1e-30 print 0.0.
                    MaestroG.superscripter("=   0.0", "", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   0.0");
                }

                // X
                tempX = Math.abs(Zin.Imaginary());
                // The imaginary part of z(d) starts after the measured real part.
                xinit3 = xinit2 + stepx;

                // Imaginary ladder for z(d) in mode 2, with the same ranges as in mode 1.
                if (tempX < 1E3 && tempX >= 1E-3) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 6), "", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX == 0) {
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1E6 && tempX >= 1E3) { // 3
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-3, 2) + " x 10", "3", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1E9 && tempX >= 1E6) { // 6
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-6, 2) + " x 10", "6", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1E12 && tempX >= 1E9) { // 9
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-9, 2) + " x 10", "9", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1E15 && tempX >= 1E12) { // 12
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-12, 2) + " x 10", "12", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1E18 && tempX >= 1E15) { // 15
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-15, 2) + " x 10", "15", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1E21 && tempX >= 1E18) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-18, 2) + " x 10", "18", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1E24 && tempX >= 1E21) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-21, 2) + " x 10", "21", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1E27 && tempX >= 1E24) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-24, 2) + " x 10", "24", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1E30 && tempX >= 1E27) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-27, 2) + " x 10", "27", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX >= 1E30) {
                    // Imaginary parts of 1e30 and above share exponent 30.
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E-30, 2) + " x 10", "30", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1.0E-3 && tempX >= 1.0E-6) { // minus
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E6, 2) + " x 10", "-6", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1.0E-6 && tempX >= 1.0E-9) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E9, 2) + " x 10", "-9", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1.0E-9 && tempX >= 1.0E-12) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E12, 2) + " x 10", "-12", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1.0E-12 && tempX >= 1.0E-15) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E15, 2) + " x 10", "-15", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1.0E-15 && tempX >= 1.0E-18) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E18, 2) + " x 10", "-18", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1.0E-18 && tempX >= 1.0E-21) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E21, 2) + " x 10", "-21", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1.0E-21 && tempX >= 1.0E-24) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E24, 2) + " x 10", "-24", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1.0E-24 && tempX >= 1.0E-27) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E27, 2) + " x 10", "-27", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1.0E-27 && tempX >= 1.0E-30) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX * 1.0E30, 2) + " x 10", "-30", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1.0E-30 && tempX != 0) {
                    // Nonzero imaginary parts below 1e-30 print the sign followed by 0.0.
                    MaestroG.superscripter(sign + " 0.0", "", "", g, 11, xinit3, vstepinit + 4 * vstep);
                }
            }
        }
    }

    /**
     * Stores a normalized load impedance, derives YL with EMF.Inv and GammaL with
     * EMF.computeGamma, refreshes the row 0 and row 1 labels for the current mode, then requests a
     * repaint so paint redraws from the new fields. Zin, Yin and GammaIn are not touched; the
     * input rows change only through setZin or setYin.
     */
    public void setZL(Complex ZL) {
        this.ZL = ZL;
        // YL is recomputed here so it stays paired with the new ZL; the mode 2 label below calls
        // EMF.Inv(ZL) again rather than reading YL.
        YL = EMF.Inv(ZL);
        if (mode == 1) {
            lab[0].setText("z");
            // Mode 1 treats a ZL with real part 0 and imaginary part below -1.0e130 as infinite
            // and shows the infinity sign; any other ZL is shown through toString(0, 5).
            if (Complex.Real(ZL) == 0 && (Complex.Imaginary(ZL) < -1.0e130)) {
                vlab[0].setText("=   " + '\u221e' + " ");

            } else {
                vlab[0].setText("=   " + ZL.toString(0, 5));
            }
        } else {
            lab[0].setText("y");
            // In mode 2 a zero ZL gives infinite admittance, so the infinity sign is shown instead
            // of an inverted value.
            if (Complex.Real(ZL) == 0 && Complex.Imaginary(ZL) == 0) {
                vlab[0].setText("=   " + '\u221e' + " ");
            } else {
                vlab[0].setText("=   " + EMF.Inv(ZL).toString(0, 5));
            }
        }
        // GammaL comes from ZL in both modes; its text uses toString(1, 5), a different first
        // argument from the toString(0, 5) used for the impedance rows.
        GammaL = EMF.computeGamma(ZL);
        vlab[1].setText("=   " + GammaL.toString(1, 5));
        // repaint only schedules paint, so the drawn rows update later on the AWT event thread.
        repaint();
    }

    /**
     * Normalizes a raw impedance by Z0 through Complex.Divide, then delegates to setZL(Complex).
     */
    public void setZL(Complex ZL, double Z0) {
        setZL(Complex.Divide(ZL, Z0));
    }

    /**
     * Same normalization for a complex Z0.
     */
    public void setZL(Complex ZL, Complex Z0) {
        setZL(Complex.Divide(ZL, Z0));
    }

    /**
     * Admittance counterpart of setZL: stores YL, derives ZL with EMF.Inv, fills the row 0 and row
     * 1 labels and GammaL, then repaints.
     */
    public void setYL(Complex YL) {
        this.YL = YL;
        // ZL is recomputed so paint's mode 1 classification, which reads ZL, sees the new load.
        ZL = EMF.Inv(YL);
        if (mode == 1) {
            lab[0].setText("z");
            // In mode 1 a zero YL means infinite impedance, so the infinity sign replaces the
            // inverted value.
            if (Complex.Real(YL) == 0 && Complex.Imaginary(YL) == 0) {
                vlab[0].setText("=   " + '\u221e' + " ");
            } else {
                vlab[0].setText("=   " + EMF.Inv(YL).toString(0, 5));
            }
        } else {
            lab[0].setText("y");
            // Mode 2 shows YL itself unless it carries the infinity marker: real part 0 with
            // imaginary part below -1.0e130.
            if (Complex.Real(YL) == 0 && Complex.Imaginary(YL) < -1.0e130) {
                vlab[0].setText("=   " + '\u221e' + " ");
            } else {
                vlab[0].setText("=   " + YL.toString(0, 5));
            }
        }
        // GammaL is computed from YL here, with false as the second argument to EMF.computeGamma,
        // whereas setZL passes ZL alone.
        GammaL = EMF.computeGamma(YL, false);
        vlab[1].setText("=   " + GammaL.toString(1, 5));
        repaint();
    }

    /**
     * Normalizes an admittance by multiplying it by Z0 through Complex.Multiply, the counterpart
     * of dividing an impedance by Z0, then delegates to setYL(Complex).
     */
    public void setYL(Complex YL, double Z0) {
        setYL(Complex.Multiply(YL, Z0));
    }

    /**
     * Same normalization for a complex Z0.
     */
    public void setYL(Complex YL, Complex Z0) {
        setYL(Complex.Multiply(YL, Z0));
    }

    /**
     * Stores the normalized input impedance, derives Yin and GammaIn, writes rows 2 to 4 in the
     * order the mode requires, and repaints. lab[2] and lab[4] are rewritten on each call, so
     * calling this after a mode change swaps the z(d) and y(d) rows.
     */
    public void setZin(Complex Zin) {
        this.Zin = Zin;
        if (mode == 1) {
            // ZL is "z"
            lab[4].setText("y (d)");
            lab[2].setText("z (d)");
            // Infinity is shown when the real part is 0 or below -1.0e130 and the imaginary part
            // is below -1.0e130. Example: Zin = 0 - j1e131 prints the infinity sign, while 0 - j5
            // prints the value.
            if (!((Complex.Real(Zin) == 0 || Complex.Real(Zin) < -1.0e130) && (Complex.Imaginary(Zin) < -1.0e130))) {
                vlab[2].setText("=   " + Zin.toString(0, 5));
            } else {
                vlab[2].setText("=   " + '\u221e');
            }
            // Yin and GammaIn are both derived from the new Zin after its text is written; GammaIn
            // comes from Zin in both modes.
            Yin = EMF.Inv(Zin);
            GammaIn = EMF.computeGamma(Zin);
            vlab[3].setText("=   " + GammaIn.toString(1, 5));
            // An infinite Yin (real part 0, imaginary part below -1.0e130) shows the infinity sign
            // in row 4.
            if (Complex.Real(Yin) == 0 && Complex.Imaginary(Yin) < -1.0e130) {
                vlab[4].setText("=   " + '\u221e');
            } else {
                vlab[4].setText("=   " + Yin.toString(0, 5));
            }
        } else {
            // YL is "y",
            lab[2].setText("y (d)");
            // Mode 2 swaps the rows: y(d) goes to row 2 and z(d) to row 4.
            lab[4].setText("z (d)");
            // In this mode the real-part test is real below 1.0e-130, which takes in 0 and any
            // negative value, combined with an imaginary part below -1.0e130.
            if (!((Complex.Real(Zin) == 0 || (Complex.Real(Zin) < 1.0e-130)) &&
                (Complex.Imaginary(Zin) < -1.0e130))) {
                vlab[4].setText("=   " + Zin.toString(0, 5));
            } else {
                vlab[4].setText("=   " + '\u221e');
            }
            // Derived the same way as in mode 1, from the impedance.
            Yin = EMF.Inv(Zin);
            GammaIn = EMF.computeGamma(Zin);
            vlab[3].setText("=   " + GammaIn.toString(1, 5));
            // Row 2 shows Yin, or the infinity sign under the same marker test.
            if (Complex.Real(Yin) == 0 && Complex.Imaginary(Yin) < -1.0e130) {
                vlab[2].setText("=   " + '\u221e');
            } else {
                vlab[2].setText("=   " + Yin.toString(0, 5));
            }
        }
        // One repaint after all fields and labels are updated, so paint sees a consistent Zin, Yin
        // and GammaIn.
        repaint();
    }

    /**
     * Normalizes a raw input impedance by Z0 through Complex.Divide before delegating.
     */
    public void setZin(Complex Zin, double Z0) {
        setZin(Complex.Divide(Zin, Z0));
    }

    /**
     * Same normalization for a complex Z0.
     */
    public void setZin(Complex Zin, Complex Z0) {
        setZin(Complex.Divide(Zin, Z0));
    }

    /**
     * Admittance counterpart of setZin: stores Yin, derives Zin with EMF.Inv and then GammaIn from
     * that Zin, so both input setters leave the same three fields filled.
     */
    public void setYin(Complex Yin) {
        this.Yin = Yin;
        if (mode == 1) {
            lab[4].setText("y (d)");
            lab[2].setText("z (d)");
            // In mode 1 an infinite Yin shows the infinity sign in row 4.
            if (Complex.Real(Yin) == 0 && Complex.Imaginary(Yin) < -1.0e130) {
                vlab[4].setText("=   " + '\u221e');
            } else {
                vlab[4].setText("=   " + Yin.toString(0, 5));
            }
            // Zin must be derived before computeGamma runs, because GammaIn is taken from the
            // impedance rather than from Yin.
            Zin = EMF.Inv(Yin);
            GammaIn = EMF.computeGamma(Zin);
            vlab[3].setText("=   " + GammaIn.toString(1, 5));
            // Same infinity test for Zin as in setZin's mode 1 branch, written to row 2.
            if (!((Complex.Real(Zin) == 0 || Complex.Real(Zin) < -1.0e130) && (Complex.Imaginary(Zin) < -1.0e130))) {
                vlab[2].setText("=   " + Zin.toString(0, 5));
            } else {
                vlab[2].setText("=   " + '\u221e');
            }
        } else {
            // Mode 2 puts y(d) in row 2 and z(d) in row 4, matching setZin.
            lab[2].setText("y (d)");
            lab[4].setText("z (d)");
            if (Complex.Real(Yin) == 0 && Complex.Imaginary(Yin) < -1.0e130) {
                vlab[2].setText("=   " + '\u221e');
            } else {
                vlab[2].setText("=   " + Yin.toString(0, 5));
            }
            // Same derivation order as mode 1: Zin first, then GammaIn from it.
            Zin = EMF.Inv(Yin);
            GammaIn = EMF.computeGamma(Zin);
            vlab[3].setText("=   " + GammaIn.toString(1, 5));
            // Row 4 shows Zin, or the infinity sign when both parts carry the marker.
            if (!((Complex.Real(Zin) == 0 || Complex.Real(Zin) < -1.0e130) && (Complex.Imaginary(Zin) < -1.0e130))) {
                vlab[4].setText("=   " + Zin.toString(0, 5));
            } else {
                vlab[4].setText("=   " + '\u221e');
            }

        }
        // Requests a single repaint once all input fields and labels are set.
        repaint();
    }

    /**
     * Normalizes an input admittance by multiplying it by Z0, mirroring setYL.
     */
    public void setYin(Complex Yin, double Z0) {
        setYin(Complex.Multiply(Yin, Z0));
    }

    /**
     * Same normalization for a complex Z0.
     */
    public void setYin(Complex Yin, Complex Z0) {
        setYin(Complex.Multiply(Yin, Z0));
    }

    /**
     * Only the field changes here: no label is rewritten and repaint is not called, so the new
     * order appears after the next setter call or repaint.
     */
    public synchronized void setMode(int mode) {
        this.mode = mode;
    }
}
