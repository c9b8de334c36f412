/*
 * An AWT panel that shows transmission-line results from a Trans_State as two stacked graphs,
 * under a title and a Choice of plot kinds. Each plot method first calls one Scan method on the
 * state, then reads the state's x, y1 and y2 arrays and its range maxima, sets a title and y range
 * on each canvas of a pair, and plots. Impedance, admittance and reflection coefficient go to the
 * tgc1/tgc2 pair; phasors and magnitudes go to tgc3/tgc4 with the extra yV1 and yV2 arrays. The
 * Scan call must come first, because the arrays and ranges read afterwards come from it. The plot
 * methods are synchronized on the panel, so two calls cannot interleave their canvas setup.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;

// -------- Trans_MultiGraphPanelA ------------------------

  public class Trans_MultiGraphPanelA extends Panel{

    private static final Color  bgcolor  = new Color(255, 255, 255);
    /**
     * Fill colour of the two plot backgrounds behind the canvases.
     */
    private static final Color  tinta2   = new Color(236, 236, 221);
    private static final Color  tinta    = new Color(236, 236, 221);
    private static final Font titlefont = new Font("SanSerif", Font.BOLD, 16);
    private static final Font labfont = new Font("SanSerif", Font.PLAIN, 11);
    private Label titlelabel, selectlabel;
    private String titulo;
    /**
     * Exposed as a public field; item 0 is a prompt, not a plot, so a selected index of 0 stands
     * for no plot.
     */
    public Choice c1;
    /**
     * Both canvas pairs share the same two rectangles (tops at y 61 and 225), and this class sets
     * no visibility on either pair.
     */
    TransGraphCanvas   tgc1;  // Real
    TransGraphCanvas   tgc2;  // Imaginary
    TransGraphCanvas2  tgc3;  // Real
    TransGraphCanvas2  tgc4;  // Imaginary


    public Trans_MultiGraphPanelA(String titulo){
       super();

       this.titulo = titulo;
       // With no layout manager, a component is only seen at the size its setBounds call gives it.
       setLayout(null);
       setBackground(bgcolor);

       c1 = new Choice();
       c1.addItem(" Select a Plot");
       c1.addItem(" Standing Wave Pattern - | V | & | I |");
       c1.addItem(" Voltage Phasor");
       c1.addItem(" Current Phasor");
       c1.addItem(" Impedance");
       c1.addItem(" Admittance");
       c1.addItem(" Reflection Coefficient");
       c1.setBackground(bgcolor);
       c1.setForeground(Color.black);
       c1.setFont(new Font("SanSerif", Font.PLAIN, 11));

       titlelabel  = new Label(titulo, Label.LEFT);
       titlelabel.setFont(titlefont);
       titlelabel.setForeground(Color.black);
       selectlabel  = new Label("click to select plot", Label.CENTER);
       selectlabel.setFont(labfont);
       selectlabel.setBackground(bgcolor);
       selectlabel.setForeground(Color.blue);

       tgc1 = new TransGraphCanvas();
       tgc2 = new TransGraphCanvas();
       tgc3 = new TransGraphCanvas2();
       tgc4 = new TransGraphCanvas2();

       // In AWT the component added first is drawn on top, so the canvases added here paint over
       // the background panels added at the end of the constructor.
       add(titlelabel);
       add(c1);
       add(tgc1);
       add(tgc2);
       add(tgc3);
       add(tgc4);
       titlelabel.setBounds(5,5,200,25);
       selectlabel.setBounds(200,30,100,25);
       c1.setBounds(5,30,195,25);
       tgc1.setBounds(5,61,795,156);
       tgc2.setBounds(5,225,795,156);
       tgc3.setBounds(5,61,795,156);
       tgc4.setBounds(5,225,795,156);

       // PGRAPH 1  (Real)
       Panel pgraph1 = new Panel();
       // This tinted panel takes exactly the rectangle of the upper canvases.
       pgraph1.setBackground(tinta2);
       add(pgraph1);
       pgraph1.setBounds(5,61,795,156);

       // PGRAPH 2 (Real)
       Panel pgraph2 = new Panel();
       // This black panel is one pixel larger on every side (4..801 by 60..218 against 5..800 by
       // 61..217), so it shows as a one-pixel frame around the tinted panel.
       pgraph2.setBackground(Color.black);
       add(pgraph2);
       pgraph2.setBounds(4,60,797,158);

       // PGRAPH 3 (Im)
       Panel pgraph3 = new Panel();
       // Same tinted-fill and black-frame pair as above, for the lower canvases at y 225.
       pgraph3.setBackground(tinta2);
       add(pgraph3);
       pgraph3.setBounds(5,225,795,156);

       // PGRAPH 4 (Im)
       Panel pgraph4 = new Panel();
       pgraph4.setBackground(Color.black);
       add(pgraph4);
       pgraph4.setBounds(4,224,797,158);

    }


    public synchronized void plotImpedance(Trans_State state){
       // The scan fills state.x, state.y1 and state.y2 with the real and imaginary parts plotted
       // below.
       state.ScanImpedance();
       tgc1.setTitle("Re{ Z(d) }   [    ]");
       tgc1.reset();
       tgc1.setDynamics(false);
       // Only the lower bound of the real-part plot is fixed, at zero; no bounds are set on the
       // imaginary-part plot.
       tgc1.setYRangeMin(0.0);
       tgc1.plot(state.x, state.y1);
       tgc2.setTitle("Im{ Z(d) }   [    ]");
       tgc2.setDynamics(false);
       tgc2.reset();
       tgc2.plot(state.x, state.y2);
       }


    public synchronized void plotAdmittance(Trans_State state){
       state.ScanAdmittance();
       tgc1.setTitle("Re{ Y(d) }   [ S ]");
       tgc1.reset();
       tgc1.setDynamics(false);
       tgc1.setYRangeMin(0.0);
       tgc1.plot(state.x, state.y1);
       tgc2.setTitle("Im{ Y(d) }   [ S ]");
       tgc2.setDynamics(false);
       tgc2.reset();
       tgc2.plot(state.x, state.y2);
    }


    public synchronized void plotReflectionCoefficient(Trans_State state){
       // Unlike the other plot methods, this one calls no reset before plotting.
       state.ScanReflectionCoefficient();
       tgc1.setTitle("Re{    (d)}");
       tgc1.setDynamics(false);
       // Both axes are fixed at -1 to 1, whatever the scanned values.
       tgc1.setYRangeMax(1.0);
       tgc1.setYRangeMin(-1.0);
       tgc1.plot(state.x, state.y1);
       tgc2.setTitle(" Im{    (d)}");
       tgc2.setDynamics(false);
       tgc2.setYRangeMax(1.0);
       tgc2.setYRangeMin(-1.0);
       tgc2.plot(state.x, state.y2);
    }


    public synchronized void plotVoltagePhasor(Trans_State state){
       // The scan sets state.getYRangeMax(1), which picks the unit prefix and the axis bounds for
       // both voltage canvases.
       state.ScanVoltage();
       String labella = "";
       // The y axis is symmetric around zero, scaled by the voltage range max
       if (   (state.getYRangeMax(1) >= 1.0 && state.getYRangeMax(1) < 1000.0) || (state.getYRangeMax(1) == 0.0)  ){
          tgc3.setTitle("   Re{ V(d) }   [ V ]                                  " + labella);
       } else if ( (state.getYRangeMax(1) < 1e6 && state.getYRangeMax(1) >= 1e3)){
          tgc3.setTitle("   Re{ V(d) } [ k V ]                                " + labella);
       } else if ( (state.getYRangeMax(1) >= 1e6)){
          tgc3.setTitle("   Re{ V(d) } [ M V ]                                " + labella);
       } else if ( (state.getYRangeMax(1) < 1e0 && state.getYRangeMax(1) >= 1e-3)){
          tgc3.setTitle("   Re{ V(d) } [ m V ]                                " + labella);
       } else if ( (state.getYRangeMax(1) < 1e-3 && state.getYRangeMax(1) >= 1e-6)){
          tgc3.setTitle("   Re{ V(d) } [ µ V ]                                " + labella);
       } else if ( (state.getYRangeMax(1) < 1e-6 && state.getYRangeMax(1) >= 1e-9)){
          tgc3.setTitle("   Re{ V(d) } [ n V ]                                " + labella);
       } else if ( (state.getYRangeMax(1) < 1e-9 && state.getYRangeMax(1) >= 1e-12)){
          tgc3.setTitle("   Re{ V(d) } [ p V ]                                " + labella);
       } else if ( (state.getYRangeMax(1) < 1e-12 && state.getYRangeMax(1) >= 1e-15)){
          tgc3.setTitle("   Re{ V(d) } [ f V ]                                " + labella);
       } else if ( (state.getYRangeMax(1) < 1e-15)){
          tgc3.setTitle("   Re{ V(d) } [ a V ]                                " + labella);
       }
       // The arrays and range go to the canvas as the state returned them; only the title text
       // depends on the prefix branch.
       tgc3.reset();
       tgc3.setDynamics(false);
       tgc3.setYRangeMax(state.getYRangeMax(1));
       // The axis is symmetric about zero: a range maximum of 3.2 gives bounds -3.2 to 3.2, and a
       // maximum of 0 gives both bounds 0.
       tgc3.setYRangeMin(-state.getYRangeMax(1));
       // The real part comes from state.y1; yV1 and yV2 are passed to both canvases unchanged.
       tgc3.plot(state.x, state.y1, state.yV1, state.yV2);
       // The same prefix ladder is run again on the same range, so the imaginary-part canvas
       // always gets the same unit as the real-part canvas.
       if (   (state.getYRangeMax(1) >= 1.0 && state.getYRangeMax(1) < 1000.0) || (state.getYRangeMax(1) == 0.0)  ){
          tgc4.setTitle("   Im{ V(d) }   [ V ]                                   " + labella);
       } else if ( (state.getYRangeMax(1) < 1e6 && state.getYRangeMax(1) >= 1e3)){
          tgc4.setTitle("   Im{ V(d) } [ k V ]                               " + labella);
       } else if ( (state.getYRangeMax(1) >= 1e6)){
          tgc4.setTitle("   Im{ V(d) } [ M V ]                               " + labella);
       } else if ( (state.getYRangeMax(1) < 1e0 && state.getYRangeMax(1) >= 1e-3)){
          tgc4.setTitle("   Im{ V(d) } [ m V ]                               " + labella);
       } else if ( (state.getYRangeMax(1) < 1e-3 && state.getYRangeMax(1) >= 1e-6)){
          tgc4.setTitle("   Im{ V(d) } [ µ V ]                               " + labella);
       } else if ( (state.getYRangeMax(1) < 1e-6 && state.getYRangeMax(1) >= 1e-9)){
          tgc4.setTitle("   Im{ V(d) } [ n V ]                               " + labella);
       } else if ( (state.getYRangeMax(1) < 1e-9 && state.getYRangeMax(1) >= 1e-12)){
          tgc4.setTitle("   Im{ V(d) } [ p V ]                               " + labella);
       } else if ( (state.getYRangeMax(1) < 1e-12 && state.getYRangeMax(1) >= 1e-15)){
          tgc4.setTitle("   Im{ V(d) } [ f V ]                               " + labella);
       } else if ( (state.getYRangeMax(1) < 1e-15)){
          tgc4.setTitle("   Im{ V(d) } [ a V ]                               " + labella);
       }
       tgc4.reset();
       tgc4.setDynamics(false);
       tgc4.setYRangeMax(state.getYRangeMax(1));
       tgc4.setYRangeMin(-state.getYRangeMax(1));
       // The imaginary part comes from state.y2 and shares the real part's symmetric bounds.
       tgc4.plot(state.x, state.y2, state.yV1, state.yV2);
    }


    public synchronized void plotCurrentPhasor(Trans_State state){
       // The current scan sets state.getYRangeMax(2), which this method uses in place of the
       // voltage range.
       state.ScanCurrent();
       String labella = "";
       // The y axis is symmetric around zero, scaled by the current range max
       if (   state.getYRangeMax(2) >= 1.0 && state.getYRangeMax(2) < 1000.0 || state.getYRangeMax(2) == 0.0  ){
          tgc3.setTitle("   Re{ I(d) }   [ A ]                                " + labella);
       } else if ( (state.getYRangeMax(2) < 1e6 && state.getYRangeMax(2) >= 1e3)){
          tgc3.setTitle("   Re{ I(d) } [ k A ]                              " + labella);
       } else if ( (state.getYRangeMax(2) >= 1e6)){
          tgc3.setTitle("   Re{ I(d) } [ M A ]                              " + labella);
       } else if ( (state.getYRangeMax(2) < 1e0 && state.getYRangeMax(2) >= 1e-3)){
          tgc3.setTitle("   Re{ I(d) } [ m A ]                              " + labella);
       } else if ( (state.getYRangeMax(2) < 1e-3 && state.getYRangeMax(2) >= 1e-6)){
          tgc3.setTitle("   Re{ I(d) } [ µ A ]                              " + labella);
       } else if ( (state.getYRangeMax(2) < 1e-6 && state.getYRangeMax(2) >= 1e-9)){
          tgc3.setTitle("   Re{ I(d) } [ n A ]                              " + labella);
       } else if ( (state.getYRangeMax(2) < 1e-9 && state.getYRangeMax(2) >= 1e-12)){
          tgc3.setTitle("   Re{ I(d) } [ p A ]                              " + labella);
       } else if ( (state.getYRangeMax(2) < 1e-12 && state.getYRangeMax(2) >= 1e-15)){
          tgc3.setTitle("   Re{ I(d) } [ f A ]                              " + labella);
       } else if ( (state.getYRangeMax(2) < 1e-15)){
          tgc3.setTitle("   Re{ I(d) } [ a A ]                              " + labella);
       }
       tgc3.reset();
       tgc3.setDynamics(false);
       // As with voltage, the bounds run from minus the range maximum to plus it.
       tgc3.setYRangeMax(state.getYRangeMax(2));
       tgc3.setYRangeMin(-state.getYRangeMax(2));
       // yV1 and yV2 go to the real-part canvas just as in the voltage plot.
       tgc3.plot(state.x, state.y1, state.yV1, state.yV2);
       // The imaginary-part title repeats the real-part ladder on range 2, so both current
       // canvases show one unit.
       if (   state.getYRangeMax(2) >= 1.0 && state.getYRangeMax(2) < 1000.0 || state.getYRangeMax(2) == 0.0  ){
          tgc4.setTitle("   Im{ I(d) }   [ A ]                                 " + labella);
       } else if ( (state.getYRangeMax(2) < 1e6 && state.getYRangeMax(2) >= 1e3)){
          tgc4.setTitle("   Im{ I(d) } [ k A ]                               " + labella);
       } else if ( (state.getYRangeMax(2) >= 1e6)){
          tgc4.setTitle("   Im{ I(d) } [ M A ]                               " + labella);
       } else if ( (state.getYRangeMax(2) < 1e0 && state.getYRangeMax(2) >= 1e-3)){
          tgc4.setTitle("   Im{ I(d) } [ m A ]                               " + labella);
       } else if ( (state.getYRangeMax(2) < 1e-3 && state.getYRangeMax(2) >= 1e-6)){
          tgc4.setTitle("   Im{ I(d) } [ µ A ]                               " + labella);
       } else if ( (state.getYRangeMax(2) < 1e-6 && state.getYRangeMax(2) >= 1e-9)){
          tgc4.setTitle("   Im{ I(d) } [ n A ]                               " + labella);
       } else if ( (state.getYRangeMax(2) < 1e-9 && state.getYRangeMax(2) >= 1e-12)){
          tgc4.setTitle("   Im{ I(d) } [ p A ]                               " + labella);
       } else if ( (state.getYRangeMax(2) < 1e-12 && state.getYRangeMax(2) >= 1e-15)){
          tgc4.setTitle("   Im{ I(d) } [ f A ]                               " + labella);
       } else if ( (state.getYRangeMax(2) < 1e-15)){
          tgc4.setTitle("   Im{ I(d) } [ a A ]                               " + labella);
       }
       tgc4.reset();
       tgc4.setDynamics(false);
       tgc4.setYRangeMax(state.getYRangeMax(2));
       tgc4.setYRangeMin(-state.getYRangeMax(2));
       // The imaginary current comes from state.y2 and uses the same bounds as the real part.
       tgc4.plot(state.x, state.y2, state.yV1, state.yV2);
    }


    public synchronized void plotVoltageCurrent(Trans_State state){
       // After this scan, y1 feeds the voltage-magnitude canvas and y2 the current-magnitude
       // canvas, with range 1 and range 2 read separately.
       state.ScanVoltageCurrent();
       String labella1 = "";
       String labella2 = "";
       // The voltage prefix is chosen only from range 1, so the two canvases can show different
       // prefixes: range 1 of 5 and range 2 of 0.02 give V on top and mA below.
       if (   state.getYRangeMax(1) >= 1.0 && state.getYRangeMax(1) < 1000.0 || state.getYRangeMax(1) == 0.0  ){
          tgc3.setTitle("   | V (d) |   [ V ]                                        " + labella1);
       } else if ( (state.getYRangeMax(1) < 1e6 && state.getYRangeMax(1) >= 1e3)){
          tgc3.setTitle("   | V (d) |[ k V ]                                      " + labella1);
       } else if ( (state.getYRangeMax(1) >= 1e6)){
          tgc3.setTitle("   | V (d) | [ M V ]                                      " + labella1);
       } else if ( (state.getYRangeMax(1) < 1e0 && state.getYRangeMax(1) >= 1e-3)){
          tgc3.setTitle("   | V (d) | [ m V ]                                      " + labella1);
       } else if ( (state.getYRangeMax(1) < 1e-3 && state.getYRangeMax(1) >= 1e-6)){
          tgc3.setTitle("   | V (d) | [ µ V ]                                      " + labella1);
       } else if ( (state.getYRangeMax(1) < 1e-6 && state.getYRangeMax(1) >= 1e-9)){
          tgc3.setTitle("   | V (d) | [ n V ]                                      " + labella1);
       } else if ( (state.getYRangeMax(1) < 1e-9 && state.getYRangeMax(1) >= 1e-12)){
          tgc3.setTitle("   | V (d) | [ p V ]                                      " + labella1);
       } else if ( (state.getYRangeMax(1) < 1e-12 && state.getYRangeMax(1) >= 1e-15)){
          tgc3.setTitle("   | V (d) | [ f V ]                                      " + labella1);
       } else if ( (state.getYRangeMax(1) < 1e-15)){
          tgc3.setTitle("   | V (d) | [ a V ]                                      " + labella1);
       }
       tgc3.reset();
       tgc3.setDynamics(false);
       tgc3.setYRangeMax(state.getYRangeMax(1));
       // Magnitudes use a zero floor instead of the symmetric bounds of the phasor plots.
       tgc3.setYRangeMin(0.0);
       tgc3.plot(state.x, state.y1, state.yV1, state.yV2);
       // The current title is chosen from range 2 with the same ladder: [1e-3, 1) gives mA, [1e3,
       // 1e6) gives kA.
       if (   state.getYRangeMax(2) >= 1.0 && state.getYRangeMax(2) < 1000.0 || state.getYRangeMax(2) == 0.0  ){
          tgc4.setTitle("   | I (d) |   [ A ]                                     " + labella2);
       } else if ( (state.getYRangeMax(2) < 1e6 && state.getYRangeMax(2) >= 1e3)){
          tgc4.setTitle("   | I (d) |  [ k A ]                                   " + labella2);
       } else if ( (state.getYRangeMax(2) >= 1e6)){
          tgc4.setTitle("   | I (d) | [ M A ]                                   " + labella2);
       } else if ( (state.getYRangeMax(2) < 1e0 && state.getYRangeMax(2) >= 1e-3)){
          tgc4.setTitle("   | I (d) | [ m A ]                                   " + labella2);
       } else if ( (state.getYRangeMax(2) < 1e-3 && state.getYRangeMax(2) >= 1e-6)){
          tgc4.setTitle("   | I (d) | [ µ A ]                                   " + labella2);
       } else if ( (state.getYRangeMax(2) < 1e-6 && state.getYRangeMax(2) >= 1e-9)){
          tgc4.setTitle("   | I (d) | [ n A ]                                   " + labella2);
       } else if ( (state.getYRangeMax(2) < 1e-9 && state.getYRangeMax(2) >= 1e-12)){
          tgc4.setTitle("   | I (d) | [ p A ]                                   " + labella2);
       } else if ( (state.getYRangeMax(2) < 1e-12 && state.getYRangeMax(2) >= 1e-15)){
          tgc4.setTitle("   | I (d) | [ f A ]                                   " + labella2);
       } else if ( (state.getYRangeMax(2) < 1e-15)){
          tgc4.setTitle("   | I (d) | [ a A ]                                   " + labella2);
       }
       tgc4.reset();
       tgc4.setDynamics(false);
       tgc4.setYRangeMax(state.getYRangeMax(2));
       // The current-magnitude axis also runs from zero to the current range maximum.
       tgc4.setYRangeMin(0.0);
       tgc4.plot(state.x, state.y2, state.yV1, state.yV2);
    }


}
// -------- End Trans_MultiGraphPanelA ------------------------
