/*
 * Renders a read-only text panel of transmission-line quantities taken from a shared Trans_State:
 * the cursor position in wavelengths and in metres, the impedance and admittance there in
 * rectangular and polar form, the reflection coefficient, the voltage and current phasors, the
 * SWR, and the value and position of a matching element. paint draws through an off-screen image
 * that is created on the first call and reused afterwards, and update forwards straight to paint.
 * Each repaint therefore rebuilds the whole panel in the image and copies it to the screen in one
 * step. drawGraph builds each frame from top to bottom, keeping a running baseline y that every
 * row and separator advances, so moving a section shifts every row after it. Rounding goes through
 * MaestroA.rounder and sub- and superscripted text through MaestroG helpers, while magnitude bands
 * choose between plain decimals and a mantissa with a power-of-ten exponent.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

/**
 * A Canvas whose content is derived entirely from state at paint time. Apart from the buffer image
 * and its Graphics it keeps no values of its own, so changing the model and requesting a repaint
 * is enough to refresh what is shown.
 */
class SpaceDependentCanvas extends Canvas
{
   /**
    * Plain 11-point font set on the buffer before the measured rows. The FontMetrics taken right
    * after it fix the row height dy and are also used to measure the real part of each complex
    * value, so changing its size moves every row and the gap before every imaginary part.
    */
   private static final Font normalfont = new Font ("SanSerif", Font.PLAIN, 11);
   private static final Font symbolfont = new Font ("Symbol", Font.PLAIN, 12);
   private static final Font subfont = new Font ("SanSerif", Font.PLAIN, 10);

   /**
    * Model shared with the rest of the program. drawGraph reads its position, load flags, complex
    * quantities, line length, matching-element values and locations on every draw and writes
    * nothing back, so the panel is only as current as the last repaint.
    */
   Trans_State state ;

   /**
    * Off-screen image that every frame is drawn into. It is null until the first paint, after
    * which it is kept for the life of the canvas.
    */
   private Image im;
   /**
    * Graphics of im, obtained once and reused for every later drawGraph call. Because it is never
    * replaced, the font and color drawGraph leaves on it carry over into the next frame until the
    * next frame sets them again.
    */
   private Graphics buf;

   /**
    * Keeps the reference rather than a copy, so later changes made to the same Trans_State object
    * show up on the next repaint.
    */
   public SpaceDependentCanvas (Trans_State state)
   {
      this.state = state;
   }

   /**
    * Double-buffered paint: the panel is always redrawn in full into im and then copied, so the
    * screen never shows a half-drawn frame. createImage returns null for a component that is not
    * displayable, so the first paint has to come after the canvas is shown and laid out.
    */
   public void paint(Graphics g)
   {
      if(im == null)
      {
         // Sized from getSize at this moment only; later paints reuse this image without checking
         // the canvas size again.
         im  = createImage(getSize().width,getSize().height);
         buf = im.getGraphics();
         // First frame: the new image holds nothing yet, so it is filled before the copy below.
         drawGraph(buf);
      }

      else {drawGraph(buf);}

      // Copies the finished frame to the screen at the top-left corner. The observer can be null
      // because the image is produced in memory rather than loaded incrementally.
      g.drawImage(im,0,0,null);
   }

   /**
    * Replaces Component.update, which would first clear the canvas to its background and then call
    * paint. Going straight to paint avoids that blank flash, because the buffered copy covers the
    * area on its own.
    */
   public void update(Graphics g) {paint(g);}

   /**
    * Draws the complete panel into g, one section after another: cursor position, impedance,
    * admittance, reflection coefficient, voltage, current, SWR and matching element. Three x
    * positions shape each row: labels at x, the quantity symbol at x+dx and values at xinit2,
    * while y is the baseline of the current row. Each section leaves y one row below its last line
    * so the next section starts in the right place. Every value is read from state at the moment
    * of the call.
    */
   public void drawGraph(Graphics g)
   {
      // Scratch values reused by every section: first the real part or its absolute value, then
      // the absolute imaginary part, then a magnitude. Each section resets them before use, so no
      // number leaks from one quantity into the next.
      double tempR = 0, tempX = 0;

      g.setFont(new Font ("Serif", Font.PLAIN, 12));
      g.setFont(symbolfont);

      // Symbols written as Unicode escapes. lambda marks the cursor position in wavelengths, Ohm
      // the impedance unit and Gamma the reflection-coefficient label.
      String alpha  = "\u03b1" ;
      String lambda = "\u03bb" ;
      String Ohm = "\u03a9";
      String infinity  = "\u221e" ;
      String Gamma = "\u0393" ;

      // normalfont must be on g before the metrics are read below, because those metrics set the
      // row pitch and the real-part widths for the whole frame.
      g.setFont(normalfont);
      // Sign prefixes for the imaginary part, chosen from its sign and printed in front of its
      // absolute value, so an imaginary part of -3.2 is shown as - j 3.2 and zero or above as + j
      // followed by the number.
      String plusj  = " + j " ;
      String minusj = " - j " ;
      // Sign prefixes for the real part of the voltage and current, which are printed from their
      // absolute value: a non-negative part gets no prefix and a negative one gets a minus.
      String plusr  = "" ;
      String minusr  = " - " ;

      // Set below when the reflection coefficient at the cursor sits at +1 or -1. Together with
      // the load flags they select the open and short displays for impedance and admittance. At
      // most one of the two is true.
      boolean Gamma_plusone = false ;
      boolean Gamma_minusone = false ;

      int x, y, xinit2, dx, dxx, dxxx, dy, dyy;
      // Layout constants: left margin x = 10, first baseline y = 40, and symbol column offset dx =
      // 80. dxx feeds the value column xinit2 = 10 + 15 + 95 = 120.
      x = 10 ; y = 40 ; dx = 80 ; dxx = 15 ; dxxx = 80 ;

      // Metrics of normalfont, captured here and used to measure every real-part string in the
      // impedance and admittance sections, even after helper calls have drawn text in other sizes.
      FontMetrics fm = g.getFontMetrics();
      // Row pitch comes from the current font. A font 14 pixels high gives dy = 16 and a section
      // gap dyy = 24. Separators are drawn a third of dyy below the last row, 8 pixels in that
      // case, and then y jumps by dyy.
      dy = fm.getHeight() + 2;
      dyy = dy + 8 ;

      // stepx is the measured width of a real-part string, and xinit3 = xinit2 + stepx is where
      // the matching imaginary part starts, so the two halves of a complex number sit side by side
      // on one row.
      int stepx, xinit3;

      // VARIA LAS COSAS DE ACUERDO A LA ESCALA
      g.clearRect(0,0,this.getSize().width,this.getSize().height ) ;

      // Blue header for the cursor rows; black is restored for the values.
      g.setColor(Color.blue);
      g.drawString("Cursor", x, y ) ;
      g.setColor(Color.black);

      // Cursor position in metres; only its size selects the unit for the second cursor row.
      double testlength = state.xpos_meters ;
      // Decimals for the position in wavelengths, lowered as state.lineLength grows by powers of
      // ten. A length under 1 gives 7, and each decade above that takes one away, down to 1 at 1e5
      // or more. For lineLength = 250 the range is 4, so the position is shown to 4 places. A NaN
      // length matches no test and keeps the default 7.
      int range = 7;

      // The lower bounds in these tests repeat what the earlier branches already exclude, so only
      // the upper bound decides each band.
      if(state.lineLength < 1) range = 7;
      else if(state.lineLength >= 1 && state.lineLength < 10) range = 6;
      else if(state.lineLength >= 10 && state.lineLength < 100) range = 5;
      else if(state.lineLength >= 100 && state.lineLength < 1e3) range = 4;
      else if(state.lineLength >= 1e3 && state.lineLength < 1e4) range = 3;
      else if(state.lineLength >= 1e4 && state.lineLength < 1e5) range = 2;
      else if(state.lineLength >= 1e5) range = 1;

      // The d label and the value below start at the same x. The leading spaces in the value
      // string push the equals sign past the d so the two do not overlap.
      g.drawString("    d", x+dx, y ) ;
      // Position in wavelengths, rounded to the number of places chosen above, with the lambda
      // symbol passed as the last text argument.
      MaestroG.subscripterSanSym2("         = " + MaestroA.rounder(state.xpos,range), "", "", "" + lambda, g, 11, x+dx, y ) ;

      // Moves to the second cursor row, which shows the same position in metric units.
      y += dy ;
      // Re-selects normalfont because the next row is drawn with g.drawString directly rather than
      // through a helper, so it must not depend on whatever font the call above leaves on g.
      g.setFont(normalfont);

      // Picks the unit by the size of the position in metres: 0.0042 m falls in [1e-3, 1) and
      // prints as 4.2 mm, and 2500 m prints as 2.5 km. Positions under 1 nm still use nm but keep
      // 8 decimals. Because && binds tighter than ||, the metre branch reads (1 <= d < 1e3) or d
      // == 0, so exactly 0 prints in metres. A negative position matches no branch and leaves the
      // row blank.
      if(testlength < 1.0e-9 && testlength > 0) g.drawString("         = " + MaestroA.rounder(state.xpos_meters*1.0e9,8) + " nm", x+dx, y ) ;
      else if(testlength < 1.0e-6 && testlength >= 1.0e-9) g.drawString("         = " + MaestroA.rounder(state.xpos_meters*1.0e9,4) + " nm", x+dx, y ) ;
      else if(testlength < 1.0e-3 && testlength >= 1.0e-6) g.drawString("         = " + MaestroA.rounder(state.xpos_meters*1.0e6,4) + " \u00b5m", x+dx, y ) ;
      else if(testlength < 1 && testlength >= 1.0e-3) g.drawString("         = " + MaestroA.rounder(state.xpos_meters*1.0e3,4) + " mm", x+dx, y ) ;
      else if(testlength < 1.0e3 && testlength >= 1 || testlength == 0) g.drawString("         = " + MaestroA.rounder(state.xpos_meters,6) + " m", x+dx, y ) ;
      else if(testlength >= 1.0e3 && testlength < 1.0e6) g.drawString("         = " + MaestroA.rounder(state.xpos_meters/1.0e3,4) + " km", x+dx, y ) ;
      else if(testlength >= 1.0e6 && testlength < 1.0e9) g.drawString("         = " + MaestroA.rounder(state.xpos_meters/1.0e6,4) + " Mm", x+dx, y ) ;
      else if(testlength >= 1.0e9) g.drawString("         = " + MaestroA.rounder(state.xpos_meters/1.0e9,4) + " Gm", x+dx, y ) ;

////////////////////////////////////////////////////////////////////////////////
      g.setColor(Color.white);
      // White rule across the canvas, 5 pixels in from each side, between the cursor rows and the
      // impedance section.
      g.drawLine(5,y+dyy/3,this.getSize().width-5,y+dyy/3);
      y += dyy ;

///////////////////////////////////////////////////////////////////////////////

      dx = 80 ;

      // reflection coefficient at +1 (open) or -1 (short)
      if( Complex.Real(state.Gammain) > 0.999999 && Math.abs(Complex.Imaginary(state.Gammain)) < 1.0e-6)
      {
         // Gamma counts as +1 when its real part exceeds 0.999999 and its imaginary part is within
         // 1e-6 of zero. A tolerance is used because a computed coefficient seldom lands exactly
         // on 1; for example, 0.9999995 + j 0.0000003 qualifies.
         Gamma_plusone  =  true ;
         Gamma_minusone =  false ;
      }else if(Complex.Real(state.Gammain) < -0.999999 && Math.abs(Complex.Imaginary(state.Gammain)) < 1.0e-6)
      {
         // Same tolerance mirrored around -1.
         Gamma_plusone  =  false ;
         Gamma_minusone =  true ;
      }else
      {
         // Anything else leaves both flags false and the computed numbers are printed. This
         // includes a magnitude of 1 at some other angle.
         Gamma_plusone  = false ;
         Gamma_minusone = false ;
      }

///////////////////////////////////////////////////////////////////////////////
///////// IMPEDANCE AT THE D POSITION
///////////////////////////////////////////////////////////////////////////////

      g.setColor(Color.red);
      // Red section title, with its unit in ohms one row below in the label column.
      g.drawString("Impedance", x, y ) ;
      MaestroG.SansNosansSymb2("", "", " [ " + Ohm + " ]", g, 10, x , y + dy) ;
      g.setColor(Color.black);
      // Z(d) symbol in the symbol column, on the same baseline as the rectangular value.
      MaestroG.subscripter("Z", "", "(d)", g, 11, x+dx, y) ;

      // Value column: 10 + 15 + 95 = 120 pixels from the left edge.
      xinit2 = x+dxx+95 ;

      // Four nested tests pick one of three displays. Let A be an open-or-imaginary load and B a
      // short-or-imaginary load. A with Gamma at +1 shows infinity and (Open Circuit); A with
      // Gamma at -1 shows zero. B with +1 again shows infinity, and B with -1 shows zero. Only
      // when none of these pairs holds are the computed numbers printed. Every branch moves y down
      // exactly one row, so the admittance section starts at the same height whichever display was
      // used.
      if(!(state.IsLoadOpen || state.IsLoadImaginary) || !Gamma_plusone)
      {
////////////////////////////////////////////////////////////////////////////////
         if(!(state.IsLoadOpen || state.IsLoadImaginary) || !Gamma_minusone )
         {
////////////////////////////////////////////////////////////////////////////////
            if(!(state.IsLoadShort || state.IsLoadImaginary) || !Gamma_plusone)
            {
////////////////////////////////////////////////////////////////////////////////
               if(!(state.IsLoadShort || state.IsLoadImaginary) || !Gamma_minusone)
               {
////////////////////////////////////////////////////////////////////////////////
                  tempR = 0;
                  tempX = 0;
                  // If the real part is NaN, no band below draws and stepx stays 0, so the
                  // imaginary part then starts right at the value column.
                  stepx = 0;
                  String sign ;
                  // The sign is taken from the imaginary part before its absolute value is used
                  // below, so the printed sign and magnitude come from the same number.
                  if(Complex.Imaginary(state.Zin) >= 0) sign = plusj;
                  else sign = minusj;

                  // The real part stays 0 unless the load is flagged regular and none of open,
                  // short or imaginary. The empty statement makes those three flags win even if
                  // IsLoadRegular is also set. With no flag set at all, the real part also stays
                  // 0.
                  if(state.IsLoadImaginary || state.IsLoadOpen || state.IsLoadShort);
                  else if(state.IsLoadRegular) tempR = state.Zin.Real();

                  // A real part from 1e-3 up to 1e3 prints with 6 decimals. Outside that range the
                  // branches below scale it by a power of 1000 and print two decimals, with the
                  // exponent as a superscript.
                  if(tempR < 1.0e3 && tempR >= 1.0e-3)
                  {
                      MaestroG.superscripter("= " + MaestroA.rounder(tempR,6),"","",g,11,xinit2,y);
                      // The width of the printed text, measured with the metrics of normalfont, is
                      // what positions the imaginary part on this row.
                      stepx = fm.stringWidth("= " + MaestroA.rounder(tempR,6));
                  }
                  else if(tempR == 0)
                  {
                      // Exact zero prints as 0.0. This is also what open, short and imaginary
                      // loads give. The trailing space in the measured text leaves a small gap
                      // before the imaginary part.
                      MaestroG.superscripter("= 0.0","","",g,11,xinit2,y) ;
                      stepx = fm.stringWidth("= 0.0 ");
                  }
                  else if(tempR < 1.0e6 && tempR >= 1.0e3)
                  {
                      // Example: a real part of 47000 lands here, is scaled to 47.0 and is printed
                      // as 47.0 x 10 with superscript 3. The measured string joins mantissa and
                      // exponent with plain spaces as an estimate of the superscripted width.
                      MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e-3,2) + " x 10", "3", "",g,11,xinit2,y) ;
                      stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e-3,2) + "x 10 3") ;
                  }
                  else if(tempR < 1.0e9 && tempR >= 1.0e6)
                  {
                      MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e-6,2) + " x 10", "6", "",g,11,xinit2,y) ;
                      // Example: 3.3e6 ohms is scaled by 1e-6 and printed as 3.3 x 10 with
                      // superscript 6.
                      stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e-6,2) + "x 10 6") ;
                  }
                  else if(tempR < 1.0e12 && tempR >= 1.0e9)
                  {
                      MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e-9,2) + " x 10", "9", "",g,11,xinit2,y) ;
                      stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e-9,2) + "x 10 9") ;
                  }
                  else if(tempR < 1.0e15 && tempR >= 1.0e12)
                  {
                      MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e-12,2) + " x 10", "12", "",g,11,xinit2,y) ;
                      stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e-12,2) + "x 10 12") ;
                  }
                  else if(tempR < 1.0e18 && tempR >= 1.0e15)
                  {
                      MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e-15,2) + " x 10", "15", "",g,11,xinit2,y) ;
                      stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e-15,2) + "x 10 15") ;
                  }
                  else if(tempR < 1.0e21 && tempR >= 1.0e18)
                  {
                      MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e-18,2) + " x 10", "18", "",g,11,xinit2,y) ;
                      stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e-18,2) + "x 10 18") ;
                  }
                  else if(tempR < 1.0e24 && tempR >= 1.0e21)
                  {
                      MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e-21,2) + " x 10", "21", "",g,11,xinit2,y) ;
                      stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e-21,2) + "x 10 21") ;
                  }
                  else if(tempR < 1.0e27 && tempR >= 1.0e24)
                  {
                      MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e-24,2) + " x 10", "24", "",g,11,xinit2,y) ;
                      stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e-24,2) + "x 10 24") ;
                  }
                  else if(tempR < 1.0e30 && tempR >= 1.0e27)
                  {
                      MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e-27,2) + " x 10", "27", "",g,11,xinit2,y) ;
                      stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e-27,2) + "x 10 27") ;
                  }
                  else if(tempR >= 1.0e30)
                  {
                      // Everything from 1e30 up is expressed in units of 1e30, so 5e33 shows as
                      // 5000.0 x 10 with superscript 30 rather than moving to a larger exponent.
                      MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e-30,2) + " x 10", "30", "",g,11,xinit2,y) ;
                      stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e-30,2) + "x 10 30") ;
                  }
                  else if(tempR < 1.0e-3 && tempR >= 1.0e-6)
                  {
                      // Below 1e-3 the bands run downward in powers of 1000: 2.5e-5 is multiplied
                      // by 1e6 to give 25.0 and is printed with superscript -6.
                      MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e6,2) + " x 10", "-6", "",g,11,xinit2,y) ;
                      stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e6,2) + "x 10 -6") ;
                  }
                  else if(tempR < 1.0e-6 && tempR >= 1.0e-9)
                  {
                      MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e9,2) + " x 10", "-9", "",g,11,xinit2,y) ;
                      stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e9,2) + "x 10 -9") ;
                  }
                  else if(tempR < 1.0e-9 && tempR >= 1.0e-12)
                  {
                      MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e12,2) + " x 10", "-12", "",g,11,xinit2,y) ;
                      stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e12,2) + "x 10 -12") ;
                  }
                  else if(tempR < 1.0e-12 && tempR >= 1.0e-15)
                  {
                      MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e15,2) + " x 10", "-15", "",g,11,xinit2,y) ;
                      stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e15,2) + "x 10 -15") ;
                  }
                  else if(tempR < 1.0e-15 && tempR >= 1.0e-18)
                  {
                      MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e18,2) + " x 10", "-18", "",g,11,xinit2,y) ;
                      stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e18,2) + "x 10 -18") ;
                  }
                  else if(tempR < 1.0e-18 && tempR >= 1.0e-21)
                  {
                      MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e21,2) + " x 10", "-21", "",g,11,xinit2,y) ;
                      stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e21,2) + "x 10 -21") ;
                  }
                  else if(tempR < 1.0e-21 && tempR >= 1.0e-24)
                  {
                      MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e24,2) + " x 10", "-24", "",g,11,xinit2,y) ;
                      stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e24,2) + "x 10 -24") ;
                  }
                  else if(tempR < 1.0e-24 && tempR >= 1.0e-27)
                  {
                      MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e27,2) + " x 10", "-27", "",g,11,xinit2,y) ;
                      stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e27,2) + "x 10 -27") ;
                  }
                  else if(tempR < 1.0e-27 && tempR >= 1.0e-30)
                  {
                      MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e30,2) + " x 10", "-30", "",g,11,xinit2,y) ;
                      stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e30,2) + "x 10 -30") ;
                  }

                  else if(tempR < 1.0e-30 && tempR != 0)
                  {
                      // Nonzero values under 1e-30 print as 0.0. Because each band above tests a
                      // positive range, a negative real part fails them all and also arrives here,
                      // printing 0.0.
                      MaestroG.superscripter("= 0.0","","",g,11,xinit2,y) ;
                      stepx = fm.stringWidth("= 0.0");
                  }

                  // Absolute value of the imaginary part; its sign is already held in sign.
                  tempX = Math.abs(state.Zin.Imaginary());
                  // The imaginary part starts where the measured real-part text ends.
                  xinit3 = xinit2 + stepx ;

                  // Same bands as the real part. An exact zero always prints + j 0.0 whatever sign
                  // was picked, and a nonzero value under 1e-30 prints the chosen sign followed by
                  // 0.0.
                  if(tempX < 1.0e3 && tempX >= 1.0e-3) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX,6), "","",g,11,xinit3,y);
                  else if(tempX == 0) MaestroG.superscripter(" + j 0.0", "","",g,11,xinit3,y) ;
                  else if(tempX < 1.0e6 && tempX >= 1.0e3) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-3,2) + " x 10", "3", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e9 && tempX >= 1.0e6) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-6,2) + " x 10", "6", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e12 && tempX >= 1.0e9) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-9,2) + " x 10", "9", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e15 && tempX >= 1.0e12) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-12,2) + " x 10", "12", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e18 && tempX >= 1.0e15) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-15,2) + " x 10", "15", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e21 && tempX >= 1.0e18) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-18,2) + " x 10", "18", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e24 && tempX >= 1.0e21) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-21,2) + " x 10", "21", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e27 && tempX >= 1.0e24) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-24,2) + " x 10", "24", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e30 && tempX >= 1.0e27) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-27,2) + " x 10", "27", "",g,11,xinit3,y) ;
                  else if(tempX >= 1.0e30) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-30,2) + " x 10", "30", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e-3 && tempX >= 1.0e-6) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e6,2) + " x 10", "-6", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e-6 && tempX >= 1.0e-9) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e9,2) + " x 10", "-9", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e-9 && tempX >= 1.0e-12) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e12,2) + " x 10", "-12", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e-12 && tempX >= 1.0e-15) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e15,2) + " x 10", "-15", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e-15 && tempX >= 1.0e-18) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e18,2) + " x 10", "-18", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e-18 && tempX >= 1.0e-21) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e21,2) + " x 10", "-21", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e-21 && tempX >= 1.0e-24) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e24,2) + " x 10", "-24", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e-24 && tempX >= 1.0e-27) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e27,2) + " x 10", "-27", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e-27 && tempX >= 1.0e-30) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e30,2) + " x 10", "-30", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e-30 && tempX != 0) MaestroG.superscripter(sign + " 0.0", "","",g,11,xinit3,y) ;

                  // Second row of the value: the polar form goes under the rectangular form.
                  y += dy ;

                  // Magnitude for the polar row. It is never negative, so the bands below need no
                  // sign handling.
                  tempR = Complex.Magnitude(state.Zin);
                  double dtmp2;
                  // A zero magnitude has no meaningful angle, so the angle is set to 0 instead of
                  // being taken from Arg2. Otherwise the angle is rounded to 4 decimals and shown
                  // in radians.
                  if(tempR == 0) dtmp2 = 0 ;
                  else dtmp2 = MaestroA.rounder(state.Zin.Arg2(),4);
                  // The polar row uses the same magnitude bands. SansPLAINSuper receives the
                  // exponent as an extra argument between the magnitude text and the angle sign,
                  // while SansPLAIN is used where no exponent is needed.
                  if(tempR < 1.0e3 && tempR >= 1.0e-3) MaestroG.SansPLAIN("= " + MaestroA.rounder(tempR,6) , "  \u2220 ", "" + dtmp2 + " rad", g, 11, xinit2, y);
                  else if(tempR == 0) MaestroG.SansPLAIN("= 0.0","  \u2220 ", "" + dtmp2 + " rad",g,11,xinit2,y);
                  else if(tempR < 1.0e6 && tempR >= 1.0e3) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-3,2) + " x 10", "3", "  \u2220 ", "" + dtmp2 + " rad",g,11,xinit2,y) ;
                  else if(tempR < 1.0e9 && tempR >= 1.0e6) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-6,2) + " x 10", "6", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e12 && tempR >= 1.0e9) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-9,2) + " x 10", "9", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e15 && tempR >= 1.0e12) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-12,2) + " x 10", "12", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e18 && tempR >= 1.0e15) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-15,2) + " x 10", "15", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e21 && tempR >= 1.0e18) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-18,2) + " x 10", "18", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e24 && tempR >= 1.0e21) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-21,2) + " x 10", "21", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e27 && tempR >= 1.0e24) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-24,2) + " x 10", "24", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e30 && tempR >= 1.0e27) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-27,2) + " x 10", "27", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR >= 1.0e30) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-30,2) + " x 10", "30", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e-3 && tempR >= 1.0e-6) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e6,2) + " x 10", "-6", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e-6 && tempR >= 1.0e-9) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e9,2) + " x 10", "-9", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e-9 && tempR >= 1.0e-12) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e12,2) + " x 10", "-12", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e-12 && tempR >= 1.0e-15) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e15,2) + " x 10", "-15", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e-15 && tempR >= 1.0e-18) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e18,2) + " x 10", "-18", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e-18 && tempR >= 1.0e-21) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e21,2) + " x 10", "-21", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e-21 && tempR >= 1.0e-24) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e24,2) + " x 10", "-24", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e-24 && tempR >= 1.0e-27) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e27,2) + " x 10", "-27", "  \u2220 ", "" + dtmp2 + " rad"  ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e-27 && tempR >= 1.0e-30) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e30,2) + " x 10", "-30", "  \u2220 ", "" + dtmp2 + " rad"  ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e-30 && tempR != 0) MaestroG.SansPLAIN("= 0.0","  \u2220 ", "" + dtmp2 + " rad",g,11,xinit2,y) ;
               }

////////////////////////////////////////////////////////////////////////////////
               else
               {
                  // Zero impedance is shown as 0.0 + j 0.0, with a polar row of magnitude 0.0 at
                  // angle 0.0 rad one row lower. y moves one row so the layout matches the general
                  // branch.
                  MaestroG.subscripter("= 0.0 + j 0.0", "", "",g,11,xinit2,y);
                  MaestroG.SansPLAIN("= 0.0", "  \u2220 ", "0.0 rad", g,11,xinit2,y+dy) ;
                  y += dy ;
               }
            }

////////////////////////////////////////////////////////////////////////////////
            else
            {
               // Infinite-impedance case: subscripterInfinityOne is given only the equals text,
               // and the row under it reads (Open Circuit) in place of a polar form.
               MaestroG.subscripterInfinityOne("= ", "", "", "",g,11,xinit2,y);
               g.drawString("=  (Open Circuit)  ",xinit2, y+dy);
               y += dy ;
            }
         }

////////////////////////////////////////////////////////////////////////////////
         else
         {
            // Open or imaginary load with Gamma at -1: the impedance is shown as zero in both
            // forms.
            MaestroG.subscripter("= 0.0 + j 0.0", "", "",g,11,xinit2,y);
            MaestroG.SansPLAIN("= 0.0","  \u2220 ", "0.0 rad", g,11,xinit2,y+dy) ;
            y += dy ;
         }
      }

////////////////////////////////////////////////////////////////////////////////
      else
      {
         // Open or imaginary load with Gamma at +1: infinite impedance is shown, the same display
         // as the short-or-imaginary case inside.
         MaestroG.subscripterInfinityOne("= ", "", "", "",g,11,xinit2,y);
         g.drawString("=  (Open Circuit)  ",xinit2, y+dy);
         y += dy ;
      }

      //////////// ADMITANCE /////////////
////////////////////////////////////////////////////////////////////////////////

      g.setColor(new Color(120,120,120));
      // Grey rule before the admittance section, in contrast to the white rules elsewhere.
      g.drawLine(5,y+dyy/3,this.getSize().width-5,y+dyy/3);
      y += dyy ;

      g.setColor(Color.red);
      // Admittance header, with its unit in siemens on the next row.
      g.drawString("Admittance", x, y ) ;
      g.drawString("  [ S ]", x, y + dy) ;
      g.setColor(Color.black);
      // Y(d) symbol in the symbol column.
      MaestroG.subscripter("Y", "", "(d)",g,11,x+dx, y) ;

      // Value column is reset to 120, the same as for impedance.
      xinit2 = x+dxx+95 ;

      // Same four tests as for the impedance, with the outcomes swapped because admittance is the
      // reciprocal. Gamma at +1 now gives a zero admittance, and Gamma at -1 gives an infinite one
      // labelled (Short Circuit). As before, each branch moves y down by exactly one row.
      if( !(state.IsLoadOpen || state.IsLoadImaginary) || !Gamma_plusone)
      {
////////////////////////////////////////////////////////////////////////////////
         if(!(state.IsLoadOpen || state.IsLoadImaginary) || !Gamma_minusone )
         {
////////////////////////////////////////////////////////////////////////////////
            if(!(state.IsLoadShort || state.IsLoadImaginary) || !Gamma_plusone)
            {
////////////////////////////////////////////////////////////////////////////////
               if(!(state.IsLoadShort || state.IsLoadImaginary) || !Gamma_minusone)
               {
////////////////////////////////////////////////////////////////////////////////
                  tempR = 0;
                  tempX = 0;
                  stepx = 0;
                  String sign ;
                  // Sign of the admittance's imaginary part, fixed before abs is applied below.
                  if(Complex.Imaginary(state.Yin) >= 0) sign = plusj;
                  else sign = minusj;

                  // As with impedance, the real part is held at 0 for open, short and imaginary
                  // loads and is read from Yin only for regular ones.
                  if(state.IsLoadImaginary || state.IsLoadOpen || state.IsLoadShort);
                  else if(state.IsLoadRegular) tempR = state.Yin.Real();

                  // Real-part bands are the same as for impedance: 6 decimals between 1e-3 and
                  // 1e3, otherwise a two-decimal mantissa with a power-of-1000 exponent.
                  if(tempR < 1.0e3 && tempR >= 1.0e-3)
                  {
                     MaestroG.superscripter("= " + MaestroA.rounder(tempR,6),"","",g,11,xinit2,y);
                     // This measured width places the imaginary part, so it has to track the text
                     // drawn just above closely enough that the two parts do not collide.
                     stepx = fm.stringWidth("= " + MaestroA.rounder(tempR,6));
                  }

                  else if(tempR == 0)
                  {
                     MaestroG.superscripter("= 0.0","","",g,11,xinit2,y) ;
                     stepx = fm.stringWidth("= 0.0 ");
                  }

                  else if(tempR < 1.0e6 && tempR >= 1.0e3)
                  {
                     // Example: a conductance of 2500 S becomes 2.5 with superscript 3.
                     MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e-3,2) + " x 10", "3", "",g,11,xinit2,y) ;
                     stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e-3,2) + "x 10 3") ;
                  }
                  else if(tempR < 1.0e9 && tempR >= 1.0e6)
                  {
                     MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e-6,2) + " x 10", "6", "",g,11,xinit2,y) ;
                     stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e-6,2) + "x 10 6") ;
                  }
                  else if(tempR < 1.0e12 && tempR >= 1.0e9)
                  {
                     MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e-9,2) + " x 10", "9", "",g,11,xinit2,y) ;
                     stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e-9,2) + "x 10 9") ;
                  }
                  else if(tempR < 1.0e15 && tempR >= 1.0e12)
                  {
                     MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e-12,2) + " x 10", "12", "",g,11,xinit2,y) ;
                     stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e-12,2) + "x 10 12") ;
                  }
                  else if(tempR < 1.0e18 && tempR >= 1.0e15)
                  {
                     MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e-15,2) + " x 10", "15", "",g,11,xinit2,y) ;
                     stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e-15,2) + "x 10 15") ;
                  }
                  else if(tempR < 1.0e21 && tempR >= 1.0e18)
                  {
                     MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e-18,2) + " x 10", "18", "",g,11,xinit2,y) ;
                     stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e-18,2) + "x 10 18") ;
                  }
                  else if(tempR < 1.0e24 && tempR >= 1.0e21)
                  {
                     MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e-21,2) + " x 10", "21", "",g,11,xinit2,y) ;
                     stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e-21,2) + "x 10 21") ;
                  }
                  else if(tempR < 1.0e27 && tempR >= 1.0e24)
                  {
                     MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e-24,2) + " x 10", "24", "",g,11,xinit2,y) ;
                     stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e-24,2) + "x 10 24") ;
                  }
                  else if(tempR < 1.0e30 && tempR >= 1.0e27)
                  {
                     MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e-27,2) + " x 10", "27", "",g,11,xinit2,y) ;
                     stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e-27,2) + "x 10 27") ;
                  }
                  else if(tempR >= 1.0e30)
                  {
                     MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e-30,2) + " x 10", "30", "",g,11,xinit2,y) ;
                     stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e-30,2) + "x 10 30") ;
                  }
                  else if(tempR < 1.0e-3  && tempR >= 1.0e-6)
                  {
                     // Example: 0.0004 S lies in [1e-6, 1e-3), is scaled by 1e6 to 400.0 and is
                     // printed with superscript -6.
                     MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e6,2) + " x 10", "-6", "",g,11,xinit2,y) ;
                     stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e6,2) + "x 10 -6") ;
                  }
                  else if(tempR < 1.0e-6 && tempR >= 1.0e-9)
                  {
                     MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e9,2) + " x 10", "-9", "",g,11,xinit2,y) ;
                     stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e9,2) + "x 10 -9") ;
                  }
                  else if(tempR < 1.0e-9 && tempR >= 1.0e-12)
                  {
                     MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e12,2) + " x 10", "-12", "",g,11,xinit2,y) ;
                     stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e12,2) + "x 10 -12") ;
                  }
                  else if(tempR < 1.0e-12 && tempR >= 1.0e-15)
                  {
                     MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e15,2) + " x 10", "-15", "",g,11,xinit2,y) ;
                     stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e15,2) + "x 10 -15") ;
                  }
                  else if(tempR < 1.0e-15 && tempR >= 1.0e-18)
                  {
                     MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e18,2) + " x 10", "-18", "",g,11,xinit2,y) ;
                     stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e18,2) + "x 10 -18") ;
                  }
                  else if(tempR < 1.0e-18 && tempR >= 1.0e-21)
                  {
                     MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e21,2) + " x 10", "-21", "",g,11,xinit2,y) ;
                     stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e21,2) + "x 10 -21") ;
                  }
                  else if(tempR < 1.0e-21 && tempR >= 1.0e-24)
                  {
                     MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e24,2) + " x 10", "-24", "",g,11,xinit2,y) ;
                     stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e24,2) + "x 10 -24") ;
                  }
                  else if(tempR < 1.0e-24 && tempR >= 1.0e-27)
                  {
                     MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e27,2) + " x 10", "-27", "",g,11,xinit2,y) ;
                     stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e27,2) + "x 10 -27") ;
                  }
                  else if(tempR < 1.0e-27 && tempR >= 1.0e-30)
                  {
                     MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0e30,2) + " x 10", "-30", "",g,11,xinit2,y) ;
                     stepx = fm.stringWidth("= " + MaestroA.rounder(tempR*1.0e30,2) + "x 10 -30") ;
                  }

                  else if(tempR < 1.0e-30 && tempR != 0)
                  {
                     // Nonzero values below 1e-30 print as 0.0. So does any negative real part,
                     // since it fails every band above.
                     MaestroG.superscripter("= 0.0","","",g,11,xinit2,y) ;
                     stepx = fm.stringWidth("= 0.0");
                  }

                  // Imaginary part of the admittance, without its sign.
                  tempX = Math.abs(state.Yin.Imaginary());
                  xinit3 = xinit2 + stepx ;

                  // Example: an imaginary part of -0.02 gives sign - j and tempX 0.02, which falls
                  // in the first band and prints with 6 decimals after - j.
                  if(tempX < 1.0e3 && tempX >= 1.0e-3) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX,6), "","",g,11,xinit3,y);
                  else if(tempX == 0) MaestroG.superscripter(" + j 0.0", "","",g,11,xinit3,y) ;
                  else if(tempX < 1.0e6 && tempX >= 1.0e3) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-3,2) + " x 10", "3", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e9 && tempX >= 1.0e6) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-6,2) + " x 10", "6", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e12 && tempX >= 1.0e9) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-9,2) + " x 10", "9", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e15 && tempX >= 1.0e12) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-12,2) + " x 10", "12", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e18 && tempX >= 1.0e15) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-15,2) + " x 10", "15", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e21 && tempX >= 1.0e18) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-18,2) + " x 10", "18", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e24 && tempX >= 1.0e21) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-21,2) + " x 10", "21", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e27 && tempX >= 1.0e24) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-24,2) + " x 10", "24", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e30 && tempX >= 1.0e27) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-27,2) + " x 10", "27", "",g,11,xinit3,y) ;
                  else if(tempX >= 1.0e30) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-30,2) + " x 10", "30", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e-3 && tempX >= 1.0e-6) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e6,2) + " x 10", "-6", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e-6 && tempX >= 1.0e-9) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e9,2) + " x 10", "-9", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e-9 && tempX >= 1.0e-12) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e12,2) + " x 10", "-12", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e-12 && tempX >= 1.0e-15) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e15,2) + " x 10", "-15", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e-15 && tempX >= 1.0e-18) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e18,2) + " x 10", "-18", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e-18 && tempX >= 1.0e-21) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e21,2) + " x 10", "-21", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e-21 && tempX >= 1.0e-24) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e24,2) + " x 10", "-24", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e-24 && tempX >= 1.0e-27) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e27,2) + " x 10", "-27", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e-27 && tempX >= 1.0e-30) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e30,2) + " x 10", "-30", "",g,11,xinit3,y) ;
                  else if(tempX < 1.0e-30 && tempX != 0) MaestroG.superscripter(sign + " 0.0", "","",g,11,xinit3,y) ;

                  y += dy ;

                  // Admittance magnitude and angle for the polar row; the angle stays 0 when the
                  // magnitude is 0.
                  tempR = Complex.Magnitude(state.Yin);
                  double dtmp2;
                  if(tempR == 0) dtmp2 = 0 ;
                  else dtmp2 = MaestroA.rounder(state.Yin.Arg2(),4);
                  if(tempR < 1.0e3 && tempR >= 1.0e-3) MaestroG.SansPLAIN("= " + MaestroA.rounder(tempR,6) , "  \u2220 ", "" + dtmp2 + " rad", g, 11, xinit2, y);
                  else if(tempR == 0) MaestroG.SansPLAIN("= 0.0","  \u2220 ", "" + dtmp2 + " rad",g,11,xinit2,y);
                  else if(tempR < 1.0e6 && tempR >= 1.0e3) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-3,2) + " x 10", "3", "  \u2220 ", "" + dtmp2 + " rad",g,11,xinit2,y) ;
                  else if(tempR < 1.0e9 && tempR >= 1.0e6) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-6,2) + " x 10", "6", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e12 && tempR >= 1.0e9) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-9,2) + " x 10", "9", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e15 && tempR >= 1.0e12) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-12,2) + " x 10", "12", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e18 && tempR >= 1.0e15) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-15,2) + " x 10", "15", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e21 && tempR >= 1.0e18) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-18,2) + " x 10", "18", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e24 && tempR >= 1.0e21) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-21,2) + " x 10", "21", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e27 && tempR >= 1.0e24) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-24,2) + " x 10", "24", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e30 && tempR >= 1.0e27) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-27,2) + " x 10", "27", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR >= 1.0e30) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-30,2) + " x 10", "30", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e-3 && tempR >= 1.0e-6) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e6,2) + " x 10", "-6", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e-6 && tempR >= 1.0e-9) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e9,2) + " x 10", "-9", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e-9 && tempR >= 1.0e-12) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e12,2) + " x 10", "-12", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e-12 && tempR >= 1.0e-15) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e15,2) + " x 10", "-15", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e-15 && tempR >= 1.0e-18) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e18,2) + " x 10", "-18", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e-18 && tempR >= 1.0e-21) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e21,2) + " x 10", "-21", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e-21 && tempR >= 1.0e-24) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e24,2) + " x 10", "-24", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e-24 && tempR >= 1.0e-27) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e27,2) + " x 10", "-27", "  \u2220 ", "" + dtmp2 + " rad"  ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e-27 && tempR >= 1.0e-30) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e30,2) + " x 10", "-30", "  \u2220 ", "" + dtmp2 + " rad"  ,g,11,xinit2,y) ;
                  else if(tempR < 1.0e-30 && tempR != 0) MaestroG.SansPLAIN("= 0.0","  \u2220 ", "" + dtmp2 + " rad",g,11,xinit2,y) ;
               }

////////////////////////////////////////////////////////////////////////////////
               else
               {
                  // Infinite admittance: the row below reads (Short Circuit).
                  MaestroG.subscripterInfinityOne("= ", "", "", "",g,11,xinit2,y);
                  g.drawString("=  (Short Circuit)  ",xinit2, y+dy);
                  y += dy ;
               }
            }

////////////////////////////////////////////////////////////////////////////////
            else
            {
               // Short or imaginary load with Gamma at +1: zero admittance in both forms.
               MaestroG.subscripter("= 0.0 + j 0.0", "", "",g,11,xinit2,y);
               MaestroG.SansPLAIN("= 0.0","  \u2220 ", "0.0 rad", g,11,xinit2,y+dy) ;
               y += dy ;
            }
         }

////////////////////////////////////////////////////////////////////////////////
         else
         {
            // Open or imaginary load with Gamma at -1: infinite admittance, matching the zero
            // impedance shown for the same case.
            MaestroG.subscripterInfinityOne("= ", "", "", "",g,11,xinit2,y);
            g.drawString("=  (Short Circuit)  ",xinit2, y+dy);
            y += dy ;
         }
      }

////////////////////////////////////////////////////////////////////////////////
      else
      {
         // Open or imaginary load with Gamma at +1: zero admittance, pairing with the infinite
         // impedance above.
         MaestroG.subscripter("= 0.0 + j 0.0", "", "",g,11,xinit2,y);
         MaestroG.SansPLAIN("= 0.0","  \u2220 ", "0.0 rad", g,11,xinit2,y+dy) ;
         y += dy ;
      }


      // REFLECTION
////////////////////////////////////////////////////////////////////////////////
      g.setColor(Color.black);

////////////////////////////////////////////////////////////////////////////////
      g.setColor(Color.white);
      // White rule before the reflection coefficient.
      g.drawLine(5,y+dyy/3,this.getSize().width-5,y+dyy/3);
      y += dyy ;

////////////////////////////////////////////////////////////////////////////////
      g.setColor(Color.red);
      // The section title is split over two rows: Reflection here and Coefficient on the next row.
      g.drawString("Reflection", x, y ) ;
      g.setColor(Color.black);
      // Gamma(d) label, drawn with the Gamma symbol string as its main text.
      MaestroG.subscripterSS3("" + Gamma, "", "(d)",g,11,x+dx, y) ;
      // The rectangular form of Gammain comes straight from its own toString with the arguments
      // shown, so unlike the other quantities it is not banded by magnitude here.
      g.drawString("= " + state.Gammain.toString(0, 8, false),xinit2, y);
      y += dy ;

////////////////////////////////////////////////////////////////////////////////
      g.setColor(Color.red);
      g.drawString("Coefficient",x, y);
      g.setColor(Color.black);

      // Magnitude rounded to 8 decimals. The same rounded value is printed on both polar rows.
      double gtmp1 = MaestroA.rounder(state.Gammain.Magnitude(),8) ;
      double gtmp2;
      double gtmp3;
      // When the rounded magnitude is 0, both angles are set to 0 instead of being taken from
      // Arg2, because an angle at the origin carries no meaning.
      if(gtmp1 == 0)
      {
         gtmp2 = 0 ;
         gtmp3 = 0 ;
      }
      else
      {
         // Angle in radians to 6 decimals. The degree form below converts the unrounded angle: an
         // Arg2 of pi/2 gives 1.570796 rad and 90.0 degrees.
         gtmp2 = MaestroA.rounder(state.Gammain.Arg2(),6);
         gtmp3 = MaestroA.rounder(state.Gammain.Arg2()*180/Math.PI,6);
      }
      // Two rows with the same magnitude: the angle in radians first, then in degrees.
      MaestroG.SansPLAIN("= " + gtmp1, "  \u2220 ", "" + gtmp2 + " rad", g, 11, xinit2, y);
      y += dy ;
      MaestroG.SansPLAIN("= " + gtmp1, "  \u2220 ", "" + gtmp3 + " \u00ba", g, 11, xinit2, y);

////////////////////////////////////////////////////////////////////////////////
      g.setColor(new Color(120,120,120));
      // Grey rule before the voltage section.
      g.drawLine(5,y+dyy/3,this.getSize().width-5,y+dyy/3);
      y += dyy ;

      //////////// V /////////////

      g.setColor(Color.red);
      // Voltage header, with its unit in volts one row lower.
      g.drawString("Voltage", x, y ) ;
      g.drawString("  [ V ]", x, y + dy) ;
      g.setColor(Color.black);
      MaestroG.subscripter("V", "", "(d)",g,11,x+dx, y) ;

      // tilde placed above the phasor symbol
      fm = g.getFontMetrics();
      // The tilde that marks V as a phasor is raised above the baseline by 90/200 of the font
      // height, using integer arithmetic: a height of 14 lifts it 1260/200 = 6 pixels. fm is
      // re-read first so the height matches the font currently on g.
      int goup = fm.getHeight();
      MaestroG.subscripter("~", "", "", g, 13, x+dx, y-90*goup/200);

      tempR = 0;
      tempX = 0;
      stepx = 0;

      // Voltage and current print the real part as a sign plus its absolute value, unlike
      // impedance and admittance, whose real part is printed as it comes.
      String signr ;
      if(Complex.Real(state.Vin) >= 0) signr = plusr ;
      else signr = minusr ;

      String sign ;
      if(Complex.Imaginary(state.Vin) >= 0) sign = plusj;
      else sign = minusj;

      // Absolute real part; its sign is already held in signr.
      tempR = Math.abs(state.Vin.Real());

      // Same magnitude bands as before, with signr between the equals sign and the number. An
      // exact zero prints 0.0 with no sign.
      if(tempR < 1.0e3 && tempR >= 1.0e-3)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR,6),"","",g,11,xinit2,y);
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR,6));
      }
      else if(tempR == 0)
      {
          MaestroG.superscripter("= 0.0","","",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= 0.0 ");
      }
      else if(tempR < 1.0e6 && tempR >= 1.0e3)
      {
          // Example: a real part of -3300 V gives signr minus and tempR 3300, printed as a minus
          // with 3.3 x 10 and superscript 3.
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e-3,2) + " x 10", "3", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e-3,2) + "x 10 3") ;
      }
      else if(tempR < 1.0e9 && tempR >= 1.0e6)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e-6,2) + " x 10", "6", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e-6,2) + "x 10 6") ;
      }
      else if(tempR < 1.0e12 && tempR >= 1.0e9)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e-9,2) + " x 10", "9", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e-9,2) + "x 10 9") ;
      }
      else if(tempR < 1.0e15 && tempR >= 1.0e12)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e-12,2) + " x 10", "12", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e-12,2) + "x 10 12") ;
      }
      else if(tempR < 1.0e18 && tempR >= 1.0e15)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e-15,2) + " x 10", "15", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e-15,2) + "x 10 15") ;
      }
      else if(tempR < 1.0e21 && tempR >= 1.0e18)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e-18,2) + " x 10", "18", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e-18,2) + "x 10 18") ;
      }
      else if(tempR < 1.0e24 && tempR >= 1.0e21)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e-21,2) + " x 10", "21", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e-21,2) + "x 10 21") ;
      }
      else if(tempR < 1.0e27 && tempR >= 1.0e24)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e-24,2) + " x 10", "24", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e-24,2) + "x 10 24") ;
      }
      else if(tempR < 1.0e30 && tempR >= 1.0e27)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e-27,2) + " x 10", "27", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e-27,2) + "x 10 27") ;
      }
      else if(tempR >= 1.0e30)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e-30,2) + " x 10", "30", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e-30,2) + "x 10 30") ;
      }
      else if(tempR < 1.0e-3 && tempR >= 1.0e-6)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e6,2) + " x 10", "-6", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e6,2) + "x 10 -6") ;
      }
      else if(tempR < 1.0e-6 && tempR >= 1.0e-9)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e9,2) + " x 10", "-9", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e9,2) + "x 10 -9") ;
      }
      else if(tempR < 1.0e-9 && tempR >= 1.0e-12)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e12,2) + " x 10", "-12", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e12,2) + "x 10 -12") ;
      }
      else if(tempR < 1.0e-12 && tempR >= 1.0e-15)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e15,2) + " x 10", "-15", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e15,2) + "x 10 -15") ;
      }
      else if(tempR < 1.0e-15 && tempR >= 1.0e-18)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e18,2) + " x 10", "-18", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e18,2) + "x 10 -18") ;
      }
      else if(tempR < 1.0e-18 && tempR >= 1.0e-21)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e21,2) + " x 10", "-21", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e21,2) + "x 10 -21") ;
      }
      else if(tempR < 1.0e-21 && tempR >= 1.0e-24)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e24,2) + " x 10", "-24", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e24,2) + "x 10 -24") ;
      }
      else if(tempR < 1.0e-24 && tempR >= 1.0e-27)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e27,2) + " x 10", "-27", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e27,2) + "x 10 -27") ;
      }
      else if(tempR < 1.0e-27 && tempR >= 1.0e-30)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e30,2) + " x 10", "-30", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e30,2) + "x 10 -30") ;
      }

      else if(tempR < 1.0e-30 && tempR != 0)
      {
          // Nonzero magnitudes below 1e-30 print 0.0 and drop signr. tempR is an absolute value
          // here, so no negative input reaches this branch.
          MaestroG.superscripter("= 0.0","","",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= 0.0");
      }

      tempX = Math.abs(state.Vin.Imaginary());
      xinit3 = xinit2 + stepx ;

      // Imaginary bands as before, with the sign taken from the imaginary part of Vin.
      if(tempX < 1.0e3 && tempX >= 1.0e-3) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX,6), "","",g,11,xinit3,y);
      else if(tempX == 0) MaestroG.superscripter(" + j 0.0", "","",g,11,xinit3,y) ;
      else if(tempX < 1.0e6 && tempX >= 1.0e3) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-3,2) + " x 10", "3", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e9 && tempX >= 1.0e6) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-6,2) + " x 10", "6", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e12 && tempX >= 1.0e9) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-9,2) + " x 10", "9", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e15 && tempX >= 1.0e12) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-12,2) + " x 10", "12", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e18 && tempX >= 1.0e15) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-15,2) + " x 10", "15", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e21 && tempX >= 1.0e18) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-18,2) + " x 10", "18", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e24 && tempX >= 1.0e21) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-21,2) + " x 10", "21", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e27 && tempX >= 1.0e24) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-24,2) + " x 10", "24", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e30 && tempX >= 1.0e27) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-27,2) + " x 10", "27", "",g,11,xinit3,y) ;
      else if(tempX >= 1.0e30) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-30,2) + " x 10", "30", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e-3 && tempX >= 1.0e-6) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e6,2) + " x 10", "-6", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e-6 && tempX >= 1.0e-9) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e9,2) + " x 10", "-9", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e-9 && tempX >= 1.0e-12) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e12,2) + " x 10", "-12", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e-12 && tempX >= 1.0e-15) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e15,2) + " x 10", "-15", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e-15 && tempX >= 1.0e-18) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e18,2) + " x 10", "-18", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e-18 && tempX >= 1.0e-21) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e21,2) + " x 10", "-21", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e-21 && tempX >= 1.0e-24) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e24,2) + " x 10", "-24", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e-24 && tempX >= 1.0e-27) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e27,2) + " x 10", "-27", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e-27 && tempX >= 1.0e-30) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e30,2) + " x 10", "-30", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e-30 && tempX != 0) MaestroG.superscripter(sign + " 0.0", "","",g,11,xinit3,y) ;

      y += dy ;

      // Voltage magnitude for the polar row. dtmp2 is declared here at method level and reused by
      // the current section.
      tempR = Complex.Magnitude(state.Vin);
      double dtmp2;
      // The angle is set to 0 for a zero voltage; otherwise Arg2 is rounded to 4 decimals in
      // radians.
      if(tempR == 0) dtmp2 = 0 ;
      else dtmp2 = MaestroA.rounder(state.Vin.Arg2(),4);
      if(tempR < 1.0e3 && tempR >= 1.0e-3) MaestroG.SansPLAIN("= " + MaestroA.rounder(tempR,6) , "  \u2220 ", "" + dtmp2 + " rad", g, 11, xinit2, y);
      else if(tempR == 0) MaestroG.SansPLAIN("= 0.0","  \u2220 ", "" + dtmp2 + " rad",g,11,xinit2,y);
      else if(tempR < 1.0e6 && tempR >= 1.0e3) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-3,2) + " x 10", "3", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e9 && tempR >= 1.0e6) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-6,2) + " x 10", "6", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e12 && tempR >= 1.0e9) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-9,2) + " x 10", "9", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e15 && tempR >= 1.0e12) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-12,2) + " x 10", "12", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e18 && tempR >= 1.0e15) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-15,2) + " x 10", "15", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e21 && tempR >= 1.0e18) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-18,2) + " x 10", "18", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e24 && tempR >= 1.0e21) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-21,2) + " x 10", "21", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e27 && tempR >= 1.0e24) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-24,2) + " x 10", "24", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e30 && tempR >= 1.0e27) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-27,2) + " x 10", "27", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR >= 1.0e30) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-30,2) + " x 10", "30", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e-3 && tempR >= 1.0e-6) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e6,2) + " x 10", "-6", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e-6 && tempR >= 1.0e-9) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e9,2) + " x 10", "-9", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e-9 && tempR >= 1.0e-12) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e12,2) + " x 10", "-12", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e-12 && tempR >= 1.0e-15) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e15,2) + " x 10", "-15", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e-15 && tempR >= 1.0e-18) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e18,2) + " x 10", "-18", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e-18 && tempR >= 1.0e-21) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e21,2) + " x 10", "-21", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e-21 && tempR >= 1.0e-24) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e24,2) + " x 10", "-24", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e-24 && tempR >= 1.0e-27) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e27,2) + " x 10", "-27", "  \u2220 ", "" + dtmp2 + " rad"  ,g,11,xinit2,y) ;
      else if(tempR < 1.0e-27 && tempR >= 1.0e-30) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e30,2) + " x 10", "-30", "  \u2220 ", "" + dtmp2 + " rad"  ,g,11,xinit2,y) ;
      else if(tempR < 1.0e-30 && tempR != 0) MaestroG.SansPLAIN("= 0.0","  \u2220 ", "" + dtmp2 + " rad",g,11,xinit2,y) ;

////////////////////////////////////////////////////////////////////////////////
      g.setColor(Color.white);
      // White rule before the current section.
      g.drawLine(5,y+dyy/3,this.getSize().width-5,y+dyy/3);
      y += dyy ;

      g.setColor(Color.red);
      // Current header, with its unit in amperes one row lower.
      g.drawString("Current", x, y ) ;
      g.drawString("  [ A ]", x, y + dy) ;
      g.setColor(Color.black);
      // I(d) label; this call uses subscripterSS, where V used subscripter.
      MaestroG.subscripterSS("I", "", "(d)", g, 11, x+dx, y) ;

      fm = g.getFontMetrics();
      goup = fm.getHeight();
      // Tilde for the current phasor, shifted 1 pixel left and raised by 92/200 of the font
      // height: a height of 14 gives 1288/200 = 6 pixels.
      MaestroG.subscripter("~", "", "", g, 13, x+dx-1, y-92*goup/200);

      tempR = 0;
      tempX = 0;
      stepx = 0;

      // signr and sign are reassigned from Iin, replacing the values left by the voltage section.
      if(Complex.Real(state.Iin) >= 0) signr = plusr ;
      else signr = minusr ;

      if(Complex.Imaginary(state.Iin) >= 0) sign = plusj;
      else sign = minusj;

      tempR = Math.abs(state.Iin.Real());

      // Current real-part bands, built like the voltage ones, with signr in front of the absolute
      // value.
      if(tempR < 1.0e3 && tempR >= 1.0e-3)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR,6),"","",g,11,xinit2,y);
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR,6));
      }
      else if(tempR == 0)
      {
          MaestroG.superscripter("= 0.0","","",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= 0.0 ");
      }
      else if(tempR < 1.0e6 && tempR >= 1.0e3)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e-3,2) + " x 10", "3", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e-3,2) + "x 10 3") ;
      }
      else if(tempR < 1.0e9 && tempR >= 1.0e6)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e-6,2) + " x 10", "6", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e-6,2) + "x 10 6") ;
      }
      else if(tempR < 1.0e12 && tempR >= 1.0e9)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e-9,2) + " x 10", "9", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e-9,2) + "x 10 9") ;
      }
      else if(tempR < 1.0e15 && tempR >= 1.0e12)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e-12,2) + " x 10", "12", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e-12,2) + "x 10 12") ;
      }
      else if(tempR < 1.0e18 && tempR >= 1.0e15)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e-15,2) + " x 10", "15", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e-15,2) + "x 10 15") ;
      }
      else if(tempR < 1.0e21 && tempR >= 1.0e18)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e-18,2) + " x 10", "18", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e-18,2) + "x 10 18") ;
      }
      else if(tempR < 1.0e24 && tempR >= 1.0e21)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e-21,2) + " x 10", "21", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e-21,2) + "x 10 21") ;
      }
      else if(tempR < 1.0e27 && tempR >= 1.0e24)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e-24,2) + " x 10", "24", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e-24,2) + "x 10 24") ;
      }
      else if(tempR < 1.0e30 && tempR >= 1.0e27)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e-27,2) + " x 10", "27", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e-27,2) + "x 10 27") ;
      }
      else if(tempR >= 1.0e30)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e-30,2) + " x 10", "30", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e-30,2) + "x 10 30") ;
      }
      else if(tempR < 1.0e-3 && tempR >= 1.0e-6)
      {
          // Example: a real current of 0.00025 A is scaled by 1e6 to 250.0 and shown with
          // superscript -6.
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e6,2) + " x 10", "-6", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e6,2) + "x 10 -6") ;
      }
      else if(tempR < 1.0e-6 && tempR >= 1.0e-9)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e9,2) + " x 10", "-9", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e9,2) + "x 10 -9") ;
      }
      else if(tempR < 1.0e-9 && tempR >= 1.0e-12)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e12,2) + " x 10", "-12", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e12,2) + "x 10 -12") ;
      }
      else if(tempR < 1.0e-12 && tempR >= 1.0e-15)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e15,2) + " x 10", "-15", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e15,2) + "x 10 -15") ;
      }
      else if(tempR < 1.0e-15 && tempR >= 1.0e-18)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e18,2) + " x 10", "-18", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e18,2) + "x 10 -18") ;
      }
      else if(tempR < 1.0e-18 && tempR >= 1.0e-21)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e21,2) + " x 10", "-21", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e21,2) + "x 10 -21") ;
      }
      else if(tempR < 1.0e-21 && tempR >= 1.0e-24)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e24,2) + " x 10", "-24", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e24,2) + "x 10 -24") ;
      }
      else if(tempR < 1.0e-24 && tempR >= 1.0e-27)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e27,2) + " x 10", "-27", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e27,2) + "x 10 -27") ;
      }
      else if(tempR < 1.0e-27 && tempR >= 1.0e-30)
      {
          MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e30,2) + " x 10", "-30", "",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e30,2) + "x 10 -30") ;
      }

      else if(tempR < 1.0e-30 && tempR != 0)
      {
          MaestroG.superscripter("= 0.0","","",g,11,xinit2,y) ;
          stepx = fm.stringWidth("= 0.0");
      }

      tempX = Math.abs(state.Iin.Imaginary());
      xinit3 = xinit2 + stepx ;

      // Imaginary bands for the current, with the sign taken from the imaginary part of Iin.
      if(tempX < 1.0e3 && tempX >= 1.0e-3) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX,6), "","",g,11,xinit3,y);
      else if(tempX == 0) MaestroG.superscripter(" + j 0.0", "","",g,11,xinit3,y) ;
      else if(tempX < 1.0e6 && tempX >= 1.0e3) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-3,2) + " x 10", "3", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e9 && tempX >= 1.0e6) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-6,2) + " x 10", "6", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e12 && tempX >= 1.0e9) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-9,2) + " x 10", "9", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e15 && tempX >= 1.0e12) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-12,2) + " x 10", "12", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e18 && tempX >= 1.0e15) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-15,2) + " x 10", "15", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e21 && tempX >= 1.0e18) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-18,2) + " x 10", "18", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e24 && tempX >= 1.0e21) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-21,2) + " x 10", "21", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e27 && tempX >= 1.0e24) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-24,2) + " x 10", "24", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e30 && tempX >= 1.0e27) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-27,2) + " x 10", "27", "",g,11,xinit3,y) ;
      else if(tempX >= 1.0e30) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e-30,2) + " x 10", "30", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e-3 && tempX >= 1.0e-6) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e6,2) + " x 10", "-6", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e-6 && tempX >= 1.0e-9) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e9,2) + " x 10", "-9", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e-9 && tempX >= 1.0e-12) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e12,2) + " x 10", "-12", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e-12 && tempX >= 1.0e-15) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e15,2) + " x 10", "-15", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e-15 && tempX >= 1.0e-18) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e18,2) + " x 10", "-18", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e-18 && tempX >= 1.0e-21) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e21,2) + " x 10", "-21", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e-21 && tempX >= 1.0e-24) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e24,2) + " x 10", "-24", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e-24 && tempX >= 1.0e-27) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e27,2) + " x 10", "-27", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e-27 && tempX >= 1.0e-30) MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e30,2) + " x 10", "-30", "",g,11,xinit3,y) ;
      else if(tempX < 1.0e-30 && tempX != 0) MaestroG.superscripter(sign + " 0.0", "","",g,11,xinit3,y) ;

      y += dy ;

      // Current magnitude for the polar row. dtmp2 is overwritten from the voltage section, with 0
      // for a zero current.
      tempR = Complex.Magnitude(state.Iin);
      if(tempR == 0) dtmp2 = 0 ;
      else dtmp2 = MaestroA.rounder(state.Iin.Arg2(),4);
      if(tempR < 1.0e3 && tempR >= 1.0e-3) MaestroG.SansPLAIN("= " + MaestroA.rounder(tempR,6) , "  \u2220 ", "" + dtmp2 + " rad", g, 11, xinit2, y);
      else if(tempR == 0) MaestroG.SansPLAIN("= 0.0","  \u2220 ", "" + dtmp2 + " rad",g,11,xinit2,y);
      else if(tempR < 1.0e6 && tempR >= 1.0e3) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-3,2) + " x 10", "3", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e9 && tempR >= 1.0e6) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-6,2) + " x 10", "6", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e12 && tempR >= 1.0e9) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-9,2) + " x 10", "9", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e15 && tempR >= 1.0e12) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-12,2) + " x 10", "12", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e18 && tempR >= 1.0e15) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-15,2) + " x 10", "15", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e21 && tempR >= 1.0e18) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-18,2) + " x 10", "18", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e24 && tempR >= 1.0e21) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-21,2) + " x 10", "21", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e27 && tempR >= 1.0e24) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-24,2) + " x 10", "24", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e30 && tempR >= 1.0e27) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-27,2) + " x 10", "27", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR >= 1.0e30) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e-30,2) + " x 10", "30", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e-3 && tempR >= 1.0e-6) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e6,2) + " x 10", "-6", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e-6 && tempR >= 1.0e-9) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e9,2) + " x 10", "-9", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e-9 && tempR >= 1.0e-12) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e12,2) + " x 10", "-12", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e-12 && tempR >= 1.0e-15) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e15,2) + " x 10", "-15", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e-15 && tempR >= 1.0e-18) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e18,2) + " x 10", "-18", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e-18 && tempR >= 1.0e-21) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e21,2) + " x 10", "-21", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e-21 && tempR >= 1.0e-24) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e24,2) + " x 10", "-24", "  \u2220 ", "" + dtmp2 + " rad" ,g,11,xinit2,y) ;
      else if(tempR < 1.0e-24 && tempR >= 1.0e-27) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e27,2) + " x 10", "-27", "  \u2220 ", "" + dtmp2 + " rad"  ,g,11,xinit2,y) ;
      else if(tempR < 1.0e-27 && tempR >= 1.0e-30) MaestroG.SansPLAINSuper("= " + MaestroA.rounder(tempR*1.0e30,2) + " x 10", "-30", "  \u2220 ", "" + dtmp2 + " rad"  ,g,11,xinit2,y) ;
      else if(tempR < 1.0e-30 && tempR != 0) MaestroG.SansPLAIN("= 0.0","  \u2220 ", "" + dtmp2 + " rad",g,11,xinit2,y) ;

      float dmax, dmin;

      if(state.ZL.Imaginary() > 0)
      {
         dmax = (float) (state.GammaL.Arg2()/(4*Math.PI));
         dmin = dmax + 0.25f;
      }else
      {
         dmax = (float) (state.GammaL.Arg2()/(4*Math.PI)) + 0.5f;
         dmin = (float) (state.GammaL.Arg2()/(4*Math.PI)) + 0.25f;
      }

      // Extra 6 pixels before a grey rule drawn on y itself, inset 10 pixels per side instead of
      // 5.
      y += 6;
      g.setColor(new Color(120,120,120));
      g.drawLine(10,y,this.getSize().width-10,y);
      y += dy ;

      //////////////// SWR ////////////////////////////

      g.setColor(Color.black);
      g.setColor(Color.black);

      // Labels the SWR as measured at the load when the cursor position in wavelengths is exactly
      // 0, otherwise at the cursor.
      String place;
      if(state.xpos == 0) place = "(load)";
      else place = "(cursor)";
      // Moves the SWR text 50 pixels left of the value column, to x = 70.
      xinit2 -= 50;

      double VSWR,Reflectionp;

      // Reflection magnitude at the cursor, which the SWR is derived from.
      Reflectionp = Complex.Magnitude(state.Gammain)  ;

      // Clamped to 1, because (1 + p) / (1 - p) turns negative for p above 1.
      if(Reflectionp > 1) Reflectionp = 1 ;

      // At exactly 1 the denominator would be zero, so the sentinel 1e130 is used, and it lands in
      // the infinity branch below. Otherwise p = 0.5, for example, gives 1.5 / 0.5 = 3.
      if(Reflectionp == 1) VSWR = 1e130;
      else VSWR = (1+Reflectionp)/(1-Reflectionp);

      // An SWR of 1e10 or more, including the 1e130 sentinel for total reflection, shows the
      // infinity symbol. The leading spaces in the second call place it after SWR = on the same
      // row.
      if(VSWR >= 1.0e10)
      {
         MaestroG.subscripter("SWR = ","","                  " + place,g,11,xinit2,y);
         MaestroG.subscripterInfinityOne("               ", "", "", "",g,11,xinit2,y);
      }

      else if(VSWR >= 1.0e9 && Math.abs(state.YS.Imaginary()) < 1.0e10)
      {
         // From here down to 1e4, each band prints the SWR as a mantissa to 3 decimals times a
         // power of ten, and also needs |Im YS| below ten times that power. Lower bands only
         // tighten the |Im YS| limit, so a value that fails the first band it reaches fails every
         // later one and the SWR row stays empty. Example: an SWR of 2.5e6 with |Im YS| = 100
         // prints 2.5 x 10 with superscript 6.
         MaestroG.superscripter("SWR = " + MaestroA.rounder(VSWR/1.0e9,3) + " x 10 ", "9", ""+place,g,11,xinit2,y);
      }

      else if(VSWR >= 1.0e8 && Math.abs(state.YS.Imaginary()) < 1.0e9)
      {
         MaestroG.superscripter("SWR = " + MaestroA.rounder(VSWR/1.0e8,3) + " x 10 ", "8", ""+place,g,11,xinit2,y);
      }

      else if(VSWR >= 1.0e7 && Math.abs(state.YS.Imaginary()) < 1.0e8)
      {
         MaestroG.superscripter("SWR = " + MaestroA.rounder(VSWR/1.0e7,3) + " x 10 ", "7", ""+place,g,11,xinit2,y);
      }

      else if(VSWR >= 1.0e6 && Math.abs(state.YS.Imaginary()) < 1.0e7)
      {
         MaestroG.superscripter("SWR = " + MaestroA.rounder(VSWR/1.0e6,3) + " x 10 ", "6", ""+place,g,11,xinit2,y);
      }

      else if(VSWR >= 1.0e5 && Math.abs(state.YS.Imaginary()) < 1.0e6)
      {
         MaestroG.superscripter("SWR = " + MaestroA.rounder(VSWR/1.0e5,3) + " x 10 ", "5", ""+place,g,11,xinit2,y);
      }

      else if(VSWR >= 1.0e4 && Math.abs(state.YS.Imaginary()) < 1.0e5)
      {
         MaestroG.superscripter("SWR = " + MaestroA.rounder(VSWR/1.0e4,3) + " x 10 ", "4", ""+place,g,11,xinit2,y);
      }

      else if(VSWR >= 1.0e3 && Math.abs(state.YS.Imaginary()) < 1.0e4)
      {
         // Between 1e3 and 1e4 the SWR is cast to int, which drops the fraction: 1234.7 prints as
         // 1234.
         MaestroG.subscripter("SWR", "", " = " + (int)VSWR + " "+place,g,11,xinit2,y);
      }

      else if(VSWR > 1.50 && VSWR < 1.0e3)
      {
         // SWR from just above 1.5 up to 1e3 is rounded to 3 decimals; p = 0.5 prints as 3.0.
         MaestroG.subscripter("SWR", "", " = " + MaestroA.rounder(VSWR,3) + " "+place,g,11,xinit2,y);
      }
      else if(VSWR <= 1.50 && VSWR > 1.20)
      {
         MaestroG.subscripter("SWR", "", " = " + MaestroA.rounder(VSWR,3) + " "+place,g,11,xinit2,y);
      }

      else if(VSWR <= 1.20 && VSWR > 1.10)
      {
         // Closer to 1 the SWR gets more decimals so small mismatches stay visible: 4 places from
         // 1.001 to 1.2, 6 places down to 1.000001, and 9 places below that.
         MaestroG.subscripter("SWR", "", " = " + MaestroA.rounder(VSWR,4) + " "+place,g,11,xinit2,y);
      }

      else if(VSWR <= 1.10 && VSWR > 1.001)
      {
         MaestroG.subscripter("SWR", "", " = " + MaestroA.rounder(VSWR,4) + " "+place,g,11,xinit2,y);
      }

      else if(VSWR <= 1.001 && VSWR > 1.000001)
      {
         MaestroG.subscripter("SWR", "", " = " + MaestroA.rounder(VSWR,6) + " "+place,g,11,xinit2,y);
      }

      else if(VSWR <= 1.000001)
      {
         // The last band also catches a matched line, where p = 0 gives exactly 1.
         MaestroG.subscripter("SWR", "", " = " + MaestroA.rounder(VSWR,9) + " "+place,g,11,xinit2,y);
      }

      // Small gap, then a white rule a quarter of dyy below the SWR row.
      y += 5;
////////////////////////////////////////////////////////////////////////////////
      g.setColor(Color.white);
      g.drawLine(5,y+dyy/4,this.getSize().width-5,y+dyy/4);
      y += dyy ;

//////////// MATCHING ELEMENT /////////////

      g.setColor(Color.red);
      // Header for the matching element; its value and position share the row after one gap.
      g.drawString("Value and Position of Matching Element", x, y ) ;
      g.setColor(Color.black);

      // The element value starts at the left margin, x = 10.
      xinit2 = x ;
      y += dyy ;

      tempR = 0;
      tempX = 0;
      stepx = 0;
      // The sign of the imaginary part of YS picks the element shown. Negative means an inductance
      // from state.Inductance, positive a capacitance from state.Capacitance, and exactly zero a
      // fixed C = 0.0 F. A NaN matches none of the three and leaves the value blank.
      if(state.YS.Imaginary() < 0)
      {
         double temporal = 0;
         // Local copies of the value, position and font size used by every band below.
         double tempore = state.Inductance ;

         int xtempore =  xinit2;
         int ytempore = y;
         int sizefont = 11;

         // Everything below 1e-9 is scaled by 1e12, so 5e-14 H shows as 0.05 x 10^-12 rather than
         // with a smaller exponent. Each other band uses its own power of 1000 with precision 5,
         // e.g. 4.7e-9 H prints "4.7 x 10" with superscript -9. An inductance of exactly 0
         // matches no branch and leaves the line empty; a negative one falls in the first band.
         if(tempore < 1.0e-12 && tempore != 0)
         {
             temporal = tempore*1.0e12;
             MaestroG.superscripter("L = " + MaestroA.rounder(temporal,5) + " x 10", "-12", "  H",g,sizefont,xtempore,ytempore) ;
         }
         else if(tempore >= 1.0e-12 && tempore < 1.0e-9)
         {
             temporal = tempore*1.0e12;
             MaestroG.superscripter("L = " + MaestroA.rounder(temporal,5) + " x 10", "-12", "  H",g,sizefont,xtempore,ytempore) ;
         }
         else if(tempore >= 1.0e-9 && tempore < 1.0e-6)
         {
             temporal = tempore*1.0e9;
             MaestroG.superscripter("L = " + MaestroA.rounder(temporal,5) + " x 10", "-9", "  H",g,sizefont,xtempore,ytempore) ;
         }

         else if(tempore >= 1.0e-6 && tempore < 1.0e-3)
         {
             temporal = tempore*1.0e6;
             MaestroG.superscripter("L = " + MaestroA.rounder(temporal,5) + " x 10", "-6", "  H",g,sizefont,xtempore,ytempore) ;
         }

         else if(tempore >= 1.0e-3 && tempore < 1.0e-0)
         {
             temporal = tempore*1.0e3;
             // Example: 0.012 H is multiplied by 1e3 to give 12.0 and is printed with superscript
             // -3.
             MaestroG.superscripter("L = " + MaestroA.rounder(temporal,5) + " x 10", "-3", "  H",g,sizefont,xtempore,ytempore) ;
         }

         else if(tempore >= 1.0)
         {
             temporal = tempore;
             // From 1 H up, the value prints unscaled with no exponent, still rounded to 5
             // decimals.
             MaestroG.superscripter("L = " + MaestroA.rounder(temporal,5) + "", "", "  H",g,sizefont,xtempore,ytempore) ;
         }

      }else if(state.YS.Imaginary() > 0){
         double temporal = 0;
         double tempore = state.Capacitance ;

         int xtempore =  xinit2;
         int ytempore = y;
         int sizefont = 11;

         // Same bands as the inductance, except that a capacitance of exactly 0 is caught by the
         // last branch and printed with no exponent. Example: 2.2e-6 F prints "2.2 x 10" with
         // superscript -6. A negative value falls in the first band.
         if(tempore < 1.0e-12 && tempore != 0)
         {
             temporal = tempore*1.0e12;
             MaestroG.superscripter("C = " + MaestroA.rounder(temporal,5) + " x 10", "-12", "  F",g,sizefont,xtempore,ytempore) ;
         }
         else if(tempore >= 1.0e-12 && tempore < 1.0e-9)
         {
             temporal = tempore*1.0e12;
             MaestroG.superscripter("C = " + MaestroA.rounder(temporal,5) + " x 10", "-12", "  F",g,sizefont,xtempore,ytempore) ;
         }
         else if(tempore >= 1.0e-9 && tempore < 1.0e-6)
         {
             temporal = tempore*1.0e9;
             MaestroG.superscripter("C = " + MaestroA.rounder(temporal,5) + " x 10", "-9", "  F",g,sizefont,xtempore,ytempore) ;
         }

         else if(tempore >= 1.0e-6 && tempore < 1.0e-3)
         {
             temporal = tempore*1.0e6;
             MaestroG.superscripter("C = " + MaestroA.rounder(temporal,5) + " x 10", "-6", "  F",g,sizefont,xtempore,ytempore) ;
         }

         else if(tempore >= 1.0e-3 && tempore < 1.0e-0)
         {
             temporal = tempore*1.0e3;
             // Example: 0.0047 F is multiplied by 1e3 to give 4.7 and is printed with superscript
             // -3.
             MaestroG.superscripter("C = " + MaestroA.rounder(temporal,5) + " x 10", "-3", "  F",g,sizefont,xtempore,ytempore) ;
         }

         else if(tempore >= 1.0 || tempore == 0)
         {
             temporal = tempore;
             MaestroG.superscripter("C = " + MaestroA.rounder(temporal,5) + "", "", "  F",g,sizefont,xtempore,ytempore) ;
         }

      }else if(state.YS.Imaginary() == 0)
      {
         // With no susceptance to cancel, a zero capacitance is printed.
         MaestroG.superscripter("C = 0.0 F","","",g,11,xinit2,y) ;
      }

      // The position label, d with subscript s, sits at the fixed x = 170 whatever the width of
      // the value text before it.
      xinit2 = 170 ;
      MaestroG.subscripterSSym("d", "s", "", g, 13, xinit2, y) ;
      tempR = 0;
      tempX = 0;
      stepx = 0;
      // The number starts 20 pixels right of the label, at x = 190.
      xinit2 += 20;
      // Only the first entry of state.locations_meters is shown, so the array must hold at least
      // one element or the read throws ArrayIndexOutOfBoundsException. The unit is chosen by
      // magnitude with 6 decimals: 0.0375 m prints as 37.5 mm. Exactly 0 prints 0.0 m, while a
      // negative value or one between 0 and 1e-9 matches no branch and nothing is drawn.
      if(state.locations_meters[0] >= 1.0e6)
      {
         MaestroG.superscripter("= " + MaestroA.rounder(state.locations_meters[0]/1.0e6,6) + " Mm","","",g,11,xinit2,y);
      }else if(state.locations_meters[0] >= 1000 && state.locations_meters[0] < 1.0e6)
      {
         MaestroG.superscripter("= " + MaestroA.rounder(state.locations_meters[0]/1.0e3,6) + " km","","",g,11,xinit2,y);
      }else if(state.locations_meters[0] >= 1.0 && state.locations_meters[0] < 1000)
      {
         MaestroG.superscripter("= " + MaestroA.rounder(state.locations_meters[0],6) + " m","","",g,11,xinit2,y);
      }else if(state.locations_meters[0] >= 1.0e-3 && state.locations_meters[0] < 1.0)
      {
         MaestroG.superscripter("= " + MaestroA.rounder(state.locations_meters[0]*1.0e3,6) + " mm","","",g,11,xinit2,y);
      }else if(state.locations_meters[0] >= 1.0e-6 && state.locations_meters[0] < 1.0e-3)
      {
         // Micrometres use the Greek mu escape as the prefix.
         MaestroG.superscripter("= " + MaestroA.rounder(state.locations_meters[0]*1.0e6,6) + " " + "\u03bc" + "m","","",g,11,xinit2,y);
      }else if(state.locations_meters[0] >= 1.0e-9 && state.locations_meters[0] < 1.0e-6)
      {
         MaestroG.superscripter("= " + MaestroA.rounder(state.locations_meters[0]*1.0e9,6) + " nm","","",g,11,xinit2,y);
      }else if(state.locations_meters[0] == 0)
      {
         // A position of exactly zero gets its own branch, because none of the unit bands above
         // include 0.
         MaestroG.superscripter("= 0.0 m","","",g,11,xinit2,y);
      }
   }
}
