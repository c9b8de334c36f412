/*
 * Paints a fixed list of ten line sections read from a shared Trans_State, each showing Z0, εr and
 * the section length in wavelengths and meters. Display entry n reads array index 10−n, so entry 1
 * shows index 9 and entry 10 shows index 0. Each entry moves y down by two steps of dyy, with a
 * separator drawn part-way between entries. Text colors cycle blue, red and black, and separators
 * alternate white and gray. Values are read on every paint, so a repaint is needed to show changed
 * state.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

class StubOutputCanvas  extends Canvas {

  private final static Font normalfont = new Font("SanSerif", Font.PLAIN, 12);      
  private final static Font symbolfont = new Font("Symbol", Font.PLAIN, 12);   
  private final static Font subfont = new Font("SanSerif", Font.PLAIN, 10);
  /**
   * Indexes 0 to 9 of ZIMP, eps_r, Section_length and Section_length_meters are read, so each
   * array needs at least ten entries.
   */
  Trans_State state ;
 
  public StubOutputCanvas(Trans_State state) {
      this.state = state ;
  }

public void paint(Graphics g) {
// x holds the entry number, dx the Z0 and L text, and dxxx the εr text; y is the first baseline.
int x=10;
int y=50;
int dx=40;
int dxx=15;
int dxxx=210;
int dy, dy2, dyy ;

    FontMetrics fm = g.getFontMetrics() ;
    dy = fm.getHeight() ;
    dy2 = dy+2 ;
    dyy = dy+4 ;

  // Clears the whole canvas, since every paint redraws all ten entries.
  g.clearRect(0,0, getSize().width, getSize().height) ;
  
  g.setColor(new Color(120,120,120)) ;
  // Top rule at y−15 = 35, above the first entry's baseline at 50.
  g.drawLine(5,y-15,getSize().width-5,y-15) ;

  // sections are listed from index 9 down to index 0
  
  g.setColor(Color.blue.darker()) ;
  g.setFont(normalfont);
  g.drawString("1 )", x, y);  
  // Display entry 1 is filled from the last array slot, index 9.
  MaestroG.subscripterSanSym2("Z", "0", " = "+state.ZIMP[9]," \u03A9",g,11,dx,y);  
  MaestroG.subscripter("\u03B5", "r", " = "+state.eps_r[9] , g, 11, dxxx, y);
  // Wavelength lengths are rounded to 6 places and meters to 8, on a second line dy2 below the Z0
  // line.
  MaestroG.subscripter("L", "1"," = "+MaestroA.rounder(state.Section_length[9],6)+" \u03bb  = "+
               MaestroA.rounder(state.Section_length_meters[9],8)+" m", g, 11, dx, y+dy2);    
  // The first step of dyy places the separator at y + dyy/3, and the second step below it sets the
  // next entry's baseline.
  y+=dyy  ;

  // Separators alternate white and gray down the list.
  g.setColor(Color.white) ;
  g.drawLine(5,y+dyy/3,getSize().width-5,y+dyy/3) ;

  y+=dyy  ;

  g.setColor(Color.red.darker()) ;
  g.setFont(normalfont);
  g.drawString("2 )", x, y);  
  MaestroG.subscripterSanSym2("Z", "0", " = "+state.ZIMP[8]," \u03A9",g,11,dx,y);  
  MaestroG.subscripter("\u03B5", "r", " = "+state.eps_r[8] , g, 11, dxxx, y);
  MaestroG.subscripter("L", "2"," = "+MaestroA.rounder(state.Section_length[8],6)+" \u03bb  = "+
               MaestroA.rounder(state.Section_length_meters[8],8)+" m", g, 11, dx, y+dy2);    
  y+=dyy  ;

  g.setColor(new Color(120,120,120)) ;
  g.drawLine(5,y+dyy/3,getSize().width-5,y+dyy/3) ;

  y+=dyy  ;

  g.setColor(Color.black) ;
  g.setFont(normalfont);
  g.drawString("3 )", x, y);  
  MaestroG.subscripterSanSym2("Z", "0", " = "+state.ZIMP[7]," \u03A9",g,11,dx,y);  
  MaestroG.subscripter("\u03B5", "r", " = "+state.eps_r[7] , g, 11, dxxx, y);
  MaestroG.subscripter("L", "3"," = "+MaestroA.rounder(state.Section_length[7],6)+" \u03bb  = "+
               MaestroA.rounder(state.Section_length_meters[7],8)+" m", g, 11, dx, y+dy2);    
  y+=dyy  ;

  g.setColor(Color.white) ;
  g.drawLine(5,y+dyy/3,getSize().width-5,y+dyy/3) ;

  y+=dyy  ;

  // The color cycle repeats every three entries, so entry 4 returns to blue.
  g.setColor(Color.blue.darker()) ;
  g.setFont(normalfont);
  g.drawString("4 )", x, y);  
  MaestroG.subscripterSanSym2("Z", "0", " = "+state.ZIMP[6]," \u03A9",g,11,dx,y);  
  MaestroG.subscripter("\u03B5", "r", " = "+state.eps_r[6] , g, 11, dxxx, y);
  MaestroG.subscripter("L", "4"," = "+MaestroA.rounder(state.Section_length[6],6)+" \u03bb  = "+
               MaestroA.rounder(state.Section_length_meters[6],8)+" m", g, 11, dx, y+dy2);    
  y+=dyy  ;

  g.setColor(new Color(120,120,120)) ;
  g.drawLine(5,y+dyy/3,getSize().width-5,y+dyy/3) ;

  y+=dyy  ;
  
  g.setColor(Color.red.darker()) ;
  g.setFont(normalfont);
  g.drawString("5 )", x, y);  
  MaestroG.subscripterSanSym2("Z", "0", " = "+state.ZIMP[5]," \u03A9",g,11,dx,y);  
  MaestroG.subscripter("\u03B5", "r", " = "+state.eps_r[5] , g, 11, dxxx, y);
  MaestroG.subscripter("L", "5"," = "+MaestroA.rounder(state.Section_length[5],6)+" \u03bb  = "+
               MaestroA.rounder(state.Section_length_meters[5],8)+" m", g, 11, dx, y+dy2);    
  y+=dyy  ;

  g.setColor(Color.white) ;
  g.drawLine(5,y+dyy/3,getSize().width-5,y+dyy/3) ;

  y+=dyy  ;
  
  g.setColor(Color.black) ;
  g.setFont(normalfont);
  g.drawString("6 )", x, y);  
  MaestroG.subscripterSanSym2("Z", "0", " = "+state.ZIMP[4]," \u03A9",g,11,dx,y);  
  MaestroG.subscripter("\u03B5", "r", " = "+state.eps_r[4] , g, 11, dxxx, y);
  MaestroG.subscripter("L", "6"," = "+MaestroA.rounder(state.Section_length[4],6)+" \u03bb  = "+
               MaestroA.rounder(state.Section_length_meters[4],8)+" m", g, 11, dx, y+dy2);    
  y+=dyy  ;

  g.setColor(new Color(120,120,120)) ;
  g.drawLine(5,y+dyy/3,getSize().width-5,y+dyy/3) ;

  y+=dyy  ;

  g.setColor(Color.blue.darker()) ;
  g.setFont(normalfont);
  g.drawString("7 )", x, y);  
  MaestroG.subscripterSanSym2("Z", "0", " = "+state.ZIMP[3]," \u03A9",g,11,dx,y);  
  MaestroG.subscripter("\u03B5", "r", " = "+state.eps_r[3] , g, 11, dxxx, y);
  MaestroG.subscripter("L", "7"," = "+MaestroA.rounder(state.Section_length[3],6)+" \u03bb  = "+
               MaestroA.rounder(state.Section_length_meters[3],8)+" m", g, 11, dx, y+dy2);    
  y+=dyy  ;

  g.setColor(Color.white) ;
  g.drawLine(5,y+dyy/3,getSize().width-5,y+dyy/3) ;

  y+=dyy  ;
  
  // Entry 8 reads index 2, following the same 10−n rule.
  g.setColor(Color.red.darker()) ;
  g.setFont(normalfont);
  g.drawString("8 )", x, y);  
  MaestroG.subscripterSanSym2("Z", "0", " = "+state.ZIMP[2]," \u03A9",g,11,dx,y);  
  MaestroG.subscripter("\u03B5", "r", " = "+state.eps_r[2] , g, 11, dxxx, y);
  MaestroG.subscripter("L", "8"," = "+MaestroA.rounder(state.Section_length[2],6)+" \u03bb  = "+
               MaestroA.rounder(state.Section_length_meters[2],8)+" m", g, 11, dx, y+dy2);    
  y+=dyy  ;

  g.setColor(new Color(120,120,120)) ;
  g.drawLine(5,y+dyy/3,getSize().width-5,y+dyy/3) ;

  y+=dyy  ;
  
  g.setColor(Color.black) ;
  g.setFont(normalfont);
  g.drawString("9 )", x, y);  
  MaestroG.subscripterSanSym2("Z", "0", " = "+state.ZIMP[1]," \u03A9",g,11,dx,y);  
  MaestroG.subscripter("\u03B5", "r", " = "+state.eps_r[1] , g, 11, dxxx, y);
  MaestroG.subscripter("L", "9"," = "+MaestroA.rounder(state.Section_length[1],6)+" \u03bb  = "+
               MaestroA.rounder(state.Section_length_meters[1],8)+" m", g, 11, dx, y+dy2);    
  y+=dyy  ;

  g.setColor(Color.white) ;
  g.drawLine(5,y+dyy/3,getSize().width-5,y+dyy/3) ;

  y+=dyy  ;
  
  g.setColor(Color.blue.darker()) ;
  g.setFont(normalfont);
  g.drawString("10 )", x, y);  
  // The last entry shows index 0, the first slot of each array.
  MaestroG.subscripterSanSym2("Z", "0", " = "+state.ZIMP[0]," \u03A9",g,11,dx,y);  
  MaestroG.subscripter("\u03B5", "r", " = "+state.eps_r[0] , g, 11, dxxx, y);
  MaestroG.subscripter("L", "10"," = "+MaestroA.rounder(state.Section_length[0],6)+" \u03bb  = "+
               MaestroA.rounder(state.Section_length_meters[0],8)+" m", g, 11, dx, y+dy2);    
  y+=dyy  ;

  // A final gray rule closes the list below entry 10.
  g.setColor(new Color(120,120,120)) ;
  g.drawLine(5,y+dyy/3,getSize().width-5,y+dyy/3) ;

}
}
