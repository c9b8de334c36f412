/*
 * Builds a START/STOP control panel with two buttons and a clock canvas laid out at fixed pixel
 * positions. The public flag IsStop drives paint: when it is true the START side is lit green,
 * START is enabled and STOP disabled, and the reverse when it is false with STOP lit red. Button
 * state is thus refreshed on each paint, so code that changes IsStop needs a repaint to see the
 * change. The remaining methods hand their arguments straight to the ClockCanvas.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;

/**
 * This class includes the definition of the START/STOP panel for animated plots.
 */

public class StartStopClock extends Panel {

  private static final Color bgcolor = new Color(180,180,180); 
  public Button button1, button2 ;
  public ClockCanvas clockcanvas ;
  /**
   * Starts true; paint reads it to choose which button is lit and enabled.
   */
  public boolean IsStop ;

  public StartStopClock() {

    setLayout(null);
    setBackground(bgcolor) ;
    IsStop = true ;
    
    button1 = new Button("START") ;
    button2 = new Button("STOP") ;

     // Absolute bounds are needed because the layout is null: START spans x 16–62, STOP 75–121,
     // and the clock starts at x 138.
     button1.setBounds(16, 18, 46, 20);
     button2.setBounds(75, 18, 46, 20);
    
    button1.setBackground(new Color(250,250,220)) ;
    button2.setBackground(new Color(250,250,220)) ;

    button1.setForeground(new Color(0,100,0)) ;
    button2.setForeground(Color.red.darker()) ;

    button1.setFont(new Font("SanSerif", Font.BOLD, 10));
    button2.setFont(new Font("SanSerif", Font.BOLD, 10));

    // Matches what paint sets while IsStop is true, so the first state is consistent before any
    // paint.
    button1.setEnabled(true);
    button2.setEnabled(false);

    clockcanvas = new ClockCanvas() ;
    clockcanvas.setBounds(138,4,50,50);
    
	add(button1);
	add(button2);
    add(clockcanvas) ;
  }

  public void paint(Graphics g) {
  
    g.setColor(Color.white) ; 
    g.fillRect(0,0,getSize().width,getSize().height);
    g.setColor(Color.black) ; 
    g.drawRect(0,0,getSize().width-1,getSize().height-1); 


    // Each side draws a same-size circle twice, first in a darker color and then offset by (−2,
    // −2) in a lighter one, so the darker copy shows along one edge.
    if (IsStop) {

        g.setColor(Color.black) ; 
        MaestroG.fillCircle(40,30,38,g) ;

        g.setColor(new Color(0,200,0)) ; 
        MaestroG.fillCircle(38,28,38,g) ;

        g.setColor(Color.green.darker()) ; 
        MaestroG.drawCircle(38,28,38,g) ;

        // Setting enablement inside paint ties the buttons to IsStop on every repaint.
        button1.setEnabled(true) ;
        button2.setEnabled(false) ;

        g.setColor(Color.green.darker()) ; 
        // The rectangle at (15,17) is 48×22, one pixel larger on each side than START at (16,18)
        // with size 46×20, so it shows as a border.
        g.fillRect(15,17,48,22);

    } 
    else {

        g.setColor(Color.gray) ; 
        MaestroG.fillCircle(40,30,38,g) ;

        g.setColor(Color.lightGray) ; 
        MaestroG.fillCircle(38,28,38,g) ;

        g.setColor(Color.gray) ; 
        MaestroG.drawCircle(38,28,38,g) ;

        button1.setEnabled(false) ;
        button2.setEnabled(true) ;

        g.setColor(Color.black) ; 
        g.fillRect(15,17,48,22);
    }

    // The STOP side uses the opposite test, lighting red only while running.
    if (!IsStop) {

        g.setColor(Color.black) ; 
        MaestroG.fillCircle(99,30,38,g) ;

        g.setColor(Color.red) ; 
        MaestroG.fillCircle(97,28,38,g) ;

        g.setColor(Color.red.darker()) ; 
        MaestroG.drawCircle(97,28,38,g) ;

        g.setColor(Color.red.darker()) ; 
        // Same one-pixel border trick around STOP at (75,18).
        g.fillRect(74,17,48,22);
    }
    else {
        g.setColor(Color.gray) ; 
        MaestroG.fillCircle(99,30,38,g) ;

        g.setColor(Color.lightGray) ; 
        MaestroG.fillCircle(97,28,38,g) ;

        g.setColor(Color.gray) ; 
        MaestroG.drawCircle(97,28,38,g) ;

        g.setColor(Color.black) ; 
        g.fillRect(74,17,48,22);
    }
  }

   /**
    * Accepts the flag and does nothing.
    */
   public void pause(boolean arg) {}

  public void start() {

    clockcanvas.start() ; 
  }

  public void increment() {

    clockcanvas.increment() ; 
  }

  /**
   * Synchronized on this panel, not the canvas, before the values are handed to the canvas.
   */
  public synchronized void setStatus(int CL_START, 
                                  int CL_FINISH, 
                                  int CL_DELTA) {

    clockcanvas.setStatus(CL_START, 
                         CL_FINISH, 
                         CL_DELTA) ;
  }

  public synchronized void setSleepTime(int SleepTime) {

    clockcanvas.setSleepTime(SleepTime) ;
  }

  public synchronized void reset() {

    clockcanvas.reset() ;
  }
}
