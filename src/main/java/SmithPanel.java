/*
 * Assembles a fixed pixel layout around a SmithCanvas (sc) and a SmithMan readout (sm), together
 * with a SmithProbe (sp) and SmithControls (scon). Outside code pushes load and input values
 * through the synchronized setters. These forward each value to both sc and sm, so the two stay in
 * step, and they forward drawing flags to sc alone. Mouse presses, drags, releases and clicks on
 * the canvas rebuild the probe text from the canvas's probe point. Item changes from scon's
 * controls switch canvas options, resynchronise the readout from the canvas, and then repaint
 * both.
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

public class SmithPanel extends Panel implements MouseListener, MouseMotionListener,ItemListener
{
private static final Color bgcolor   = Color.white;

public   SmithCanvas  sc;
public   SmithMan     sm;
private  SmithProbe   sp;
public   SmithControls    scon;

public   Button small;         // Large-small button

public   Button colore;

public   boolean     colore_dark;

protected static final Font buttonfont =new Font( "SanSerif", Font.PLAIN, 11 );

public SmithPanel()
{
      // Absolute layout: every visible child is positioned only by its setBounds call.
      setLayout(null);

      small = new Button("Enlarge");

      small.setBackground(Color.white);
      small.setBounds(7,7,50,20);
      small.setFont(buttonfont);

      colore = new Button("Color");
      add(colore);

      colore.setBackground(Color.white);
      colore.setBounds(263,7,40,20);
      colore.setFont(buttonfont);
      colore_dark= false;

      setBackground(bgcolor);

      sc = new SmithCanvas();
      add(sc);
      // The canvas occupies x 5..304 and y 5..304, and the readout and framing panels start just
      // below it at y 309.
      sc.setBounds(5,5,300,300);

      sm = new SmithMan(298,74);
      add(sm);
      sm.setBounds(6,310,298,78);

      sp=new SmithProbe(297,33);
      sp.setBounds(6,391,297,33);

       scon= new SmithControls();
        scon.setBounds(12,431,291,30);

      sc.addMouseListener(this);
      sc.addMouseMotionListener(this);
      scon.imp.addItemListener(this);
      scon.adm.addItemListener(this);
      scon.swr.addItemListener(this);
      scon.swrline.addItemListener(this);

     // pgraph1 at (5,309,300,80) is one pixel larger on every side than sm at (6,310,298,78), so
     // it shows as a black frame. It is added after sm, and AWT draws earlier-added children on
     // top, so the frame stays behind the readout.
     Panel pgraph1 = new Panel();
      pgraph1.setBackground(Color.black);
      add(pgraph1);

      pgraph1.setBounds(5,309,300,80);

     Panel pgraph2 = new Panel();
      pgraph2.setBackground(Color.black);

      pgraph2.setBounds(5,390,300,36);

     Panel pgraph3 = new Panel();
      pgraph3.setBackground(new Color(236,236,221));
      pgraph3.setBounds(6,430,297,31);

     Panel pgraph4 = new Panel();
      pgraph4.setBackground(Color.black);
      pgraph4.setBounds(5,429,300,34);

}

/**
 * Draws a 2-pixel bevel: darker strips at the bottom and right, brighter strips at the top and
 * left.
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


/**
 * Sends the same value to the canvas and the readout, so both views show one input value.
 */
public synchronized void setZin( Complex Zin){
                  sc.setZin(Zin);
                  sm.setZin(Zin);
}

public synchronized void setYin( Complex Yin){
                  sc.setYin(Yin);
                  sm.setYin(Yin);
}


/**
 * The two-argument overloads combine the value with Z0 and then call the one-argument form.
 * Impedances go through Complex.Divide and admittances through Complex.Multiply. Because Java
 * monitors are reentrant, the nested synchronized call on the same panel does not block.
 */
public synchronized void setZin( Complex Zin, double Z0){
                  setZin(Complex.Divide(Zin, Z0));
}

public synchronized void setYin( Complex Yin, double Z0){
                  setYin(Complex.Multiply(Yin, Z0));
}

public synchronized void setZin( Complex Zin, Complex Z0){
                  setZin(Complex.Divide(Zin, Z0));
}

public synchronized void setYin( Complex Yin, Complex Z0){
                  setYin(Complex.Multiply(Yin, Z0));
}

public synchronized void setZL( Complex ZL){
                  sc.setZL(ZL);
                  sm.setZL(ZL);
}

public synchronized void setZL( Complex ZL, double Z0){
                  setZL(Complex.Divide(ZL,  Z0));
}

public synchronized void setZL( Complex ZL, Complex Z0){
                  setZL(Complex.Divide(ZL,  Z0));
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
 * Only forwards the flag to the canvas. The panel's own colore_dark field is not changed here.
 */
public synchronized void setColoreDark(boolean colore_dark)
{
    sc.setColoreDark(colore_dark);
}


public synchronized  void set_swr_circle(boolean arg) // boolean TRUE or FALSE.
{
  sc.set_swr_circle(arg);
}

public synchronized  void set_swr_line(boolean arg) // boolean TRUE or FALSE.
{
  sc.set_swr_line(arg);
}

public synchronized  void set_impedance(boolean arg) // boolean TRUE or FALSE.
{
  sc.set_impedance(arg);
}

public synchronized  void set_admittance(boolean arg) // boolean TRUE or FALSE.
{
  sc.set_admittance(arg);
}

/**
 * This boolean overload shares its name with the Complex setZL, but it only passes a flag to the
 * canvas and does not touch the readout. The same holds for the boolean setZin and setYin below.
 */
public synchronized  void setZL(boolean arg) // boolean TRUE or FALSE.
{
  sc.setZL(arg);
}

public synchronized  void setZin(boolean arg) // boolean TRUE or FALSE.
{
  sc.setZin(arg);
}

public synchronized void setYin(boolean arg) // boolean TRUE or FALSE.
{
  sc.setYin(arg);
}

/**
 * Moves the position on both canvas and probe, and puts the probe in mode 1. update_probe switches
 * it to mode 2, so the probe shows whichever of the two was called last.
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
 * Plain movement, enter and exit leave the probe unchanged. Only press, drag, release and click
 * refresh it.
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
 * Reads the canvas probe point and shows z and y = 1 divided by z on the first line, with Γ from
 * getGammaProbe on the second. Mode 2 is set before the text is passed to the probe.
 */
private void update_probe()
{
String str1="z = "+sc.getZProbe().toString(0,5)+
             "       y = "+Complex.Divide(1.0,sc.getZProbe()).toString(0,5);

String str2="Γ = "+sc.getGammaProbe().toString(1,5);
      sp.setmode(2);
      sp.set(str1,str2);


}

/**
 * Impedance and admittance changes also switch the readout's mode (1 or 2) and reload it from the
 * canvas's current values. SWR options affect only the canvas.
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

          // Both views are repainted after every item event, including one from a source that
          // matches none of the branches.
          sc.repaint();
          sm.repaint();

}


}
