/*
 * Draws one y-versus-x line plot with axes, a title, axis labels, and an optional red zero line
 * and red reference dot, rendering into an off-screen image that is then copied to the screen.
 * Callers set data with plot, labels with the setters, and fixed or automatic scaling with the
 * range methods. These methods only change fields, and the next paint reads them. Each drawGraph
 * pass clears the buffer and draws the axes and decorations. plotPoints then calls ignition, which
 * recomputes the bounds, maps every sample into the pixel arrays xx and yy, and rebuilds the
 * corner value strings.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

/**
 * The GraphCanvas class for plotting one-dimensional graphs.
 */
public class GraphCanvas extends Canvas {
	
  protected static final Color bgcolor = new Color(216,216,191);
  protected Image im;
  protected Graphics buf;		// buffer on which elements are drawn 
  /**
   * Pixel margins between the canvas edge and the plot area; ignition maps data into the box they
   * leave.
   */
  protected final int LeftMargin = 40, TopSep = 40, BottomSep = 40;
  protected final int RightMargin = 40;
  protected int VPos = 0; 
  protected String XLabel, YLabel, TITLE, X1, X2, X3, Y1, Y2, Y3;
  /**
   * Sample count; x, y, xx and yy have this length after the constructor and after every plot
   * call.
   */
  protected int NumPoints;
  protected double x[], y[], ymin, ymax, xmin, xmax;
  protected int xx[], yy[];
  protected double xRef; 
  /**
   * The Is*RangeSet flags mark bounds fixed by the caller; when a flag is false, ignition
   * overwrites that bound from the data.
   */
  protected boolean Should_Plot_Zero_Line, Should_Plot_Ref_Point, IsYRangeMinSet, IsYRangeMaxSet,IsXRangeMinSet, IsXRangeMaxSet;
  protected static final Font font1 = new Font("SanSerif", Font.PLAIN, 11);
    
  public GraphCanvas() {
    setBackground(bgcolor);
    XLabel="x-axis";
    YLabel="y-axis";
    TITLE="Unknown Title";
    Y1= " "; Y2=" "; Y3=" ";
    X1= " "; X2=" "; X3=" ";
    // A default of 181 points with x = 0..180 and y = 0 lets the canvas paint a flat line before
    // any plot call.
    NumPoints=181;
    x=new double[NumPoints];
    y=new double[NumPoints];
    xx=new int[NumPoints];
    yy=new int[NumPoints];
    for (int i=0;i<NumPoints;i++) {
  	  x[i]=i; y[i]=0;
    }
  	IsYRangeMinSet=false;
  	IsYRangeMaxSet=false;
  	IsXRangeMinSet=false;
  	IsXRangeMaxSet=false;
  	xRef=0;
  	Should_Plot_Zero_Line=false;	
	Should_Plot_Ref_Point=false;	   
  }// end constructor
  
  /**
   * Paint graphics with double buffering technique.
   */
  public void paint(Graphics g) {
  	// The buffer keeps the size the canvas had on its first paint. That first call runs drawGraph
  	// twice, so the second pass can use the bounds and axis strings computed by the first pass's
  	// ignition.
  	if (im==null) {
      im=createImage(getSize().width,getSize().height);
      buf=im.getGraphics();
      drawGraph(buf);
    }
    drawGraph(buf);
    g.drawImage(im,0,0,null);
  } 
	


  /**
   * Draw all graph elements: axis, x and y labels, curve and reference point. 
   */
  public void drawGraph(Graphics g) {
    g.clearRect(0, 0, getSize().width, getSize().height);
    drawAxis(g);
    // plotZeroLine and drawTitle run before plotPoints, so they read ymin, ymax and the X/Y
    // strings left by the previous ignition call, not the one made later in this pass.
    if (Should_Plot_Zero_Line) plotZeroLine(g);
    // Border 
    g.draw3DRect(0, 0, getSize().width-1, getSize().height-1,false);
    // Title and Labels
    drawTitle(g);
    // Plot Points
    plotPoints(g);
    // Plot Reference Output
  	if (Should_Plot_Ref_Point) plotRefPoint(g);
  } // end drawGraph



/**
 * Find min and max values, map to screen coordinates. 
 */
protected void ignition() {
		
  int ysize=getSize().height;
  int xsize=getSize().width; 
  //min and max values.....
  if (!IsYRangeMinSet) ymin=MaestroA.getMin(y);
  if (!IsYRangeMaxSet) ymax=MaestroA.getMax(y);
  if (!IsXRangeMaxSet) xmax=x[x.length-1];
  if (!IsXRangeMinSet) xmin=x[0];
  // When any bound on an axis is fixed, MaestroA.confiner is called on that axis's data with the
  // current bounds before mapping.
  if (IsYRangeMinSet || IsYRangeMaxSet) MaestroA.confiner(y, ymax, ymin);
  if (IsXRangeMinSet || IsXRangeMaxSet) MaestroA.confiner(x, xmax, xmin);  
  //Makes sure we have [min,max] range....
  if (ymin==ymax) ymax = ymin+Math.abs(ymin)+1;
  //.... and map into canvas coordinates
  for (int i=0; i<xx.length; i++) {
  	// The pixel bounds pair width-RightMargin with xmax and LeftMargin with xmin, and pair TopSep
  	// with ymax and height-BottomSep with ymin, matching the downward-growing screen y axis.
  	xx[i]=(int) MaestroA.mapper(x[i], xsize-RightMargin, LeftMargin, xmax, xmin);
    yy[i]=(int) MaestroA.mapper(y[i], TopSep, ysize-BottomSep, ymax, ymin);  
  }
  // The x end labels use the first and last samples rather than xmin and xmax, passed to
  // MaestroA.rounder with 3 and followed by a º sign; the y labels use the resolved ymin and ymax.
  X1=""+MaestroA.rounder(x[0],3)+"º";
  X2=""+MaestroA.rounder(x[x.length-1],3)+"º";
  X3="|";
  Y1=""+MaestroA.rounder(ymin,3);
  Y2=""+MaestroA.rounder(ymax,3);
  Y3="_";
} // end ignition
	
  /**
   * Draw horizontal zero line. 
   */
  protected void plotZeroLine(Graphics g) {
    // ymin*ymax>0 means both bounds share a sign and are nonzero, so zero is off the plot; for
    // example ymin=-1 and ymax=2 give -2, and the line is drawn.
    if (ymin*ymax>0) return;
    FontMetrics fm=g.getFontMetrics();
  	g.setFont(font1);
  	int myY = (int) MaestroA.mapper(0., TopSep, getSize().height-BottomSep, ymax, ymin);
  	g.setColor(Color.red); //Vermelha
  	g.drawLine(LeftMargin,myY, getSize().width-RightMargin, myY);
  	// The "0" is right-aligned against the y axis and lowered by a third of the font height so it
  	// sits near the line.
  	g.drawString("0", LeftMargin-fm.stringWidth("0"), myY+fm.getHeight()/3);
  	g.setColor(Color.black); 
  }
  
  /**
   * Activate zero line plotting. 
   */
  public synchronized void plotZeroLine(boolean Should_Plot_Zero_Line) {
    this.Should_Plot_Zero_Line=Should_Plot_Zero_Line;	
  }
  
  /**
   * Draw location of reference point on graph.
   */
  protected void plotRefPoint(Graphics g) {
   	int myX=0;
   	int myY=0;
  	// The dot's sample index is xRef scaled by NumPoints over the x span: with the default 181
  	// points over 0..180, xRef=90 gives 181*90/180=90.5, truncated to 90.
  	int i=(int) (NumPoints*xRef/(x[x.length-1]-x[0]));
  	//must be within array bounds
  	if(i<0) i=0;
  	if(i>=NumPoints) i=NumPoints-1;
  	// The dot is placed at xRef horizontally and at sample i's value vertically, using the same
  	// pixel bounds as the curve.
  	myX = (int) MaestroA.mapper(xRef, getSize().width-RightMargin, LeftMargin, xmax, xmin);
    myY = (int) MaestroA.mapper(y[i], TopSep, getSize().height-BottomSep, ymax, ymin);
    g.setColor(Color.red);
    MaestroG.fillCircle(myX, myY, 5, g);
   }
  
  /**
   * Activate reference point plotting.
   */
  public synchronized void plotRefPoint(boolean Should_Plot_Ref_Point) {
   	this.Should_Plot_Ref_Point=Should_Plot_Ref_Point;
   }
   	
  protected void plotPoints(Graphics g) {
     // ignition must run first because it fills xx and yy from the current data and canvas size.
     ignition();		
     g.drawPolyline(xx, yy, xx.length);
   } /* end plotPoins */
   
  /**
   * Draw title, axis labels and axis values.
   */
  protected void drawTitle(Graphics g) {
  	
    FontMetrics fm=g.getFontMetrics();
  	// Draw the Title
  	g.setFont(font1);	
    g.setColor(Color.red);
    g.drawString(XLabel, (getSize().width-fm.stringWidth(XLabel))/2,
    	getSize().height - BottomSep + 3*fm.getHeight()/2);
    g.drawString(YLabel, 15, getSize().height/2);
    g.setColor(Color.blue);
    g.drawString(TITLE, (getSize().width-fm.stringWidth(TITLE))/2, TopSep/2);
    g.setColor(Color.black); 
    // Axis values
    g.drawString(X1, LeftMargin-6, getSize().height - BottomSep + 3*fm.getHeight()/2);
    // X2 is right-aligned to the plot's right edge and then shifted 15 pixels right; the X3 "|"
    // and Y3 "_" strings are tick marks at the ends of each axis.
    g.drawString(X2, (getSize().width-RightMargin-fm.stringWidth(X2)+15), getSize().height - BottomSep + 3*fm.getHeight()/2);
    g.drawString(X3, LeftMargin, getSize().height - BottomSep+5);
    g.drawString(X3, getSize().width-RightMargin, getSize().height - BottomSep+5);
    // Y values are right-aligned to LeftMargin and then moved 12 pixels left, with Math.max(4,
    // ...) limiting the shift for wide labels: a width of 20 gives x=8, and a width of 50 gives
    // -8.
    g.drawString(Y1, Math.max(4,LeftMargin-fm.stringWidth(Y1))-12, getSize().height - BottomSep+5);
    g.drawString(Y2, Math.max(4,LeftMargin-fm.stringWidth(Y2))-12, TopSep+4);
    g.drawString(Y3, LeftMargin-6, getSize().height - BottomSep-1);
    g.drawString(Y3, LeftMargin-6, TopSep-1);
    g.setColor(Color.black); 
  }//end drawTitle
  
  protected void drawAxis(Graphics g) {    
    //x-axis;
    VPos = getSize().height - BottomSep;
    g.setColor(Color.black); 
    //y-axis
    g.drawLine(LeftMargin,TopSep-20, LeftMargin,getSize().height - BottomSep);
    MaestroG.drawArrow(LeftMargin,TopSep-20, 1, g);
    g.drawLine(LeftMargin, VPos, getSize().width-RightMargin+10, VPos);
    MaestroG.drawArrow(getSize().width-RightMargin+10, VPos, 3, g);
  }// end drawAxis

  public final synchronized void setXLabel(String XLabel) { this.XLabel=XLabel; }

  public final synchronized void setYLabel(String YLabel) { this.YLabel=YLabel; }

  public final synchronized void setTitle(String TITLE) { this.TITLE=TITLE; }

  public final synchronized void setLabels(String TITLE, String YLabel, String XLabel) {
    this.TITLE=TITLE; this.YLabel=YLabel; this.XLabel=XLabel;
  }

  /**
   *  Plot input parameter data.
   */
  public void plot(double []xdata, double []ydata) {
   // Arrays are reallocated only when the sample count changes. ydata must be at least as long as
   // xdata; values are copied element by element into the canvas's own arrays.
   if (NumPoints!=xdata.length) {
	  NumPoints=xdata.length;
	  x=new double[NumPoints];
      y=new double[NumPoints];
      xx=new int[NumPoints];
      yy=new int[NumPoints];
     }
    for (int i=0;i<NumPoints;i++) {
  	  x[i]=xdata[i]; y[i]=ydata[i];
    }
    this.repaint();
  }


  /**
   * The range setters only store bounds and flags and trigger no repaint, so the change shows on
   * the next paint; note the max-then-min argument order.
   */
  public void setYRange(double ymax, double ymin) {
  	IsYRangeMaxSet=true;
  	IsYRangeMinSet=true;
  	this.ymax=ymax;
  	this.ymin=ymin;
  }
  
  public void setYRangeMin(double ymin) {
  	IsYRangeMinSet=true;
  	this.ymin=ymin;
  }
  
  public void setYRangeMax(double ymax) {
  	IsYRangeMaxSet=true;
  	this.ymax=ymax;
  }

  /**
   * Switch back to automatic scaling.
   */
  public void setAuto() {
  	// Clearing the flags lets the next ignition overwrite all four bounds from the data.
  	IsYRangeMaxSet=false;
  	IsYRangeMinSet=false;
  	IsXRangeMaxSet=false;
  	IsXRangeMinSet=false;
  }
  
  public synchronized void setRefPoint(double xRef) {
  	this.xRef=xRef;
  	}
 
  /**
   * Calling paint directly skips AWT's default background clear, so the buffered image replaces
   * the screen without a blank frame in between.
   */
  public void update(Graphics g) {
    paint(g);
  }

} /* end class GraphCanvas */
