import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * TransGraphCanvas with an envelope: plot(x, y, env1, env2) also maps env1 and env2, normally
 * +|V(d)| and -|V(d)| or +|I(d)| and -|I(d)|, onto the axes of the curve, and they are drawn
 * while setEnvelope(true) is in effect. In dynamic mode the curve animates. With the trace on the
 * buffer is kept, so earlier frames stay in gray beside the current one in green; with the trace
 * off every frame replaces the last. cleanUp clears the plot on the next paint.
 */
public class TransGraphCanvas2 extends TransGraphCanvas  {

	private static final Color envcolor = Color.blue;
	private int[] ee1 = new int[0];
	private int[] ee2 = new int[0];
	private boolean IsEnvelopeOn = false;

	/**
	 * Synchronized so that a paint never reads the arrays while plot is replacing them from the
	 * animation thread.
	 */
	public synchronized void paint(Graphics g){
		super.paint(g);
	}

	/**
	 * The same frame as TransGraphCanvas.drawGraph with the envelope added. The buffer is kept
	 * only while the trace is on in dynamic mode, where the curve plotted before is drawn as the
	 * gray trace beside the current one; a pending cleanUp clears the buffer once.
	 */
	public synchronized void drawGraph(Graphics g){

		if(IsCleanUpOn || !IsDynamic || !IsTraceOn) {
			g.clearRect(0,0, this.getSize().width-1,this.getSize().height-1);
			IsCleanUpOn=false;
		}
		drawAxis(g);
		labelDetect();
		drawLabels(g);
		drawZeroLine(g);
		if(IsEnvelopeOn)
			drawEnvelope(g);
		drawPoints(g,1);
		drawRef(g);
		drawAxis(g);
	}

	/**
	 * The titles of these plots name the unit prefix that the range maximum falls in (k or M from
	 * 1000 up, m, µ, n, p, f or a below 1), so the range labels are written in that unit.
	 */
	protected void labelDetect(){

		double max=ymax, min=ymin, unit=(ymax>=1e6)? 1e-6 : (ymax>=1e3)? 1e-3 : 1.0;
		while(ymax>0.0 && ymax<1.0/unit && unit<1e18) unit*=1e3;
		ymax*=unit;
		ymin*=unit;
		super.labelDetect();
		ymax=max;
		ymin=min;
	}

	private void drawEnvelope(Graphics g){

		// A plot(x, y) call without envelopes may have changed the length of xx.
		int n=Math.min(xx.length, ee1.length);
		Graphics2D g2d=(Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(envcolor);
		g.drawPolyline(xx, ee1, n);
		g.drawPolyline(xx, ee2, n);
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
	}

	/**
	 * Plots ydata as plot(xdata, ydata) does and maps env1 and env2 on the same y range; both
	 * must be at least as long as xdata. They are copied, so the caller may refill its arrays.
	 */
	public synchronized void plot(double[] xdata, double[] ydata, double[] env1, double[] env2) {

		int n=xdata.length;
		double[] e1=new double[n];
		double[] e2=new double[n];
		for (int i=0; i<n; i++) {
			e1[i]=env1[i];
			e2[i]=env2[i];
		}
		// This maps the curve and settles ymax and ymin, which the envelopes then share.
		plot(xdata, ydata);
		MaestroA.confiner(e1, ymax, ymin);
		MaestroA.confiner(e2, ymax, ymin);
		int[] t1=new int[n];
		int[] t2=new int[n];
		for (int i=0; i<n; i++) {
			// Stored in reverse like yy, so index n-1-i holds sample i.
			t1[n-1-i]=(int) MaestroA.mapper(e1[i], (TopMargin + 1.0), (this.getSize().height - BottomMargin - 1.0), ymax, ymin);
			t2[n-1-i]=(int) MaestroA.mapper(e2[i], (TopMargin + 1.0), (this.getSize().height - BottomMargin - 1.0), ymax, ymin);
		}
		ee1=t1;
		ee2=t2;
	}

	/**
	 * Shows or hides the envelope from the next paint on.
	 */
	public synchronized void setEnvelope(boolean IsEnvelopeOn) {

		this.IsEnvelopeOn=IsEnvelopeOn;
	}

}
