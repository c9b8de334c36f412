import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.RenderingHints;
import java.awt.geom.Arc2D;

/**
 * Drawing helpers. The text helpers draw at the baseline (x, y) in g's current colour and leave
 * g's font at the plain base font of the given size, so callers can measure with
 * getFontMetrics() right after.
 */
public class MaestroG
{
  private static final String SANS = "SanSerif";

  /** Draws s at x in the given font and returns the x after it. */
  private static int draw(String s, Graphics g, Font f, int x, int y)
  {
    g.setFont(f);
    g.drawString(s, x, y);
    return x + g.getFontMetrics().stringWidth(s);
  }

  /** base, then small raised (rise > 0) or lowered (rise < 0), then tail; the base font stays set. */
  private static int scripted(String base, String small, String tail, Graphics g, int size, int x,
    int y, int rise)
  {
    Font font = new Font(SANS, Font.PLAIN, size);
    Font smallfont = new Font(SANS, Font.PLAIN, Math.max(size - 3, 6));
    x = draw(base, g, font, x, y);
    x = draw(small, g, smallfont, x, y - rise);
    x = draw(tail, g, font, x, y);
    return x;
  }

  public static void superscripter(String base, String sup, String tail, Graphics g, int size, int x, int y)
  {
    scripted(base, sup, tail, g, size, x, y, size/2);
  }

  public static void subscripter(String base, String sub, String tail, Graphics g, int size, int x, int y)
  {
    scripted(base, sub, tail, g, size, x, y, -size/3);
  }

  public static void subscripterSS(String base, String sub, String tail, Graphics g, int size, int x, int y)
  {
    subscripter(base, sub, tail, g, size, x, y);
  }

  public static void subscripterSSym(String base, String sub, String tail, Graphics g, int size, int x, int y)
  {
    subscripter(base, sub, tail, g, size, x, y);
  }

  /** A subscript whose base may be a Greek symbol. */
  public static void subscripterSS3(String base, String sub, String tail, Graphics g, int size, int x, int y)
  {
    subscripter(base, sub, tail, g, size, x, y);
  }

  /** base, lowered sub, tail, then the symbol sym. */
  public static void subscripterSanSym2(String base, String sub, String tail, String sym, Graphics g,
    int size, int x, int y)
  {
    x = scripted(base, sub, tail, g, size, x, y, -size/3);
    draw(sym, g, new Font(SANS, Font.PLAIN, size), x, y);
  }

  /** a followed by the infinity sign, then b, c and d inline. */
  public static void subscripterInfinityOne(String a, String b, String c, String d, Graphics g,
    int size, int x, int y)
  {
    SansPLAIN(a + "\u221e" + b, c, d, g, size, x, y);
  }

  /** Three strings inline in the plain sans-serif font. */
  public static void SansPLAIN(String a, String b, String c, Graphics g, int size, int x, int y)
  {
    draw(a + b + c, g, new Font(SANS, Font.PLAIN, size), x, y);
  }

  /** a, then sup raised, then b and c inline. */
  public static void SansPLAINSuper(String a, String sup, String b, String c, Graphics g,
    int size, int x, int y)
  {
    superscripter(a, sup, b + c, g, size, x, y);
  }

  /** Three strings inline; the last one is a unit symbol. */
  public static void SansNosansSymb2(String a, String b, String c, Graphics g, int size, int x, int y)
  {
    SansPLAIN(a, b, c, g, size, x, y);
  }

  /** Adds comp to c, whose layout is a GridBagLayout, at the given grid cell. */
  public static void addComponent(Container c, Component comp, int gridx, int gridy, int gridwidth,
    int gridheight, int weight, int anchor) throws Exception
  {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.gridwidth = gridwidth;
    gbc.gridheight = gridheight;
    gbc.weightx = weight;
    gbc.weighty = weight;
    gbc.anchor = anchor;
    ((GridBagLayout) c.getLayout()).setConstraints(comp, gbc);
    c.add(comp);
  }

  public static void fillCircle(int xc, int yc, int diameter, Graphics g)
  {
    g.fillOval(xc - diameter/2, yc - diameter/2, diameter, diameter);
  }

  public static void drawCircle(int xc, int yc, int diameter, Graphics g)
  {
    g.drawOval(xc - diameter/2, yc - diameter/2, diameter, diameter);
  }

  /** An arrow head with its tip at (x, y); dir 1 up, 2 down, 3 right, 4 left. */
  public static void drawArrow(int x, int y, int dir, Graphics g)
  {
    drawArrowtip(x, y, dir, g);
  }

  /** A filled triangular arrow tip at (x, y) pointing in dir: 1 up, 2 down, 3 right, 4 left. */
  public static void drawArrowtip(int x, int y, int dir, Graphics g)
  {
    int[] dx = {0, -4, 4};
    int[] dy = {0, 8, 8};
    int[] px = new int[3];
    int[] py = new int[3];
    for (int i = 0; i < 3; i++)
    {
      if (dir == 1) { px[i] = x + dx[i]; py[i] = y + dy[i]; }
      else if (dir == 2) { px[i] = x + dx[i]; py[i] = y - dy[i]; }
      else if (dir == 3) { px[i] = x - dy[i]; py[i] = y + dx[i]; }
      else { px[i] = x + dy[i]; py[i] = y + dx[i]; }
    }
    g.fillPolygon(px, py, 3);
  }

  /** A thick open arc in the square of side size at (x, y), from start degrees over extent. */
  public static void drawArcThick(Graphics g, double x, double y, double size, double start,
    double extent, int thickness, Color color)
  {
    Graphics2D g2d = (Graphics2D) g;
    g2d.setPaint(color);
    g2d.setStroke(new BasicStroke(thickness));
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g2d.draw(new Arc2D.Double(x, y, size, size, start, extent, Arc2D.OPEN));
    g2d.setStroke(new BasicStroke(1));
  }
}
