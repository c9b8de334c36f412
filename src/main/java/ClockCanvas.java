import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * 50 x 50 dial of the animation phase. The hand turns clockwise from twelve o'clock and makes one
 * turn as the value runs up to finish, the same cycle as Trans_State.ctime over NTime. The clock
 * has no thread of its own: the animation thread steps it with increment.
 */
public class ClockCanvas extends Canvas {

	private static final Color bgcolor = Color.white;
	private static final Color facecolor = new Color(250,250,220);
	private static final Color sweepcolor = new Color(200,230,200);
	private int start, finish, delta;
	private int value;
	private Image im;
	private Graphics buf;

	/**
	 * The defaults match Trans_State: a cycle of 360 in steps of 10, starting at 0.
	 */
	public ClockCanvas(){
		super();
		setBackground(bgcolor);
		start=0;
		finish=360;
		delta=10;
		value=start;
	}

	public synchronized void paint(Graphics g){
		if (im == null){
			im = createImage(this.getSize().width, this.getSize().height);
			buf = im.getGraphics();
		}
		drawClock(buf);
		g.drawImage(im,0,0,null);
	}

	public void update(Graphics g) {
		paint(g);
	}

	private void drawClock(Graphics g){

		int w=this.getSize().width;
		int h=this.getSize().height;
		int cx=w/2-1;
		int cy=h/2-1;
		int d=Math.min(w,h)-6;
		// A finish of 0 or less has no cycle to show, so the hand stays at twelve o'clock.
		double phase= (finish > 0) ? (double) value/finish : 0.0;

		Graphics2D g2d=(Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(bgcolor);
		g.fillRect(0,0,w,h);
		// A black disc offset by 2 pixels gives the face a shadow, as on the START/STOP discs.
		g.setColor(Color.black);
		MaestroG.fillCircle(cx+2,cy+2,d,g);
		g.setColor(facecolor);
		MaestroG.fillCircle(cx,cy,d,g);
		// The swept part of the cycle, clockwise from twelve o'clock.
		g.setColor(sweepcolor);
		g.fillArc(cx-d/2,cy-d/2,d,d,90,-(int) Math.round(360.0*phase));
		g.setColor(Color.black);
		MaestroG.drawCircle(cx,cy,d,g);
		for (int i=0; i<12; i++) {
			double a=2.0*Math.PI*i/12.0;
			int r1= (i%3 == 0) ? d/2-6 : d/2-3;
			g.drawLine((int) Math.round(cx+r1*Math.sin(a)), (int) Math.round(cy-r1*Math.cos(a)),
					   (int) Math.round(cx+(d/2)*Math.sin(a)), (int) Math.round(cy-(d/2)*Math.cos(a)));
		}
		double a=2.0*Math.PI*phase;
		int r=d/2-4;
		g.setColor(Color.red);
		g.drawLine(cx, cy, (int) Math.round(cx+r*Math.sin(a)), (int) Math.round(cy-r*Math.cos(a)));
		g.setColor(Color.black);
		MaestroG.fillCircle(cx,cy,4,g);
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
	}

	/**
	 * Sets the start value, the cycle length finish and the step delta. The value is left where it
	 * is; reset moves it to start.
	 */
	public synchronized void setStatus(int start, int finish, int delta) {

		this.start=start;
		this.finish=finish;
		this.delta=delta;
		repaint();
	}

	public synchronized void reset() {

		value=start;
		repaint();
	}

	/**
	 * Advances by delta and wraps as Trans_State.increment does: only a value above finish has
	 * finish taken off, so finish itself is shown as a full turn.
	 */
	public synchronized void increment() {

		value+=delta;
		if(value > finish)
			value-=finish;
		repaint();
	}

	/**
	 * Redraws the dial at its current value. Nothing is started, since the caller's animation
	 * thread does the stepping.
	 */
	public synchronized void start() {

		repaint();
	}

	/**
	 * Accepts the animation sleep time and does nothing: the clock never sleeps, it is stepped by
	 * the thread that sleeps.
	 */
	public void setSleepTime(int SleepTime) {}

}
