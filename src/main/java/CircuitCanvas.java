import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Circuit diagram: the generator (Vg, Zg) on the left, the line of impedance Z0 with the shunt
 * element YS at distance d from the load, and the load on the right. The cursor xpos is marked on
 * the line, and a green alert appears when the SWR on the generator side of the element meets the
 * target. All values are read from a Trans_State on each repaint.
 */
class CircuitCanvas extends Canvas
{
   private static final int SIZE = 12;
   private static final Font normalfont = new Font("SanSerif", Font.PLAIN, SIZE);
   private static final Font boldfont = new Font("SanSerif", Font.BOLD, SIZE);

   private static final Color bgcolor = Color.white;
   private static final Color linecolor = new Color(0, 0, 140);
   private static final Color elementcolor = new Color(255, 215, 140);
   private static final Color loadcolor = new Color(200, 225, 255);
   private static final Color dimcolor = new Color(110, 110, 110);
   private static final Color cursorcolor = Color.red;
   private static final Color alertcolor = new Color(0, 150, 0);
   private static final Color waitcolor = new Color(236, 236, 236);

   /**
    * Horizontal layout in pixels: source at XSRC, the line from XGEN (x = lineLength) to XLOAD
    * (x = 0), and the load branch at XRLOAD. The two conductors run at YTOP and YBOT.
    */
   private static final int XSRC = 34, XGEN = 180, XLOAD = 595, XRLOAD = 635;
   private static final int YTOP = 48, YBOT = 92, YMID = (YTOP+YBOT)/2;

   /** Shared model; only read, never changed here. */
   Trans_State state;

   /** Off-screen image and its Graphics, made once at the size of the first paint. */
   private Image im;
   private Graphics buf;

   public CircuitCanvas(Trans_State state)
   {
      this.state = state;
      setBackground(bgcolor);
   }

   /** Double-buffered paint: draws into the off-screen image, then copies it in one call. */
   public void paint(Graphics g)
   {
      if (im == null)
      {
         im = createImage(getSize().width, getSize().height);
         buf = im.getGraphics();
      }
      drawCircuit(buf);
      g.drawImage(im, 0, 0, null);
   }

   /** Skips the background fill of Canvas.update; paint covers the whole area anyway. */
   public void update(Graphics g) {paint(g);}

   /** Draws the whole diagram, wiring first and labels last so the labels stay on top. */
   private void drawCircuit(Graphics g)
   {
      int w = getSize().width;
      int h = getSize().height;
      String lambda = " \u03bb";
      String Ohm = " \u03a9";

      g.setColor(bgcolor);
      g.fillRect(0, 0, w, h);
      g.setColor(Color.black);
      g.drawRect(0, 0, w-1, h-1);

      int xS = toPixel(state.locations[0]);
      int xC = toPixel(state.xpos);

      // generator: source between the conductors, Zg in series on the upper one
      g.setColor(Color.black);
      wire(g, XSRC, XGEN, YTOP, 2);
      wire(g, XSRC, XGEN, YBOT, 2);
      g.fillRect(XSRC-1, YTOP, 2, YBOT-YTOP);
      g.setColor(bgcolor);
      MaestroG.fillCircle(XSRC, YMID, 30, g);
      g.fillRect(66, YTOP-7, 50, 14);
      g.setColor(Color.black);
      MaestroG.drawCircle(XSRC, YMID, 30, g);
      g.drawRect(66, YTOP-7, 50, 14);
      g.setFont(normalfont);
      g.drawString("+", XSRC-4, YMID-5);
      int[] sx = new int[13];
      int[] sy = new int[13];
      for (int i = 0; i < 13; i++)
      {
         sx[i] = XSRC-9+(3*i)/2;
         sy[i] = YMID+5-(int)Math.round(4.0*Math.sin(Math.PI*i/6.0));
      }
      g.drawPolyline(sx, sy, 13);

      // the line itself, then the load branch
      g.setColor(linecolor);
      wire(g, XGEN, XLOAD, YTOP, 3);
      wire(g, XGEN, XLOAD, YBOT, 3);
      g.setColor(Color.black);
      wire(g, XLOAD, XRLOAD, YTOP, 2);
      wire(g, XLOAD, XRLOAD, YBOT, 2);
      g.fillRect(XRLOAD-1, YTOP, 2, YBOT-YTOP);
      box(g, XRLOAD-7, YMID-15, 14, 30, loadcolor);
      terminals(g, XGEN);
      terminals(g, XLOAD);

      // cursor, under the element and the labels
      g.setColor(cursorcolor);
      for (int y = YTOP+3; y < YBOT-2; y += 6)
      {
         g.drawLine(xC, y, xC, Math.min(y+3, YBOT-3));
      }
      MaestroG.drawArrowtip(xC, YTOP-3, 2, g);

      // shunt element across the line at d
      g.setColor(Color.black);
      g.fillRect(xS-1, YTOP, 2, YBOT-YTOP);
      MaestroG.fillCircle(xS, YTOP, 7, g);
      MaestroG.fillCircle(xS, YBOT, 7, g);
      box(g, xS-6, YMID-13, 12, 26, elementcolor);

      // distance of the element from the load, and the whole length
      String dtext = "d = " + MaestroA.rounder(state.locations[0], 4) + lambda;
      dimension(g, xS, XLOAD, 103, Color.black);
      int tw = labelWidth(dtext, "", "", g);
      int tx = Math.max(XGEN, Math.min((xS+XLOAD)/2 - tw/2, w-6-tw));
      label(dtext, "", "", Color.black, g, tx, 118);
      String ltext = "L = " + MaestroA.rounder(state.lineLength, 4) + lambda;
      dimension(g, XGEN, XLOAD, 128, dimcolor);
      tw = labelWidth(ltext, "", "", g);
      label(ltext, "", "", dimcolor, g, (XGEN+XLOAD)/2 - tw/2, 133);

      // generator values
      label("Z", "g", " = " + state.generator.getZg().toString(0, 2) + Ohm, Color.black, g, 8, 18);
      label("V", "g", " = " + state.generator.getVg().toString(0, 2) + " V", Color.black, g, 8, 133);

      // cursor value beside its marker, and Z0 at whichever end of the line it does not cover
      String ctext = "cursor " + MaestroA.rounder(state.xpos, 4) + lambda;
      int cw = labelWidth(ctext, "", "", g);
      int cx = (xC+10+cw <= w-6) ? xC+10 : xC-10-cw;
      label(ctext, "", "", cursorcolor, g, cx, 40);
      String ztail = " = " + MaestroA.rounder(state.ZIMP[0], 2) + Ohm;
      int zw = labelWidth("Z", "0", ztail, g);
      int zx = XGEN+10;
      if (zx+zw+8 > Math.min(cx, xC-6) && zx-8 < Math.max(cx+cw, xC+6))
      {
         zx = XLOAD-10-zw;
      }
      label("Z", "0", ztail, linecolor, g, zx, 40);

      // element value between the conductors, on the side with room
      String ytail = " = " + state.YS.toString(0, 5) + " S";
      int yw = labelWidth("Y", "S", ytail, g);
      int yx = (xS-10-yw >= XGEN+6) ? xS-10-yw : xS+10;
      label("Y", "S", ytail, Color.black, g, yx, YMID+5);

      // load value, in the form it was entered, on two lines right of the load
      if (state.is_Load_Ztype)
      {
         label("Z", "L", " =", Color.black, g, XRLOAD+14, YMID-4);
         label(state.ZL.toString(0, 2) + Ohm, "", "", Color.black, g, XRLOAD+14, YMID+12);
      }
      else
      {
         label("Y", "L", " =", Color.black, g, XRLOAD+14, YMID-4);
         label(state.YL.toString(0, 5) + " S", "", "", Color.black, g, XRLOAD+14, YMID+12);
      }

      // SWR toward the generator from the element, with the alert when the target is met
      double swr = EMF.computeSWR(state.Gamma0);
      String swrtext = (swr >= 1.0e10) ? "\u221e" : "" + MaestroA.rounder(swr, 3);
      String target = "" + MaestroA.rounder(state.targetVSWR, 3);
      String status;
      Color fill, ink;
      if (swr <= state.targetVSWR)
      {
         status = "SWR target achieved:  SWR = " + swrtext + " \u2264 " + target;
         fill = alertcolor;
         ink = Color.white;
      }
      else
      {
         status = "SWR toward generator = " + swrtext + "   (target \u2264 " + target + ")";
         fill = waitcolor;
         ink = Color.black;
      }
      g.setFont(boldfont);
      FontMetrics fm = g.getFontMetrics();
      int sw = fm.stringWidth(status);
      int bx = w-8-sw-16;
      box(g, bx, 4, sw+16, 20, fill);
      g.setColor(ink);
      g.setFont(boldfont);
      g.drawString(status, bx+8, 18);
   }

   /** Pixel column of a distance x in wavelengths from the load, kept within the line. */
   private int toPixel(double x)
   {
      double f = (state.lineLength > 0.0) ? x/state.lineLength : 0.0;
      f = Math.max(0.0, Math.min(1.0, f));
      return XLOAD - (int)Math.round(f*(XLOAD-XGEN));
   }

   /** Horizontal conductor from x1 to x2 centred on y, t pixels thick, in the current colour. */
   private static void wire(Graphics g, int x1, int x2, int y, int t)
   {
      g.fillRect(Math.min(x1, x2), y-t/2, Math.abs(x2-x1), t);
   }

   /** Filled rectangle with a black outline. */
   private static void box(Graphics g, int x, int y, int bw, int bh, Color fill)
   {
      g.setColor(fill);
      g.fillRect(x, y, bw, bh);
      g.setColor(Color.black);
      g.drawRect(x, y, bw, bh);
   }

   /** Open terminal circles on both conductors at column x. */
   private static void terminals(Graphics g, int x)
   {
      g.setColor(bgcolor);
      MaestroG.fillCircle(x, YTOP, 7, g);
      MaestroG.fillCircle(x, YBOT, 7, g);
      g.setColor(Color.black);
      MaestroG.drawCircle(x, YTOP, 7, g);
      MaestroG.drawCircle(x, YBOT, 7, g);
   }

   /** Dimension line from x1 to x2 at height y, with end ticks and arrow tips when there is room. */
   private static void dimension(Graphics g, int x1, int x2, int y, Color c)
   {
      g.setColor(c);
      g.drawLine(x1, y-4, x1, y+4);
      g.drawLine(x2, y-4, x2, y+4);
      g.drawLine(x1, y, x2, y);
      if (x2-x1 > 18)
      {
         MaestroG.drawArrowtip(x1+1, y, 4, g);
         MaestroG.drawArrowtip(x2-1, y, 3, g);
      }
   }

   /** Width of base, lowered sub and tail as MaestroG.subscripter draws them at SIZE. */
   private static int labelWidth(String base, String sub, String tail, Graphics g)
   {
      FontMetrics fm = g.getFontMetrics(normalfont);
      FontMetrics fs = g.getFontMetrics(new Font("SanSerif", Font.PLAIN, SIZE-3));
      return fm.stringWidth(base) + fs.stringWidth(sub) + fm.stringWidth(tail);
   }

   /** Text with a lowered subscript at baseline (x, y), over a background patch so lines beneath do not cut it. */
   private static void label(String base, String sub, String tail, Color c, Graphics g, int x, int y)
   {
      g.setColor(bgcolor);
      g.fillRect(x-2, y-SIZE, labelWidth(base, sub, tail, g)+4, SIZE+5);
      g.setColor(c);
      MaestroG.subscripter(base, sub, tail, g, SIZE, x, y);
   }
}
