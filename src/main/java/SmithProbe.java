/*
 * Shows two lines of position readout next to a small icon at the panel's left edge. setxpos turns
 * a position in wavelengths into text for d and for 0.5λ−d, each with its phase in radians and
 * degrees, and folds positions above half a wavelength back into the first half. set writes any
 * two strings instead. setmode chooses the icon and asks for a repaint, and draw_icon then draws
 * two arcs, a red cross or a blank area.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

/**
 * Panel showing two lines of probe readout next to a small mode icon.
 */

class SmithProbe extends Panel {

  Label lab[] ;
  
  /**
   * Read by draw_icon: mode 1 draws the arcs, 2 (the constructor's default) the red cross, and any
   * other value only clears the icon area.
   */
  private int mode ;
  private static final Color bcolor = new Color(236,236,236) ; 

  SmithProbe(int width, int height) {

    // With no layout manager the label panel is placed by setBounds below, starting at x=20 so the
    // leftmost 20 pixels stay free for the icon.
    setLayout(null);
    setBackground(bcolor) ;

    Font labfont = new Font("SanSerif", Font.PLAIN, 11);    
    Panel p = new Panel() ;
    p.setLayout(new GridLayout(2,1));
    lab =  new Label[2]; 
    lab[0] = new Label(" ", Label.LEFT);
    lab[1] = new Label(" ", Label.LEFT);
    
    lab[0].setFont(labfont) ;
    lab[1].setFont(labfont) ;

    p.add(lab[0]) ;
    p.add(lab[1]) ;

    add(p) ;

    p.setBounds(20,1,width-17,height-1) ;
    
    mode = 2 ;
  }

  public void paint(Graphics g) {
  int width, height ;

    width = getSize().width;
    height = getSize().height;

    g.setColor(bcolor);
    g.fillRect(1, 1, width-2, height-2);

    draw_icon(g) ;
  }

  /**
   * Overrides the default update, which clears the whole panel first, so a repaint from setxpos or
   * setmode redraws only the icon.
   */
  public void update(Graphics g) {
    
     draw_icon(g) ;
  }

  public void setxpos(double xpos) {
  double txpos ;

    txpos = xpos ;

    // The phase is d·4π, meaning 2β with β = 2π per wavelength: d = 0.125 gives 1.5708 rad = 90°,
    // and the second line shows 0.375 λ, 4.7124 rad = 270°. Negative positions also take this
    // branch unchanged.
    if (xpos <= 0.5) {
      lab[0].setText("d = "+MaestroA.rounder(txpos,4)   +" \u03bb  \u00A6  2\u03B2 d = "+
          MaestroA.rounder(txpos*4.0*Math.PI,4)+" rad = "+MaestroA.rounder(txpos*4.0*180.0,4)+"\u00BA") ;

      lab[1].setText("0.5\u03bb-d = "+MaestroA.rounder(0.5-txpos,4)+" \u03bb \u00A6  2\u03B2 (0.5\u03bb-d) = "+
        MaestroA.rounder((0.5-txpos)*4.0*Math.PI,4)+" rad = "+MaestroA.rounder((0.5-txpos)*4.0*180.0,4)+"\u00BA") ;
      
      repaint() ;
    }
    else {
      // reduce the position into the first half wavelength
      while (txpos > 0.5)
          txpos -= 0.5 ; 

      // txpos is now at most 0.5: 1.2 becomes 0.7 then 0.2, while exactly 1.0 stops at 0.5 because
      // the loop only subtracts while strictly above 0.5.
      lab[0].setText("d' = "+MaestroA.rounder(txpos,4)   +" \u03bb  \u00A6  2\u03B2 d' = "+
          MaestroA.rounder(txpos*4.0*Math.PI,4)+" rad = "+MaestroA.rounder(txpos*4.0*180.0,4)+"\u00BA") ;

      lab[1].setText("0.5\u03bb-d' = "+MaestroA.rounder(0.5-txpos,4)+" \u03bb \u00A6 2\u03B2 (0.5\u03bb-d') = "+
        MaestroA.rounder((0.5-txpos)*4.0*Math.PI,4)+" rad = "+MaestroA.rounder((0.5-txpos)*4.0*180.0,4)+"\u00BA") ;
      repaint() ;
    }
  }

  public void set(String str1, String str2) {
    lab[0].setText(str1) ;
    lab[1].setText(str2) ;
  }

/********** Private **************************************/ 
    

  private void draw_icon(Graphics g) {
  int x, y ;
  double start ;

  // Limits drawing to the left quarter of the panel width, so the fills below cannot spill onto
  // the labels.
  g.clipRect(2, 2,  getSize().width/4, getSize().height-2) ;
  
  if (mode == 1) {
      g.setColor(bcolor);
      g.fillRect(1, 1, 20, 25) ;

      start = 4 ;
      double height = 10.0 ;
      Color newred = new Color(250,0,0);
      MaestroG.drawArcThick(g, 5, start, height, 40, 180, 3, newred);

      start = 20 ;
      height = 10.0 ;
      Color newgreen = new Color(0,220,0);
      MaestroG.drawArcThick(g, 5, start, height, 40, 180, 3, newgreen);
  }
  else {
      if (mode == 2) {
          x=10;
          y=10;
          g.setColor(bcolor);
          g.fillRect(1, 1, 20, 32)  ;
          SmithCanvas.plot_red_cross(g,x,y);
      }
      else {
          g.setColor(bcolor);
          g.fillRect(1, 1, 20, 32)  ;
      }
  }
  // Disposes the Graphics it was handed, so paint calls draw_icon as its last step.
  g.dispose();
  }

  
  public synchronized void setmode(int mode) {

    this.mode = mode ;
    repaint() ;
  }

} ;
