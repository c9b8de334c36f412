/*
 * Draws the status panel beside a Smith chart, showing five rows: the load value, the load
 * reflection coefficient, the value at distance d, the reflection coefficient at d, and the
 * reciprocal value at d. Callers push new values through the setZL/setYL and setZin/setYin
 * families. Those methods store the complex fields, derive the reciprocal with EMF.Inv and the
 * reflection coefficient with EMF.computeGamma, fill the label texts and request a repaint. paint
 * then reads the shared fields, classifies the load as short, open, purely imaginary or regular,
 * and writes each row with MaestroG helpers, scaling very large or very small parts into a
 * mantissa times a power of ten. GammaL and GammaIn start unset, so a load setter and an input
 * setter must run before the first paint.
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
 * SmithMan is the class that manage the Status Panel
 * of the Smith Chart
 */
class SmithMan extends Panel {

    /**
     * Two parallel arrays of five labels: lab holds row names and vlab holds their value texts,
     * with index i of one paired with index i of the other. The setters write vlab[0] for the load
     * value and vlab[1] for the load reflection coefficient. They write vlab[3] for the reflection
     * coefficient at d, and vlab[2] and vlab[4] for the impedance and admittance at d, in the
     * order the mode picks.
     */
    private Label[] vlab, lab;
    /**
     * Light grey shared by every instance; the constructor makes it the panel background.
     */
    private static final Color bgcolor = new Color(236, 236, 236);
    /**
     * Display order read by paint and by every setter. 1 shows z first (z_L, Γ_L, z(d), Γ(d), y(d)
     * from top to bottom) and 2 shows y first (y_L, Γ_L, y(d), Γ(d), z(d)). With any other value
     * paint draws only the frame and three empty dot outlines, and the setters take their else
     * branch, which is the mode 2 layout.
     */
    int mode;
    /**
     * Load classification flags. paint recomputes them on every call, so that for any non-NaN load
     * exactly one is true. The later rows read them to decide whether to force a real part of
     * zero, or to print 0 or ∞ outright instead of a number.
     */
    boolean IsLoadOpen;
    boolean IsLoadShort;
    boolean IsLoadImaginary;
    boolean IsLoadRegular;
    /**
     * Set by paint when the input reflection coefficient has a real part above 0.999999 (or below
     * -0.999999) and an imaginary part under 1e-6 in size. The rows at d combine them with the
     * load flags to print ∞ or zero symbolically.
     */
    boolean Gamma_plusone;
    boolean Gamma_minusone;

    /**
     * Load and input values shared between the setters, which write them, and paint, which only
     * reads them. GammaL and GammaIn are not given a value in the constructor, so paint relies on
     * a load setter and an input setter having run first.
     */
    public Complex ZL, YL, GammaL, Zin, Yin, GammaIn;

    /**
     * Builds the panel with no layout manager, in mode 1, with a default load and input value. It
     * then classifies that default load and creates the two label arrays with a small sans-serif
     * font. Only lab receives fixed bounds here; vlab entries receive text only through the
     * setters.
     */
    SmithMan(int width, int height) {
        int i;
        setLayout(null);
        mode = 1;
        setBackground(bgcolor);
        Font labelfont = new Font("SanSerif", Font.PLAIN, 11);
        // Label rows start at y = 1 and are 14 pixels apart, each 12 pixels high. For example,
        // lab[2] gets y = 1 + 2 * 14 + 1 = 30.
        int ystart = 1, ystep = 14, yhigh = 12;
        IsLoadOpen = false;
        IsLoadShort = false;
        IsLoadImaginary = false;
        IsLoadRegular = true;
        // The default load and input value is 1 + j1, with the matching reciprocal 0.5 - j0.5
        // stored beside each, since 1 / (1 + j) = (1 - j) / 2.
        ZL = new Complex(1.0, 1.0);
        YL = new Complex(0.5, -0.5);
        Zin = new Complex(1.0, 1.0);
        Yin = new Complex(0.5, -0.5);

        // Classifies the default load in nearly the same order paint uses in mode 1, except that
        // an open load is detected here by a zero YL rather than by a huge ZL. With ZL = 1 + j1
        // the first three tests fail, and the last one sets IsLoadRegular, agreeing with the value
        // assigned above.
        if (Complex.Real(ZL) == 0.0 && Complex.Imaginary(ZL) == 0.0) {
            IsLoadShort = true;
            IsLoadOpen = false;
            IsLoadImaginary = false;
            IsLoadRegular = false;
        } else if (Complex.Real(YL) == 0.0 && Complex.Imaginary(YL) == 0.0) {
            IsLoadOpen = true;
            IsLoadShort = false;
            IsLoadImaginary = false;
            IsLoadRegular = false;
        } else if (Complex.Real(ZL) == 0.0 && Complex.Imaginary(ZL) != 0.0) {
            IsLoadImaginary = true;
            IsLoadShort = false;
            IsLoadOpen = false;
            IsLoadRegular = false;
        } else if ((Complex.Real(ZL) != 0.0 && Complex.Imaginary(ZL) != 0.0) || (Complex.Real(ZL) != 0.0
                && Complex.Imaginary(ZL) == 0.0)) {
            IsLoadRegular = true;
            IsLoadShort = false;
            IsLoadOpen = false;
            IsLoadImaginary = false;
        }

        /**
         * Initialize the Labels ours are 5 x 2 array (Labels and Labels on the Right)
         */

        lab = new Label[5];
        vlab = new Label[5];

        // lab[1] starts empty and lab[3] holds only "(d)". The Γ symbol for those rows is drawn by
        // paint itself through MaestroG.subscripterSS3. lab[0], lab[2] and lab[4] are rewritten by
        // the setters to match the current mode.
        lab[0] = new Label("z", Label.LEFT);
        lab[1] = new Label("", Label.LEFT);
        lab[2] = new Label("z(d)", Label.LEFT);
        lab[3] = new Label("(d)", Label.LEFT);
        lab[4] = new Label("y(d)", Label.LEFT);

        // Bounds are x, y, width and height in pixels. For example, lab[4] sits at x = 30, y = 1 +
        // 56 + 1 = 58, and is 30 wide and 12 high, while lab[1] is given a width of 0.
        lab[0].setBounds(30, ystart - 1, 10, yhigh);
        lab[1].setBounds(30, ystart + ystep - 1, 0, yhigh);
        lab[2].setBounds(30, ystart + 2 * ystep + 1, 30, yhigh);
        lab[3].setBounds(40, ystart + 3 * ystep + 1, 20, yhigh);
        lab[4].setBounds(30, ystart + 4 * ystep + 1, 30, yhigh);
        // Every vlab slot is filled with an empty label, so later setText calls on any of the five
        // indices find an object. The loop runs over lab.length, which equals vlab.length at five.
        for (i = 0; i < lab.length; i++) {
            vlab[i] = new Label("", Label.LEFT);
            vlab[i].setFont(labelfont);
            lab[i].setFont(labelfont);
        }
    }

    /**
     * Displays a user-friendly representation of the vectors of Smith Chart inside
     * the StatusPanel
     *
     * @param g
     *          Graphics
     */

    @Override
    public void paint(Graphics g) {
        // paint redraws the whole panel from the fields each time: the frame, then the dots, then
        // the five rows of the current mode. It writes the classification flags and
        // Gamma_plusone/Gamma_minusone as it goes, so those fields always reflect the most recent
        // paint rather than the most recent setter call.
        Font symbolfont = new Font("Symbol", Font.PLAIN, 12);
        g.setFont(new Font("Serif", Font.PLAIN, 12));
        g.setFont(symbolfont);
        String alpha = "\u03b1";
        String lambda = "\u03bb";
        String Ohm = "\u03a9";
        String infinity = "\u221e";
        // Γ is the row symbol for both reflection-coefficient rows, passed to
        // MaestroG.subscripterSS3 with subscript L or suffix (d).
        String Gamma = "\u0393";
        // Row layout: row k (0 to 4) has baseline vstepinit + k * vstep, giving 12, 27, 42, 57 and
        // 72. Symbols start at x = 35 and values at x = 65. For each complex row, xinit3 is
        // recomputed as xinit2 plus the measured width of the real part, so the starting value of
        // 135 is replaced before use.
        int vstep = 15;
        int vstepinit = 12;
        int xinit = 35;
        int xinit2 = xinit + 30;
        int xinit3 = xinit2 + 70;

        /**
         * Draw the Border and then the Little icons
         */
        g.setColor(Color.white);
        // Bevel frame: white along the top and left edges, black along the bottom and right. Each
        // line is drawn at size minus one, so it stays inside the component.
        g.drawLine(0, 0, 0, getSize().height - 1);
        g.drawLine(0, 0, getSize().width - 1, 0);
        g.setColor(Color.black);
        g.drawLine(getSize().width - 1, 0, getSize().width - 1, getSize().height - 1);
        g.drawLine(0, getSize().height - 1, getSize().width - 1, getSize().height - 1);

        // Antialiasing is switched on only for the indicator dots and switched off again before
        // any text is drawn, so the numbers render without it.
        Graphics2D g2d = (Graphics2D) g; // sets antialisasing
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // Three 8-pixel dots sit left of the first, third and fifth rows (tops at y = 3, 32, 60).
        // In mode 1 they are red, green and blue; in mode 2 yellow, blue and green. Because the z
        // and y rows swap places between modes, the dot beside z(d) is green and the one beside
        // y(d) is blue in both modes, while the first dot marks z_L in red or y_L in yellow.
        if (mode == 1) {
            g.setColor(Color.red);
            g.fillOval(8, 3, 8, 8);
            g.setColor(Color.green);
            g.fillOval(8, 32, 8, 8);
            g.setColor(new Color(0, 150, 255));
            g.fillOval(8, 60, 8, 8);
        }
        if (mode == 2) {
            g.setColor(Color.yellow);
            g.fillOval(8, 3, 8, 8);
            g.setColor(new Color(0, 150, 255));
            g.fillOval(8, 32, 8, 8);
            g.setColor(Color.green);
            g.fillOval(8, 60, 8, 8);
        }
        // The outlines are drawn whatever the mode, so even an unknown mode leaves three black
        // rings.
        g.setColor(Color.black);
        g.drawOval(8, 3, 8, 8);
        g.drawOval(8, 32, 8, 8);
        g.drawOval(8, 60, 8, 8);
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

        g.setFont(new Font("SanSerif", Font.PLAIN, 11));
        // Separators placed before the magnitude of an imaginary part. The sign comes from the
        // value itself and the magnitude from Math.abs, so an imaginary part of -3.2 is drawn as "
        // - j 3.2".
        String plusj = " + j ";
        String minusj = " - j ";
        // The metrics are fetched after the 11-point font is set, so each stepx below measures
        // text in the same font the values are drawn in.
        FontMetrics fm = g.getFontMetrics();
        // tempR and tempX carry the real part and the absolute imaginary part of the row being
        // drawn, and stepx carries the pixel width of that row's real-part text. All three are
        // reused row after row, so a value that matches no branch, which for these ladders means
        // NaN, leaves the previous row's width in stepx.
        double dtmp1 = 0.0, dtmp2, tempR = 1.0, tempX = 2.0;
        int stepx = 0;
        // Recomputed on every paint from the current ZL, because setZL and setYL change ZL without
        // touching the flags. Order matters: a zero ZL is short first. Next, a ZL with zero real
        // part and imaginary part below -1e130, or any ZL with magnitude above 1e100, is open.
        // Only then does a remaining zero real part count as imaginary. For example, ZL = 0 - j2
        // is imaginary, while 0 - j1e131 is open.
        if (mode == 1) {
            if (Complex.Real(ZL) == 0.0 && Complex.Imaginary(ZL) == 0.0) {
                IsLoadShort = true;
                IsLoadOpen = false;
                IsLoadImaginary = false;
                IsLoadRegular = false;
            } else if ((Complex.Real(ZL) == 0.0 && Complex.Imaginary(ZL) < -1.0E130) || Complex.Magnitude(ZL) > 1.0E100) {
                IsLoadOpen = true;
                IsLoadShort = false;
                IsLoadImaginary = false;
                IsLoadRegular = false;
            } else if (Complex.Real(ZL) == 0.0 && Complex.Imaginary(ZL) != 0.0) {
                IsLoadImaginary = true;
                IsLoadShort = false;
                IsLoadOpen = false;
                IsLoadRegular = false;
            } else if ((Complex.Real(ZL) != 0.0 && Complex.Imaginary(ZL) != 0.0) || (Complex.Real(ZL) != 0.0
                    && Complex.Imaginary(ZL) == 0.0)) {
                IsLoadRegular = true;
                IsLoadShort = false;
                IsLoadOpen = false;
                IsLoadImaginary = false;
            }
            g.setColor(Color.black);
            MaestroG.subscripter(" z", "L", "", g, 11, xinit, vstepinit);
            // Open and short loads skip the numeric formatting entirely: an open load prints ∞
            // through subscripterInfinityOne, and a short prints 0.0 + j 0.0.
            if (IsLoadOpen) {
                MaestroG.subscripterInfinityOne("=    ", "", "", "", g, 11, xinit2, vstepinit);
            } else if (IsLoadShort) {
                MaestroG.subscripter("=    0.0 + j 0.0", "", "", g, 11, xinit2, vstepinit);
            } else {
                String sign;
                // The test uses >= 0, so a zero imaginary part gets " + j ". The tempX == 0.0
                // branch below prints " + j 0.0" in any case.
                if (Complex.Imaginary(ZL) >= 0) {
                    sign = plusj;
                } else {
                    sign = minusj;
                }
                // Only imaginary or regular loads reach this point. An imaginary load forces the
                // real part to exactly 0.0 so that the zero branch prints it; a regular load uses
                // the real part of ZL.
                if (IsLoadImaginary) {
                    tempR = 0.0;
                } else if (IsLoadRegular) {
                    tempR = ZL.Real();
                }
                // Values from 0.001 up to below 1000 are printed directly, rounded to six
                // decimals.
                if (tempR < 1000 && tempR >= 0.001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR, 6), "", "", g, 11, xinit2, vstepinit);
                    // stepx is the width of the text just drawn, and the imaginary part is placed
                    // at xinit2 + stepx, so it follows the real part whatever its length.
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR, 6));
                } else if (tempR == 0.0) {
                    MaestroG.superscripter("=    0.0", "", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=    0.0 ");
                } else if (tempR < 1000000.0 && tempR >= 1000) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.001 * tempR, 2) + " x 10", "3", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(0.001 * tempR, 2) + "x 10" + " 3");
                } else if (tempR < 1.0E9 && tempR >= 1000000.0) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000001 * tempR, 2) + " x 10", "6", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(0.000001 * tempR, 2) + "x 10" + " 6");
                } else if (tempR < 1.0E12 && tempR >= 1.0E9) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000000001 * tempR, 2) + " x 10", "9", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(0.000000001 * tempR, 2) + "x 10" + " 9");
                } else if (tempR < 1.0E15 && tempR >= 1.0E12) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000000000001 * tempR, 2) + " x 10", "12", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(0.000000000001 * tempR, 2) + "x 10" + " 12");
                } else if (tempR < 1.0E18 && tempR >= 1.0E15) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000000000000001 * tempR, 2) + " x 10", "15", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(0.000000000000001 * tempR, 2) + "x 10" + " 15");
                } else if (tempR < 1.0E21 && tempR >= 1.0E18) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000000000000000001 * tempR, 2) + " x 10", "18", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(0.000000000000000001 * tempR, 2) + "x 10" + " 18");
                } else if (tempR < 1.0E24 && tempR >= 1.0E21) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000000000000000000001 * tempR, 2) + " x 10",
                            "21", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(0.000000000000000000001 * tempR, 2) + "x 10" + " 21");
                } else if (tempR < 1.0E27 && tempR >= 1.0E24) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000000000000000000000001 * tempR, 2) + " x 10",
                            "24", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(0.000000000000000000000001 * tempR, 2) + "x 10" + " 24");
                } else if (tempR < 1.0E30 && tempR >= 1.0E27) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000000000000000000000000001 * tempR, 2) + " x 10",
                            "27", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(0.000000000000000000000000001 * tempR, 2) + "x 10" + " 27");
                } else if (tempR >= 1.0E30) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000000000000000000000000000001 * tempR, 2) + " x 10",
                            "30", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(0.000000000000000000000000000001 * tempR, 2) + "x 10" + " 30");
                } else if (tempR < 0.001 && tempR >= 0.000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000.0 * tempR, 2) + " x 10", "-6", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(1000000.0 * tempR, 2) + "x 10" + " -6");
                } else if (tempR < 0.000001 && tempR >= 0.000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000.0 * tempR, 2) + " x 10", "-9", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(1000000000.0 * tempR, 2) + "x 10" + " -9");
                } else if (tempR < 0.000000001 && tempR >= 0.000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000000.0 * tempR, 2) + " x 10", "-12", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(1000000000000.0 * tempR, 2) + "x 10" + " -12");
                } else if (tempR < 0.000000000001 && tempR >= 0.000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000000000.0 * tempR, 2) + " x 10", "-15", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(1000000000000000.0 * tempR, 2) + "x 10" + " -15");
                } else if (tempR < 0.000000000000001 && tempR >= 0.000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000000000000.0 * tempR, 2) + " x 10", "-18",
                            "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=  " + MaestroA.rounder(1000000000000000000.0 * tempR, 2) + "x 10" + " -18");
                } else if (tempR < 0.000000000000000001 && tempR >= 0.000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000000000000000.0 * tempR, 2) + " x 10",
                            "-21", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(1000000000000000000000.0 * tempR, 2) + "x 10" + " -21");
                } else if (tempR < 0.000000000000000000001 && tempR >= 0.000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000000000000000000.0 * tempR, 2) + " x 10",
                            "-24", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(1000000000000000000000000.0 * tempR, 2) + "x 10" + " -24");
                } else if (tempR < 0.000000000000000000000001 && tempR >= 0.000000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000000000000000000000.0 * tempR, 2) + " x 10",
                            "-27", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(1000000000000000000000000000.0 * tempR, 2) + "x 10" + " -27");
                } else if (tempR < 0.000000000000000000000000001 && tempR >= 0.000000000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000000000000000000000000.0 * tempR, 2) + " x 10",
                            "-30", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(1000000000000000000000000000000.0 * tempR, 2) + "x 10" + " -30");
                } else if (tempR < 0.000000000000000000000000000001 && tempR != 0.0) {
                    MaestroG.superscripter("=   0.0", "", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   0.0");
                }
                // The imaginary magnitude runs through the same brackets as the real part,
                // prefixed with the sign separator and drawn at xinit3. For example, ZL = 2.5 -
                // j0.75 draws "=   2.5" at x = 65, sets stepx to that text's width, and then draws
                // " - j 0.75" at 65 + stepx.
                tempX = Math.abs(ZL.Imaginary());
                xinit3 = xinit2 + stepx;
                if (tempX < 1000 && tempX >= 0.001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 6), "", "", g, 11, xinit3, vstepinit);
                } else if (tempX == 0.0) {
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1000000.0 && tempX >= 1000) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.001 * tempX, 2) + " x 10", "3", "", g, 11,
                            xinit3, vstepinit);
                } else if (tempX < 1.0E9 && tempX >= 1000000.0) {
                    // For example, an imaginary magnitude of 7.25e7 falls in [1e6, 1e9) and reads
                    // 72.5 x 10 with superscript 6 after the sign separator.
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000001 * tempX, 2) + " x 10", "6", "", g, 11,
                            xinit3, vstepinit);
                } else if (tempX < 1.0E12 && tempX >= 1.0E9) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000000001 * tempX, 2) + " x 10", "9", "", g,
                            11, xinit3, vstepinit);
                } else if (tempX < 1.0E15 && tempX >= 1.0E12) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000000000001 * tempX, 2) + " x 10", "12", "",
                            g, 11, xinit3, vstepinit);
                } else if (tempX < 1.0E18 && tempX >= 1.0E15) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000000000000001 * tempX, 2) + " x 10", "15", "",
                            g, 11, xinit3, vstepinit);
                } else if (tempX < 1.0E21 && tempX >= 1.0E18) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000000000000000001 * tempX, 2) + " x 10", "18", "",
                            g, 11, xinit3, vstepinit);
                } else if (tempX < 1.0E24 && tempX >= 1.0E21) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000000000000000000001 * tempX, 2) + " x 10",
                            "21", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1.0E27 && tempX >= 1.0E24) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000000000000000000000001 * tempX, 2) + " x 10",
                            "24", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1.0E30 && tempX >= 1.0E27) {
                    MaestroG.superscripter(
                            sign + "" + MaestroA.rounder(0.000000000000000000000000001 * tempX, 2) + " x 10", "27", "", g, 11,
                            xinit3, vstepinit);
                } else if (tempX >= 1.0E30) {
                    MaestroG.superscripter(
                            sign + "" + MaestroA.rounder(0.000000000000000000000000000001 * tempX, 2) + " x 10", "30", "", g,
                            11, xinit3, vstepinit);
                } else if (tempX < 0.001 && tempX >= 0.000001) {
                    // As with the real part, [1e-6, 1e-3) is scaled by 1e6, so a magnitude of
                    // 2.5e-4 reads 250.0 x 10 with superscript -6.
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000.0 * tempX, 2) + " x 10", "-6", "", g, 11,
                            xinit3, vstepinit);
                } else if (tempX < 0.000001 && tempX >= 0.000000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000000.0 * tempX, 2) + " x 10", "-9", "", g,
                            11, xinit3, vstepinit);
                } else if (tempX < 0.000000001 && tempX >= 0.000000000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000000000.0 * tempX, 2) + " x 10", "-12", "",
                            g, 11, xinit3, vstepinit);
                } else if (tempX < 0.000000000001 && tempX >= 0.000000000000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000000000000.0 * tempX, 2) + " x 10", "-15",
                            "", g, 11, xinit3, vstepinit);
                } else if (tempX < 0.000000000000001 && tempX >= 0.000000000000000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000000000000000.0 * tempX, 2) + " x 10", "-18",
                            "", g, 11, xinit3, vstepinit);
                } else if (tempX < 0.000000000000000001 && tempX >= 0.000000000000000000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000000000000000000.0 * tempX, 2) + " x 10",
                            "-21", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 0.000000000000000000001 && tempX >= 0.000000000000000000000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000000000000000000000.0 * tempX, 2) + " x 10",
                            "-24", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 0.000000000000000000000001 && tempX >= 0.000000000000000000000000001) {
                    MaestroG.superscripter(sign + ""
                            + MaestroA.rounder(1000000000000000000000000000.0 * tempX, 2) + " x 10", "-27", "", g, 11,
                            xinit3, vstepinit);
                } else if (tempX < 0.000000000000000000000000001 && tempX >= 0.000000000000000000000000000001) {
                    MaestroG.superscripter(sign + ""
                            + MaestroA.rounder(1000000000000000000000000000000.0 * tempX, 2) + " x 10", "-30", "", g, 11,
                            xinit3, vstepinit);
                } else if (tempX < 0.000000000000000000000000000001 && tempX != 0.0) {
                    // Nonzero magnitudes below 1e-30 print as the sign followed by 0.0, so an
                    // imaginary part of -1e-31 shows " - j 0.0".
                    MaestroG.superscripter(sign + " 0.0", "", "", g, 11, xinit3, vstepinit);
                }
            }
            // Row 1 shows the load reflection coefficient in polar form: the magnitude, then an
            // angle sign and the angle in degrees.
            MaestroG.subscripterSS3(" " + Gamma, "L", "", g, 11, xinit + 1, vstepinit + vstep);
            // The magnitude is rounded to eight places first. If it rounds to 0.0, the angle is
            // forced to 0.0, since the argument of a zero value has no meaning. Otherwise Arg2 is
            // treated as radians and converted, so an Arg2 of π/4 prints 45.0.
            dtmp1 = MaestroA.rounder(GammaL.Magnitude(), 8);
            if (dtmp1 == 0.0) {
                dtmp2 = 0.0;
            } else {
                dtmp2 = MaestroA.rounder(GammaL.Arg2() * 180.0 / (Math.PI), 6);
            }
            // SansPLAIN receives three pieces: "=   " with the magnitude, the angle sign, and the
            // degree value followed by a degree mark.
            MaestroG.SansPLAIN("=   " + dtmp1, "  \u2220 ", "" + dtmp2 + " \u00ba", g, 11, xinit2, vstepinit + vstep);

            /**
             * Compute Gamma in
             */

            MaestroG.subscripterSS3("" + Gamma, "", "(d)", g, 11, xinit + 1, vstepinit + 3 * vstep);
            // Row 3 uses the same polar formatting for GammaIn, with the same zero-magnitude rule.
            // Its value is drawn one pixel above the row base, at 12 + 45 - 1 = 56.
            dtmp1 = MaestroA.rounder(GammaIn.Magnitude(), 8);
            if (dtmp1 == 0.0) {
                dtmp2 = 0.0;
            } else {
                dtmp2 = MaestroA.rounder(GammaIn.Arg2() * 180.0 / Math.PI, 6);
            }
            MaestroG.SansPLAIN("=   " + dtmp1, "  \u2220 ", "" + dtmp2 + " \u00ba", g, 11, xinit2, vstepinit + 3 * vstep - 1);

            /**
             * Compute Gamma in Check for IsOne, IsMinusOne
             */
            if (Complex.Real(GammaIn) > 0.999999 && Math.abs(Complex.Imaginary(GammaIn)) < 1.0E-6) {
                // GammaIn counts as +1 when its real part exceeds 0.999999 and its imaginary part
                // is under 1e-6 in size; for example, 0.9999995 + j2e-7 qualifies. The flags are
                // set here, before row 2 is drawn below, even though row 3 has already been drawn.
                Gamma_plusone = true;
                Gamma_minusone = false;
            } else if (Complex.Real(GammaIn) < -0.999999 && Math.abs(Complex.Imaginary(GammaIn)) < 1.0E-6) {
                // The -1 test mirrors the +1 test. Anything else, including a GammaIn near +j or
                // -j on the rim, clears both flags.
                Gamma_plusone = false;
                Gamma_minusone = true;
            } else {
                Gamma_plusone = false;
                Gamma_minusone = false;
            }

            // Row 2 symbol: z followed by "(d)", at baseline 42.
            MaestroG.subscripter("z", "", "(d)", g, 11, xinit, vstepinit + 2 * vstep);
            // For open, short or imaginary loads, a GammaIn near +1 prints ∞ and one near -1
            // prints 0.0 + j 0.0. The four tests overlap through IsLoadImaginary, but each pairing
            // with +1 leads to ∞ and each pairing with -1 leads to zero, so their order does not
            // change the result. A regular load never takes these shortcuts, even when GammaIn is
            // on the rim.
            if ((IsLoadOpen || IsLoadImaginary) && Gamma_plusone)
                MaestroG.subscripterInfinityOne("=    ", "", "", "", g, 11, xinit2, vstepinit + 2 * vstep);
            else if ((IsLoadOpen || IsLoadImaginary) && Gamma_minusone)
                MaestroG.subscripter("=    0.0 + j 0.0", "", "", g, 11, xinit2, vstepinit + 2 * vstep);
            else if ((IsLoadShort || IsLoadImaginary) && Gamma_plusone)
                MaestroG.subscripterInfinityOne("=    ", "", "", "", g, 11, xinit2, vstepinit + 2 * vstep);
            else if ((IsLoadShort || IsLoadImaginary) && Gamma_minusone)
                MaestroG.subscripter("=    0.0 + j 0.0", "", "", g, 11, xinit2, vstepinit + 2 * vstep);
            else {
                String sign;
                // The sign comes from Zin itself, while the real part below depends on the load
                // flags.
                if (Complex.Imaginary(Zin) >= 0) {
                    sign = plusj;
                } else {
                    sign = minusj;
                }
                // For open, short and imaginary loads the real part of Zin is replaced by 0.0 and
                // only its imaginary part is read from Zin. A regular load uses Zin's own real
                // part.
                if (IsLoadImaginary || IsLoadOpen || IsLoadShort) {
                    tempR = 0.0;
                } else if (IsLoadRegular) {
                    tempR = Zin.Real();
                }
                // The same bracket ladder as the load row, drawn at baseline 42. For example, a
                // real part of 0.0004 reads 400.0 x 10 with superscript -6.
                if (tempR < 1000 && tempR >= 0.001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR, 6), "", "", g, 11, xinit2, vstepinit + 2
                            * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR, 6));
                } else if (tempR == 0.0) {
                    // Zero real part, whether forced by the load flags or exact, prints "0.0" and
                    // reserves its width plus a space for the imaginary part.
                    MaestroG.superscripter("=    0.0", "", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=    0.0 ");
                } else if (tempR < 1000000.0 && tempR >= 1000) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.001 * tempR, 2) + " x 10", "3", "", g, 11, xinit2,
                            vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(0.001 * tempR, 2) + "x 10" + " 3");
                } else if (tempR < 1.0E9 && tempR >= 1000000.0) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000001 * tempR, 2) + " x 10", "6", "", g, 11,
                            xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(0.000001 * tempR, 2) + "x 10" + " 6");
                } else if (tempR < 1.0E12 && tempR >= 1.0E9) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000000001 * tempR, 2) + " x 10", "9", "", g, 11,
                            xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(0.000000001 * tempR, 2) + "x 10" + " 9");
                } else if (tempR < 1.0E15 && tempR >= 1.0E12) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000000000001 * tempR, 2) + " x 10", "12", "", g,
                            11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(0.000000000001 * tempR, 2) + "x 10" + " 12");
                } else if (tempR < 1.0E18 && tempR >= 1.0E15) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000000000000001 * tempR, 2) + " x 10", "15", "",
                            g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(0.000000000000001 * tempR, 2) + "x 10" + " 15");
                } else if (tempR < 1.0E21 && tempR >= 1.0E18) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000000000000000001 * tempR, 2) + " x 10", "18", "",
                            g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(0.000000000000000001 * tempR, 2) + "x 10" + " 18");
                } else if (tempR < 1.0E24 && tempR >= 1.0E21) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000000000000000000001 * tempR, 2) + " x 10", "21",
                            "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(0.000000000000000000001 * tempR, 2) + "x 10" + " 21");
                } else if (tempR < 1.0E27 && tempR >= 1.0E24) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000000000000000000000001 * tempR, 2) + " x 10",
                            "24", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(0.000000000000000000000001 * tempR, 2) + "x 10" + " 24");
                } else if (tempR < 1.0E30 && tempR >= 1.0E27) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000000000000000000000000001 * tempR, 2) + " x 10",
                            "27", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=  " + MaestroA.rounder(0.000000000000000000000000001 * tempR, 2) + "x 10" + " 27");
                } else if (tempR >= 1.0E30) {
                    MaestroG.superscripter("=   "
                            + MaestroA.rounder(0.000000000000000000000000000001 * tempR, 2) + " x 10", "30", "", g, 11,
                            xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(0.000000000000000000000000000001 * tempR, 2) + "x 10 30");
                } else if (tempR < 0.001 && tempR >= 0.000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000.0 * tempR, 2) + " x 10", "-6", "", g, 11,
                            xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(1000000.0 * tempR, 2) + "x 10" + " -6");
                } else if (tempR < 0.000001 && tempR >= 0.000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000.0 * tempR, 2) + " x 10", "-9", "", g, 11,
                            xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(1000000000.0 * tempR, 2) + "x 10" + " -9");
                } else if (tempR < 0.000000001 && tempR >= 0.000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000000.0 * tempR, 2) + " x 10", "-12", "", g,
                            11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(1000000000000.0 * tempR, 2) + "x 10" + " -12");
                } else if (tempR < 0.000000000001 && tempR >= 0.000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000000000.0 * tempR, 2) + " x 10", "-15", "",
                            g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(1000000000000000.0 * tempR, 2) + "x 10" + " -15");
                } else if (tempR < 0.000000000000001 && tempR >= 0.000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000000000000.0 * tempR, 2) + " x 10", "-18",
                            "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(1000000000000000000.0 * tempR, 2) + "x 10" + " -18");
                } else if (tempR < 0.000000000000000001 && tempR >= 0.000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000000000000000.0 * tempR, 2) + " x 10",
                            "-21", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(1000000000000000000000.0 * tempR, 2) + "x 10" + " -21");
                } else if (tempR < 0.000000000000000000001 && tempR >= 0.000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000000000000000000.0 * tempR, 2) + " x 10",
                            "-24", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(1000000000000000000000000.0 * tempR, 2) + "x 10" + " -24");
                } else if (tempR < 0.000000000000000000000001 && tempR >= 0.000000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000000000000000000000.0 * tempR, 2)
                            + " x 10", "-27", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(1000000000000000000000000000.0 * tempR, 2) + "x 10" + " -27");
                } else if (tempR < 0.000000000000000000000000001 && tempR >= 0.000000000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000000000000000000000000.0
                            * tempR, 2) + " x 10", "-30", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(1000000000000000000000000000000.0 * tempR, 2) + "x 10" + " -30");
                } else if (tempR < 0.000000000000000000000000000001 && tempR != 0.0) {
                    // As in the load row, a negative real part of Zin falls through every range to
                    // this branch and is drawn as 0.0.
                    MaestroG.superscripter("=   0.0", "", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   0.0");
                }
                // The imaginary magnitude of Zin is drawn at xinit3 = 65 + stepx. For example, Zin
                // = 0.4 + j1.2 reads "=   0.4" followed by " + j 1.2".
                tempX = Math.abs(Zin.Imaginary());
                xinit3 = xinit2 + stepx;
                if (tempX < 1000 && tempX >= 0.001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 6), "", "", g, 11, xinit3, vstepinit + 2
                            * vstep);
                } else if (tempX == 0.0) {
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1000000.0 && tempX >= 1000) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.001 * tempX, 2) + " x 10", "3", "", g, 11,
                            xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E9 && tempX >= 1000000.0) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000001 * tempX, 2) + " x 10", "6", "", g, 11,
                            xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E12 && tempX >= 1.0E9) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000000001 * tempX, 2) + " x 10", "9", "", g,
                            11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E15 && tempX >= 1.0E12) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000000000001 * tempX, 2) + " x 10", "12", "",
                            g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E18 && tempX >= 1.0E15) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000000000000001 * tempX, 2) + " x 10", "15", "",
                            g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E21 && tempX >= 1.0E18) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000000000000000001 * tempX, 2) + " x 10", "18", "",
                            g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E24 && tempX >= 1.0E21) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000000000000000000001 * tempX, 2) + " x 10",
                            "21", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E27 && tempX >= 1.0E24) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000000000000000000000001 * tempX, 2) + " x 10",
                            "24", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E30 && tempX >= 1.0E27) {
                    MaestroG.superscripter(
                            sign + "" + MaestroA.rounder(0.000000000000000000000000001 * tempX, 2) + " x 10", "27", "", g, 11,
                            xinit3, vstepinit + 2 * vstep);
                } else if (tempX >= 1.0E30) {
                    MaestroG.superscripter(
                            sign + "" + MaestroA.rounder(0.000000000000000000000000000001 * tempX, 2) + " x 10", "30", "", g,
                            11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 0.001 && tempX >= 0.000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000.0 * tempX, 2) + " x 10", "-6", "", g, 11,
                            xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 0.000001 && tempX >= 0.000000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000000.0 * tempX, 2) + " x 10", "-9", "", g,
                            11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 0.000000001 && tempX >= 0.000000000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000000000.0 * tempX, 2) + " x 10", "-12", "",
                            g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 0.000000000001) {
                    // Unlike the load row, this row stops its scaled small brackets at 1e-12. Any
                    // nonzero magnitude below 1e-12 prints " + j 0.0" whatever its sign.
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, xinit3, vstepinit + 2 * vstep);
                }
            }

            /**
             * Calculate Yin
             */
            vstepinit = vstepinit - 1;
            // vstepinit was lowered by one just before this call, so this row sits at 11 + 4 * 15
            // = 71. vstepinit is local, so the shift ends when paint returns.
            MaestroG.subscripter("y", "", "(d)", g, 11, xinit + 2, vstepinit + 4 * vstep);
            // Yin is checked on its own value rather than through the load flags. A zero real part
            // with imaginary part below -1e130 prints ∞, and an exact zero prints 0.0 + j 0.0.
            if (Complex.Real(Yin) == 0.0 && Complex.Imaginary(Yin) < -1.0E130) {
                MaestroG.subscripterInfinityOne("=    ", "", "", "", g, 11, xinit2, vstepinit + 4 * vstep);
            } else if (Complex.Real(Yin) == 0.0 && Complex.Imaginary(Yin) == 0.0) {
                MaestroG.subscripter("=    0.0 + j 0.0", "", "", g, 11, xinit2, vstepinit + 4 * vstep);
            } else {
                String sign;
                // As in the other rows, a zero imaginary part takes the plus separator.
                if (Complex.Imaginary(Yin) >= 0) {
                    sign = plusj;
                } else {
                    sign = minusj;
                }
                // Non-regular loads again show a zero real part; a regular load uses Yin's own
                // real part.
                if (IsLoadImaginary || IsLoadOpen || IsLoadShort) {
                    tempR = 0.0;
                } else if (IsLoadRegular) {
                    tempR = Yin.Real();
                }
                // Same real-part ladder as the rows above. For example, a real part of 0.8 reads
                // "=   0.8" at x = 65.
                if (tempR < 1000 && tempR >= 0.001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR, 6), "", "", g, 11, xinit2, vstepinit + 4
                            * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR, 6));
                } else if (tempR == 0.0) {
                    // With a zero real part, "0.0" is drawn only while the imaginary part of Yin
                    // is under 1e6 in size. Above that, the imaginary ladder below draws ∞ at
                    // xinit2, so only the ∞ text lands at the start of the value column. stepx is
                    // set either way.
                    if (Math.abs(Yin.Imaginary()) < 1.0E6) {
                        MaestroG.superscripter("=    0.0", "", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    }
                    stepx = fm.stringWidth("=    0.0 ");
                } else if (tempR < 1000000.0 && tempR >= 1000) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.001 * tempR, 2) + " x 10", "3", "", g, 11, xinit2,
                            vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(0.001 * tempR, 2) + "x 10" + " 3");

                } else if (tempR < 1.0E9 && tempR >= 1000000.0) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000001 * tempR, 2) + " x 10", "6", "", g, 11,
                            xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(0.000001 * tempR, 2) + "x 10" + " 6");

                } else if (tempR < 1.0E12 && tempR >= 1.0E9) {

                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000000001 * tempR, 2) + " x 10", "9", "", g, 11,
                            xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(0.000000001 * tempR, 2) + "x 10" + " 9");

                } else if (tempR < 1.0E15 && tempR >= 1.0E12) {

                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000000000001 * tempR, 2) + " x 10", "12", "", g,
                            11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   "
                            + MaestroA.rounder(0.000000000001 * tempR, 2)
                            + "x 10" + " 12");

                } else if (tempR < 1.0E18 && tempR >= 1.0E15) {

                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000000000000001 * tempR, 2) + " x 10", "15", "", g,
                            11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   "
                            + MaestroA.rounder(0.000000000000001 * tempR, 2) + "x 10" + " 15");
                } else if (tempR < 1.0E21 && tempR >= 1.0E18) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000000000000000001 * tempR, 2) + " x 10", "18", "", g,
                            11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   "
                            + MaestroA.rounder(0.000000000000000001 * tempR, 2) + "x 10" + " 18");
                } else if (tempR < 1.0E24 && tempR >= 1.0E21) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000000000000000000001 * tempR, 2) + " x 10", "21",
                            "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("="
                            + "   " + MaestroA.rounder(0.000000000000000000001 * tempR, 2) + "x 10" + " 21");

                } else if (tempR < 1.0E27 && tempR >= 1.0E24) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000000000000000000000001 * tempR, 2) + " x 10", "24",
                            "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("="
                            + "   " + MaestroA.rounder(0.000000000000000000000001 * tempR, 2) + "x 10" + " 24");
                } else if (tempR < 1.0E30 && tempR >= 1.0E27) {
                    MaestroG.superscripter(
                            "=   " + MaestroA.rounder(0.000000000000000000000000001 * tempR, 2) + " x 10", "27", "", g, 11,
                            xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("="
                            + "   " + MaestroA.rounder(0.000000000000000000000000001 * tempR, 2) + "x 10" + " 27");
                } else if (tempR >= 1.0E30) {
                    MaestroG.superscripter(
                            "=   " + MaestroA.rounder(0.000000000000000000000000000001 * tempR, 2) + " x 10", "30", "", g, 11,
                            xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(0.000000000000000000000000000001 * tempR, 2) + "x 10" + " 30");
                } else if (tempR < 0.001 && tempR >= 0.000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000.0 * tempR, 2) + " x 10", "-6", "", g, 11,
                            xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(1000000.0 * tempR, 2) + "x 10" + " -6");
                } else if (tempR < 0.000001 && tempR >= 0.000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000.0 * tempR, 2) + " x 10", "-9", "", g, 11,
                            xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(1000000000.0 * tempR, 2) + "x 10" + " -9");
                } else if (tempR < 0.000000001 && tempR >= 0.000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000000.0 * tempR, 2) + " x 10", "-12", "", g,
                            11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   "
                            + MaestroA.rounder(1000000000000.0 * tempR, 2) + "x 10" + " -12");
                } else if (tempR < 0.000000000001 && tempR >= 0.000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000000000.0 * tempR, 2) + " x 10", "-15", "", g,
                            11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   "
                            + MaestroA.rounder(1000000000000000.0 * tempR, 2) + "x 10" + " -15");
                } else if (tempR < 0.000000000000001 && tempR >= 0.000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000000000000.0 * tempR, 2) + " x 10", "-18", "",
                            g, 11, xinit2, vstepinit + 4 * vstep);

                    stepx = fm.stringWidth("=   "
                            + MaestroA.rounder(1000000000000000000.0 * tempR, 2) + "x 10" + " -18");
                } else if (tempR < 0.000000000000000001 && tempR >= 0.000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000000000000000.0 * tempR, 2) + " x 10", "-21",
                            "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   "
                            + MaestroA.rounder(1000000000000000000000.0 * tempR, 2) + "x 10" + " -21");
                } else if (tempR < 0.000000000000000000001 && tempR >= 0.000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000000000000000000.0 * tempR, 2) + " x 10",
                            "-24", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   "
                            + MaestroA.rounder(1000000000000000000000000.0 * tempR, 2) + "x 10" + " -24");
                } else if (tempR < 0.000000000000000000000001 && tempR >= 0.000000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000000000000000000000.0 * tempR, 2) + " x 10",
                            "-27", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(1000000000000000000000000000.0 * tempR, 2)
                            + "x 10 -27");
                } else if (tempR < 0.000000000000000000000000001 && tempR >= 0.000000000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000000000000000000000000.0
                            * tempR, 2) + " x 10", "-30", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   "
                            + MaestroA.rounder(1000000000000000000000000000000.0 * tempR, 2) + "x 10" + " -30");
                } else if (tempR < 0.000000000000000000000000000001 && tempR != 0.0) {
                    // "=   " + 0.0 builds the text "=   0.0", with three spaces where the zero
                    // branch above uses four.
                    MaestroG.superscripter("=   " + 0.0, "", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("="
                            + "   " + 0.0);
                }
                tempX = Math.abs(Yin.Imaginary());
                xinit3 = xinit2 + stepx;
                // The y(d) row has a short ladder. [1e-3, 1e3) is printed directly and [1e3, 1e6]
                // (1e6 included here) as x 10 with superscript 3. Anything above 1e6 is ∞, then
                // [1e-6, 1e-3) and [1e-9, 1e-6) are scaled, and smaller nonzero values print the
                // sign with 0.0. For example, Yin = 0 + j5000 for an imaginary load draws "=
                // 0.0" and then " + j 5.0 x 10" with superscript 3.
                if (tempX < 1000 && tempX >= 0.001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 6), "", "", g, 11, xinit3, vstepinit + 4
                            * vstep);
                } else if (tempX == 0.0) {
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX <= 1000000.0 && tempX >= 1000) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.001 * tempX, 2) + " x 10", "3", "", g, 11,
                            xinit3, vstepinit + 4 * vstep);
                } else if (tempX > 1000000.0) {
                    // The ∞ is drawn at xinit2 rather than xinit3, so it starts where the real
                    // part would start.
                    MaestroG.subscripterInfinityOne("=    ", "", "", "", g, 11, xinit2, vstepinit + 4 * vstep);
                } else if (tempX < 0.001 && tempX >= 0.000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000.0 * tempX, 2) + " x 10", "-6", "", g, 11,
                            xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 0.000001 && tempX >= 0.000000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000000.0 * tempX, 2) + " x 10", "-9", "", g, 11,
                            xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 0.000000001 && tempX != 0.0) {
                    // Any nonzero magnitude below 1e-9 prints the sign followed by 0.0.
                    MaestroG.superscripter(sign + " 0.0", "", "", g, 11, xinit3, vstepinit + 4 * vstep);
                }
            }
        }

        /**
         * For mode = 2 (y displayed first then z )
         */
        else if (mode == 2) {
            // Mode 2 classifies from YL and recomputes the flags on each paint, since the setters
            // leave them alone. A zero YL is open. A YL with zero real part and imaginary part
            // below -1e130, any YL above 1e100 in magnitude, or a ZL of magnitude zero is short. A
            // remaining zero real part is imaginary, and everything else is regular. For example,
            // YL = 0 + j0.4 is imaginary and YL = 3 - j1 is regular.
            if (Complex.Real(YL) == 0.0 && Complex.Imaginary(YL) == 0.0) {
                IsLoadShort = false;
                IsLoadOpen = true;
                IsLoadImaginary = false;
                IsLoadRegular = false;
            } else if ((Complex.Real(YL) == 0.0 && Complex.Imaginary(YL) < -1.0E130) || Complex.Magnitude(YL) > 1.0E100
                    || Complex.Magnitude(ZL) == 0.0) {
                IsLoadOpen = false;
                IsLoadShort = true;
                IsLoadImaginary = false;
                IsLoadRegular = false;
            } else if (Complex.Real(YL) == 0.0 && Complex.Imaginary(YL) != 0.0) {
                IsLoadImaginary = true;
                IsLoadShort = false;
                IsLoadOpen = false;
                IsLoadRegular = false;
            } else if ((Complex.Real(YL) != 0.0 && Complex.Imaginary(YL) != 0.0) || (Complex.Real(YL) != 0.0
                    && Complex.Imaginary(YL) == 0.0)) {
                IsLoadRegular = true;
                IsLoadShort = false;
                IsLoadOpen = false;
                IsLoadImaginary = false;
            }
            g.setColor(Color.black);

            // Row 0 in mode 2 shows y with subscript L. A short prints ∞ and an open prints 0.0 +
            // j 0.0, the reverse of mode 1's z row.
            MaestroG.subscripter(" y", "L", "", g, 11, xinit, vstepinit);

            if (IsLoadShort) {
                MaestroG.subscripterInfinityOne("=   ", "", "", "", g, 11, xinit2, vstepinit);
            } else if (IsLoadOpen) {
                MaestroG.subscripter("=   0.0 + j 0.0", "", "", g, 11, xinit2, vstepinit);
            } else {
                String sign;
                // The sign separator follows the sign of YL's imaginary part.
                if (Complex.Imaginary(YL) >= 0) {
                    sign = plusj;
                } else {
                    sign = minusj;
                }
                // Imaginary loads force 0.0 as the real part; regular ones use the real part of
                // YL.
                if (IsLoadImaginary) {
                    tempR = 0.0;
                } else if (IsLoadRegular) {
                    tempR = YL.Real();
                }
                // Direct range as before. For example, YL = 0.02 + j0.014 draws "=   0.02" and
                // then " + j 0.014".
                if (tempR < 1000 && tempR >= 0.001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR, 6), "", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("="
                            + "   " + MaestroA.rounder(tempR, 6));
                } else if (tempR == 0.0) {
                    // The zero text is built as "=   " + 0.0, which Java renders as "=   0.0". The
                    // measured width adds one space as a gap.
                    MaestroG.superscripter("=   " + 0.0, "", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("=   " + 0.0 + " ");
                } else if (tempR < 1000000.0 && tempR >= 1000) {
                    // The large brackets follow the same half-open thousand steps as in mode 1;
                    // for example, a real part of 4200 reads 4.2 x 10 with superscript 3.
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.001 * tempR, 2) + " x 10", "3", "", g, 11, xinit2,
                            vstepinit);
                    stepx = fm.stringWidth("="
                            + "   " + MaestroA.rounder(0.001 * tempR, 2) + "x 10" + " 3");
                } else if (tempR < 1.0E9 && tempR >= 1000000.0) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000001 * tempR, 2) + " x 10", "6", "", g, 11,
                            xinit2, vstepinit);
                    stepx = fm.stringWidth("="
                            + "   " + MaestroA.rounder(0.000001 * tempR, 2) + "x 10" + " 6");
                } else if (tempR < 1.0E12 && tempR >= 1.0E9) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000000001 * tempR, 2) + " x 10", "9", "", g, 11,
                            xinit2, vstepinit);
                    stepx = fm.stringWidth("="
                            + "   " + MaestroA.rounder(0.000000001 * tempR, 2) + "x 10" + " 9");
                } else if (tempR < 1.0E15 && tempR >= 1.0E12) {
                    MaestroG.superscripter(
                            "=   " + MaestroA.rounder(0.000000000001 * tempR, 2) + " x 10", "12", "", g, 11, xinit2,
                            vstepinit);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(0.000000000001 * tempR, 2) + "x 10" + " 12");
                } else if (tempR < 1.0E18 && tempR >= 1.0E15) {
                    MaestroG.superscripter(
                            "=   " + MaestroA.rounder(0.000000000000001 * tempR, 2) + " x 10", "15", "", g, 11, xinit2,
                            vstepinit);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(0.000000000000001 * tempR, 2) + "x 10" + " 15");
                } else if (tempR < 1.0E21 && tempR >= 1.0E18) {
                    MaestroG.superscripter("=   "
                            + MaestroA.rounder(0.000000000000000001 * tempR, 2) + " x 10", "18", "", g, 11, xinit2,
                            vstepinit);
                    stepx = fm.stringWidth("="
                            + " "
                            + MaestroA.rounder(0.000000000000000001 * tempR, 2) + "x 10" + " 18");
                } else if (tempR < 1.0E24 && tempR >= 1.0E21) {
                    MaestroG.superscripter(
                            "=   " + MaestroA.rounder(0.000000000000000000001 * tempR, 2) + " x 10", "21", "", g, 11,
                            xinit2, vstepinit);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(0.000000000000000000001 * tempR, 2) + "x 10" + " 21");

                } else if (tempR < 1.0E27 && tempR >= 1.0E24) {
                    MaestroG.superscripter(
                            "=   " + MaestroA.rounder(0.000000000000000000000001 * tempR, 2) + " x 10", "24", "", g, 11,
                            xinit2, vstepinit);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(0.000000000000000000000001 * tempR, 2) + "x 10" + " 24");

                } else if (tempR < 1.0E30 && tempR >= 1.0E27) {
                    MaestroG.superscripter("=   "
                            + MaestroA.rounder(0.000000000000000000000000001 * tempR, 2) + " x 10", "27", "", g, 11, xinit2,
                            vstepinit);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(0.000000000000000000000000001 * tempR, 2) + "x 10" + " 27");
                } else if (tempR >= 1.0E30) {
                    MaestroG.superscripter(
                            "=   " + MaestroA.rounder(0.000000000000000000000000000001 * tempR, 2) + " x 10", "30", "", g,
                            11, xinit2, vstepinit);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(0.000000000000000000000000000001 * tempR, 2) + "x 10" + " 30");

                } else if (tempR < 0.001 && tempR >= 0.000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000.0 * tempR, 2) + " x 10", "-6", "", g, 11,
                            xinit2, vstepinit);
                    stepx = fm.stringWidth("="
                            + "   " + MaestroA.rounder(1000000.0 * tempR, 2) + "x 10" + " -6");
                } else if (tempR < 0.000001 && tempR >= 0.000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000.0 * tempR, 2) + " x 10", "-9", "", g, 11,
                            xinit2, vstepinit);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(1000000000.0 * tempR, 2) + "x 10" + " -9");
                } else if (tempR < 0.000000001 && tempR >= 0.000000000001) {
                    MaestroG.superscripter("=   "
                            + MaestroA.rounder(1000000000000.0 * tempR, 2) + " x 10", "-12", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(1000000000000.0 * tempR, 2) + "x 10" + " -12");
                } else if (tempR < 0.000000000001 && tempR >= 0.000000000000001) {
                    MaestroG.superscripter(
                            "=   " + MaestroA.rounder(1000000000000000.0 * tempR, 2) + " x 10", "-15", "", g, 11, xinit2,
                            vstepinit);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(1000000000000000.0 * tempR, 2) + "x 10" + " -15");
                } else if (tempR < 0.000000000000001 && tempR >= 0.000000000000000001) {
                    MaestroG.superscripter("=   "
                            + MaestroA.rounder(1000000000000000000.0 * tempR, 2) + " x 10", "-18", "", g, 11, xinit2,
                            vstepinit);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(1000000000000000000.0 * tempR, 2) + "x 10" + " -18");
                } else if (tempR < 0.000000000000000001 && tempR >= 0.000000000000000000001) {
                    MaestroG.superscripter("=   "
                            + MaestroA.rounder(1000000000000000000000.0 * tempR, 2) + " x 10", "-21", "", g, 11, xinit2,
                            vstepinit);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(1000000000000000000000.0 * tempR, 2) + "x 10" + " -21");
                } else if (tempR < 0.000000000000000000001 && tempR >= 0.000000000000000000000001) {
                    MaestroG.superscripter(
                            "=   " + MaestroA.rounder(1000000000000000000000000.0 * tempR, 2) + " x 10", "-24", "", g, 11,
                            xinit2, vstepinit);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(1000000000000000000000000.0 * tempR, 2) + "x 10" + " -24");
                } else if (tempR < 0.000000000000000000000001 && tempR >= 0.000000000000000000000000001) {
                    MaestroG.superscripter(
                            "=   "
                                    + MaestroA.rounder(1000000000000000000000000000.0 * tempR, 2) + " x 10", "-27", "", g, 11,
                            xinit2, vstepinit);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(1000000000000000000000000000.0 * tempR, 2)
                            + "x 10" + " -27");
                } else if (tempR < 0.000000000000000000000000001 && tempR >= 0.000000000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000000000000000000000000.0
                            * tempR, 2) + " x 10", "-30", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(1000000000000000000000000000000.0 * tempR, 2) + "x 10" + " -30");
                } else if (tempR < 0.000000000000000000000000000001 && tempR != 0.0) {
                    MaestroG.superscripter("=   " + 0.0, "", "", g, 11, xinit2, vstepinit);
                    stepx = fm.stringWidth("="
                            + "   " + 0.0);
                }
                // The imaginary part of YL runs the full ladder, from exponent 30 down to -30,
                // before the final sign-with-0.0 branch.
                tempX = Math.abs(YL.Imaginary());
                xinit3 = xinit2 + stepx;
                if (tempX < 1000 && tempX >= 0.001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 6), "", "", g, 11, xinit3, vstepinit);
                } else if (tempX == 0.0) {
                    // A zero imaginary part prints " + j 0.0" regardless of sign.
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 1000000.0 && tempX >= 1000) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.001 * tempX, 2) + " x 10", "3", "", g, 11,
                            xinit3, vstepinit);
                } else if (tempX < 1.0E9 && tempX >= 1000000.0) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000001 * tempX, 2) + " x 10", "6", "", g, 11,
                            xinit3, vstepinit);
                } else if (tempX < 1.0E12 && tempX >= 1.0E9) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000000001 * tempX, 2) + " x 10", "9", "", g, 11,
                            xinit3, vstepinit);
                } else if (tempX < 1.0E15 && tempX >= 1.0E12) {
                    MaestroG.superscripter(
                            sign + "" + MaestroA.rounder(0.000000000001 * tempX, 2) + " x 10", "12", "", g, 11, xinit3,
                            vstepinit);
                } else if (tempX < 1.0E18 && tempX >= 1.0E15) {
                    MaestroG.superscripter(
                            sign + "" + MaestroA.rounder(0.000000000000001 * tempX, 2) + " x 10", "15", "", g, 11, xinit3,
                            vstepinit);
                } else if (tempX < 1.0E21 && tempX >= 1.0E18) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000000000000000001 * tempX, 2) + " x 10", "18", "",
                            g, 11, xinit3, vstepinit);
                } else if (tempX < 1.0E24 && tempX >= 1.0E21) {
                    MaestroG.superscripter(
                            sign + "" + MaestroA.rounder(0.000000000000000000001 * tempX, 2) + " x 10", "21", "", g, 11,
                            xinit3, vstepinit);
                } else if (tempX < 1.0E27 && tempX >= 1.0E24) {
                    MaestroG.superscripter(
                            sign + "" + MaestroA.rounder(0.000000000000000000000001 * tempX, 2) + " x 10", "24", "", g, 11,
                            xinit3, vstepinit);
                } else if (tempX < 1.0E30 && tempX >= 1.0E27) {
                    MaestroG.superscripter(sign
                            + "" + MaestroA.rounder(0.000000000000000000000000001 * tempX, 2) + " x 10", "27", "", g, 11,
                            xinit3, vstepinit);
                } else if (tempX >= 1.0E30) {
                    MaestroG.superscripter(
                            sign + "" + MaestroA.rounder(0.000000000000000000000000000001 * tempX, 2) + " x 10", "30", "", g,
                            11, xinit3, vstepinit);
                } else if (tempX < 0.001 && tempX >= 0.000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000.0 * tempX, 2) + " x 10", "-6", "", g, 11,
                            xinit3, vstepinit);
                } else if (tempX < 0.000001 && tempX >= 0.000000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000000.0 * tempX, 2) + " x 10", "-9", "", g, 11,
                            xinit3, vstepinit);
                } else if (tempX < 0.000000001 && tempX >= 0.000000000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000000000.0 * tempX, 2) + " x 10", "-12", "", g,
                            11, xinit3, vstepinit);
                } else if (tempX < 0.000000000001 && tempX >= 0.000000000000001) {
                    MaestroG.superscripter(
                            sign + "" + MaestroA.rounder(1000000000000000.0 * tempX, 2) + " x 10", "-15", "", g, 11,
                            xinit3, vstepinit);
                } else if (tempX < 0.000000000000001 && tempX >= 0.000000000000000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000000000000000.0 * tempX, 2) + " x 10", "-18",
                            "", g, 11, xinit3, vstepinit);
                } else if (tempX < 0.000000000000000001 && tempX >= 0.000000000000000000001) {
                    MaestroG.superscripter(
                            sign + "" + MaestroA.rounder(1000000000000000000000.0 * tempX, 2) + " x 10", "-21", "", g, 11,
                            xinit3, vstepinit);
                } else if (tempX < 0.000000000000000000001 && tempX >= 0.000000000000000000000001) {
                    MaestroG.superscripter(
                            sign + "" + MaestroA.rounder(1000000000000000000000000.0 * tempX, 2) + " x 10", "-24", "", g,
                            11, xinit3, vstepinit);
                } else if (tempX < 0.000000000000000000000001 && tempX >= 0.000000000000000000000000001) {
                    MaestroG.superscripter(sign
                            + "" + MaestroA.rounder(1000000000000000000000000000.0 * tempX, 2) + " x 10", "-27", "", g, 11,
                            xinit3, vstepinit);
                } else if (tempX < 0.000000000000000000000000001 && tempX >= 0.000000000000000000000000000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000000000000000000000000000.0
                            * tempX, 2) + " x 10", "-30", "", g, 11, xinit3, vstepinit);
                } else if (tempX < 0.000000000000000000000000000001 && tempX != 0.0) {
                    MaestroG.superscripter(sign + " 0.0", "", "", g, 11, xinit3, vstepinit);
                }
            }

            // Calculate Gamma now

            MaestroG.subscripterSS3(" " + Gamma, "L", "", g, 11, xinit + 1, vstepinit + vstep);

            // Mode 2 draws both Γ symbols first and then both values. Rows 1 and 3 keep the same
            // baselines as in mode 1, except that the Γ(d) value is not raised by a pixel here.
            MaestroG.subscripterSS3("" + Gamma, "", "(d)", g, 11, xinit + 1, vstepinit + 3 * vstep);

            // Same rule as mode 1: a magnitude that rounds to zero at eight places gets an angle
            // of 0.0 instead of a computed argument.
            dtmp1 = MaestroA.rounder(GammaL.Magnitude(), 8);
            if (dtmp1 == 0.0) {
                dtmp2 = 0.0;
            } else {
                dtmp2 = MaestroA.rounder(GammaL.Arg2() * 180.0 / (Math.PI), 6);
            }
            MaestroG.SansPLAIN("=   " + dtmp1, "  \u2220 ", "" + dtmp2 + " \u00ba", g, 11, xinit2, vstepinit + vstep);
            // GammaIn follows the same path, drawn on row 3 at baseline 57.
            dtmp1 = MaestroA.rounder(GammaIn.Magnitude(), 8);
            if (dtmp1 == 0.0) {
                dtmp2 = 0.0;
            } else {
                dtmp2 = MaestroA.rounder(GammaIn.Arg2() * 180.0 / (Math.PI), 6);
            }
            MaestroG.SansPLAIN("=   " + dtmp1, "  \u2220 ", "" + dtmp2 + " \u00ba", g, 11, xinit2, vstepinit + 3 * vstep);

            /**
             * Compute Gamma in Check for IsOne, IsMinusOne
             */
            if (Complex.Real(GammaIn) > 0.999999 && Math.abs(Complex.Imaginary(GammaIn)) < 1.0E-6) {
                // The rim flags are set before y(d) and z(d) are drawn, since both rows depend on
                // them.
                Gamma_plusone = true;
                Gamma_minusone = false;
            } else if (Complex.Real(GammaIn) < -0.999999 && Math.abs(Complex.Imaginary(GammaIn)) < 1.0E-6) {
                Gamma_plusone = false;
                Gamma_minusone = true;
            } else {
                Gamma_plusone = false;
                Gamma_minusone = false;
            }

            // Calculation of y (d)

            MaestroG.subscripter("y", "", "(d)", g, 11, xinit + 2, vstepinit + 2 * vstep);
            // Row 2 in mode 2 is y(d), so the rim results are swapped relative to z. For open,
            // short or imaginary loads, a GammaIn near -1 gives ∞ and one near +1 gives 0.0 + j
            // 0.0.
            if ((IsLoadOpen || IsLoadImaginary) && Gamma_minusone)
                MaestroG.subscripterInfinityOne("=   ", "", "", "", g, 11, xinit2, vstepinit + 2 * vstep);
            else if ((IsLoadOpen || IsLoadImaginary) && Gamma_plusone)
                MaestroG.subscripter("=   0.0 + j 0.0", "", "", g, 11, xinit2, vstepinit + 2 * vstep);
            else if ((IsLoadShort || IsLoadImaginary) && Gamma_minusone)
                MaestroG.subscripterInfinityOne("=   ", "", "", "", g, 11, xinit2, vstepinit + 2 * vstep);
            else if ((IsLoadShort || IsLoadImaginary) && Gamma_plusone)
                MaestroG.subscripter("=   0.0 + j 0.0", "", "", g, 11, xinit2, vstepinit + 2 * vstep);
            else {
                String sign;
                // The sign separator follows Yin's imaginary part.
                if (Complex.Imaginary(Yin) >= 0) {
                    sign = plusj;
                } else {
                    sign = minusj;
                }
                // Non-regular loads show a zero real part; regular ones use Yin's real part. Yin
                // is written by setZin or setYin together with Zin, so both rows at d come from
                // the same input.
                if (IsLoadImaginary || IsLoadOpen || IsLoadShort) {
                    tempR = 0.0;
                } else if (IsLoadRegular) {
                    tempR = Yin.Real();
                }
                // Same ladder as the load row. For example, a real part of 3.2e9 falls in [1e9,
                // 1e12) and reads 3.2 x 10 with superscript 9.
                if (tempR < 1000 && tempR >= 0.001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR, 6), "", "", g, 11, xinit2, vstepinit + 2
                            * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR, 6));
                } else if (tempR == 0.0) {
                    // A zero real part reserves the width of "=   0.0 " so the imaginary part
                    // starts after a gap.
                    MaestroG.superscripter("=   " + 0.0, "", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("=   " + 0.0 + " ");
                } else if (tempR < 1000000.0 && tempR >= 1000) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.001 * tempR, 2) + " x 10", "3", "", g, 11, xinit2,
                            vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("="
                            + "   " + MaestroA.rounder(0.001 * tempR, 2) + "x 10" + " 3");
                } else if (tempR < 1.0E9 && tempR >= 1000000.0) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000001 * tempR, 2) + " x 10", "6", "", g, 11,
                            xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("="
                            + "   " + MaestroA.rounder(0.000001 * tempR, 2) + "x 10" + " 6");
                } else if (tempR < 1.0E12 && tempR >= 1.0E9) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000000001 * tempR, 2) + " x 10", "9", "", g, 11,
                            xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("="
                            + "   " + MaestroA.rounder(0.000000001 * tempR, 2) + "x 10" + " 9");
                } else if (tempR < 1.0E15 && tempR >= 1.0E12) {
                    MaestroG.superscripter(
                            "=   " + MaestroA.rounder(0.000000000001 * tempR, 2) + " x 10", "12", "", g, 11, xinit2,
                            vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(0.000000000001 * tempR, 2) + "x 10" + " 12");
                } else if (tempR < 1.0E18 && tempR >= 1.0E15) {
                    MaestroG.superscripter(
                            "=   " + MaestroA.rounder(0.000000000000001 * tempR, 2) + " x 10", "15", "", g, 11, xinit2,
                            vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(0.000000000000001 * tempR, 2) + "x 10" + " 15");
                } else if (tempR < 1.0E21 && tempR >= 1.0E18) {
                    MaestroG.superscripter(
                            "=   " + MaestroA.rounder(0.000000000000000001 * tempR, 2) + " x 10", "18", "", g, 11, xinit2,
                            vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(0.000000000000000001 * tempR, 2) + "x 10" + " 18");

                } else if (tempR < 1.0E24 && tempR >= 1.0E21) {
                    MaestroG.superscripter(
                            "=   " + MaestroA.rounder(0.000000000000000000001 * tempR, 2) + " x 10", "21", "", g, 11, xinit2,
                            vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(0.000000000000000000001 * tempR, 2) + "x 10" + " 21");
                } else if (tempR < 1.0E27 && tempR >= 1.0E24) {
                    MaestroG.superscripter(
                            "=   " + MaestroA.rounder(0.000000000000000000000001 * tempR, 2) + " x 10", "24", "", g, 11, xinit2,
                            vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(0.000000000000000000000001 * tempR, 2) + "x 10" + " 24");
                } else if (tempR < 1.0E30 && tempR >= 1.0E27) {
                    MaestroG.superscripter(
                            "=   "
                                    + MaestroA.rounder(0.000000000000000000000000001 * tempR, 2) + " x 10", "27", "", g, 11,
                            xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(0.000000000000000000000000001 * tempR, 2) + "x 10" + " 27");

                } else if (tempR >= 1.0E30) {
                    MaestroG.superscripter(
                            "=   "
                                    + MaestroA.rounder(0.000000000000000000000000000001 * tempR, 2) + " x 10", "30", "", g, 11,
                            xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(0.000000000000000000000000000001 * tempR, 2) + "x 10" + " 30");

                } else if (tempR < 0.001 && tempR >= 0.000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000.0 * tempR, 2) + " x 10", "-6", "", g, 11,
                            xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("="
                            + "   " + MaestroA.rounder(1000000.0 * tempR, 2) + "x 10" + " -6");

                } else if (tempR < 0.000001 && tempR >= 0.000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000.0 * tempR, 2) + " x 10", "-9", "", g, 11,
                            xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(1000000000.0 * tempR, 2) + "x 10" + " -9");

                } else if (tempR < 0.000000001 && tempR >= 0.000000000001) {
                    MaestroG.superscripter(
                            "=   "
                                    + MaestroA.rounder(1000000000000.0 * tempR, 2) + " x 10", "-12", "", g, 11, xinit2,
                            vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(1000000000000.0 * tempR, 2) + "x 10" + " -12");

                } else if (tempR < 0.000000000001 && tempR >= 0.000000000000001) {
                    MaestroG.superscripter(
                            "=   "
                                    + MaestroA.rounder(1000000000000000.0 * tempR, 2) + " x 10", "-15", "", g, 11, xinit2,
                            vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(1000000000000000.0 * tempR, 2) + "x 10" + " -15");

                } else if (tempR < 0.000000000000001 && tempR >= 0.000000000000000001) {
                    MaestroG.superscripter(
                            "=   "
                                    + MaestroA.rounder(1000000000000000000.0 * tempR, 2) + " x 10", "-18", "", g, 11, xinit2,
                            vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(1000000000000000000.0 * tempR, 2) + "x 10" + " -18");

                } else if (tempR < 0.000000000000000001 && tempR >= 0.000000000000000000001) {
                    MaestroG.superscripter(
                            "=   "
                                    + MaestroA.rounder(1000000000000000000000.0 * tempR, 2) + " x 10", "-21", "", g, 11, xinit2,
                            vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(1000000000000000000000.0 * tempR, 2) + "x 10" + " -21");

                } else if (tempR < 0.000000000000000000001 && tempR >= 0.000000000000000000000001) {
                    MaestroG.superscripter(
                            "=   "
                                    + MaestroA.rounder(1000000000000000000000000.0 * tempR, 2) + " x 10", "-24", "", g, 11,
                            xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(1000000000000000000000000.0 * tempR, 2) + "x 10" + " -24");

                } else if (tempR < 0.000000000000000000000001 && tempR >= 0.000000000000000000000000001) {
                    MaestroG.superscripter(
                            "=   "
                                    + MaestroA.rounder(1000000000000000000000000000.0 * tempR, 2) + " x 10", "-27", "", g, 11,
                            xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(1000000000000000000000000000.0 * tempR, 2) + "x 10" + " -27");

                } else if (tempR < 0.000000000000000000000000001 && tempR >= 0.000000000000000000000000000001) {
                    MaestroG.superscripter(
                            "=   "
                                    + MaestroA.rounder(1000000000000000000000000000000.0 * tempR, 2) + " x 10", "-30", "", g, 11,
                            xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(1000000000000000000000000000000.0 * tempR, 2) + "x 10" + " -30");

                } else if (tempR < 0.000000000000000000000000000001 && tempR != 0.0) {
                    MaestroG.superscripter("=   " + 0.0, "", "", g, 11, xinit2, vstepinit + 2 * vstep);
                    stepx = fm.stringWidth("="
                            + "   " + 0.0);
                }
                // Unlike the y(d) row in mode 1, this one has no ∞ cutoff: it runs the full ladder
                // up to exponent 30 and down to -30.
                tempX = Math.abs(Yin.Imaginary());
                xinit3 = xinit2 + stepx;
                // For example, an imaginary magnitude of 0.35 is drawn directly as " + j 0.35" or
                // " - j 0.35", depending on the sign of Yin's imaginary part.
                if (tempX < 1000 && tempX >= 0.001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 6), "", "", g, 11, xinit3, vstepinit + 2
                            * vstep);
                } else if (tempX == 0.0) {
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1000000.0 && tempX >= 1000) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.001 * tempX, 2) + " x 10", "3", "", g, 11,
                            xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E9 && tempX >= 1000000.0) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000001 * tempX, 2) + " x 10", "6", "", g, 11,
                            xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E12 && tempX >= 1.0E9) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000000001 * tempX, 2) + " x 10", "9", "", g,
                            11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E15 && tempX >= 1.0E12) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000000000001 * tempX, 2) + " x 10", "12", "",
                            g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E18 && tempX >= 1.0E15) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000000000000001 * tempX, 2) + " x 10", "15", "",
                            g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E21 && tempX >= 1.0E18) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000000000000000001 * tempX, 2) + " x 10", "18", "",
                            g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E24 && tempX >= 1.0E21) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000000000000000000001 * tempX, 2) + " x 10",
                            "21", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E27 && tempX >= 1.0E24) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000000000000000000000001 * tempX, 2) + " x 10",
                            "24", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 1.0E30 && tempX >= 1.0E27) {
                    MaestroG.superscripter(
                            sign + "" + MaestroA.rounder(0.000000000000000000000000001 * tempX, 2) + " x 10", "27", "", g, 11,
                            xinit3, vstepinit + 2 * vstep);
                } else if (tempX >= 1.0E30) {
                    MaestroG.superscripter(
                            sign + "" + MaestroA.rounder(0.000000000000000000000000000001 * tempX, 2) + " x 10", "30", "", g,
                            11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 0.001 && tempX >= 0.000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000.0 * tempX, 2) + " x 10", "-6", "", g, 11,
                            xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 0.000001 && tempX >= 0.000000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000000.0 * tempX, 2) + " x 10", "-9", "", g, 11,
                            xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 0.000000001 && tempX >= 0.000000000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000000000.0 * tempX, 2) + " x 10", "-12", "",
                            g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 0.000000000001 && tempX >= 0.000000000000001) {
                    MaestroG.superscripter(
                            sign + "" + MaestroA.rounder(1000000000000000.0 * tempX, 2) + " x 10", "-15", "", g, 11, xinit3,
                            vstepinit + 2 * vstep);
                } else if (tempX < 0.000000000000001 && tempX >= 0.000000000000000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000000000000000.0 * tempX, 2) + " x 10", "-18",
                            "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 0.000000000000000001 && tempX >= 0.000000000000000000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000000000000000000.0 * tempX, 2) + " x 10",
                            "-21", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 0.000000000000000000001 && tempX >= 0.000000000000000000000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000000000000000000000.0 * tempX, 2) + " x 10",
                            "-24", "", g, 11, xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 0.000000000000000000000001 && tempX >= 0.000000000000000000000000001) {
                    MaestroG.superscripter(sign
                            + "" + MaestroA.rounder(1000000000000000000000000000.0 * tempX, 2) + " x 10", "-27", "", g, 11,
                            xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 0.000000000000000000000000001 && tempX >= 0.000000000000000000000000000001) {
                    MaestroG.superscripter(sign
                            + "" + MaestroA.rounder(1000000000000000000000000000000.0 * tempX, 2) + " x 10", "-30", "", g, 11,
                            xinit3, vstepinit + 2 * vstep);
                } else if (tempX < 0.000000000000000000000000000001 && tempX != 0.0) {
                    // Nonzero magnitudes below 1e-30 print only the sign with 0.0.
                    MaestroG.superscripter(sign + " 0.0", "", "", g, 11, xinit3, vstepinit + 2 * vstep);
                }
            }

            // Calculate z(d)
            MaestroG.subscripter("z", "", "(d)", g, 11, xinit, vstepinit + 4 * vstep);
            // Row 4, z(d), follows the same rim rule as mode 1's z(d): for open, short or
            // imaginary loads, a GammaIn near +1 prints ∞ and one near -1 prints 0.0 + j 0.0. The
            // four tests are written in a different order but give the same result.
            if ((IsLoadOpen || IsLoadImaginary) && Gamma_plusone) {
                MaestroG.subscripterInfinityOne("=   ", "", "", "", g, 11, xinit2, vstepinit + 4 * vstep);
            } else if ((IsLoadOpen || IsLoadImaginary) && Gamma_minusone) {
                MaestroG.subscripter("=   0.0 + j 0.0", "", "", g, 11, xinit2, vstepinit + 4 * vstep);
            } else if ((IsLoadShort || IsLoadImaginary) && Gamma_minusone) {
                MaestroG.subscripter("=   0.0 + j 0.0", "", "", g, 11, xinit2, vstepinit + 4 * vstep);
            } else if ((IsLoadShort || IsLoadImaginary) && Gamma_plusone) {
                MaestroG.subscripterInfinityOne("=   ", "", "", "", g, 11, xinit2, vstepinit + 4 * vstep);
            } else {
                String sign;
                // The sign separator follows Zin's imaginary part.
                if (Complex.Imaginary(Zin) >= 0) {
                    sign = plusj;
                } else {
                    sign = minusj;
                }
                // Non-regular loads again show 0.0 as the real part; regular ones read Zin's own
                // real part.
                if (IsLoadImaginary || IsLoadOpen || IsLoadShort) {
                    tempR = 0.0;
                } else if (IsLoadRegular) {
                    tempR = Zin.Real();
                }
                // Same ladder as the load row. For example, a real part of 1.5e-10 falls in
                // [1e-12, 1e-9), is multiplied by 1e12 and reads 150.0 x 10 with superscript -12.
                if (tempR < 1000 && tempR >= 0.001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(tempR, 6), "", "", g, 11, xinit2, vstepinit + 4
                            * vstep);
                    stepx = fm.stringWidth("=   " + MaestroA.rounder(tempR, 6));
                } else if (tempR == 0.0) {
                    // The zero text "=   0.0" reserves its width plus a space.
                    MaestroG.superscripter("=   " + 0.0, "", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("=   " + 0.0 + " ");
                } else if (tempR < 1000000.0 && tempR >= 1000) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.001 * tempR, 2) + " x 10", "3", "", g, 11, xinit2,
                            vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("="
                            + "   " + MaestroA.rounder(0.001 * tempR, 2) + "x 10" + " 3");
                } else if (tempR < 1.0E9 && tempR >= 1000000.0) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000001 * tempR, 2) + " x 10", "6", "", g, 11,
                            xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("="
                            + "   " + MaestroA.rounder(0.000001 * tempR, 2) + "x 10" + " 6");
                } else if (tempR < 1.0E12 && tempR >= 1.0E9) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(0.000000001 * tempR, 2) + " x 10", "9", "", g, 11,
                            xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("="
                            + "   " + MaestroA.rounder(0.000000001 * tempR, 2) + "x 10" + " 9");
                } else if (tempR < 1.0E15 && tempR >= 1.0E12) {
                    MaestroG.superscripter(
                            "=   " + MaestroA.rounder(0.000000000001 * tempR, 2) + " x 10", "12", "", g, 11, xinit2,
                            vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(0.000000000001 * tempR, 2) + "x 10" + " 12");
                } else if (tempR < 1.0E18 && tempR >= 1.0E15) {
                    MaestroG.superscripter(
                            "=   " + MaestroA.rounder(0.000000000000001 * tempR, 2) + " x 10", "15", "", g, 11, xinit2,
                            vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(0.000000000000001 * tempR, 2) + "x 10" + " 15");
                } else if (tempR < 1.0E21 && tempR >= 1.0E18) {
                    MaestroG.superscripter(
                            "=   " + MaestroA.rounder(0.000000000000000001 * tempR, 2) + " x 10", "18", "", g, 11, xinit2,
                            vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(0.000000000000000001 * tempR, 2) + "x 10" + " 18");
                } else if (tempR < 1.0E24 && tempR >= 1.0E21) {
                    MaestroG.superscripter(
                            "=   " + MaestroA.rounder(0.000000000000000000001 * tempR, 2) + " x 10", "21", "", g, 11, xinit2,
                            vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(0.000000000000000000001 * tempR, 2) + "x 10" + " 21");
                } else if (tempR < 1.0E27 && tempR >= 1.0E24) {
                    MaestroG.superscripter(
                            "=   " + MaestroA.rounder(0.000000000000000000000001 * tempR, 2) + " x 10", "24", "", g, 11, xinit2,
                            vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(0.000000000000000000000001 * tempR, 2) + "x 10" + " 24");
                } else if (tempR < 1.0E30 && tempR >= 1.0E27) {
                    MaestroG.superscripter(
                            "=   "
                                    + MaestroA.rounder(0.000000000000000000000000001 * tempR, 2) + " x 10", "27", "", g, 11,
                            xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(0.000000000000000000000000001 * tempR, 2) + "x 10" + " 27");
                } else if (tempR >= 1.0E30) {
                    MaestroG.superscripter(
                            "=   "
                                    + MaestroA.rounder(0.000000000000000000000000000001 * tempR, 2) + " x 10", "30", "", g, 11,
                            xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(0.000000000000000000000000000001 * tempR, 2) + "x 10" + " 30");
                } else if (tempR < 0.001 && tempR >= 0.000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000.0 * tempR, 2) + " x 10", "-6", "", g, 11,
                            xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("="
                            + "   " + MaestroA.rounder(1000000.0 * tempR, 2) + "x 10" + " -6");

                } else if (tempR < 0.000001 && tempR >= 0.000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1000000000.0 * tempR, 2) + " x 10", "-9", "", g, 11,
                            xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(1000000000.0 * tempR, 2) + "x 10" + " -9");

                } else if (tempR < 0.000000001 && tempR >= 0.000000000001) {
                    MaestroG.superscripter("=   "
                            + MaestroA.rounder(1000000000000.0 * tempR, 2) + " x 10", "-12", "", g, 11, xinit2,
                            vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(1000000000000.0 * tempR, 2) + "x 10" + " -12");
                } else if (tempR < 0.000000000001 && tempR >= 0.000000000000001) {
                    MaestroG.superscripter(
                            "=   " + MaestroA.rounder(1000000000000000.0 * tempR, 2) + " x 10", "-15", "", g, 11, xinit2,
                            vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(1000000000000000.0 * tempR, 2) + "x 10" + " -15");
                } else if (tempR < 0.000000000000001 && tempR >= 0.000000000000000001) {
                    MaestroG.superscripter("=   "
                            + MaestroA.rounder(1000000000000000000.0 * tempR, 2) + " x 10", "-18", "", g, 11, xinit2,
                            vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(1000000000000000000.0 * tempR, 2) + "x 10" + " -18");
                } else if (tempR < 0.000000000000000001 && tempR >= 0.000000000000000000001) {
                    MaestroG.superscripter("=   "
                            + MaestroA.rounder(1000000000000000000000.0 * tempR, 2) + " x 10", "-21", "", g, 11, xinit2,
                            vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(1000000000000000000000.0 * tempR, 2) + "x 10" + " -21");
                } else if (tempR < 0.000000000000000000001 && tempR >= 0.000000000000000000000001) {
                    MaestroG.superscripter("=   "
                            + MaestroA.rounder(1000000000000000000000000.0 * tempR, 2) + " x 10", "-24", "", g, 11, xinit2,
                            vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(1000000000000000000000000.0 * tempR, 2) + "x 10" + " -24");

                } else if (tempR < 0.000000000000000000000001 && tempR >= 0.000000000000000000000000001) {
                    MaestroG.superscripter("=   "
                            + MaestroA.rounder(1000000000000000000000000000.0 * tempR, 2) + " x 10", "-27", "", g, 11,
                            xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(1000000000000000000000000000.0 * tempR, 2) + "x 10" + " -27");
                } else if (tempR < 0.000000000000000000000000001 && tempR >= 0.000000000000000000000000000001) {
                    MaestroG.superscripter("=   "
                            + MaestroA.rounder(1000000000000000000000000000000.0 * tempR, 2) + " x 10", "-30", "", g, 11,
                            xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("="
                            + "   "
                            + MaestroA.rounder(1000000000000000000000000000000.0 * tempR, 2) + "x 10" + " -30");
                } else if (tempR < 0.000000000000000000000000000001 && tempR != 0.0) {
                    // A negative real part of Zin also lands here and is drawn as 0.0.
                    MaestroG.superscripter("=   " + 0.0, "", "", g, 11, xinit2, vstepinit + 4 * vstep);
                    stepx = fm.stringWidth("="
                            + "   " + 0.0);

                }
                // The imaginary part of Zin runs the full ladder, placed at 65 + stepx on baseline
                // 72.
                tempX = Math.abs(Zin.Imaginary());
                xinit3 = xinit2 + stepx;
                if (tempX < 1000 && tempX >= 0.001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 6), "", "", g, 11, xinit3, vstepinit + 4
                            * vstep);
                } else if (tempX == 0.0) {
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1000000.0 && tempX >= 1000) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.001 * tempX, 2) + " x 10", "3", "", g, 11,
                            xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1.0E9 && tempX >= 1000000.0) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000001 * tempX, 2) + " x 10", "6", "", g, 11,
                            xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1.0E12 && tempX >= 1.0E9) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000000001 * tempX, 2) + " x 10", "9", "", g, 11,
                            xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1.0E15 && tempX >= 1.0E12) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000000000001 * tempX, 2) + " x 10", "12", "", g,
                            11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1.0E18 && tempX >= 1.0E15) {
                    MaestroG.superscripter(
                            sign + "" + MaestroA.rounder(0.000000000000001 * tempX, 2) + " x 10", "15", "", g, 11, xinit3,
                            vstepinit + 4 * vstep);
                } else if (tempX < 1.0E21 && tempX >= 1.0E18) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(0.000000000000000001 * tempX, 2) + " x 10", "18", "",
                            g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1.0E24 && tempX >= 1.0E21) {
                    MaestroG.superscripter(
                            sign + "" + MaestroA.rounder(0.000000000000000000001 * tempX, 2) + " x 10", "21", "", g, 11,
                            xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1.0E27 && tempX >= 1.0E24) {
                    MaestroG.superscripter(
                            sign + "" + MaestroA.rounder(0.000000000000000000000001 * tempX, 2) + " x 10", "24", "", g, 11,
                            xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 1.0E30 && tempX >= 1.0E27) {
                    MaestroG.superscripter(sign
                            + "" + MaestroA.rounder(0.000000000000000000000000001 * tempX, 2) + " x 10", "27", "", g, 11,
                            xinit3, vstepinit + 4 * vstep);
                } else if (tempX >= 1.0E30) {
                    MaestroG.superscripter(
                            sign + "" + MaestroA.rounder(0.000000000000000000000000000001 * tempX, 2) + " x 10", "30", "", g,
                            11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 0.001 && tempX >= 0.000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000.0 * tempX, 2) + " x 10", "-6", "", g, 11,
                            xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 0.000001 && tempX >= 0.000000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000000.0 * tempX, 2) + " x 10", "-9", "", g, 11,
                            xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 0.000000001 && tempX >= 0.000000000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000000000.0 * tempX, 2) + " x 10", "-12", "",
                            g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 0.000000000001 && tempX >= 0.000000000000001) {
                    MaestroG.superscripter(
                            sign + "" + MaestroA.rounder(1000000000000000.0 * tempX, 2) + " x 10", "-15", "", g, 11, xinit3,
                            vstepinit + 4 * vstep);
                } else if (tempX < 0.000000000000001 && tempX >= 0.000000000000000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000000000000000.0 * tempX, 2) + " x 10", "-18",
                            "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 0.000000000000000001 && tempX >= 0.000000000000000000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000000000000000000.0 * tempX, 2) + " x 10",
                            "-21", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 0.000000000000000000001 && tempX >= 0.000000000000000000000001) {
                    MaestroG.superscripter(sign + "" + MaestroA.rounder(1000000000000000000000000.0 * tempX, 2) + " x 10",
                            "-24", "", g, 11, xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 0.000000000000000000000001 && tempX >= 0.000000000000000000000000001) {
                    MaestroG.superscripter(sign
                            + "" + MaestroA.rounder(1000000000000000000000000000.0 * tempX, 2) + " x 10", "-27", "", g, 11,
                            xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 0.000000000000000000000000001 && tempX >= 0.000000000000000000000000000001) {
                    MaestroG.superscripter(sign
                            + "" + MaestroA.rounder(1000000000000000000000000000000.0 * tempX, 2) + " x 10", "-30", "", g, 11,
                            xinit3, vstepinit + 4 * vstep);
                } else if (tempX < 0.000000000000000000000000000001 && tempX != 0.0) {
                    // Nonzero magnitudes below 1e-30 print only the sign with 0.0, closing the
                    // last row.
                    MaestroG.superscripter(sign + " 0.0", "", "", g, 11, xinit3, vstepinit + 4 * vstep);
                }
            }
        }

    }

    /**
     * Functions to reset Labels
     *
     * @param ZL
     *          Complex
     */

    public void setZL(Complex ZL) {
        // Stores the new load, derives YL with EMF.Inv, writes the mode's row-0 text and the load
        // reflection coefficient into the labels, and requests a repaint. paint reclassifies the
        // load from these fields, so no flag is set here.
        String infinity = "\u221e";
        this.ZL = ZL;
        YL = EMF.Inv(ZL);
        // In mode 1 the label shows z itself. A zero real part with imaginary part below -1e130 is
        // written as ∞ rather than as the raw number.
        if (mode == 1) {
            lab[0].setText("z");
            if (Complex.Real(ZL) == 0.0 && Complex.Imaginary(ZL) < -1.0E130) {
                vlab[0].setText("=   "
                        + infinity + " ");
            } else {
                // Otherwise the value is written through ZL.toString(0, 5), the same format used
                // for every z and y text.
                vlab[0].setText("=   " + ZL.toString(0, 5));
            }
        } else {
            // In mode 2 the label shows y = Inv(ZL). A zero ZL is written as ∞ instead of
            // formatting its reciprocal.
            lab[0].setText("y");
            if (Complex.Real(ZL) == 0.0 && Complex.Imaginary(ZL) == 0.0) {
                vlab[0].setText("=   "
                        + infinity + " ");
            } else {
                vlab[0].setText("=   "
                        + EMF.Inv(ZL).toString(0, 5));
            }
        }
        // GammaL is computed from the impedance form in either mode. It is written with
        // toString(1, 5), where the z and y texts use a first argument of 0.
        GammaL = EMF.computeGamma(ZL);
        vlab[1].setText("=   " + GammaL.toString(1, 5));
        // repaint schedules paint, which redraws all five rows from the fields, not from the label
        // texts.
        repaint();
    }

    /**
     * Passes the quotient Complex.Divide(ZL, Z0) on to the one-argument form. The version below
     * takes a complex Z0 and differs only in the type of the divisor.
     */
    public void setZL(Complex ZL, double Z0) {
        setZL(Complex.Divide(ZL, Z0));
    }

    public void setZL(Complex ZL, Complex Z0) {
        setZL(Complex.Divide(ZL, Z0));
    }

    /**
     * The admittance counterpart of setZL: stores YL, derives ZL with EMF.Inv, writes row 0 and
     * GammaL, and requests a repaint. GammaL comes from EMF.computeGamma(YL, false), so the
     * two-argument form is given the admittance, whereas setZL gives the impedance to the
     * one-argument form.
     */
    public void setYL(Complex YL) {
        String infinity = "\u221e";
        this.YL = YL;
        ZL = EMF.Inv(YL);
        // Mode 1 shows z = Inv(YL), and a zero YL is written as ∞. Mode 2 shows YL itself, with ∞
        // for a zero real part and an imaginary part below -1e130.
        if (mode == 1) {
            lab[0].setText("z");
            if (Complex.Real(YL) == 0.0 && Complex.Imaginary(YL) == 0.0) {
                vlab[0].setText("=   "
                        + infinity + " ");
            } else {
                vlab[0].setText("=   "
                        + EMF.Inv(YL).toString(0, 5));
            }
        } else {
            lab[0].setText("y");
            if (Complex.Real(YL) == 0.0 && Complex.Imaginary(YL) < -1.0E130) {
                vlab[0].setText("=   "
                        + infinity + " ");
            } else {
                vlab[0].setText("=   " + YL.toString(0, 5));
            }

        }
        // vlab[1] receives the reflection coefficient in the same format setZL uses, so the row-1
        // label text matches whichever setter ran last.
        GammaL = EMF.computeGamma(YL, false);
        vlab[1].setText("=   " + GammaL.toString(1, 5));
        repaint();
    }

    /**
     * Passes Complex.Multiply(YL, Z0) on to the one-argument form. Admittances are multiplied by
     * Z0 where setZL divides impedances, so both setters fill the fields on the same scale.
     */
    public void setYL(Complex YL, double Z0) {
        setYL(Complex.Multiply(YL, Z0));
    }

    public void setYL(Complex YL, Complex Z0) {
        setYL(Complex.Multiply(YL, Z0));
    }

    /**
     * Stores the input impedance at d, derives Yin with EMF.Inv and GammaIn from Zin, fills label
     * slots 2 to 4 in the order of the current mode, and requests a repaint. paint reads GammaIn
     * and Yin, so this method or setYin must run before the first paint.
     */
    public void setZin(Complex Zin) {
        String infinity = "\u221e";
        this.Zin = Zin;
        if (mode == 1) {
            // Mode 1 puts z(d) in slot 2 and y(d) in slot 4; the else branch swaps them. Both
            // branches compute Yin and GammaIn the same way, and only the slots differ.
            lab[4].setText("y (d)");
            lab[2].setText("z (d)");
            // An input impedance with zero real part and imaginary part below -1e130 is written as
            // ∞. Yin gets the same test before its text is written.
            if (Complex.Real(Zin) == 0.0 && Complex.Imaginary(Zin) < -1.0E130) {
                vlab[2].setText("=   "
                        + infinity);
            } else {
                vlab[2].setText("=   "
                        + Zin.toString(0, 5));
            }
            // Yin and GammaIn are derived from the new Zin before the labels that show them are
            // written, so all three slots describe the same point.
            Yin = EMF.Inv(Zin);
            GammaIn = EMF.computeGamma(Zin);
            vlab[3].setText("=   " + GammaIn.toString(1, 5));
            if (Complex.Real(Yin) == 0.0 && Complex.Imaginary(Yin) < -1.0E130) {
                vlab[4].setText("=   "
                        + infinity);
            } else {
                vlab[4].setText("=   "
                        + Yin.toString(0, 5));
            }
        } else {
            // Mode 2 layout: the admittance text goes to slot 2 and the impedance text to slot 4,
            // with the row names swapped to match.
            lab[2].setText("y (d)");
            lab[4].setText("z (d)");
            if (Complex.Real(Zin) == 0.0 && Complex.Imaginary(Zin) < -1.0E130) {
                vlab[4].setText("=   "
                        + infinity);
            } else {
                vlab[4].setText("=   "
                        + Zin.toString(0, 5));
            }
            // The same derivation as in mode 1: Yin by EMF.Inv and GammaIn from the impedance.
            Yin = EMF.Inv(Zin);
            GammaIn = EMF.computeGamma(Zin);
            vlab[3].setText("=   " + GammaIn.toString(1, 5));
            if (Complex.Real(Yin) == 0.0 && Complex.Imaginary(Yin) < -1.0E130) {
                vlab[2].setText("=   "
                        + infinity);
            } else {
                vlab[2].setText("=   "
                        + Yin.toString(0, 5));
            }
        }
        repaint();
    }

    /**
     * Passes Complex.Divide(Zin, Z0) on to the one-argument form; the overload below takes a
     * complex Z0.
     */
    public void setZin(Complex Zin, double Z0) {
        setZin(Complex.Divide(Zin, Z0));
    }

    public void setZin(Complex Zin, Complex Z0) {
        setZin(Complex.Divide(Zin, Z0));
    }

    /**
     * The admittance counterpart of setZin: stores Yin, derives Zin with EMF.Inv, and computes
     * GammaIn from that Zin with the one-argument computeGamma, unlike setYL, which passes the
     * admittance itself. Label slots follow the same mode rule as in setZin.
     */
    public void setYin(Complex Yin) {
        String infinity = "\u221e";
        this.Yin = Yin;
        if (mode == 1) {
            lab[4].setText("y (d)");
            lab[2].setText("z (d)");
            // A zero real part with imaginary part below -1e130 is written as ∞. Otherwise Yin is
            // formatted with toString(0, 5).
            if (Complex.Real(Yin) == 0.0 && Complex.Imaginary(Yin) < -1.0E130) {
                vlab[4].setText("=   "
                        + infinity);
            } else {
                vlab[4].setText("=   "
                        + Yin.toString(0, 5));
            }
            // Zin is replaced by the reciprocal of the new Yin before GammaIn is computed from it,
            // so paint finds all three fields consistent.
            Zin = EMF.Inv(Yin);
            GammaIn = EMF.computeGamma(Zin);
            vlab[3].setText("=   " + GammaIn.toString(1, 5));
            if (Complex.Real(Zin) == 0.0 && Complex.Imaginary(Zin) < -1.0E130) {
                vlab[2].setText("=   "
                        + infinity);
            } else {
                vlab[2].setText("=   "
                        + Zin.toString(0, 5));
            }
        } else {
            // Mode 2 puts the admittance in slot 2 and the impedance in slot 4, as setZin does.
            lab[2].setText("y (d)");
            lab[4].setText("z (d)");
            if (Complex.Real(Yin) == 0.0 && Complex.Imaginary(Yin) < -1.0E130) {
                vlab[2].setText("=   "
                        + infinity);
            } else {
                vlab[2].setText("=   "
                        + Yin.toString(0, 5));
            }
            // The same derivation as in mode 1, so the mode changes only where the texts go, not
            // the stored values.
            Zin = EMF.Inv(Yin);
            GammaIn = EMF.computeGamma(Zin);
            vlab[3].setText("=   " + GammaIn.toString(1, 5));
            if (Complex.Real(Zin) == 0.0 && Complex.Imaginary(Zin) < -1.0E130) {
                vlab[4].setText("=   "
                        + infinity);
            } else {
                vlab[4].setText("=   "
                        + Zin.toString(0, 5));
            }
        }
        repaint();
    }

    /**
     * Passes Complex.Multiply(Yin, Z0) on to the one-argument form, matching how setYL scales a
     * load admittance.
     */
    public void setYin(Complex Yin, double Z0) {
        setYin(Complex.Multiply(Yin, Z0));
    }

    public void setYin(Complex Yin, Complex Z0) {
        setYin(Complex.Multiply(Yin, Z0));
    }

    /**
     * Changes the display order only. It neither repaints nor rewrites the label texts, so the new
     * order appears on the next paint and the label texts change on the next setter call. Values
     * other than 1 and 2 leave paint drawing just the frame and the dot outlines, while the
     * setters take their mode 2 branch.
     */
    public synchronized void setMode(int mode) {
        this.mode = mode;
    }

}
