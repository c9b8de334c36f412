/*
 * Shows a static help page on a cream panel, painted through an off-screen buffer. The page has a
 * title, a left column listing the input groups and their parameters, a right column explaining
 * the displayed quantities and the matching procedure, and a credits block near the bottom. A
 * CLOSE button sits at fixed pixel bounds and is public so another class can attach its listener;
 * two panels placed behind it form its border. The constructor keeps the given Trans_State
 * reference in a package-level field.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;

/**
 * The class Instructions presents display instructions. 
 */
public class Instructions extends Panel {
	
  private static final Color bgcolor = new Color(255,255,250); //cream   
  public TextField epsilon;
  private  Paint paint;
  private  Image im;
  private  Graphics buf; 
  public  Button bupdate;  
  Trans_State state;

  public Instructions( Trans_State state) { 
  	this.state = state;
	setLayout(null);	
	setBackground(bgcolor);
    bupdate = new  Button("CLOSE");
	bupdate.setBackground(new Color(240, 240, 255));	 
	add(bupdate);
	int buttonx = 550;
	int buttony = 350;
	int buttonwide = 70;
	int buttonheight = 27;
	bupdate.setBounds(buttonx, buttony, buttonwide, buttonheight);
	// The gray and black panels are one and two pixels larger than the button on each side. They
	// are added after it, and AWT paints earlier-added children on top, so they show only as a
	// two-ring border around the button.
	Panel ps7 = new Panel();
	ps7.setBackground(Color.lightGray);
	add(ps7);
	ps7.setBounds(buttonx-1, buttony-1, buttonwide+2, buttonheight+2);
	Panel ps8 = new Panel();
	ps8.setBackground(Color.black);
	add(ps8);
	ps8.setBounds(buttonx-1-1, buttony-1-1, buttonwide+2+2, buttonheight+2+2);
  }
  
  /** 
   * Paint with double buffering.
   */  
  public void paint(Graphics g) {
    // The buffer keeps the size the panel had on its first paint and is redrawn in full on every
    // paint.
    if (im==null) {
      im=createImage(getSize().width, getSize().height);
      buf=im.getGraphics();
      drawCanvas(buf);
    }
    else drawCanvas(buf);
    g.drawImage(im,0,0,null);
  }
  

  /**
   * Calling paint directly skips the default background clear, which would otherwise flash before
   * the buffered image is drawn.
   */
  public void update(Graphics g) { paint(g); }
  

  /**
   * Clears the on-screen area immediately through getGraphics, then schedules a repaint that
   * redraws from the buffer.
   */
  public void clear() {
    getGraphics().clearRect(0,0,getSize().width, getSize().height);
    repaint();
  }  
  
  /**
   * Draw instructions to display.
   */  
  public void drawCanvas(Graphics g) { 
  
     // The cast relies on the buffer's Graphics being a Graphics2D, which allows antialiasing to
     // be switched on for the text.
     Graphics2D g2d = (Graphics2D)g;
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

  	g.clearRect(0, 0, getSize().width-1, getSize().height-1);
  	g.setColor(Color.black); 
  	g.drawRect(0, 0, getSize().width-1, getSize().height-1);
  	g.setFont(new Font("SanSerif", Font.BOLD, 16));
  	g.drawString("Instructions", 20, 25);
  	g.setColor(Color.red);  
  	g.setFont(new Font("SanSerif", Font.BOLD, 15));
  	g.drawString("Inputs", 25, 50);
  	int startx2 = 400;
  	g.drawString("Displayed Information", startx2, 50);
  	g.setColor(Color.black); 
  	g.setFont(new Font("SanSerif", Font.PLAIN, 14));
  	// Lines step down deltaY=20 pixels from starty=80, so the left column's last line, the
  	// generator parameters at 11 steps, lands at y=300.
  	int deltaY = 20;
  	int starty = 80;
  	g.setFont(new Font("SanSerif", Font.BOLD, 14));   
    g.drawString("Set: Load", 25, starty);
  	g.setFont(new Font("SanSerif", Font.PLAIN, 14));   
    g.drawString("Load Parameters", 25, starty+deltaY);
    g.drawString("Design Target for SWR", 25, starty+ 2*deltaY);
  	g.setFont(new Font("SanSerif", Font.BOLD, 14));   
    g.drawString("Set: Line / Discrete Element", 25, starty + 3*deltaY);
  	g.setFont(new Font("SanSerif", Font.PLAIN, 14));    
    g.drawString("Characteristic impedance of line", 25, starty + 4*deltaY);
    // MaestroG.subscripter receives the symbol, its subscript text, the rest of the line, font
    // size 14 and the position.
    MaestroG.subscripter("ε","r"," = relative permittivity of dielectric",g,14,25,starty+ 5*deltaY);
    g.drawString("Location of Discrete Element", 25, starty + 6*deltaY);
    g.drawString("Admittance of Discrete Element", 25, starty + 7*deltaY);
    g.setFont(new Font("SanSerif", Font.BOLD, 14));   
    g.drawString("Set: Frequency", 25, starty + 8*deltaY);
  	g.setFont(new Font("SanSerif", Font.PLAIN, 14));   
    MaestroG.subscripter("f","o"," = design frequency",g,14,25, starty + 9*deltaY);
  	g.setFont(new Font("SanSerif", Font.BOLD, 14));   
    g.drawString("Set: Generator", 25, starty + 10*deltaY);
 	g.setFont(new Font("SanSerif", Font.PLAIN, 14));   
    g.drawString("Voltage and source impedance of generator", 25, starty + 11*deltaY);
    // The right column starts at x=400 and shares starty, so its first two lines align with the
    // first two rows on the left.
    g.drawString("SWR = Standing Wave Ratio", startx2, starty);
    g.drawString("| Γ | = magnitude of reflection coefficient", startx2, starty+deltaY); 
    // Raising starty by 10 leaves a gap before the paragraph, which starts at 90+2*20=130; the
    // second raise puts the bold alert lines at 240 and 260.
    starty = starty + 10;
 	g.setFont(new Font("SanSerif", Font.PLAIN, 14)); 
    g.drawString("Impedance matching condition can be realized by", startx2, starty+ 2*deltaY);
    g.drawString("changing location and admittance of the discrete", startx2, starty+ 3*deltaY);
    g.drawString("element. The user can monitor the Smith chart or", startx2, starty+4*deltaY);
    g.drawString("the standing wave pattern plots to ensure that ", startx2, starty+5*deltaY);
    g.drawString("correct trends are followed during the procedure.", startx2, starty+6*deltaY);
    starty = starty + 10;
 	g.setFont(new Font("SanSerif", Font.BOLD, 14)); 
    g.drawString("An alert is displayed on the Circuit Diagram", startx2, starty+ 7*deltaY);
    g.drawString("when the design target for SWR is achieved.", startx2, starty+8*deltaY);
    // Called last, so the credits are drawn on the same buffer after the main text.
    drawCopyRight(g);
  }

  /**
   * Write copyright notice on canvas.
   */  
  public void drawCopyRight(Graphics g) { 
    int deltaY = 20;
    // The block is anchored 70 pixels above the bottom edge, so its text lines sit at height-50,
    // height-30 and height-10.
    int startingY = getSize().height-70;
    int startingX = 0;
    g.setColor(Color.black);
    g.setColor(Color.black);
    g.setFont(new Font("SanSerif", Font.PLAIN, 14)); 
	FontMetrics fm= g.getFontMetrics();
    g.drawString("Applet Design: Jane Doe", startingX + 15, startingY + deltaY);
    MaestroG.superscripter("Interactive Java", "TM", " platform:  www.sample-site.example",
                                g,14,startingX +15, startingY+2*deltaY); 
    // The frame width is measured from the whole credit line as plain text in the current 14-point
    // font, then padded by 10 here and by a further 25 pixels where the lines are drawn.
    int lineLength = fm.stringWidth("Interactive JavaTM platform:  www.sample-site.example"); 
    lineLength = lineLength+10;
    g.setFont(new Font("SanSerif", Font.PLAIN,14));
    g.drawString("All Rights Reserved", startingX+15, startingY + 3*deltaY);
    // Draws a top rule and a right edge 80 pixels tall (four steps), forming a corner bracket
    // around the credits.
    g.drawLine(startingX, startingY, startingX+lineLength+25, startingY);
    g.drawLine(startingX+lineLength+25, startingY, startingX+lineLength+25, startingY+4*deltaY);
 }

  
} // Instructions
