/*
 * Draws one x–y data series as a line graph on an AWT canvas, with axes, range labels, a red zero
 * line and a vertical marker at xpos. plot stores the data, then ignition turns it into pixel
 * arrays using the current canvas size and either pinned or data-derived ranges. paint draws every
 * frame into an off-screen image created at the first paint, then copies that image to the screen.
 * With trace on, the previous curve is kept in xx_old/yy_old and drawn in gray behind the current
 * one in green.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

public class TransGraphCanvas extends Canvas implements ComponentListener  {

	private static final Color bgcolor = new Color(236,236,221);
 	/**
 	 * Data ranges mapped onto the plot area; each one is recomputed from the data by ignition
 	 * unless its matching Is…Set flag is true.
 	 */
 	protected double ymax,ymin;
 	private double xmax,xmin;
 	private boolean IsYRangeMaxSet, IsYRangeMinSet, IsXRangeMaxSet,  IsXRangeMinSet;
 	
 	private int LeftMargin = 65;
 	private int RightMargin = 35;
 	protected int TopMargin = 20;
 	protected int BottomMargin = 20;
 	private int WIDTH, HEIGHT;
 	protected String X1,X2,Y1,Y2,Y3,Y4, TITLE;
 	private Image im;
 	private Graphics buf;
 	/**
 	 * Pixel row of the x axis, set by drawAxis each frame.
 	 */
 	private int VPos=0;
 	private static final Font TitleFont = new Font("SanSerif",Font.PLAIN,11);
 	private static final Font LabelFont = new Font("SanSerif",Font.PLAIN,11);
 	
 	private double[] x;
 	private double[] y;
 	protected double xpos;
    /**
     * Pixel coordinates of the current curve, and of the previous curve for the trace.
     */
    protected int[] xx, yy, xx_old, yy_old;
 	private int N = 100;
 	/**
 	 * Selects an extra glyph drawn after the title: 1 gives Ω, 2 gives Γ, and any other value
 	 * draws nothing.
 	 */
 	private int Flag=0;
 	protected boolean IsTraceOn, IsCleanUpOn, IsDynamic;
 	
	public TransGraphCanvas(){   
		super();
		setBackground(bgcolor);		
        xmax=1.0;
        xmin=0.0;
		ymax=2.0;
		ymin=-2.0;
		X1="L";X2="0";
		Y1="  ";Y2="  ";
		TITLE="  ";
		IsYRangeMaxSet=false;
		IsYRangeMinSet=false;
		IsXRangeMaxSet=false;
		IsXRangeMinSet=false;
 		IsTraceOn=false;
 		IsCleanUpOn=false;
 		IsDynamic=false;
		
		try {
			x=new double[N];
			y=new double[N];
			xx=new int[N];
			yy=new int[N];
			xx_old=new int[N];
			yy_old=new int[N];
		}catch(Exception e) {
				e.printStackTrace();
		}
		
		// Until the first plot, x holds 0..N-1, but xx and yy stay zero.
		for(int i=0; i<x.length;i++) {
			x[i]=i;
			y[i]=0.0;
		}
		addComponentListener(this);
	}
	
	
	public  void paint(Graphics g){
		// The buffer image takes the canvas size at the first paint and is reused on every later
		// paint.
		if (im == null){
			im = createImage(this.getSize().width, this.getSize().height);
			buf = im.getGraphics();
			drawGraph(buf);
		} else {
			drawGraph(buf);			
		}
		
		g.drawImage(im,0,0,null);
	}
			     	
	public  void drawGraph(Graphics g){
		
		// In dynamic mode the buffer is not cleared, so earlier drawing stays unless something is
		// drawn over it.
		if(!IsDynamic)
			g.clearRect(0,0, this.getSize().width-1,this.getSize().height-1);
		drawAxis(g);
		labelDetect();
		drawLabels(g);
		drawZeroLine(g);
		drawPoints(g,1);
		drawRef(g);
		// The axes are drawn again so they sit on top of the curve and the marker.
		drawAxis(g);
	}
		   
	private void ignition(){
		
		N=x.length;
		// For example, with no pinned ranges and y spanning -3..5, ymin becomes -3 and ymax
		// becomes 5 from the data.
		if(!IsYRangeMaxSet) ymax=MaestroA.getMax(y);
		if(!IsYRangeMinSet) ymin=MaestroA.getMin(y);
		if(!IsXRangeMaxSet) xmax=x[x.length-1];
		if(!IsXRangeMinSet) xmin=x[0];
		MaestroA.confiner(x, xmax, xmin);
		MaestroA.confiner(y, ymax, ymin);
		// A flat series would give ymax equal to ymin and a zero-height range to map onto.
		// Raising ymax slightly keeps the mapping finite.
		if(ymax==ymin) ymax=ymin+0.001;
		// The pixel arrays are filled from the end, so xx and yy hold the points in reverse order.
		// The loop bound is xx.length, which plot sets equal to N.
		for (int i=0;i<xx.length;i++) {
			xx[N-1-i]=(int) MaestroA.mapper(x[i], (LeftMargin + 1.0), (this.getSize().width - RightMargin), xmax, xmin);
			yy[N-1-i]=(int) MaestroA.mapper(y[i], (TopMargin + 1.0), (this.getSize().height - BottomMargin - 1.0), ymax, ymin);			
		}
	}
			
	protected void drawPoints(Graphics g, int tipo){

		Graphics2D g2d=(Graphics2D)g;		
		switch (tipo){
			case 1:{	
		        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);		        
		        // The green polyline is the current curve, and the gray one is the curve saved by
		        // push or clean_memory.
		        if (IsTraceOn) {
		        	g.setColor(Color.green);
		        	g.drawPolyline(xx, yy, xx.length);
		        	g.setColor(Color.gray);
		        	g.drawPolyline(xx_old, yy_old, xx_old.length);
		        }else {            
					g.setColor(Color.gray);
					for (int i =0;i < xx.length-1;i++){
						g.drawLine(xx[i], yy[i], xx[i+1], yy[i+1]);
					}
		        }
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
				break;}
			// Redraws the saved curve in the background color, which paints over it where it was
			// drawn.
			case 2:{				
		        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		        g.setColor(bgcolor);
		        g.drawPolyline(xx_old, yy_old, xx_old.length);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
				break;}
		}
	}
	
	protected void drawAxis(Graphics g) {

		// This sets VPos, which drawLabels and drawZeroLine read, so it must run before them in
		// every frame.
		VPos = this.getSize().height - BottomMargin;
		WIDTH = this.getSize().width - LeftMargin - RightMargin;
		HEIGHT = VPos - TopMargin;
		g.setColor(Color.black);
		// Draws the bottom, left and right borders; there is no top border.
		g.drawLine(LeftMargin,VPos,this.getSize().width-RightMargin,VPos);
		g.drawLine(LeftMargin,TopMargin,LeftMargin,VPos);
		g.drawLine(this.getSize().width-RightMargin,TopMargin,
									 this.getSize().width-RightMargin,VPos);
	}
	
	protected void labelDetect(){
		
		// A zero bound is shown as "0.0". Values with magnitude 1 or more are rounded to 2 places
		// and smaller ones to 5, each with a trailing space.
		if(ymax == 0.0) Y1 = "0.0";
		else if(Math.abs(ymax) >= 1.0) Y1 = String.valueOf(MaestroA.rounder(ymax, 2))+" ";
		else if(Math.abs(ymax) < 1.0 && Math.abs(ymax) > 0) Y1 = String.valueOf(MaestroA.rounder(ymax, 5))+" ";
		if(ymin == 0.0) Y2 = "0.0";
		else if(Math.abs(ymin) >= 1.0) Y2 = String.valueOf(MaestroA.rounder(ymin, 2))+" "; 
		else if(Math.abs(ymin) < 1.0 && Math.abs(ymin) > 0) Y2 = String.valueOf(MaestroA.rounder(ymin, 5))+" ";
		Y3="_";
		Y4="|";
	}
	
	public void drawRef(Graphics g) {
		
		// The marker is drawn only when xpos lies within xmin..xmax. It is black when xpos is
		// exactly 0 and green otherwise.
		if(xpos<=xmax && xpos>=xmin) {
			int tx1= (int) MaestroA.mapper(xpos, (LeftMargin + 1.0), (this.getSize().width - RightMargin), xmax, xmin);
			int ty1= TopMargin;
			int tx2= tx1;
			int ty2= (this.getSize().height - BottomMargin);
			if(xpos == 0.0) {
				g.setColor(Color.black);
			}else {
				g.setColor(Color.green);
			}
			g.drawLine(tx1, ty1, tx2, ty2);
		}
	}
	
	protected void drawLabels(Graphics g) {

		Font symbolfont=new Font("Symbol", Font.PLAIN, 12);
		Font normalfont=new Font("SanSerif", Font.PLAIN, 11);
		
		g.setFont(symbolfont);
		String alpha="α";
		String lambda="λ";
		String Ohm="Ω";
		String infinity="∞";
		String Gamma="Γ";
		String epsilon="ε";
		g.setFont(normalfont);		
				
		g.setFont(LabelFont);
		// The left margin and the top strip are cleared so label text from earlier frames does not
		// pile up, which matters in dynamic mode because the whole canvas is not cleared there.
		g.clearRect(0,0,LeftMargin-1,this.getSize().height-1);
		g.clearRect(0,0,this.getSize().width-1,TopMargin-1);
		FontMetrics fm = g.getFontMetrics();
		String tmp = X1;
		g.drawString(tmp,LeftMargin-1,VPos+fm.getHeight()+2);				
		tmp = X2;
		g.drawString(tmp, (this.getSize().width- RightMargin - fm.stringWidth(tmp)/2 + 1),
									VPos +fm.getHeight() +2);
		tmp = Y1;
		// Y1 and Y2 are right-aligned 10 pixels left of the plot area, at the top and at the axis
		// row.
		g.drawString(tmp, (LeftMargin - fm.stringWidth(tmp) - 10), (TopMargin));
		tmp = Y2;
		g.drawString(tmp, (LeftMargin - fm.stringWidth(tmp) - 10), (VPos));
		tmp = Y3;
		// "_" marks the four corners of the plot area, and "|" marks the two bottom ends of the
		// axis.
		g.drawString(tmp, LeftMargin - 5, VPos-1);
		g.drawString(tmp, LeftMargin - 5, TopMargin);		
		g.drawString(tmp, this.getSize().width - RightMargin, VPos - 1);
		g.drawString(tmp, this.getSize().width - RightMargin, TopMargin);				
		tmp = Y4;
		g.drawString(tmp, LeftMargin, VPos + 4);								
		g.drawString(tmp, this.getSize().width-RightMargin-fm.stringWidth(tmp)/2+1, VPos+4);						
		tmp = TITLE;
		g.setFont(TitleFont);
		g.drawString(tmp,LeftMargin+2,TopMargin-2);
		if(Flag == 1) {
			g.setFont(new Font("Serif", Font.PLAIN, 12));
			// The Ω is placed using the title's width measured with the label font's metrics,
			// while Γ sits at a fixed 21-pixel offset.
			g.drawString(""+Ohm,(LeftMargin+fm.stringWidth(tmp))-12, TopMargin-2);
			g.setFont(new Font("SanSerif", Font.PLAIN, 12));
		}else if(Flag == 2) {
			g.setFont(new Font("Serif", Font.PLAIN, 12));
			g.drawString(""+Gamma,(LeftMargin+21), TopMargin-2);
			g.setFont(new Font("SanSerif", Font.PLAIN, 12));
		}
	}
	
	protected void drawZeroLine(Graphics g) {
		
		int myY = (int) MaestroA.mapper(0.0, TopMargin, VPos, ymax, ymin);
		g.setColor(Color.red);
		// The line is drawn only when zero lies within ymin..ymax. For example, -2..2 draws it and
		// 1..3 does not.
		if (ymin == 0.0 || ymax == 0.0 || (ymax > 0.0 && ymin < 0.0 ))
			g.drawLine(LeftMargin + 1, myY, this.getSize().width - RightMargin - 1, myY);
		
	}
	
	/**
	 * The ranges become data-derived again only at the next plot, when ignition runs.
	 */
	public synchronized void reset() {
		IsYRangeMaxSet=false;
		IsYRangeMinSet=false;
		IsXRangeMaxSet=false;
		IsXRangeMinSet=false;
		IsTraceOn=false;
		IsCleanUpOn=false;
	}
		
	public synchronized void cleanUp() {
		IsCleanUpOn=true;
	}
	
 	
	/**
	 * Pinning ymax stops ignition from replacing it with the data maximum. The other three range
	 * setters work the same way.
	 */
	public synchronized void setYRangeMax(double ymax) {
		
		this.ymax=ymax;
		IsYRangeMaxSet=true;
	}
	
	public synchronized void setYRangeMin(double ymin) {
		
		this.ymin=ymin;
		IsYRangeMinSet=true;
	}
 	
	public synchronized void setXRangeMax(double xmax) {
		
		this.xmax=xmax;
		IsXRangeMaxSet=true;
	}
	
	public synchronized void setXRangeMin(double xmin) {
		
		this.xmin=xmin;
		IsXRangeMinSet=true;
	}
	
	public synchronized void setTrace(boolean IsTraceOn) {
 	
		this.IsTraceOn=IsTraceOn;
		// Turning the trace on or off resets the trace memory, so no stale curve from before
		// appears.
		clean_memory();
	}
	
	public synchronized void setDynamics(boolean IsDynamic) {
		 	
			this.IsDynamic=IsDynamic;
	}
		
	
	/**
	 * AWT's default update clears the component before painting. Calling paint directly skips that
	 * clear, and the double buffer already covers the whole canvas.
	 */
	public void update(Graphics g) {
		paint(g);
	}
	
	public void componentHidden(ComponentEvent evt) {}

	public void componentMoved(ComponentEvent evt) {}

	public void componentResized(ComponentEvent evt) {}

	public void componentShown(ComponentEvent evt) {}
	
	/**
	 * Both arrays must be non-empty, and ydata must be at least as long as xdata. The curve shown
	 * so far is pushed into the trace memory first; push and clean_memory resize it to match.
	 */
	public void plot(double[] xdata,double[] ydata) {
	
		// push must run before xx and yy are reallocated, or the previous curve would be lost.
		push();
		N=xdata.length;
		x= new double[N];
		y= new double[N];
		xx=new int[N];
		yy=new int[N];
		for (int i=0; i<N; i++) {
			x[i]=xdata[i];
			y[i]=ydata[i];
		}
		// ignition must run after x and y are filled. It reads the canvas size at this moment to
		// compute the pixels.
		ignition();
		repaint();
	}
	   
	protected void push() { // copy current graph values into the trace memory

		// The trace arrays are reallocated only when the curve length has changed, so same-length
		// plots reuse them.
		if(xx.length != xx_old.length) {
			xx_old=new int[xx.length];
			yy_old=new int[xx.length];
		}		
		for(int i=0; i<xx.length; i++) {
			xx_old[i]=xx[i];
			yy_old[i]=yy[i];
		}		
	}
	
	/**
	 * Old y values are zeroed, so the trace lies along the top edge until it is next refreshed.
	 */
	private void clean_memory() { // reset trace memory: keep x positions, zero y values

		if(xx.length != xx_old.length) {
			xx_old=new int[xx.length];
			yy_old=new int[xx.length];
		}		
		for(int i=0; i<xx.length; i++) {
			xx_old[i]=xx[i];
			yy_old[i]=0;
		}		
	}
     
	public synchronized void setTitle(String TITLE) {
		
		this.TITLE=TITLE;
	}
	
	public synchronized void setFlag(int number) {
		
		this.Flag=number;
	}
	
	public void setXpos(double xpos) {
		
		// This takes effect only on the next repaint, since nothing here triggers one.
		this.xpos=xpos;
	} 
	
}
