/*
 * Shows a small white panel with a "vertical scale" caption and a horizontal scrollbar, placed by
 * absolute pixel bounds. getValue returns the scrollbar's integer position as a double, and
 * setValue truncates a double to set that position.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class PlotSizeControl extends Panel implements AdjustmentListener 
 {
        
 public  Scrollbar slider;

 private double lineLength=1;
 private double lineLength_part1=1;
 private double lineLength_part2=0;
 
 private double linecounter1=1000;
 private double linecounter2=0;

 private final Font labelfont = new Font("Sanserif",Font.PLAIN,11);
 private static final Color bgcolor   = new Color(255, 255, 255);
 
 /**
  * These are passed as the scrollbar's minimum and maximum. With a visible amount of 1, an AWT
  * Scrollbar can reach only 0..48.
  */
 public int SCROLLMIN=0;
 public int SCROLLMAX=49;
 
    public PlotSizeControl() 
    {
        // With no layout manager, the setBounds calls alone decide where the slider and its
        // backing panel appear.
        setLayout(null);  
        setBackground(bgcolor);
           
           // The arguments are orientation, an initial value of 1, a visible amount of 1, and the
           // minimum and maximum.
           slider = new Scrollbar(Scrollbar.HORIZONTAL,
		        1,
                        1,
                        SCROLLMIN,
                        SCROLLMAX);			 

           slider.addAdjustmentListener(this);			 
           add(slider);
           slider.setBounds(1,21, 110, 15); 
		 slider.setBackground(Color.white);
		 // black panel behind the slider acts as a 1-pixel frame
		 Panel ps = new Panel();
		 ps.setBackground(Color.black);
		 ps.setBounds(0,20,112,17);
		 add(ps);
           Panel slide1 = new Panel();
           slide1.setBackground(Color.black);
     }
      
      public void paint(Graphics g) 
      {
         g.setFont(labelfont);
         g.setColor(Color.blue);		 
         // The caption's baseline sits at y 17, just above the black backing panel that starts at
         // y 20.
         g.drawString("vertical scale",25, 17);
	 }

     public void adjustmentValueChanged(AdjustmentEvent evt)
      { if(evt.getSource() == slider)
        {
         SCROLLMAX=slider.getMaximum();
         SCROLLMIN=slider.getMinimum();
        }

       }
    
    /**
     * Refreshes SCROLLMIN and SCROLLMAX from the scrollbar before returning the current position,
     * which is always a whole number.
     */
    public double getValue()
    {
         SCROLLMAX=slider.getMaximum();
         SCROLLMIN=slider.getMinimum();
         return( slider.getValue() );
	 
     }
     
     /**
      * The cast truncates toward zero, so 12.9 becomes 12. AWT Scrollbar clamps values outside its
      * range, so 60 lands on 48.
      */
     public synchronized void setValue(double x)
     {
      slider.setValue((int)x);
     }

}
