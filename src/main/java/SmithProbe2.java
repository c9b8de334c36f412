/*
 * Displays a two-line readout of a position along a line, with a mode-dependent icon drawn at the
 * left. setxpos builds the text from a distance in wavelengths, showing d and its distance to the
 * next half wavelength, each with phase in radians and degrees. set overrides both lines with
 * caller text. setmode stores the icon choice and asks for a repaint, which reaches draw_icon
 * through update.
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

class SmithProbe2 extends Panel {

  Label lab[] ;
  
  /**
   * Icon choice: 1 gives a red and a green arc, 2 a red cross, and anything else an empty
   * background block.
   */
  private int mode ;
  private final Color bcolor = new Color(236,236,236) ; 

  SmithProbe2(int width, int height) {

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

    // The label panel is offset 20 pixels to the right, so the icon column drawn by draw_icon is
    // not covered by it.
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
   * Skips the default full clear, so only the icon area is refreshed on repaint.
   */
  public void update(Graphics g) {
    
     draw_icon(g) ;
  }

  public void setxpos(double xpos) {
  double txpos ;

    txpos = xpos ;

    // Degrees come from d·4·180: d = 0.3 gives 3.7699 rad = 216° on the first line and 0.2 λ,
    // 2.5133 rad = 144° on the second.
    if (xpos <= 0.5) {
      lab[0].setText("d = "+MaestroA.rounder(txpos,4)   +"\u03bb  \u00A6  2\u03B2 d = "+
          MaestroA.rounder(txpos*4.0*Math.PI,4)+" rad = "+MaestroA.rounder(txpos*4.0*180.0,4)+"\u00BA") ;

      lab[1].setText("0.5\u03bb-d = "+MaestroA.rounder(0.5-txpos,4)+"\u03bb \u00A6  2\u03B2 (0.5\u03bb-d) = "+
        MaestroA.rounder((0.5-txpos)*4.0*Math.PI,4)+" rad = "+MaestroA.rounder((0.5-txpos)*4.0*180.0,4)+"\u00BA") ;
      
      repaint() ;
    }
    else {
      // reduce the position into the first half wavelength
      while (txpos > 0.5)
          txpos -= 0.5 ; 

      // After reduction a value such as 0.9 has become 0.4, so both lines stay within the first
      // half wavelength.
      lab[0].setText("d' = "+MaestroA.rounder(txpos,4)   +"\u03bb  \u00A6  2\u03B2 d' = "+
          MaestroA.rounder(txpos*4.0*Math.PI,4)+" rad = "+MaestroA.rounder(txpos*4.0*180.0,4)+"\u00BA") ;

      lab[1].setText("0.5\u03bb-d' = "+MaestroA.rounder(0.5-txpos,4)+"\u03bb \u00A6 2\u03B2 (0.5\u03bb-d') = "+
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

  // Clipping to the first quarter of the width keeps the icon fills below clear of the labels.
  g.clipRect(2, 2,  getSize().width/4, getSize().height-2) ;
  
  if (mode == 1) {
      g.setColor(bcolor);
      g.fillRect(1, 5, 20, 25) ;

      start = 5.0 ;
      double height = 12.0 ;
      Color newred = new Color(250,0,0);
      MaestroG.drawArcThick(g, 5, start, height, 40, 180, 3, newred);

      start = 22.0 ;
      height = 12.0 ;
      Color newgreen = new Color(0,220,0);
      MaestroG.drawArcThick(g, 5, start, height, 40, 180, 3, newgreen);
  }
  else {
      if (mode == 2) {
          x=10;
          y=10;
          g.setColor(bcolor);
          // The 40-pixel-high fill erases whatever arcs or cross a previous mode left behind.
          g.fillRect(1, 1, 20, 40)  ;
          SmithCanvas.plot_red_cross(g,x,y);
      }
      else {
          g.setColor(bcolor);
          g.fillRect(1, 1, 20, 40)  ;
      }
  }
  // g is released here, so nothing may draw with it after draw_icon returns.
  g.dispose();
  }

  
  public synchronized void setmode(int mode) {

    this.mode = mode ;
    repaint() ;
  }

} ;
