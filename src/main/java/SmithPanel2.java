/*
 * Builds a larger panel with a fixed pixel layout around SmithCanvas2, SmithMan2, SmithProbe2 and
 * SmithControls2, plus Reduce and Color buttons. Every child is added and framed by black or
 * tinted backing panels. The synchronized setters forward load and input values to both canvas and
 * readout, and send drawing flags, alpha and the gamma flag to the canvas only. Mouse press, drag,
 * release and click refresh the probe text, which treats huge imaginary parts as an open or short.
 * Control item changes update the canvas, resync the readout, and repaint both.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class SmithPanel2 extends Panel implements MouseListener, MouseMotionListener,ItemListener
{
public   SmithCanvas2    sc;
public   SmithMan2       sm;
private  SmithProbe2     sp;
public   SmithControls2  scon;
private static final Color bgcolor   = Color.white;

public   Button large;         // Large-small button

public   Button colore;

public   boolean     colore_dark;

protected static final Font buttonfont =new Font( "SanSerif", Font.PLAIN, 11 );

public SmithPanel2(){

      // Null layout, so all placement comes from the setBounds calls below.
      setLayout(null);

      large = new Button("Reduce");
      add(large);
      large.setBackground(Color.white);
      large.setBounds(7,7,50,20);
      large.setFont(buttonfont);

      colore = new Button("Color");
      add(colore);

      colore.setBackground(Color.white);
      colore.setBounds(514,7,50,20);
      colore.setFont(buttonfont);
      colore_dark= false;
      setBackground(bgcolor);

      sc = new SmithCanvas2();
      add(sc);
      // The 561-pixel canvas spans x and y 5..565, and the readout, probe and controls row start
      // below it at y 570 or later.
      sc.setBounds(5,5,561,561);

      sm = new SmithMan2(250,83);
      add(sm);
      sm.setBounds(6,571,250,85);

      sp=new SmithProbe2(298,37);
      add(sp);
      sp.setBounds(261,571,303,37);

       scon= new SmithControls2();
      add(scon);
      scon.setBounds(268,615,296,40);

      sc.addMouseListener(this);
      sc.addMouseMotionListener(this);
      scon.imp.addItemListener(this);
      scon.adm.addItemListener(this);
      scon.swr.addItemListener(this);
      scon.swrline.addItemListener(this);

     // pgraph1 at (5,570,252,87) extends one pixel past sm's (6,571,250,85) on every side. Because
     // it is added after sm and AWT paints earlier-added children on top, the black panel shows
     // only as a frame.
     Panel pgraph1 = new Panel();
      pgraph1.setBackground(Color.black);
      add(pgraph1);

      pgraph1.setBounds(5,570,252,87);

     Panel pgraph2 = new Panel();
      pgraph2.setBackground(Color.black);
      add(pgraph2);

     // pgraph2 at (260,570,306,40) surrounds sp at (261,571,303,37) with a black border of one
     // pixel at the top and left and two pixels at the right and bottom.
     pgraph2.setBounds(260,570,306,40);

     Panel pgraph4a = new Panel();
      pgraph4a.setBackground(new Color(236,236,221));
      add(pgraph4a);

     // The light pgraph4a sits behind scon, which was added earlier and starts 7 pixels further
     // right. The black pgraph4b, added last, frames pgraph4a by one to two pixels.
     pgraph4a.setBounds(261,615,303,40);

     Panel pgraph4b = new Panel();
      pgraph4b.setBackground(Color.black);
      add(pgraph4b);

     pgraph4b.setBounds(260,614,306,43);

}


/**
 * Draws the same 2-pixel bevel as the smaller panel: darker at the south and east, brighter at the
 * west and north.
 */
public void paint(Graphics g){

 // Light top/left edges and dark bottom/right edges give the panel a bevelled border.

 		 g.setColor(bgcolor.darker());
         g.fillRect(0, getSize().height - 2, getSize().width, 2); // south edge
         g.fillRect(getSize().width - 2, 0, 2, getSize().height); // east edge
		 g.setColor(bgcolor.brighter());
		 g.fillRect(0, 0, 2, getSize().height - 1); // west edge
         g.fillRect(0, 0, getSize().width - 2, 2); // north edge

}

    public synchronized void setZin( Complex Zin){
          sc.setZin(Zin);
          sm.setZin(Zin);
    }

    public synchronized void setYin( Complex Yin){
          sc.setYin(Yin);
          sm.setYin(Yin);
    }



    /**
     * Each two-argument form computes a value from Z0, using Divide for Zin and ZL and Multiply
     * for Yin and YL, and then calls the one-argument form. That call re-enters this panel's
     * monitor, which Java allows.
     */
    public synchronized void setZin( Complex Zin, double Z0){
              setZin(Complex.Divide(Zin,Z0));
    }

    public synchronized void setYin( Complex Yin, double Z0){
              setYin(Complex.Multiply(Yin,Z0));
    }

    public synchronized void setZin( Complex Zin, Complex Z0){
              setZin(Complex.Divide(Zin,Z0));
    }

    public synchronized void setYin( Complex Yin, Complex Z0){
              setYin(Complex.Multiply(Yin,Z0));
    }

    public synchronized void setZL( Complex ZL){
              sc.setZL(ZL);
              sm.setZL(ZL);
    }

    /**
     * alpha and the gamma flag reach only the canvas. The readout is not informed.
     */
    public synchronized void setalpha( double alpha){
              sc.setalpha(alpha);
    }

    public synchronized void setGammaFlag( boolean IsLargerThanOne){
              sc.setGammaFlag(IsLargerThanOne);
    }

    public synchronized void setZL( Complex ZL, double Z0){
              setZL(Complex.Divide(ZL, Z0));
    }

    public synchronized void setZL( Complex ZL, Complex Z0){
              setZL(Complex.Divide(ZL, Z0));
    }


    public synchronized void setYL( Complex YL){
              sc.setYL(YL);
              sm.setYL(YL);
    }

    public synchronized void setYL( Complex YL, double Z0){
              setYL(Complex.Multiply(YL,  Z0));
    }

    public synchronized void setYL( Complex YL, Complex Z0){
              setYL(Complex.Multiply(YL,  Z0));
    }

    /**
     * Forwards to the canvas without updating this panel's colore_dark field.
     */
    public synchronized void setColoreDark(boolean colore_dark)
    {
        sc.setColoreDark(colore_dark);
    }


    public synchronized void set_swr_circle(boolean arg) // boolean TRUE or FALSE.
    {
      sc.set_swr_circle(arg);
    }

    public synchronized void set_swr_line(boolean arg) // boolean TRUE or FALSE.
    {
      sc.set_swr_line(arg);
    }

    public synchronized void set_impedance(boolean arg) // boolean TRUE or FALSE.
    {
     sc.set_impedance(arg);
    }

    public synchronized void set_admittance(boolean arg) // boolean TRUE or FALSE.
    {
     sc.set_admittance(arg);
    }

    /**
     * The boolean setZL, setZin and setYin pass a flag to the canvas only. They differ from the
     * Complex setters of the same names, which also update the readout.
     */
    public synchronized void setZL(boolean arg) // boolean TRUE or FALSE.
    {
      sc.setZL(arg);
    }

    public synchronized void setZin(boolean arg) // boolean TRUE or FALSE.
    {
      sc.setZin(arg);

    }

    public synchronized void setYin(boolean arg) // boolean TRUE or FALSE.
    {
      sc.setYin(arg);
    }

    /**
     * Places the canvas and probe at the same position and sets probe mode 1. The next mouse
     * refresh sets mode 2.
     */
    public synchronized void setxpos(double xpos){
                sc.setxpos(xpos);
                sp.setxpos(xpos);
                sp.setmode(1);
    }


    public void mouseDragged(MouseEvent evt)
    {
     update_probe();
    }
    /**
     * Movement without a button, entering and exiting do not refresh the probe.
     */
    public void mouseMoved(MouseEvent evt)
    {
    }
    public void mouseClicked(MouseEvent evt)
    {
    update_probe();
    }
    public void mouseEntered(MouseEvent evt)
    {
    }
    public void mouseExited(MouseEvent evt)
    {
    }
    public void mousePressed(MouseEvent evt)
    {
    update_probe();
    }
    public void mouseReleased(MouseEvent evt)
    {
    update_probe();
    }

    public void itemStateChanged(ItemEvent evt)
    {
    apply_controls(evt);
    }

    /**
     * Builds two lines of text for the probe, the first for z and y and the second for Γ, and
     * passes them on in mode 2.
     */
    private void update_probe()
    {
    String str1;

        // very large imaginary parts mark an open or short circuit probe point
        if(Complex.Imaginary(sc.getZProbe())>1.0E200)
          {str1="z =  \u221e            y = 0.0 + j 0.0";}
          else if(Complex.Imaginary(sc.getYProbe())>1.0E200 )
          {str1="z =  0.0 + j 0.0         y =  \u221e     ";}

        else{
        str1="z = "+sc.getZProbe().toString(0,5)+"       y = "+
              Complex.Divide(1.0,sc.getZProbe()).toString(0,5);
        }
    String str2="Γ = "+sc.getGammaProbe().toString(1,5);

          sp.setmode(2);
          sp.set(str1,str2);

    }

    /**
     * Impedance and admittance controls set the readout mode to 1 or 2 and reload it from the
     * canvas's current load and input values. The two SWR controls change only canvas flags.
     */
    private void apply_controls(ItemEvent evt)
    {
               if (evt.getSource()==scon.imp)
                {  sc.set_impedance(scon.imp.getState());
                   sm.setMode(1);
                   sm.setZL(sc.getZL());
                   sm.setZin(sc.getZin());
                 }
                 else if (evt.getSource()==scon.adm)
                {  sc.set_admittance(scon.adm.getState());
                   sm.setMode(2);
                   sm.setZL(sc.getZL());
                   sm.setYin(sc.getYin());
                 }
                 else if (evt.getSource()==scon.swr)
                {  sc.set_swr_circle(scon.swr.getState());
                }
                else if (evt.getSource()==scon.swrline)
                {  sc.set_swr_line(scon.swrline.getState());
                }

              // Both canvas and readout are repainted after any item event, even one that matched
              // no branch.
              sc.repaint();
              sm.repaint();

    }


}
