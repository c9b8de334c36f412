/*
 * Draws an interactive Smith chart on an AWT canvas and lets the user probe it with the mouse.
 * paint renders everything through drawSmith into an off-screen image sized to the canvas, then
 * copies that image to the screen. drawSmith sets the radii from the current width, draws the
 * resistance/reactance or conductance/susceptance grid and masks everything outside the chart. It
 * then overlays tick marks, rotation arcs, the SWR circle and lines, and the ZL, Zin and Yin
 * markers. The public setters store a normalised value, derive the matching reflection
 * coefficients through EMF and call repaint, and mouse events go to move_probe, which draws a
 * cross straight onto the screen and turns the pixel offset into GammaProbe, ZProbe and YProbe for
 * the getters.
 */
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Arc2D;

/**
 * The constructor registers the canvas as its own mouse listener. The synchronized setters write
 * the state fields, and drawSmith reads them on the next paint.
 */
class SmithCanvas2 extends Canvas implements MouseListener, MouseMotionListener{
  /**
   * Fills the unit disc. In dark mode its darker() shade is used, and the extended-chart legend
   * uses that same darker shade for the |Gamma| < 1 swatch.
   */
  private final Color bgcolor =                                     // Used to fill center of chart 
    new Color(236, 236, 236);
  /**
   * yCenter2 and yCenter3 are the centres of the upper and lower lobe circles of the extended
   * chart; in the standard chart both equal yCenter.
   */
  private int xCenter, yCenter, yCenter2, yCenter3;                 // Coordinates of center of chart 
  /**
   * Radius1 is the pixel length of a reflection coefficient of magnitude one: grid circles, marker
   * positions, the SWR circle and the start points of the SWR lines are all scaled by it.
   */
  private int Radius1, Diam1;                                       // External circle of VSWR circles
  /**
   * Radius2 is the outermost circle; the tick marks end just inside it and the SWR lines run out
   * to it.
   */
  private int Radius2, Diam2;
  /**
   * Radius3 sets the hole in the stencil, the base of the tick marks and the divisor move_probe
   * uses; it equals Radius1 in the standard chart and is larger in the extended one.
   */
  private int Radius3, Diam3;
  /**
   * Radius4 is the radius of the two light lobe circles filled in extended mode.
   */
  private int Radius4;
  private int width, height;
  public boolean draw_impedance_chart;
  public boolean draw_admittance_chart;
  public boolean draw_swr_circle;
  public boolean draw_swr_line;
  private boolean draw_arcs;
  private boolean draw_vline;
  private boolean draw_ZL;                                          /* Control the plotting or not    */
  private boolean draw_Zin;                                         /* of the various values          */
  private boolean draw_Yin;
  private Complex Zin;
  private Complex Yin;
  private Complex ZL;
  private Complex YL;
  private Complex GammaZin;
  private Complex GammaYin;
  private Complex GammaZL;
  /**
   * xpos is read by drawPoints and draw_swr_line to choose drawing order, and by draw_arcs to set
   * the arc extents.
   */
  private double xpos, Z0, alpha;                                   /* Z0 is the reference impedance  */
  private Complex GammaProbe;                                       /* ZProbe is the impedance at     */
  private Complex ZProbe;                                           /* point Probe(xProbe, yProbe)    */
  private Complex YProbe;
  /**
   * Screen position of the last cross; move_probe repaints a 20-pixel square around it to erase
   * that cross before drawing the next one.
   */
  private int xProbe, yProbe;
  private static final Cursor cursorA = new Cursor(Cursor.DEFAULT_CURSOR);
  private static final Cursor cursorB = new Cursor(Cursor.CROSSHAIR_CURSOR);
  /**
   * im is the off-screen image and buf its Graphics; paint replaces both when the canvas size
   * changes and draws into buf on every call.
   */
  private Image im;
  private Graphics buf;

  /**
   * Selects the extended chart: other grid values, a smaller Radius1 with lobe circles, the
   * legend, and the lobe-based region tests in move_probe.
   */
  private boolean IsLargerThanOne;
  private boolean colore_dark;
  
  /**
   * Starts in impedance mode with every overlay on, a normalised load of 1 + j1 and Zin at zero;
   * the derived admittances and reflection coefficients are filled at once so the first paint has
   * values to plot.
   */
  public SmithCanvas2(){
     setBackground(Color.white);
     draw_impedance_chart = true;
     draw_admittance_chart = false;
     draw_swr_circle = true;
     draw_swr_line = true;
     draw_ZL = true;
     draw_Zin = true;
     draw_Yin = true;
     draw_arcs = true;
     draw_vline = true;
     xpos = 0.0;
     Z0 = 1.0;
     alpha = 0.0;
     ZL = new Complex(1.0, 1.0);
     YL = EMF.Inv(ZL);
     GammaZL = EMF.computeGamma(ZL);
     Zin = new Complex(0.0, 0.0);
     GammaZin = EMF.computeGamma(Zin);
     Yin = EMF.Inv(Zin);
     GammaYin = EMF.computeGamma(Yin);
     ZProbe = new Complex();
     YProbe = new Complex();
     GammaProbe = new Complex();
     xProbe = 0;
     yProbe = 0;

     IsLargerThanOne = false;
     colore_dark = false;

     addMouseListener(this);
     addMouseMotionListener(this);
  }

   /*
    * Draws the chart into an off-screen image, then copies the image to the screen.
    */
    public void paint(Graphics g) {
  
    // The off-screen image is created on the first paint and again whenever the canvas size changes.
    if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
        im = createImage(getSize().width, getSize().height);
        buf = im.getGraphics();
        drawSmith(buf);
    } else
        drawSmith(buf);

    // The whole image is copied each time; when g carries a clip, as in move_probe, only the
    // clipped part reaches the screen.
    g.drawImage(im, 0, 0, null);
    }

    /**
     * Calls paint directly instead of the default update, which would first fill the canvas with
     * the background colour before the buffered image is copied over it.
     */
    public void update(Graphics g){
        paint(g);
    }

    /**
     * Wipes the visible canvas at once, then requests a repaint, which copies a freshly drawn
     * chart from the off-screen image.
     */
    public void clear(){
        Graphics g = getGraphics();
        g.clearRect(0,0,getSize().width, getSize().height);
        g.dispose();
        repaint();
    }

   /*
    * Main Function: Responsible for drawing the smith chart, using drawCircle.
    */
  public void drawSmith(Graphics g){
     // Antialiasing is set on the buffer Graphics; because paint reuses buf, the setting stays on
     // for later calls as well.
     Graphics2D g2d = ((Graphics2D)g);
     g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
     Font labfont1 = new Font("SanSerif", Font.BOLD, 11);
     int Ncurves1, Ncurves2;

     double rl[], xl[];

     // rl feeds the resistance or conductance circles and xl the reactance or susceptance pairs.
     // The extended set includes negative values for circles lying outside the unit circle.
     if(IsLargerThanOne){
         Ncurves1=14;
         Ncurves2=9;

         rl = new double[Ncurves1];
         xl = new double[Ncurves2];

         rl[0]=-4;
         rl[1]=-2;
         rl[2]=-1.5;
         rl[3]=-0.999;
         rl[4]=-0.8;
         rl[5]=-0.6;
         rl[6]=-0.4;
         rl[7]=-0.2;
         rl[8]=0;
         rl[9]=0.2;
         rl[10]=0.5;
         rl[11]=1.0;
         rl[12]=2.0;
         rl[13]=4.0;     

         xl[0]=0;
         xl[1]=0.2;
         xl[2]=0.4;
         xl[3]=0.6;
         xl[4]=0.8;
         xl[5]=1.0;
         xl[6]=1.5;
         xl[7]=2.0;
         xl[8]=4.0;

     } else{
         // The standard set runs from 0 to 50, spaced by 0.2 up to 2 and more widely above.
         Ncurves1=17;
         Ncurves2=17;

         rl = new double[Ncurves1];
         xl = new double[Ncurves2];

         rl[0]=0.0;
         rl[1]=0.2;
         rl[2]=0.4;
         rl[3]=0.6;
         rl[4]=0.8;
         rl[5]=1.0;
         rl[6]=1.2;
         rl[7]=1.4;
         rl[8]=1.6;
         rl[9]=1.8;
         rl[10]=2.0;
         rl[11]=3.0;
         rl[12]=4;
         rl[13]=5;
         rl[14]=10;
         rl[15]=20;
         rl[16]=50;

         xl[0]=0;
         xl[1]=0.2;
         xl[2]=0.4;
         xl[3]=0.6;
         xl[4]=0.8;
         xl[5]=1.0;
         xl[6]=1.2;
         xl[7]=1.4;
         xl[8]=1.6;
         xl[9]=1.8;
         xl[10]=2.0;
         xl[11]=3.0;
         xl[12]=4.0;
         xl[13]=5.0;
         xl[14]=10;
         xl[15]=20;
         xl[16]=50;
     }
     // Every radius below comes from the width alone, so the chart is sized to the horizontal
     // extent of the canvas.
     width = getSize().width;
     height = getSize().height;
     xCenter = width/2;         
     yCenter = height/2;
     yCenter2 = yCenter-(int)(width/2/(1+Math.sqrt(2.0)))*85/100;
     yCenter3 = yCenter+(int)(width/2/(1+Math.sqrt(2.0)))*85/100;
     // Worked example for a width of 600: the extended branch gives (int)(300/2.414...) = 124 and
     // 124*85/100 = 105, so Radius1 = 106, Radius2 = 285, Radius3 = 255, Radius4 =
     // (int)(106*1.414...)+1 = 150, with lobe centres 105 pixels above and below yCenter. The
     // standard branch gives Radius1 = Radius3 = Radius4 = 255.
     if(IsLargerThanOne){
         Radius1 = (int)(width/2/(1+Math.sqrt(2.0)))*85/100+1;    /* outer lower and upper circles          */
         Radius2 = width/2*95/100;                                /* exterior circle                        */
         Radius3 = width/2*85/100;                                /* circles with same origins and radius   */
         Radius4 = (int)(Radius1*Math.sqrt(2.0))+1;
         yCenter2 = yCenter-(int)(width/2/(1+Math.sqrt(2.0)))*85/100;
         yCenter3 = yCenter+(int)(width/2/(1+Math.sqrt(2.0)))*85/100;
     }else{
         Radius1 = width/2*85/100;                                /* outer Radius of most circles           */
         Radius2 = width/2*95/100;                                /* exterior circle                        */
         Radius3 = Radius1;                                       /* outer and lower circles                */
         Radius4 = Radius1;
         yCenter2 = yCenter;
         yCenter3 = yCenter;
     }     
     Diam1 = 2*Radius1;
     Diam2 = 2*Radius2;
     Diam3 = 2*Radius3;

     // The light lobes are filled first and the unit disc is filled over them with bgcolor, so the
     // |Gamma| < 1 area keeps the darker shade that the legend labels < 1.0.
     if(IsLargerThanOne){
         g.setColor(new Color(252,252,245));
         fillCircle(g, xCenter,yCenter2, Radius4);
         fillCircle(g, xCenter,yCenter3, Radius4); 
     }
     if(colore_dark){
        g.setColor(bgcolor.darker());
     } else{
        g.setColor(bgcolor);
     }

     fillCircle(g, xCenter,yCenter, Radius1);
     g.setColor(Color.lightGray);
     // The horizontal axis through the centre is always drawn; the vertical one only when
     // draw_vline is set.
     g.drawLine(xCenter-Radius1, yCenter, xCenter+Radius1, yCenter);
     if(draw_vline) g.drawLine(xCenter, yCenter-Radius1, xCenter, yCenter+Radius1);
     
     Color plotchart = Color.lightGray;
     // Resistance circles all touch the right end of the axis at xCenter+Radius1; the admittance
     // grid below mirrors them onto the left end.
     if(draw_impedance_chart){
         int i;
         for(i=0; i < Ncurves1; i++)
            draw_resistance(rl[i], g, plotchart);
         for(i=0; i < Ncurves2; i++)
            draw_reactance(xl[i], g, plotchart);
     }
     // Both grids appear together only if both public flags are set directly, because
     // set_impedance and set_admittance keep them exclusive.
     if(draw_admittance_chart){
         int i;
         for(i=0; i < Ncurves1; i++)
            draw_conductance(rl[i], g, plotchart);
         for(i=0; i < Ncurves2; i++)
            draw_supseptance(xl[i], g, plotchart);
     }
     
     Color outer;
     if(colore_dark)
         outer = new Color(236,236,236);
     else
         outer = Color.lightGray;
     // Covers everything outside the Radius3 circle and hides the parts of grid circles that run
     // past the chart. Ticks, outer circles and overlays are drawn after it so they stay visible.
     drawStencil(g,width,height,Radius3,xCenter,yCenter,outer);
     g.setColor(Color.black);
     g.drawRect(0,0,width-1,height-1);

     draw_tick_marks(g);

     g.setColor(Color.black);
     drawCircle(g, xCenter,yCenter, Radius1);
     drawCircle(g, xCenter,yCenter, Radius2);

     Color r_one_color;
     if(colore_dark)
        r_one_color = Color.white;
     else
        r_one_color = Color.gray;
     // Redraws the unit resistance or conductance circle of the current mode in a stronger colour
     // over the grey grid.
     if(draw_impedance_chart) 
        draw_resistance(1.0, g, r_one_color);
     else
        draw_conductance(1.0, g, r_one_color);
     g.setColor(Color.blue); 
     // Small ring at the chart centre, where Gamma is zero.
     drawCircle(g, xCenter,yCenter, (int)(Radius1*0.04));

     // Overlays go last, and drawPoints runs after the arcs and lines so the markers sit on top.
     if(draw_arcs) draw_arcs(g);

     if(draw_swr_circle) draw_swr_circle(g);
     if(draw_swr_line) draw_swr_line(g);

     drawPoints(g);  /* Plot ZL, Zin and Yin */

     // Legend for the extended chart: the darker swatch labels |Gamma| < 1 and the lobe colour
     // |Gamma| > 1. The Gamma symbol is written afterwards, in a separate font, into the gap
     // between the bars.
     if(IsLargerThanOne){
         g.setFont(labfont1);
         g.setColor(Color.white);
         g.drawString("Extended", 8, getSize().height-23);
         g.drawString("Smith Chart", 8, getSize().height-10);

         g.setColor(bgcolor.darker());
         g.fillRect(getSize().width-65, getSize().height-28, 10, 10);
         g.setColor(new Color(252,252,245));
         g.fillRect(getSize().width-65, getSize().height-13, 10, 10);

         g.drawString("|    | < 1.0", getSize().width-50, getSize().height-20);
         g.drawString("|    | > 1.0", getSize().width-50, getSize().height-5);

         Font symbolfont = new Font("Symbol", Font.PLAIN, 12);
         g.setFont(symbolfont);
         String GammaSymb = "\u0393";
         g.drawString(""+GammaSymb, getSize().width-45, getSize().height-20);
         g.drawString(""+GammaSymb, getSize().width-45, getSize().height-5);
     }
  }

   /*
    * Draws the exterior stencil (mask)
    */
  private void drawStencil(Graphics g,int width,int height,int radius,int xcenter,int ycenter, Color stencilcolor){
      // An opaque SRC_OVER composite makes the mask fully cover what lies under it. This composite
      // and the paint stay set on the Graphics after return.
      int rule=java.awt.AlphaComposite.SRC_OVER;
      float alpha=1.0f;

      Graphics2D g2d = ((Graphics2D)g);
      g2d.setPaint(stencilcolor);
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
      g2d.setComposite(java.awt.AlphaComposite.getInstance(rule,alpha));

      // The mask is the canvas rectangle minus the disc of the given radius, filled in a single
      // call.
      java.awt.geom.Rectangle2D newrect = new java.awt.geom.Rectangle2D.Double(0.0,0.0,width,height);
      java.awt.geom.Area a1 = new java.awt.geom.Area(newrect);

      java.awt.geom.Ellipse2D newellipse = new java.awt.geom.Ellipse2D.Double(xcenter-radius,ycenter-radius,radius*2,radius*2);
      java.awt.geom.Area a2 = new java.awt.geom.Area(newellipse);

      java.awt.geom.Area a3 = new java.awt.geom.Area();
      a3.add(a1);
      a3.subtract(a2);
      g2d.fill(a3);
   }

  /**
   * Converts a centre and radius into the bounding-box form that drawOval takes.
   */
  private void drawCircle(Graphics g, int xCenter, int yCenter, int Radius){
     g.drawOval(xCenter-Radius,
                yCenter-Radius,
                2*(Radius),
                2*(Radius));
  }

  private void fillCircle(Graphics g, int xCenter, int yCenter, int Radius){
     g.fillOval(xCenter-Radius,
                yCenter-Radius,
                2*(Radius),
                2*(Radius));
  }

  /**
   * Constant-resistance circle for normalised rl, in units of Radius1. For rl >= -1 the centre is
   * at rl/(1+rl) and the radius is 1/(1+rl). rl = 1 gives centre xCenter+Radius1/2 and radius
   * Radius1/2, touching both the centre and the right end. rl = 0 gives the unit circle itself.
   */
  private void draw_resistance(double rl, Graphics g, Color color) {
     double raio, xcen, ycen;
     ycen=0;
     // Values below -1 give a circle lying to the right of the unit circle and touching it at
     // xCenter+Radius1. rl = -4 gives radius 1/(1+2) = a third of Radius1, and rl = -2 gives
     // radius Radius1 centred at xCenter+2*Radius1.
     if(rl < (-1)){
         raio = 1.0/(1.0+(-2.0-rl));
         g.setColor(color);
         drawCircle(g,xCenter+Radius1+(int)(raio*Radius1),yCenter+(int)(ycen*Radius1),(int)(raio*Radius1));
     }else{
         raio = 1.0/(1.0+rl);
         xcen = rl/(1.0+rl);
         g.setColor(color);
         drawCircle(g,xCenter+(int)(xcen*Radius1),yCenter+(int)(ycen*Radius1),(int)(raio*Radius1));
     }
  }

  /**
   * Mirror of draw_resistance about the vertical axis: same radii, with centres on the left, so
   * each circle touches xCenter-Radius1.
   */
  private void draw_conductance(double rl, Graphics g, Color color) {
     double raio, xcen, ycen;
     ycen=0;
     if(rl < (-1)){
         raio = 1.0/(1.0+(-2.0-rl));
         g.setColor(color);
         drawCircle(g,xCenter-Radius1-(int)(raio*Radius1),yCenter+(int)(ycen*Radius1),(int)(raio*Radius1));
     }else{
         raio = 1.0/(1.0+rl);
         xcen = -rl/(1.0+rl);
         g.setColor(color);
         drawCircle(g,xCenter+(int)(xcen*Radius1),yCenter+(int)(ycen*Radius1),(int)(raio*Radius1));
     }
  }

  /**
   * Draws the circles for +xl and -xl, both of radius Radius1/xl, centred above and below the
   * right end of the axis so they touch it there. xl = 1 gives radius Radius1 with centres at
   * (xCenter+Radius1, yCenter±Radius1); the stencil later hides the part outside the chart.
   */
  private void draw_reactance(double xl, Graphics g, Color color) {
     double raio, xcen, ycen;

     xcen = 1.0;
     ycen = 1.0/xl;
     raio = 1.0/xl;


     g.setColor(color);
     drawCircle(g,xCenter+(int)(xcen*Radius1),yCenter+(int)(ycen*Radius1),(int)(raio*Radius1));

     ycen = -1.0/xl;
     drawCircle(g,xCenter+(int)(xcen*Radius1),yCenter+(int)(ycen*Radius1),(int)(raio*Radius1));
  }

  /**
   * Same pair of circles as draw_reactance, centred above and below the left end of the axis.
   */
  private void draw_supseptance(double xl, Graphics g, Color color) {
     double raio, xcen, ycen;

     xcen = -1.0;
     ycen = 1.0/xl;
     raio = 1.0/xl;

     g.setColor(color);
     drawCircle(g,xCenter+(int)(xcen*Radius1),yCenter+(int)(ycen*Radius1),(int)(raio*Radius1));

     ycen = -1.0/xl;
     drawCircle(g,xCenter+(int)(xcen*Radius1),yCenter+(int)(ycen*Radius1),(int)(raio*Radius1));
  }

   /**
    * Draws 360 radial marks, one per degree, ending at 98% of Radius2. Ordinary marks start 70% of
    * the way from Radius3 to Radius2, every fifth at 50% and every tenth at 30%, so marks at 5 and
    * 10 degree steps are longer. For Radius3 = 255 and Radius2 = 285 the starts are 276, 270 and
    * 264 and the end is 279. Angles grow with screen y pointing down, so marks advance clockwise
    * from the positive x axis.
    */
   private void draw_tick_marks(Graphics g){                                             /* Draw the tick marks on outer circle  */
     int Nmarks = 360;                                               /* number of tick marks on circle       */
	  
     double BETA = 2*Math.PI;                                        /* Full circle                          */ 
     
     int r4 = (int) (Radius3 + (Radius2 - Radius3) * 0.3);           /* inner radius for mark length         */
     int r3 = (int) (Radius3 + (Radius2 - Radius3) * 0.5);           /* inner radius for mark length         */
     int r1 = (int) (Radius3 + (Radius2 - Radius3) * 0.7);           /* inner Radius for mark length         */  
     int r2 = (int)(Radius2*0.98);                                   /* outer Radius for mark length         */ 
     int tmpx1, tmpx2, tmpy1, tmpy2;
                                                                     /* Draw the tick marks                  */
     for (int i = 0; i < Nmarks; ++i){ 
	  g.setColor(Color.gray);
          
          tmpx1 = (int)(xCenter+ r1 * Math.cos(BETA * i / Nmarks + 0.0));
          tmpy1 = (int)(yCenter+ r1 * Math.sin(BETA * i / Nmarks + 0.0));
          if(i%5==0){
             tmpx1 = (int)(xCenter+ r3 * Math.cos(BETA * i / Nmarks + 0.0));
             tmpy1 = (int)(yCenter+ r3 * Math.sin(BETA * i / Nmarks + 0.0));
          }
          if(i%10==0){
             tmpx1 = (int)(xCenter+ r4 * Math.cos(BETA * i / Nmarks + 0.0));
             tmpy1 = (int)(yCenter+ r4 * Math.sin(BETA * i / Nmarks + 0.0));
          }
          tmpx2 = (int)(xCenter+ r2 * Math.cos(BETA * i / Nmarks + 0.0));
          tmpy2 = (int)(yCenter+ r2 * Math.sin(BETA * i / Nmarks + 0.0));
          // Mark 270 points straight up; both x values are set to the inner x plus one, so that
          // line is exactly vertical.
          if(i==270){
              tmpx1=tmpx1+1;
              tmpx2=tmpx1;
          }
          g.drawLine(tmpx1,                      
                     tmpy1,                      
                     tmpx2,                      
                     tmpy2);
      }
    }


     /* Draws points for ZL, Zin and Yin onto graph.
      * The drawing order depends on xpos.
      */
  public void drawPoints(Graphics g){
     // Markers sit at xCenter + Re(Gamma)*Radius1 and yCenter - Im(Gamma)*Radius1; the imaginary
     // part is negated because screen y grows downward. Gamma = 0.5 + j0.5 with Radius1 = 255
     // lands at (xCenter+127, yCenter-127).
     int tmpx, tmpy;
     int radius;
     // Extended mode uses a smaller 3-pixel marker.
     if(IsLargerThanOne==true)
        radius=3;
     else
        radius=4;

     draw_Zin = true;
     draw_Yin = true;

     // Drawing order follows xpos. Below 0.1, the Zin and Yin markers go first and ZL is painted
     // last, on top. From 0.1 up, ZL goes first and Zin and Yin cover it where they overlap.
     if(xpos<0.100){
        if(draw_Zin){ 
           if(draw_impedance_chart){
            tmpx = xCenter + (int) (GammaZin.Real() * Radius1);
            tmpy = yCenter + (int) (-GammaZin.Imaginary() * Radius1);
            g.setColor(Color.green);
            fillCircle(g, tmpx, tmpy, radius);
            g.setColor(Color.black);
            drawCircle(g, tmpx, tmpy, radius);
           }
	   // In admittance mode the colours trade places: green goes at GammaYin and blue at GammaZin,
	   // while the load stays at GammaZL but turns yellow.
	   if(draw_admittance_chart){
            tmpx = xCenter + (int) (GammaYin.Real() * Radius1);
            tmpy = yCenter + (int) (-GammaYin.Imaginary() * Radius1);
            g.setColor(Color.green);
            fillCircle(g, tmpx, tmpy, radius);
            g.setColor(Color.black);
            drawCircle(g, tmpx, tmpy, radius);
           }
        }
        if(draw_Yin){
           if(draw_impedance_chart){
            tmpx = xCenter + (int) (GammaYin.Real() * Radius1);
            tmpy = yCenter + (int) (-GammaYin.Imaginary() * Radius1);
            g.setColor(new Color(0,150,255));
            fillCircle(g, tmpx, tmpy, radius);
            g.setColor(Color.black);
            drawCircle(g, tmpx, tmpy, radius);
           }
	   if(draw_admittance_chart){
            tmpx = xCenter + (int) (GammaZin.Real() * Radius1);
            tmpy = yCenter + (int) (-GammaZin.Imaginary() * Radius1);
            g.setColor(new Color(0,150,255));
            fillCircle(g, tmpx, tmpy, radius);
            g.setColor(Color.black);
            drawCircle(g, tmpx, tmpy, radius);
           }
        }
        if(draw_ZL){
           if(draw_impedance_chart){
            tmpx = xCenter + (int) (GammaZL.Real() * Radius1);
            tmpy = yCenter + (int) (-GammaZL.Imaginary() * Radius1);
            g.setColor(Color.red);
            fillCircle(g, tmpx, tmpy, radius);
            g.setColor(Color.black);
            drawCircle(g, tmpx, tmpy, radius);
	   }
	   if(draw_admittance_chart){
            tmpx = xCenter + (int) (GammaZL.Real() * Radius1);
            tmpy = yCenter + (int) (-GammaZL.Imaginary() * Radius1);
            g.setColor(Color.yellow);
            fillCircle(g, tmpx, tmpy, radius);
            g.setColor(Color.black);
            drawCircle(g, tmpx, tmpy, radius);
           }
        }
     }else{
        if(draw_ZL){
           if(draw_impedance_chart){
            tmpx = xCenter + (int) (GammaZL.Real() * Radius1);
            tmpy = yCenter + (int) (-GammaZL.Imaginary() * Radius1);
            g.setColor(Color.red);
            fillCircle(g, tmpx, tmpy, radius);
            g.setColor(Color.black);
            drawCircle(g, tmpx, tmpy, radius);
	   }
	   if(draw_admittance_chart){
            tmpx = xCenter + (int) (GammaZL.Real() * Radius1);
            tmpy = yCenter + (int) (-GammaZL.Imaginary() * Radius1);
            g.setColor(Color.yellow);
            fillCircle(g, tmpx, tmpy, radius);
            g.setColor(Color.black);
            drawCircle(g, tmpx, tmpy, radius);
           }
        }
        if(draw_Zin){ 
           if(draw_impedance_chart){
            tmpx = xCenter + (int) (GammaZin.Real() * Radius1);
            tmpy = yCenter + (int) (-GammaZin.Imaginary() * Radius1);
            g.setColor(Color.green);
            fillCircle(g, tmpx, tmpy, radius);
            g.setColor(Color.black);
            drawCircle(g, tmpx, tmpy, radius);
           }
	   if(draw_admittance_chart){
            tmpx = xCenter + (int) (GammaYin.Real() * Radius1);
            tmpy = yCenter + (int) (-GammaYin.Imaginary() * Radius1);
            g.setColor(Color.green);
            fillCircle(g, tmpx, tmpy, radius);
            g.setColor(Color.black);
            drawCircle(g, tmpx, tmpy, radius);
           }
        }
        if(draw_Yin){
           if(draw_impedance_chart){
            tmpx = xCenter + (int) (GammaYin.Real() * Radius1);
            tmpy = yCenter + (int) (-GammaYin.Imaginary() * Radius1);
            g.setColor(new Color(0,150,255));
            fillCircle(g, tmpx, tmpy, radius);
            g.setColor(Color.black);
            drawCircle(g, tmpx, tmpy, radius);
           }
	   if(draw_admittance_chart){
            tmpx = xCenter + (int) (GammaZin.Real() * Radius1);
            tmpy = yCenter + (int) (-GammaZin.Imaginary() * Radius1);
            g.setColor(new Color(0,150,255));
            fillCircle(g, tmpx, tmpy, radius);
            g.setColor(Color.black);
            drawCircle(g, tmpx, tmpy, radius);
           }
        }
     }
  }

    /*
     * Draw circle that represents SWR on screen
     */
  public void draw_swr_circle(Graphics g){
     // Centred on the chart centre with radius |GammaZL|*Radius1, so the circle passes through the
     // load marker. It is cyan in dark mode and magenta otherwise.
     if(colore_dark){
        g.setColor(Color.cyan);
     }else{
        g.setColor(Color.magenta);
     }
     drawCircle(g,xCenter,yCenter,(int)(Radius1*GammaZL.Magnitude() ));
  }

  /**
   * For each point, draws a segment from the centre to its marker, then continues it from the
   * marker out to Radius2 in the same direction. theta is the negated angle, fed to Math.cos and
   * Math.sin, so that with screen y downward it points the same way as the marker. The xpos order
   * rule matches drawPoints.
   */
  public void draw_swr_line(Graphics g){
     double theta;
     int xcor,ycor,xxcor,yycor;  /* Variaveis para as linhas    */
                                 /* de SWR                      */
     draw_Zin = true;
     draw_Yin = true;

     if(xpos<0.100){
         if(draw_Zin){
           theta=-GammaZin.Arg2();
           if(draw_impedance_chart) g.setColor(Color.green.darker());
           if(draw_admittance_chart) g.setColor(Color.blue);
           xcor = (int)(GammaZin.Real()*Radius1)+xCenter;
           ycor=(int)(-GammaZin.Imaginary()*Radius1)+yCenter;
           g.drawLine(xCenter, yCenter, xcor, ycor);
           xxcor = (int)(Math.cos(theta)*Radius2)+xCenter;
           yycor=(int)(Math.sin(theta)*Radius2)+yCenter;
           g.drawLine(xcor, ycor, xxcor, yycor);
         }
         if(draw_Yin){
           theta=-GammaYin.Arg2();
           if(draw_impedance_chart) g.setColor(Color.blue);
           if(draw_admittance_chart) g.setColor(Color.green.darker());
           xcor = (int)(GammaYin.Real()*Radius1)+xCenter;
           ycor=(int)(-GammaYin.Imaginary()*Radius1)+yCenter;
           g.drawLine(xCenter, yCenter, xcor, ycor);
           xxcor = (int)(Math.cos(theta)*Radius2)+xCenter;
           yycor=(int)(Math.sin(theta)*Radius2)+yCenter;
           g.drawLine(xcor, ycor, xxcor, yycor);
         }
         if(draw_ZL){
           theta=-GammaZL.Arg2();
           // The load line's inner segment uses a fixed dark red; the outer segment switches to
           // red or yellow to match the load marker of the current mode.
           g.setColor( new Color(204,50,50));
           xcor = (int)(GammaZL.Real()*Radius1)+xCenter;
           ycor=(int)(-GammaZL.Imaginary()*Radius1)+yCenter;
           g.drawLine(xCenter, yCenter, xcor, ycor);
           xxcor = (int)(Math.cos(theta)*Radius2)+xCenter;
           yycor=(int)(Math.sin(theta)*Radius2)+yCenter;
           if(draw_impedance_chart) g.setColor(Color.red);
           if(draw_admittance_chart) g.setColor(Color.yellow);
           g.drawLine(xcor, ycor, xxcor, yycor);
         }
     }else{
       if(draw_ZL){
           theta=-GammaZL.Arg2();
           g.setColor( new Color(204,50,50));
           xcor = (int)(GammaZL.Real()*Radius1)+xCenter;
           ycor=(int)(-GammaZL.Imaginary()*Radius1)+yCenter;
           g.drawLine(xCenter, yCenter, xcor, ycor);
           xxcor = (int)(Math.cos(theta)*Radius2)+xCenter;
           yycor=(int)(Math.sin(theta)*Radius2)+yCenter;
           if(draw_impedance_chart) g.setColor(Color.red);
           if(draw_admittance_chart) g.setColor(Color.yellow);
           g.drawLine(xcor, ycor, xxcor, yycor);
       }
       if(draw_Zin){
           theta=-GammaZin.Arg2();
           if(draw_impedance_chart) g.setColor(Color.green.darker());
           if(draw_admittance_chart) g.setColor(Color.blue);
           xcor = (int)(GammaZin.Real()*Radius1)+xCenter;
           ycor=(int)(-GammaZin.Imaginary()*Radius1)+yCenter;
           g.drawLine(xCenter, yCenter, xcor, ycor);
           xxcor = (int)(Math.cos(theta)*Radius2)+xCenter;
           yycor=(int)(Math.sin(theta)*Radius2)+yCenter;
           g.drawLine(xcor, ycor, xxcor, yycor);
       }
       if(draw_Yin){
           theta=-GammaYin.Arg2();
           if(draw_impedance_chart) g.setColor(Color.blue);
           if(draw_admittance_chart) g.setColor(Color.green.darker());
           xcor = (int)(GammaYin.Real()*Radius1)+xCenter;
           ycor=(int)(-GammaYin.Imaginary()*Radius1)+yCenter;
           g.drawLine(xCenter, yCenter, xcor, ycor);
           xxcor = (int)(Math.cos(theta)*Radius2)+xCenter;
           yycor=(int)(Math.sin(theta)*Radius2)+yCenter;
           g.drawLine(xcor, ycor, xxcor, yycor);
       }
     }
  }

  /**
   * Takes a normalised impedance and recomputes GammaZin, Yin and GammaYin so the impedance and
   * admittance views agree. The overloads below divide a physical value by Z0 first.
   */
  public synchronized final void setZin(Complex Zin){
     this.Zin = Zin;
     GammaZin = EMF.computeGamma(Zin);
     Yin = EMF.Inv(Zin);
     GammaYin = EMF.computeGamma(Yin);
     repaint();
  }

  public synchronized final void setZin(Complex Zin, double Z0){
     setZin(Complex.Divide(Zin, Z0));
  }

  public synchronized final void setZin(Complex Zin, Complex Z0){
     setZin(Complex.Divide(Zin, Z0));
  }

   /**
    * Reverse path of setZin: Zin is rebuilt as the inverse of Yin, then each reflection
    * coefficient is recomputed from its own value.
    */
   public synchronized final void setYin(Complex Yin){
     this.Yin = Yin;
     Zin=EMF.Inv(Yin);
     GammaZin = EMF.computeGamma(Zin);
     GammaYin = EMF.computeGamma(Yin);
     repaint();
  }

  /**
   * These overloads normalise the admittance by multiplying by Z0 and pass it to setYin.
   */
  public synchronized final void setYin(Complex Yin, double Z0){
     setYin(Complex.Multiply(Yin, Z0));
  }

  public synchronized final void setYin(Complex Yin, Complex Z0){
     setYin(Complex.Multiply(Yin, Z0));
  }

   /**
    * Keeps ZL, YL and GammaZL in step; GammaZL alone places the load marker, the SWR circle and
    * the arcs.
    */
   public synchronized final void setZL(Complex ZL) {
      this.ZL=ZL;
      GammaZL = EMF.computeGamma(this.ZL);
      YL=EMF.Inv(ZL);
      repaint();
   }

   public synchronized final void setZL(Complex ZL, double Z0) {
     setZL(Complex.Divide(ZL, Z0));
   }

   public synchronized final void setZL(Complex ZL, Complex Z0){
     setZL(Complex.Divide(ZL, Z0));
   }

   /**
    * GammaZL is derived from YL through the computeGamma overload with false, not from ZL; ZL is
    * then rebuilt as the inverse of YL.
    */
   public synchronized final void setYL(Complex YL) {
      this.YL=YL;
      GammaZL = EMF.computeGamma(this.YL, false);
      ZL=EMF.Inv(YL);
      repaint();
   }

   public synchronized final void setYL(Complex YL, double Z0) {
      setYL(Complex.Multiply(YL, Z0));
   }

   public synchronized final void setYL(Complex YL, Complex Z0){
      setYL(Complex.Multiply(YL, Z0));
   }

  public synchronized void set_swr_circle(boolean arg){
      draw_swr_circle = arg;
      repaint();
  }

  public synchronized void set_swr_line(boolean arg){
      draw_swr_line = arg;
      repaint();
  }

  /**
   * set_impedance and set_admittance always leave one chart flag true and the other false.
   */
  public synchronized void set_impedance(boolean arg){
      draw_impedance_chart = arg;
      draw_admittance_chart = !arg;
      repaint();
  }

  public synchronized void set_admittance(boolean arg){
      draw_admittance_chart = arg;
      draw_impedance_chart = !arg;
      repaint();
  }

  /**
   * The boolean overloads of setZL, setZin and setYin set the marker flags, not values.
   */
  public synchronized void setZL(boolean arg){
      draw_ZL = arg;
      repaint();
  }

  public synchronized void setZin(boolean arg){
      draw_Zin = arg;
      repaint();
  }

  public synchronized void setYin(boolean arg){
      draw_Yin = arg;
      repaint();
  }
  
  /**
   * The new xpos takes effect in drawPoints, draw_swr_line and draw_arcs on the next paint.
   */
  public synchronized void setxpos(double xpos){
      this.xpos = xpos;
      repaint();
  }

  public synchronized void setalpha(double alpha){
      this.alpha = alpha;
      repaint();
  }

  /**
   * Switches between the standard and extended chart; radii and grid values change on the next
   * paint, and the region tests on the next mouse event.
   */
  public synchronized void setGammaFlag(boolean IsLargerThanOne){
      this.IsLargerThanOne = IsLargerThanOne;
      repaint();
  }

  /**
   * Handles every mouse event that moves the probe. It draws on the screen Graphics rather than
   * the off-screen image, so the cross and labels last until the next full paint. Only points
   * inside the allowed region move the cross and update GammaProbe, ZProbe and YProbe; elsewhere
   * the previous probe values stay.
   */
  private void move_probe(MouseEvent evt){
      int x = evt.getX();
      int y = evt.getY();
      Graphics g = getGraphics();
      int tx1, ty1;  /* coordinates of the mouse (relative to smith canvas center */
      int tx2, ty2;  /* coordinates of the mouse (equivalent projection to upper semi-circle) */
      int tx3, ty3;  /* coordinates of the mouse (equivalent projection to lower semi-circle) */
      int newRadius; /* new radius of the projected circles. This value is used to know 
                      * whether or not the point has gone outside the smith chart
                      */
      int forbid1, forbid2;
      // Label x positions at 15% and 80% of the width, which is 90 and 480 for a width of 600.
      forbid1 = 15*getSize().width/100; /* printing location of 'forbidden region' */
      forbid2 = 80*getSize().width/100; /* printing location of 'forbidden region' */

      // Standard chart: the allowed region is the Radius3 disc, tested with squared distances from
      // the centre.
      if(!IsLargerThanOne){
         tx1 = x-xCenter;
         ty1 = y-yCenter;
         if(Math.pow(tx1,2) + Math.pow(ty1,2) <= Math.pow(Radius3,2)){
             // The clip limits the repaint to the old cross so it can be erased; setClip then opens
             // the whole canvas again for the new cross.
             g.clipRect(xProbe-10, yProbe-10, 20, 20);
             paint(g);
             g.setClip(0,0,getSize().width, getSize().height);
             SmithCanvas.plot_red_cross(g, x, y);
             g.dispose();
             xProbe = x;
             yProbe = y;

             /* Normalize */
             if(IsLargerThanOne)
                GammaProbe = new Complex((2.414*tx1)/Radius3, (-2.414*ty1)/Radius3);
             else
                GammaProbe = new Complex((1.0*tx1)/Radius3, (-1.0*ty1)/Radius3);
             // Exactly at the right or left end of the horizontal axis on the chart edge, Gamma is
             // +1 or -1, and fixed values are stored instead of calling EMF.computeZ. With Radius3
             // = 255, a press at xCenter+255 on the axis gives Gamma = 1 + j0, ZProbe = j1E230 and
             // YProbe = 0.
             if( (Complex.Real(GammaProbe) == 1) && (Complex.Imaginary(GammaProbe) == 0) ){
                 ZProbe = new Complex(0, 1E230);
                 YProbe = new Complex(0, 0);
             }else if( (Complex.Real(GammaProbe) == -1) && (Complex.Imaginary(GammaProbe) == 0) ){
                 YProbe = new Complex(0, 1E230);
                 ZProbe = new Complex(0, 0);
             }else{
                 // Any other allowed point: ZProbe comes from GammaProbe, and YProbe is 1/ZProbe.
                 ZProbe = EMF.computeZ(GammaProbe);
                 YProbe = Complex.Divide(new Complex(1,0), ZProbe);
             }
          }
      }else{
        // Extended chart, upper half: the allowed region is the upper lobe circle, rebuilt here
        // from Radius3. For Radius3 = 255, newRadius = 1+(int)(105.6...*1.414...) = 150, and the
        // centre lies at yCenter-255+150 = yCenter-105; for a width of 600 this matches Radius4
        // and yCenter2.
        if(y<=yCenter){
            tx1 = x-xCenter;
            ty1 = y-yCenter;
            newRadius = 1+(int)((Radius3/(1+Math.sqrt(2.0)))*Math.sqrt(2.0));
            tx2 = x-xCenter;
            ty2 = y-newRadius-((getSize().height/2)-Radius3);
            // On every event in this half, both labels are drawn black and the SWR overlays and
            // markers are redrawn on screen before the lobe test.
            g.setColor(Color.black);
            g.drawString("Forbidden", forbid2, getSize().height/2);
            g.drawString("Region", forbid2, getSize().height/2+12);
            g.drawString("Forbidden", forbid1, getSize().height/2);
            g.drawString("Region", forbid1, getSize().height/2+12);
            draw_swr_circle(g);
            draw_swr_line(g);
            drawPoints(g);
            // Inside the lobe, the old cross is erased and the new one drawn as in the standard
            // chart. GammaProbe is then scaled by 2.414/Radius3, so a point Radius3 pixels from
            // the centre reads as |Gamma| = 2.414.
            if((Math.pow(tx2,2) + Math.pow(ty2,2)) <= Math.pow(newRadius,2)){
               g.clipRect(xProbe-10, yProbe-10, 20, 20);
               paint(g);
               g.setClip(0,0,getSize().width, getSize().height);
               SmithCanvas.plot_red_cross(g, x, y);
               g.dispose();
               xProbe = x;
               yProbe = y;

               // Normalize 
               if(IsLargerThanOne)
                  GammaProbe = new Complex((2.414*tx1)/Radius3, (-2.414*ty1)/Radius3);
               else
                  GammaProbe = new Complex((1.0*tx1)/Radius3, (-1.0*ty1)/Radius3);
               if( (Complex.Real(GammaProbe) == 1) && (Complex.Imaginary(GammaProbe) == 0) ){
                 ZProbe = new Complex(0, 1E230);
                 YProbe = new Complex(0, 0);
               }else if( (Complex.Real(GammaProbe) == -1) && (Complex.Imaginary(GammaProbe) == 0) ){
                 YProbe = new Complex(0, 1E230);
                 ZProbe = new Complex(0, 0);
               }else{
                 ZProbe = EMF.computeZ(GammaProbe);
                 YProbe = Complex.Divide(new Complex(1,0), ZProbe);
               }
            }else if((Math.pow(tx1,2) + Math.pow(ty1,2)) <= Math.pow(Radius3,2)){
                if(x<xCenter){
                  g.setColor(Color.black);
                  g.drawString("Forbidden", forbid2, getSize().height/2);
                  g.drawString("Region", forbid2, getSize().height/2+12);
                  draw_swr_circle(g);
                  draw_swr_line(g);
                  drawPoints(g);
                  g.setColor(Color.white);
                  g.drawString("Forbidden", forbid1, getSize().height/2);
                  g.drawString("Region", forbid1, getSize().height/2+12);
                }
                if(x>xCenter){
                  g.setColor(Color.black);
                  g.drawString("Forbidden", forbid1, getSize().height/2);
                  g.drawString("Region", forbid1, getSize().height/2+12);
                  draw_swr_circle(g);
                  draw_swr_line(g);
                  drawPoints(g);
                  g.setColor(Color.white);
                  g.drawString("Forbidden", forbid2, getSize().height/2);
                  g.drawString("Region", forbid2, getSize().height/2+12);
                }
            }
        }else if (y>yCenter){
            tx1 = x-xCenter;
            ty1 = y-yCenter;
            newRadius = 1+(int)((Radius3/(1+Math.sqrt(2.0)))*Math.sqrt(2.0));
            tx3 = x-xCenter;
            ty3 = y-(yCenter+Radius3-newRadius);
            g.setColor(Color.black);
            g.drawString("Forbidden", forbid2, getSize().height/2);
            g.drawString("Region", forbid2, getSize().height/2+12);
            g.drawString("Forbidden", forbid1, getSize().height/2);
            g.drawString("Region", forbid1, getSize().height/2+12);
            draw_swr_circle(g);
            draw_swr_line(g);
            drawPoints(g);
            if((Math.pow(tx3,2)+Math.pow(ty3,2))<=Math.pow(newRadius,2)){
               g.clipRect(xProbe-10, yProbe-10, 20, 20);
               paint(g);
               g.setClip(0,0,getSize().width, getSize().height);
               SmithCanvas.plot_red_cross(g, x, y);
               g.dispose();
               xProbe = x;
               yProbe = y;

               // Normalize 
               if(IsLargerThanOne)
                  GammaProbe = new Complex((2.414*tx1)/Radius3, (-2.414*ty1)/Radius3);
               else
                  GammaProbe = new Complex((1.0*tx1)/Radius3, (-1.0*ty1)/Radius3);
               if( (Complex.Real(GammaProbe) == 1) && (Complex.Imaginary(GammaProbe) == 0) ){
                 ZProbe = new Complex(0, 1E230);
                 YProbe = new Complex(0, 0);
               }else if( (Complex.Real(GammaProbe) == -1) && (Complex.Imaginary(GammaProbe) == 0) ){
                 YProbe = new Complex(0, 1E230);
                 ZProbe = new Complex(0, 0);
               }else{
                 ZProbe = EMF.computeZ(GammaProbe);
                 YProbe = Complex.Divide(new Complex(1,0), ZProbe);
               }
            }else if((Math.pow(tx1,2) + Math.pow(ty1,2)) <= Math.pow(Radius3,2)){
                if(x<xCenter){
                  g.setColor(Color.black);
                  g.drawString("Forbidden", forbid2, getSize().height/2);
                  g.drawString("Region", forbid2, getSize().height/2+12);
                  draw_swr_circle(g);
                  draw_swr_line(g);
                  drawPoints(g);
                  g.setColor(Color.white);
                  g.drawString("Forbidden", forbid1, getSize().height/2);
                  g.drawString("Region", forbid1, getSize().height/2+12);
                }
                if(x>xCenter){
                  g.setColor(Color.black);
                  g.drawString("Forbidden", forbid1, getSize().height/2);
                  g.drawString("Region", forbid1, getSize().height/2+12);
                  draw_swr_circle(g);
                  draw_swr_line(g);
                  drawPoints(g);
                  g.setColor(Color.white);
                  g.drawString("Forbidden", forbid2, getSize().height/2);
                  g.drawString("Region", forbid2, getSize().height/2+12);
                }
            }
         }
      }
      g.dispose();
    }

  /**
   * Pressed, released, clicked and dragged all move the probe; plain motion without a button does
   * nothing.
   */
  public void mouseDragged(MouseEvent evt){
    move_probe(evt);
  }
  
  public void mouseMoved(MouseEvent evt){
  }
  
  public void mouseClicked(MouseEvent evt){
     move_probe(evt);
  }
  
  /**
   * Crosshair cursor while the pointer is over the canvas, and the default cursor once it leaves.
   */
  public void mouseEntered(MouseEvent evt){
     setCursor(cursorB);
  }
  
  public void mouseExited(MouseEvent evt){
     setCursor(cursorA);
  }
  
  public void mousePressed(MouseEvent evt){
    move_probe(evt);
  }
  
  public void mouseReleased(MouseEvent evt){
    move_probe(evt);
  }

  /**
   * Draws two thick arcs on a square of side 2.03*Radius3, which puts them about 1.015*Radius3
   * from the centre, just outside the chart. The red arc starts at the angle of GammaZL and sweeps
   * -720*xpos degrees; negative extents run clockwise in Arc2D. The green arc starts where the red
   * one ends and sweeps -(0.5-txpos)*720. For xpos = 0.125 these are -90 and -270; for xpos = 0.7,
   * txpos is 0.2, Angle becomes -504+360 = -144 and Angle2 is -216. In both cases the two arcs
   * make one full turn.
   */
  public void draw_arcs(Graphics g){
     double raio;
     double Angle;
     double beginAngle;
     double Angle2;
     double beginAngle2;
     double txpos;

     // txpos folds xpos into the range up to 0.5 by repeatedly subtracting 0.5.
     txpos=xpos;
     while(txpos>0.5) txpos-=0.5;

     raio = 2.03*Radius3;
     beginAngle = GammaZL.Arg2(1);
     Angle = -720.00*xpos;
     while(Math.abs(beginAngle)>360) beginAngle=beginAngle+360;
     while(Math.abs(Angle)>360) Angle=Angle+360;
     // beginAngle2 adds the folded red sweep to the load angle, so the green arc begins where the
     // red arc ends.
     beginAngle2 = GammaZL.Arg2(1)+Angle;
     Angle2 = -(0.5-txpos)*720.0;
     if(Math.abs(beginAngle2)>360) beginAngle2 = beginAngle2+360;
     if(Math.abs(Angle2)>360) Angle2 = Angle2+360;
     drawArcThick(g, xCenter-raio/2, yCenter-raio/2, raio+1, beginAngle2, Angle2, 3,  Color.green);
     drawArcThick(g, xCenter-raio/2, yCenter-raio/2, raio+1, beginAngle, Angle, 3,  Color.red);
  }

  /**
   * x and y are the top-left corner of the arc's bounding box and size is its full width and
   * height. extent is in degrees counted from start. The stroke is reset to width 1 afterwards so
   * later drawing on the same Graphics is not left thick.
   */
  private void drawArcThick(Graphics g, double x, double y, double size, double start, double extent, int thick, Color color){
     Graphics2D g2d = ((Graphics2D)g);
     g2d.setPaint(color);
     g2d.setStroke(new BasicStroke(thick));
     g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
     // Arc2D.OPEN draws only the curve, with no chord or radii to the centre.
     Arc2D.Double arc_one = new Arc2D.Double(x,y,size,size,start,extent,Arc2D.OPEN);
     g2d.draw(arc_one);
     g2d.setStroke(new BasicStroke(1));
  }

   
   /**
    * The probe getters return the stored objects themselves, while getZL, getZin and getYin below
    * go through clone(). Before any probe event they hold the new Complex() values set in the
    * constructor.
    */
   public final Complex getZProbe(){
       return ZProbe;
   }

   public final Complex getYProbe(){
       return YProbe;
   }

   public final Complex getGammaProbe(){
       return GammaProbe;
   }

   /**
    * Static helper: white 11x3 and 3x11 bars under a red 9-pixel cross centred on (x, y), so the
    * red lines are drawn on a white ground.
    */
   public static void plot_red_cross(Graphics g, int x, int y){
       g.setColor(Color.white);
       g.fillRect(x-5, y-1, 11, 3);
       g.fillRect(x-1, y-5, 3, 11);
       g.setColor(Color.red);
       g.drawLine(x-4, y, x+4, y);
       g.drawLine(x, y-4, x, y+4);
   }
   
   public Complex getZL(){
       return (Complex)ZL.clone();
   }

   public Complex getZin(){
       return (Complex)Zin.clone();
   }

   public Complex getYin(){
       return (Complex)Yin.clone();
   }

   /**
    * Dark mode changes the unit-disc fill, the stencil colour, the unit-circle highlight and the
    * SWR circle colour on the next paint.
    */
   public synchronized void setColoreDark(boolean colore_dark){
       this.colore_dark = colore_dark;
       repaint();
   }


}
