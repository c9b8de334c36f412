/*
 * Builds the main window of a transmission-line matching simulator and routes every user control
 * through one shared Trans_State. The constructor places all panels at fixed pixel positions in a
 * null layout and registers this frame as the only listener for every slider, button, checkbox and
 * choice. It also seeds the element text fields from the state arrays. Each handler finds its
 * control by comparing evt.getSource() with the stored fields, writes the entered values into the
 * state and calls state.ignition() to recompute. It then pushes the results into the Smith charts,
 * circuit canvas, output canvases and graph panels. send_shock_wave is the only step that reads
 * the element panel's text fields and slider positions into the state, so it must run before the
 * plots are refreshed; adjust_main_sliders then rebuilds the section locations, the total length
 * and the slider ranges, while synchro1 and synchro2 keep the two element panels msp and msp2
 * showing the same text.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.GregorianCalendar;

/** Interface for a lossless transmission line simulator:
    discrete element matching with line sections, Smith charts,
    phasor plots and time plots.
*/
public class Trans extends Frame implements AdjustmentListener, ActionListener,
  ItemListener, MouseListener, WindowListener
{
   Instructions instructions;
   TitlePanel titlepanel;
   CircuitCanvas ccan;
   SmithPanel sp;
   SmithPanel2 sp2;
   ChoicePanel cp;
   TimeChoicePanel tcp;
   PlotSizeControl psc;
   TargetPanel target;
   TransSlidePanel slidepanel;
   Trans_OutputPanel outputpanel;
   /**
    * The single model object shared by reference with the circuit canvas, the load, target, shunt,
    * generator and element panels, the instructions and the output panel. Every handler writes
    * user input into it and reads computed values such as Zin, Yin, lineZ0 and the cursor position
    * xpos back out of it.
    */
   Trans_State state;
   TransLinePanel linepanel;
   TransGeneratorPanel generatorpanel;
   TransLoadPanel loadpanel;
   TransShuntPanel shuntpanel;
   Trans_MultiStubPanel msp;   //line/discrete element panel
   Trans_MultiStubPanelLarge msp2; //line sections panel
   Trans_MultiGraphPanelA mgpa; //phasor plots
   Trans_MultiGraphPanelB mgpb; //time plots
   /**
    * Black backdrops one pixel larger on each side than the small and the large Smith chart.
    * Unlike the other backdrops they are kept as fields, because the chart-size buttons in
    * actionPerformed show and hide them together with sp and sp2.
    */
   Panel psmith, psmith2;
   Image image;
   private static final Color tinta = new Color(245,245,245);
   /**
    * Pixel offsets added to every hard-coded rectangle so the layout clears the frame's title bar
    * and left border. itemStateChanged reads them again when it moves a parked panel back on
    * screen; the constructor uses local copies with the same values 10 and 34.
    */
   public static int sp_xmove = 10;
   public static int sp_ymove = 34;
   /**
    * Calendar readings copied once in the constructor from Greg. this_month is zero-based as
    * GregorianCalendar.MONTH is, so January gives 0; today_week is the day of the week,
    * today_month holds the day of the month and today_year the day of the year.
    */
   public int this_month, today_week, this_year, this_hour, this_minute;
   public int today_month, today_year;
   /**
    * ZONE_OFFSET and DST_OFFSET readings, both in milliseconds as GregorianCalendar reports them;
    * saving_time is 0 when daylight saving is not in effect.
    */
   public int this_zone, saving_time;
   /**
    * Created when the frame object is built, holding the current time in the default time zone and
    * locale; the int fields above take their values from it once and are not refreshed.
    */
   GregorianCalendar Greg = new GregorianCalendar();


   /**
    * Entry point: builds the frame, sizes it and shows it; everything else happens in the
    * constructor and the event handlers.
    */
   public static void main(String args[])
   {
	 Trans f = new Trans();
	   int xmove = 20;
	   int ymove = 41;
	 // The layout spans 1146 by 653 pixels starting at offset (10, 34), so it reaches x = 1156 and
	 // y = 687; the window of 1166 by 696 leaves a margin for the frame decorations around that
	 // area.
	 f.setSize(1146+xmove,655+ymove);
	 f.setVisible(true);
	 // Repeats the null layout already set in the constructor, so components keep the absolute
	 // bounds given there even after the frame is shown.
	 f.setLayout(null);  
   }
   
   /**
    * Builds every panel, gives each an absolute rectangle, adds them in stacking order, registers
    * listeners and fills the element text fields. No line computation happens here apart from what
    * Trans_State's own constructor does, so all displays start from the state's default load,
    * impedances, permittivities and cursor position.
    */
   public Trans() 
   {
	 // With no layout manager each component's setBounds call below is its final position;
	 // resizing the frame moves and stretches nothing.
	 setLayout(null);
     state = new Trans_State();
     // Local copies of sp_xmove and sp_ymove; every rectangle in the constructor is written as a
     // base position plus these two values.
     int xmove = sp_xmove;
     int ymove = sp_ymove;
     this_month = Greg.get(GregorianCalendar.MONTH);
     today_week = Greg.get(GregorianCalendar.DAY_OF_WEEK);
     this_year = Greg.get(GregorianCalendar.YEAR);
     this_hour = Greg.get(GregorianCalendar.HOUR_OF_DAY);
     this_minute = Greg.get(GregorianCalendar.MINUTE);
     today_month = Greg.get(GregorianCalendar.DAY_OF_MONTH);
     today_year = Greg.get(GregorianCalendar.DAY_OF_YEAR);
     this_zone = Greg.get(GregorianCalendar.ZONE_OFFSET);
     saving_time = Greg.get(GregorianCalendar.DST_OFFSET);

/** Title Panel:===============================================*/	
	titlepanel = new TitlePanel(
	"Module 2.8 Design",
	"",
	"Discrete Element Matching"
	);
	// The title sits in the top-left corner above the cursor slider strip, left of the choice
	// panel that starts at x = 326 on the same row.
	titlepanel.setBounds(10+xmove,10+ymove,310,40);
/** Circuit Canvas:===============================================*/
	ccan = new CircuitCanvas(state);
	// The circuit drawing spans the left column between the slider strip and the graph area and
	// receives the state so it can draw the current line, load and elements.
	ccan.setBounds(10+xmove,102+ymove,807,140);
/** Smith Panels:===============================================*/
	sp = new SmithPanel();
	// The small Smith chart fills the lower part of the right column at 311 by 395, directly over
	// the psmith backdrop placed one pixel further out on every side.
	sp.setBounds(824+xmove,248+ymove,311,395);
	// Both charts are seeded from the same state fields, so they start showing the same cursor
	// position, input impedance and load, with lineZ0 passed alongside each impedance.
	sp.setxpos(state.xpos);
	sp.setZin(state.Zin, state.lineZ0);
	sp.setZL(state.ZL, state.lineZ0);	
    sp2 = new SmithPanel2();
    // The large chart covers the middle of the window from the choice-panel row downward; it
    // starts hidden and is swapped with sp by the sp.small and sp2.large buttons.
    sp2.setBounds(326+xmove,56+ymove,573,675);
	sp2.setxpos(state.xpos);
	sp2.setZin(state.Zin, state.lineZ0);
	sp2.setZL(state.ZL, state.lineZ0);
	sp2.setVisible(false);
/** Choice Panel:===============================================*/	
	String [] menuItems = {"Menu:", 
	  " Set Load", " Set Line/Discrete Element", " Set Frequency", 
	  " Set Generator", " View Phasor Plots",  " View Time Plots"};
    String [] plotItems = {"Plots:", " Phasors", " Time"};
	// itemStateChanged compares the selected item with string literals that carry the same leading
	// space as these entries; an entry whose text differs from those literals triggers no branch
	// at all.
	cp = new ChoicePanel(menuItems, plotItems);
	cp.setBounds(326+xmove,11+ymove,491,38);
/** Time Choice Panel:===============================================*/	
	tcp = new TimeChoicePanel();
	// The incident, reflected and total wave selector starts hidden; the time-plot branches show
	// it only when state.IsTcpVisible is set, and every main-menu or plot-menu change hides it
	// again.
	tcp.setBounds(20+xmove,350+ymove,60,45);
	tcp.setVisible(false);
/** Plot Size Control:===============================================*/	
	psc = new PlotSizeControl();
	// The plot scale control starts hidden and is shown only for the phasor and time plots; its
	// slider is handled at the start of adjustmentValueChanged.
	psc.setBounds(690+xmove,253+ymove,120,50);
	psc.setVisible(false);
/** Slide Panel:===============================================*/	
	slidepanel = new TransSlidePanel();
	// The cursor slider strip spans the width of the circuit canvas; setLineLength hands it the
	// total length, its coarse and fine parts and their step counts so the coarse slider and the
	// fine slider2 can address any position along the line.
	slidepanel.setBounds(11+xmove,56+ymove,805,40);
	slidepanel.setLineLength(state.lineLength, state.lineLength_part1, 
	  state.lineLength_part2, state.linecounter1, state.linecounter2);

/** Line Panel:===============================================*/
	String [] lineLabels = {"Char. Impedance   Zo   ", 
	  "Frequency   f   ", "Rel. Permittivity   \u03B5   ", 
	  "Total Length  L   " };
	String [] lineUnits = {"  [ \u03A9 ]", "  [ Hz ]", 
	  "  ", "  [ \u03BB ]"};
	linepanel = new TransLinePanel("Set Frequency", lineLabels, lineUnits);
	// Default values for rows 0 to 3: Zo of 50 Ω, 3 GHz, relative permittivity 1 and the state's
	// total length; row 1 is the field linepanel.b1 reads back with getValue(1), and rows 0, 2 and
	// 3 are rewritten whenever the line changes.
	linepanel.setValue(50.0, 0);
	linepanel.setValue(3.0e9, 1);
	linepanel.setValue(1.0, 2);
	linepanel.setValue(state.lineLength, 3);
	linepanel.setBounds(824+xmove,11+ymove,311,230);

/** Load Panel:=======================================*/
	String [] loadLabels = {"Z ="};
	String [] loadUnits = {"  [ \u03A9 ]"};
	// The load panel and the target panel below it share the right column's upper band: load 160
	// high from y = 11, target 71 high from y = 170, together covering the same area as the
	// 230-high input panels.
	loadpanel = new TransLoadPanel("Set Load", loadLabels, loadUnits, state);
	loadpanel.setValue(state.ZL, 0);
	loadpanel.setBounds(824+xmove,11+ymove,311,160);
	
/** Target Panel:=======================================*/
	String [] targetLabels = {"SWR = "};
	String [] targetUnits = {""};
	target = new TargetPanel("Target SWR for Impedance Matching", 
	  targetLabels, targetUnits, state);
	// The target panel starts with the state's own target SWR; target.b1 writes a new value back
	// to state.targetVSWR.
	target.setValue(state.targetVSWR, 0);
	target.setBounds(824+xmove,170+ymove,311,71);
	
/** Shunt Panel:=======================================*/
	String [] shuntLabels = {"Z ="};
	String [] shuntUnits = {"  [ \u03A9 ]"};
	// Shunt, line, generator and element panels all use the same rectangle as the load and target
	// pair; the handlers show exactly one of these input views at a time.
	shuntpanel = new TransShuntPanel("Set Shunt Impedance", shuntLabels, shuntUnits, state);
	shuntpanel.setValue(state.ZS, 0);
	shuntpanel.setBounds(824+xmove,11+ymove,311,230);
	shuntpanel.setVisible(false);
    
/** Generator Panel:=======================================*/
	String [] generatorLabels = {"Vg =", "Zg ="};
	String [] generatorUnits = {"[ V ]", "[ \u03A9 ]"};
	generatorpanel = new TransGeneratorPanel("Set Generator", 
	  generatorLabels, generatorUnits, state);
	// The generator fields start from the voltage and internal impedance already held by
	// state.generator.
	generatorpanel.setValue(state.generator.getVg(), 0);
	generatorpanel.setValue(state.generator.getZg(), 1);
	generatorpanel.setBounds(824+xmove,11+ymove,311,230);
        
/** Stubs Panel:=======================================*/
	msp = new Trans_MultiStubPanel("Set Line/Discrete Element", state);
	msp.setBounds(824+xmove,11+ymove,311,230);
/** Sections Panel:=======================================*/
	msp2 = new Trans_MultiStubPanelLarge("Set Line Sections", state);
	msp2.setBounds(11+xmove,236+ymove,805,395); 

	// Phasor plots and time plots occupy the same graph rectangle; the menu handlers keep only one
	// of them visible and move the hidden one off screen when switching to time plots.
	mgpa = new Trans_MultiGraphPanelA(" Phasor Plots");
	mgpa.setBounds(11+xmove,248+ymove,805,395);
	mgpb = new Trans_MultiGraphPanelB(" Time Plots");
	mgpb.setBounds(11+xmove,248+ymove,805,395);	
/** Instructions:===============================================*/	
	instructions = new Instructions(state); //tips and instructions
	instructions.setBounds(10+xmove,247+ymove,807,397);
	instructions.setVisible(true);
	// The output panel takes the same rectangle as the small Smith chart; cp.cbx1 and cp.cbx2 swap
	// between the two.
	outputpanel = new Trans_OutputPanel(state); //for complete output
	outputpanel.setBounds(824+xmove, 248+ymove, 311, 395);
    // White background behind the graph panels, with a black panel one pixel larger on each side
    // behind it, which shows as a thin black frame.
    Panel pgraph2 = new Panel(); //panel for graph A and B
	pgraph2.setBackground(Color.white);
	pgraph2.setBounds(11+xmove,248+ymove, 805,395);
	Panel pgraph = new Panel(); //panel for graph A and B
	pgraph.setBackground(Color.black);
	pgraph.setBounds(10+xmove,247+ymove,807,397);
	// Each backdrop below is one pixel larger on each side than the panel it frames, so only a
	// one-pixel black border shows around the panel above it.
	psmith = new Panel(); //backdrop for the small Smith chart
	psmith.setBackground(Color.black);
	psmith.setBounds(823+xmove, 247+ymove, 313,397);
	Panel psections = new Panel(); //panel for sections shade
	psections.setBackground(Color.black);
	psections.setBounds(823+xmove,10+ymove,313,232);
	psmith2 = new Panel(); //backdrop for the large Smith chart
	psmith2.setBackground(Color.black);
	psmith2.setBounds(325+xmove,55+ymove,575,677);
	psmith2.setVisible(false);
	Panel pslide = new Panel(); //backdrop for the slide panel
	pslide.setBackground(Color.black);
	pslide.setBounds(10+xmove,55+ymove,807,42);
	Panel pchoice = new Panel(); //backdrop for the choice panel
	pchoice.setBackground(Color.black);
	pchoice.setBounds(325+xmove,10+ymove,493,40);
	// The cyan panel is inset 3 pixels inside the black base layer, giving a black outer rim; the
	// inner panels start at offset 10, so a cyan band shows between the rim and the content.
	Panel pcyan = new Panel(); //cyan frame
	pcyan.setBackground(Color.cyan);
	pcyan.setBounds(3+xmove,3+ymove,1140,647);
	Panel pblack = new Panel(); //black back layer
	pblack.setBackground(Color.black);
	pblack.setBounds(0+xmove,0+ymove,1146, 653); 									
	// White panel the same size as the black base layer.
	Panel pwhite = new Panel(); //white background
	pwhite.setBackground(Color.white);
	pwhite.setBounds(0+xmove,0+ymove,1146, 653); 									
/**====================================================================
Initial visibility of the panels, then add them: =*/
	loadpanel.setVisible(true);
	target.setVisible(true);
	linepanel.setVisible(false);
	msp.setVisible(false);
	msp2.setVisible(true);
	generatorpanel.setVisible(false);
	mgpa.setVisible(true); 
	mgpb.setVisible(false);
	outputpanel.setVisible(false);
	instructions.setVisible(true);
	// AWT stacks children in the order they are added, with the first added drawn on top. The
	// interactive panels therefore go in first and the solid backdrops last, so each backdrop
	// shows only as the border around the panel above it.
	add(instructions);
	add(titlepanel);
	add(ccan);
	add(msp);
	add(sp);
	add(cp);
	add(tcp);
	add(psc);
	add(slidepanel);
	add(linepanel);
	add(loadpanel);
	add(target);
	add(shuntpanel);
	add(generatorpanel);
	add(outputpanel);
	add(mgpa);
	add(mgpb);
	// Backdrops in order from the graph area outward, ending with the cyan frame and the black
	// base layer at the bottom of the stack.
	add(pgraph2);           
	add(pgraph);
	add(psmith);
	add(psections);
	add(pslide);
	add(pchoice);
	add(pcyan);
    add(pblack);
    state.LicenseExpired = false;
   
/**=================================================================================*/
   addWindowListener(this);
   instructions.bupdate.addActionListener(this);
   slidepanel.slider.addAdjustmentListener(this);
   slidepanel.slider2.addAdjustmentListener(this);
   slidepanel.b2a.addActionListener(this);
   slidepanel.b2b.addActionListener(this);
   slidepanel.b3a.addActionListener(this);
   slidepanel.b3b.addActionListener(this);
   shuntpanel.slider.addAdjustmentListener(this);
   psc.slider.addAdjustmentListener(this);
   linepanel.slider.addAdjustmentListener(this);
   linepanel.b1.addActionListener(this);
   loadpanel.b1.addActionListener(this);
   linepanel.bfa.addActionListener(this);
   linepanel.bfb.addActionListener(this);
   
   loadpanel.SetTr.addActionListener(this);     //this is the transmission line button inside set load
   msp.SetLoad.addActionListener(this);     //this is the set load button inside set transmission line
   
   target.b1.addActionListener(this);
   shuntpanel.b1.addActionListener(this);
   generatorpanel.b1.addActionListener(this);
   tcp.button1.addActionListener(this);
   tcp.button2.addActionListener(this);
   tcp.button3.addActionListener(this);
   cp.binstructions.addActionListener(this);
   cp.c1.addItemListener(this);
   cp.c2.addItemListener(this);
   cp.cbx1.addItemListener(this);	  
   cp.cbx2.addItemListener(this);
   shuntpanel.c1.addItemListener(this);
   shuntpanel.c2.addItemListener(this);
   mgpa.c1.addItemListener(this);  
   mgpb.c1.addItemListener(this);
   mgpb.cbx1.addItemListener(this);	  
   mgpb.cbx2.addItemListener(this);   //for trace in graph B	 	
   // The start and stop buttons of the time plot report mouse clicks rather than action events;
   // mouseClicked hands them to mouseHandler.
   mgpb.ssc.button1.addMouseListener(this);
   mgpb.ssc.button2.addMouseListener(this);	
   // For each element sub-panel s1, s1b, s2 and s2b are sliders and b1 is an apply button.
   // adjustmentValueChanged has branches only for s2 and s2b, which set the section length read by
   // send_shock_wave.
   msp.stp1.s1.addAdjustmentListener(this);
   msp.stp1.s1b.addAdjustmentListener(this);
   msp.stp1.s2.addAdjustmentListener(this);
   msp.stp1.s2b.addAdjustmentListener(this);
   msp.stp1.b1.addActionListener(this);
   msp2.stp1.s1.addAdjustmentListener(this);
   msp2.stp1.s1b.addAdjustmentListener(this);
   msp2.stp1.s2.addAdjustmentListener(this);
   msp2.stp1.s2b.addAdjustmentListener(this);
   msp2.stp1.b1.addActionListener(this); 	 	   
   // The extra b4 and b5 buttons exist only on msp.stp1; their handler in actionPerformed is the
   // same as stp1's apply button.
   msp.stp1.b4a.addActionListener(this);
   msp.stp1.b4b.addActionListener(this);
   msp.stp1.b5a.addActionListener(this);
   msp.stp1.b5b.addActionListener(this);
   msp.stp2.s1.addAdjustmentListener(this);
   msp.stp2.s1b.addAdjustmentListener(this);
   msp.stp2.s2.addAdjustmentListener(this);
   msp.stp2.s2b.addAdjustmentListener(this);
   msp.stp2.b1.addActionListener(this);
   // stpnew2 has no counterpart in msp2; its sliders share the stp2 branch of
   // adjustmentValueChanged and its buttons share one refresh branch in actionPerformed.
   msp.stpnew2.s1.addAdjustmentListener(this);
   msp.stpnew2.s1b.addAdjustmentListener(this);
   msp.stpnew2.s2.addAdjustmentListener(this);
   msp.stpnew2.s2b.addAdjustmentListener(this);
   msp.stpnew2.b1.addActionListener(this);  			
   msp.stpnew2.b2a.addActionListener(this);
   msp.stpnew2.b2b.addActionListener(this);
   msp.stpnew2.b3a.addActionListener(this);
   msp.stpnew2.b3b.addActionListener(this);
   // The lock checkbox pins the cursor at the end of the first section; see the first block of
   // itemStateChanged.
   msp.stpnew2.lock.addItemListener(this);  	 
   msp2.stp2.s1.addAdjustmentListener(this);
   msp2.stp2.s1b.addAdjustmentListener(this);
   msp2.stp2.s2.addAdjustmentListener(this);
   msp2.stp2.s2b.addAdjustmentListener(this);
   msp2.stp2.b1.addActionListener(this); 	   
   msp.stp3.s1.addAdjustmentListener(this);
   msp.stp3.s1b.addAdjustmentListener(this);
   msp.stp3.s2.addAdjustmentListener(this);
   msp.stp3.s2b.addAdjustmentListener(this);
   msp.stp3.b1.addActionListener(this);
   msp2.stp3.s1.addAdjustmentListener(this);
   msp2.stp3.s1b.addAdjustmentListener(this);
   msp2.stp3.s2.addAdjustmentListener(this);
   msp2.stp3.s2b.addAdjustmentListener(this);
   msp2.stp3.b1.addActionListener(this);	
   msp.stp4.s1.addAdjustmentListener(this);
   msp.stp4.s1b.addAdjustmentListener(this);
   msp.stp4.s2.addAdjustmentListener(this);
   msp.stp4.s2b.addAdjustmentListener(this);
   msp.stp4.b1.addActionListener(this);
   msp2.stp4.s1.addAdjustmentListener(this);
   msp2.stp4.s1b.addAdjustmentListener(this);
   msp2.stp4.s2.addAdjustmentListener(this);
   msp2.stp4.s2b.addAdjustmentListener(this);
   msp2.stp4.b1.addActionListener(this);
   msp.stp5.s1.addAdjustmentListener(this);
   msp.stp5.s1b.addAdjustmentListener(this);
   msp.stp5.s2.addAdjustmentListener(this);
   msp.stp5.s2b.addAdjustmentListener(this);
   msp.stp5.b1.addActionListener(this);
   msp2.stp5.s1.addAdjustmentListener(this);
   msp2.stp5.s1b.addAdjustmentListener(this);
   msp2.stp5.s2.addAdjustmentListener(this);
   msp2.stp5.s2b.addAdjustmentListener(this);
   msp2.stp5.b1.addActionListener(this);
   msp.stp6.s1.addAdjustmentListener(this);
   msp.stp6.s1b.addAdjustmentListener(this);
   msp.stp6.s2.addAdjustmentListener(this);
   msp.stp6.s2b.addAdjustmentListener(this);
   msp.stp6.b1.addActionListener(this);
   msp2.stp6.s1.addAdjustmentListener(this);
   msp2.stp6.s1b.addAdjustmentListener(this);
   msp2.stp6.s2.addAdjustmentListener(this);
   msp2.stp6.s2b.addAdjustmentListener(this);
   msp2.stp6.b1.addActionListener(this); 	   
   msp.stp7.s1.addAdjustmentListener(this);
   msp.stp7.s1b.addAdjustmentListener(this);
   msp.stp7.s2.addAdjustmentListener(this);
   msp.stp7.s2b.addAdjustmentListener(this);
   msp.stp7.b1.addActionListener(this);
   msp2.stp7.s1.addAdjustmentListener(this);
   msp2.stp7.s1b.addAdjustmentListener(this);
   msp2.stp7.s2.addAdjustmentListener(this);
   msp2.stp7.s2b.addAdjustmentListener(this);
   msp2.stp7.b1.addActionListener(this);  	 
   msp.stp8.s1.addAdjustmentListener(this);
   msp.stp8.s1b.addAdjustmentListener(this);
   msp.stp8.s2.addAdjustmentListener(this);
   msp.stp8.s2b.addAdjustmentListener(this);
   msp.stp8.b1.addActionListener(this);  	 
   msp2.stp8.s1.addAdjustmentListener(this);
   msp2.stp8.s1b.addAdjustmentListener(this);
   msp2.stp8.s2.addAdjustmentListener(this);
   msp2.stp8.s2b.addAdjustmentListener(this);
   msp2.stp8.b1.addActionListener(this);
   msp.stp9.s1.addAdjustmentListener(this);
   msp.stp9.s1b.addAdjustmentListener(this);
   msp.stp9.s2.addAdjustmentListener(this);
   msp.stp9.s2b.addAdjustmentListener(this);
   msp.stp9.b1.addActionListener(this);
   msp2.stp9.s1.addAdjustmentListener(this);
   msp2.stp9.s1b.addAdjustmentListener(this);
   msp2.stp9.s2.addAdjustmentListener(this);
   msp2.stp9.s2b.addAdjustmentListener(this);
   msp2.stp9.b1.addActionListener(this);
   msp.stp10.s1.addAdjustmentListener(this);
   msp.stp10.s1b.addAdjustmentListener(this);
   msp.stp10.s2.addAdjustmentListener(this);
   msp.stp10.s2b.addAdjustmentListener(this);
   msp.stp10.b1.addActionListener(this);
   msp2.stp10.s1.addAdjustmentListener(this);
   msp2.stp10.s1b.addAdjustmentListener(this);
   msp2.stp10.s2.addAdjustmentListener(this);
   msp2.stp10.s2b.addAdjustmentListener(this);
   msp2.stp10.b1.addActionListener(this);
   // Size-toggle buttons: small on the small chart opens the large chart and large on the large
   // chart returns to the small one, each carrying its display options across.
   sp.small.addActionListener(this);
   sp2.large.addActionListener(this);
   sp.scon.imp.addItemListener(this);
   sp.scon.adm.addItemListener(this);
   sp.scon.swr.addItemListener(this);
   sp.scon.swrline.addItemListener(this);   
   sp2.scon.imp.addItemListener(this);
   sp2.scon.adm.addItemListener(this);
   sp2.scon.swr.addItemListener(this);
   sp2.scon.swrline.addItemListener(this);   
   // Both charts' colour buttons toggle one shared dark-colour setting; see the colore branches in
   // actionPerformed.
   sp.colore.addActionListener(this);
   sp2.colore.addActionListener(this);
   // Both element panels are filled from the same state arrays, so send_shock_wave, which parses
   // these fields, starts from the values the state already holds.
   msp.stp1.text1.setText(""+state.ZIMP[0]);   //initial text fields from state
   msp.stp2.text1.setText(""+state.ZIMP[1]);
   // stpnew2 starts with impedance 0.0 and shows eps_r[1], the same permittivity as stp2;
   // send_shock_wave reads eps_r[1] from stpnew2 last.
   msp.stpnew2.text1.setText("0.0");
   msp.stp3.text1.setText(""+state.ZIMP[2]);
   msp.stp4.text1.setText(""+state.ZIMP[3]);
   msp.stp5.text1.setText(""+state.ZIMP[4]);
   msp.stp6.text1.setText(""+state.ZIMP[5]);
   msp.stp7.text1.setText(""+state.ZIMP[6]);
   msp.stp8.text1.setText(""+state.ZIMP[7]);
   msp.stp9.text1.setText(""+state.ZIMP[8]);
   msp.stp10.text1.setText(""+state.ZIMP[9]);
   msp2.stp1.text1.setText(""+state.ZIMP[0]);   
   msp2.stp2.text1.setText(""+state.ZIMP[1]);
   msp2.stp3.text1.setText(""+state.ZIMP[2]);
   msp2.stp4.text1.setText(""+state.ZIMP[3]);
   msp2.stp5.text1.setText(""+state.ZIMP[4]);
   msp2.stp6.text1.setText(""+state.ZIMP[5]);
   msp2.stp7.text1.setText(""+state.ZIMP[6]);
   msp2.stp8.text1.setText(""+state.ZIMP[7]);
   msp2.stp9.text1.setText(""+state.ZIMP[8]);
   msp2.stp10.text1.setText(""+state.ZIMP[9]);
   msp.stp1.text2.setText(""+state.eps_r[0]);   
   msp.stp2.text2.setText(""+state.eps_r[1]);
   msp.stpnew2.text2.setText(""+state.eps_r[1]);
   msp.stp3.text2.setText(""+state.eps_r[2]);
   msp.stp4.text2.setText(""+state.eps_r[3]);
   msp.stp5.text2.setText(""+state.eps_r[4]);
   msp.stp6.text2.setText(""+state.eps_r[5]);
   msp.stp7.text2.setText(""+state.eps_r[6]);
   msp.stp8.text2.setText(""+state.eps_r[7]);
   msp.stp9.text2.setText(""+state.eps_r[8]);
   msp.stp10.text2.setText(""+state.eps_r[9]);
   msp2.stp1.text2.setText(""+state.eps_r[0]);   
   msp2.stp2.text2.setText(""+state.eps_r[1]);
   msp2.stp3.text2.setText(""+state.eps_r[2]);
   msp2.stp4.text2.setText(""+state.eps_r[3]);
   msp2.stp5.text2.setText(""+state.eps_r[4]);
   msp2.stp6.text2.setText(""+state.eps_r[5]);
   msp2.stp7.text2.setText(""+state.eps_r[6]);
   msp2.stp8.text2.setText(""+state.eps_r[7]);
   msp2.stp9.text2.setText(""+state.eps_r[8]);
   msp2.stp10.text2.setText(""+state.eps_r[9]);
   // Only elements 1 and 2 and the extra stpnew2 panel show in msp at start. send_shock_wave still
   // reads the hidden stp3 to stp10 fields and sliders on every recomputation.
   msp.stp1.setVisible(true);
   msp.stp2.setVisible(true);
   msp.stpnew2.setVisible(true);
   msp.stp3.setVisible(false);
   msp.stp4.setVisible(false);
   msp.stp5.setVisible(false);
   msp.stp6.setVisible(false);
   msp.stp7.setVisible(false);
   msp.stp8.setVisible(false);
   msp.stp9.setVisible(false);
   msp.stp10.setVisible(false);
   // No phasor graph is shown until the user picks a plot from mgpa's own choice or the main menu.
   mgpa.tgc1.setVisible(false);
   mgpa.tgc2.setVisible(false);
   mgpa.tgc3.setVisible(false);
   mgpa.tgc4.setVisible(false);		
   
} 

  /**
   * Draws nothing itself; the fonts and the Graphics2D cast stay local, so the window's content
   * comes from the child panels and their backgrounds.
   */
  public void paint(Graphics g)
  {
	final Font titlefont = new Font("SanSerif", Font.BOLD, 18);
	final Font standardfont = new Font("SanSerif", Font.PLAIN, 12);
	final Font labelfont = new Font("SanSerif", Font.BOLD, 16);
    Graphics2D g2d=(Graphics2D)g; 
  }

 public void start()
 { 
 }
 
 public void stop()
 { 
  }  

 /**
  * Releases the frame's native resources and then ends the whole program with status 0, rather
  * than only closing this window.
  */
 public void windowClosing(WindowEvent e)
 {
  dispose();
  System.exit(0);
 }
 public void windowOpened(WindowEvent evt) {}
 public void windowIconified (WindowEvent evt) {}
 public void windowClosed (WindowEvent evt) {}
 public void windowDeiconified (WindowEvent evt) {}
 public void windowActivated (WindowEvent evt) {}
 public void windowDeactivated (WindowEvent evt) {}

/**
 * Dispatches slider movements by source. Five independent checks cover the time-scale, frequency,
 * shunt-position and the two cursor sliders. An else-if chain then mirrors any msp element slider
 * into msp2, and a second chain mirrors msp2 into msp; every branch refreshes the state through
 * send_shock_wave and redraws the displays that depend on it.
 */
public void adjustmentValueChanged(AdjustmentEvent evt) 
   {
	int templine,templine2;
        // The local templine and templine2 declared above are used only by the frequency-slider
        // block.
        if(evt.getSource() == psc.slider)  //this changes the scale on the plot
		{
	      // The stored scale follows the slider only while mgpb.button_one_ON is set; otherwise
	      // the slider is pushed back to the stored value, so slider value v always stands for
	      // PlotTimeScale v + 1, for example slider 4 for scale 5.
	      if (mgpb.button_one_ON)
			state.PlotTimeScale = (psc.slider.getValue()+1); 
		  else {
			psc.slider.setValue(state.PlotTimeScale-1);
            psc.repaint();
		  }	
          // The state is recomputed before replotting. Then the cursor position goes to all five
          // graphs, and the time graph is set with dynamics off before it is redrawn.
          send_shock_wave();
		  sp.setZin(state.Zin, state.lineZ0);
		  sp2.setZin(state.Zin, state.lineZ0);
		  mgpa.tgc1.setXpos(state.xpos); 
		  mgpa.tgc2.setXpos(state.xpos);
		  mgpa.tgc3.setXpos(state.xpos); 
		  mgpa.tgc4.setXpos(state.xpos); 
		  mgpb.tgc3.setXpos(state.xpos); 
		  mgpb.tgc3.setDynamics(false);
          // Only the plots drawn on tgc3 and tgc4 are redone here: plotFlag 1 is the standing wave
          // pattern, 2 the voltage phasor and 3 the current phasor; impedance, admittance and
          // reflection plots (4 to 6) are left as they are.
          if (state.plotFlag == 1)
		  mgpa.plotVoltageCurrent(state);
		  else if (state.plotFlag == 2)
		  mgpa.plotVoltagePhasor(state);
		  else if (state.plotFlag == 3)
		  mgpa.plotCurrentPhasor(state);
 	      mgpa.tgc1.cleanUp();
	      mgpa.tgc2.cleanUp();
	      mgpa.tgc3.cleanUp();                
		  // DynamicRunType chooses voltage (1), current (2) or power (3) for the time plot; any
		  // other value leaves the time graph unplotted.
		  if(mgpb.DynamicRunType == 1)
		     mgpb.plotTimeDependentVoltage(state);
		  else 
		     if(mgpb.DynamicRunType == 2)
		        mgpb.plotTimeDependentCurrent(state);    
 		     else if(mgpb.DynamicRunType == 3)
 		        mgpb.plotTimeDependentPower(state);
	      mgpb.tgc3.cleanUp();                
	      mgpa.tgc1.repaint();
	      mgpa.tgc2.repaint();
	      mgpa.tgc3.repaint();
	      mgpa.tgc4.repaint();
    	  mgpb.tgc3.repaint();
		}								    
		// Frequency slider: moves the working frequency around the reference value entered in the
		// line panel.
		if(evt.getSource() == linepanel.slider)
	    {
          // The slider cannot stay below 2500. frequency = frequency_ref × (1 + (v − 5000) /
          // 5000), so v = 2500 gives half the reference, 5000 gives exactly the reference and 7500
          // gives 1.5 times it; at 3 GHz that is 1.5, 3 and 4.5 GHz.
          if(linepanel.slider.getValue()<2500)
  	  	    linepanel.slider.setValue(2500);
		  state.frequency = state.frequency_ref*(1.0+ (linepanel.slider.getValue()
		    - 5000)/5000.0);
		  // A computed frequency of exactly 0 is handled by moving the slider to position 1 and
		  // recomputing with that value.
		  if(state.frequency==0)
		  {
		    linepanel.slider.setValue(1);
	  	    state.frequency = state.frequency_ref*(1.0+ (linepanel.slider.getValue()
		    - 5000)/5000.0);		  	
		  }
          // send_shock_wave rescales every section by state.f_ratio and adjust_main_sliders sums
          // them into the new total length, which the block below splits for the cursor sliders.
          send_shock_wave();
		  adjust_main_sliders();
		  // The cursor is put at the position equal to the total length, the end of the line,
		  // after the change.
		  state.xpos = 0;
		  state.xpos = state.lineLength;
		 // Splits the total length into a coarse part with templine steps and a fine remainder
		 // with templine2 steps, the step chosen by magnitude: 0.0001 below 1, 0.001 below 10,
		 // 0.01 below 100, 0.1 below 1000, 1 below 10000 and 10 up to 100000. For 2.345678 the
		 // second band gives templine 2345, part1 2.345, part2 0.000678 and templine2 678.
		 templine = 10000;
		 templine2 = 1000;		  
		  if (state.lineLength < 1)
		  {
		   templine = (int)(10000*state.lineLength);
		   state.lineLength_part1 = MaestroA.rounder(templine / 10000.0, 5);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 7);
		   // Multiplying by 10000001 instead of 10000000 lifts the product slightly above the
		   // whole count, so a remainder stored as a double a hair below its decimal value still
		   // truncates to the intended integer rather than one less.
		   templine2 = (int)(10000001.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 8);
		  }
		  else if (state.lineLength >= 1 && state.lineLength < 10)
		  {
		   templine = (int)(1000*state.lineLength);
		   state.lineLength_part1 = MaestroA.rounder(templine / 1000.0, 5);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 6);
		   templine2 = (int)(1000001.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 7);
		  }		  
		  else if (state.lineLength >= 10 && state.lineLength < 100)
		  {
		   templine = (int)(100*state.lineLength);
		   state.lineLength_part1 = MaestroA.rounder(templine / 100.0, 4);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 5);
		   templine2 = (int)(100001.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 6);
		  }
		  else if (state.lineLength >= 100 && state.lineLength < 1000)
		  {
		   templine = (int)(10*state.lineLength);
		   state.lineLength_part1 = MaestroA.rounder(templine / 10.0, 3);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 4);
		   templine2 = (int)(10001.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 5);
		  }
		  else if (state.lineLength >= 1000 && state.lineLength < 10000)
		  {
		   templine = (int)(state.lineLength);
		   state.lineLength_part1 = MaestroA.rounder(templine, 2);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 3);
		   templine2 = (int)(1001.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 4);
		  }		  		  
		  else if (state.lineLength >= 10000 && state.lineLength <= 100000)
		  {
		   // In this band the coarse step is 10: 12345.5 gives templine 1234, part1 12340 and
		   // part2 5.5, and the fine counter 100 × 5.5 = 550 counts hundredths.
		   templine = (int)(state.lineLength/10);
		   state.lineLength_part1 = MaestroA.rounder(templine*10.0, 2);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 2);
		   templine2 = (int)(100*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 3);
		  }
		  else if (state.lineLength > 100000)
		  {
		   // Lengths above 100000 are clamped to exactly 100000, giving templine 10000 and a zero
		   // fine part; this branch does not re-round the total length.
		   state.lineLength = 100000;
		   templine = (int)(state.lineLength/10);
		   state.lineLength_part1 = MaestroA.rounder(templine*10.0, 2);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 3);
		   templine2 = (int)(100*state.lineLength_part2);
		  }
		  // linecounter1 and linecounter2 carry the coarse and fine step counts into the state;
		  // the fine-slider handlers compare slider2 against linecounter2.
		  state.linecounter1 = templine;
		  state.linecounter2 = templine2;
		  // Row 3 of the line panel is rewritten with the rounded or clamped length, so the field
		  // shows the value now in use.
		  linepanel.setValue(state.lineLength, 3); 
		  state.ignition();
		  // The s1 sliders of the first three element panels get one position per coarse step plus
		  // one, so their range follows the new total length; SCROLLMAX is kept equal to that
		  // maximum.
		  msp.stp1.s1.setMaximum(templine+1);
		  msp.stp1.SCROLLMAX = templine+1; 
		  msp.stp2.s1.setMaximum(templine+1);
		  msp.stp2.SCROLLMAX = templine+1;	
		  msp.stp3.s1.setMaximum(templine+1);
		  msp.stp3.SCROLLMAX = templine+1;	
   		  // The slide panel is reset only after the new counters are stored, then the charts
   		  // receive the cursor position, input impedance and load.
   		  slidepanel.reset(); 
		  sp.setxpos(state.xpos);
		  sp.setZin(state.Zin, state.lineZ0);
		  sp.setZL(state.ZL, state.lineZ0);
  		  sp2.setxpos(state.xpos);
		  sp2.setZin(state.Zin, state.lineZ0);
		  sp2.setZL(state.ZL, state.lineZ0);
	      ccan.repaint();
	      outputpanel.canvas1.repaint();
	      outputpanel.canvas3.repaint();		                
		  // The state is recomputed again after the slide panel reset and before the graphs take
		  // the cursor position.
		  state.ignition();
		  mgpa.tgc1.setXpos(state.xpos); 
		  mgpa.tgc2.setXpos(state.xpos);
		  mgpa.tgc3.setXpos(state.xpos); 
		  mgpa.tgc4.setXpos(state.xpos); 
		  mgpb.tgc3.setXpos(state.xpos); 
  	      mgpb.tgc3.setDynamics(false);
  	      mgpa.tgc1.repaint();
	      mgpa.tgc2.repaint();
	      mgpa.tgc3.repaint();
	      mgpa.tgc4.repaint();
	      mgpb.tgc3.repaint();
	      ccan.repaint(); 
	      linepanel.repaint();   
		}
		// Shunt slider: the raw slider value becomes state.ShuntPlace and the state is recomputed
		// with the shunt there before the charts are fed; both branches of c1 pass the same
		// impedance and admittance values.
		if(evt.getSource() == shuntpanel.slider)
	    {
          state.ShuntPlace = shuntpanel.slider.getValue();
		  state.ignition();
		  sp.setxpos(state.xpos);
		  if(shuntpanel.c1.getState())
		  {
  		    sp.setZin(state.Zin, state.lineZ0);
		    sp.setZL(state.ZL, state.lineZ0);
  		    sp.setYin(state.Yin, state.lineZ0);
		    sp.setYL(state.YL, state.lineZ0);
		  }
		  else
		  {
  		    sp.setZin(state.Zin, state.lineZ0);
		    sp.setZL(state.ZL, state.lineZ0);
  		    sp.setYin(state.Yin, state.lineZ0);
		    sp.setYL(state.YL, state.lineZ0);
		  }
		  sp2.setxpos(state.xpos);
		  if(shuntpanel.c1.getState())
		  {
  		    sp2.setZin(state.Zin, state.lineZ0);
	        sp2.setZL(state.ZL, state.lineZ0);
  		    sp2.setYin(state.Yin, state.lineZ0);
		    sp2.setYL(state.YL, state.lineZ0);
		  }
		  else
		  {
  		    sp2.setZin(state.Zin, state.lineZ0);
		    sp2.setZL(state.ZL, state.lineZ0);
  		    sp2.setYin(state.Yin, state.lineZ0);
		    sp2.setYL(state.YL, state.lineZ0);
		  }                
		  // send_shock_wave and adjust_main_sliders run after the charts are set, and every
		  // display is repainted at the end.
		  send_shock_wave();
		  adjust_main_sliders();
          ccan.repaint();  
	      outputpanel.canvas1.repaint();
	      outputpanel.canvas3.repaint();
		  sp.repaint();
		  sp2.repaint();
	      mgpa.tgc1.repaint();
  	      mgpa.tgc2.repaint();
	      mgpa.tgc3.repaint();
	      mgpa.tgc4.repaint();
		  mgpb.tgc3.repaint();
		}
		// Coarse cursor slider: sets the observation point along the line.
		if(evt.getSource() == slidepanel.slider)
	    {
          // The fine slider is pushed to its maximum first, so the cursor position comes from the
          // coarse slider alone; when it equals the total length the fine slider is disabled.
          slidepanel.slider2.setValue(slidepanel.slider2.getMaximum());
          state.xpos = slidepanel.getValue();
		  if (state.xpos==state.lineLength)
		    slidepanel.slider2.setEnabled(false);
		  else
		    slidepanel.slider2.setEnabled(true);		    
          send_shock_wave();
          sp.setZin(state.Zin, state.lineZ0);
          sp2.setZin(state.Zin, state.lineZ0);
		  mgpa.tgc1.setXpos(state.xpos); 
  	      mgpa.tgc2.setXpos(state.xpos);
	      mgpa.tgc3.setXpos(state.xpos); 
	      mgpa.tgc4.setXpos(state.xpos); 
		  mgpb.tgc3.setXpos(state.xpos); 
  	      mgpb.tgc3.setDynamics(false);
  	      mgpa.tgc1.repaint();
	      mgpa.tgc2.repaint();
	      mgpa.tgc3.repaint();
	      mgpa.tgc4.repaint();
	      mgpb.tgc3.repaint();      
		}
		if(evt.getSource() == slidepanel.slider2)
	    {
          // With the coarse slider at 0 the fine slider is kept at or above SCROLLMAX2 −
          // linecounter2 − 1; for instance with SCROLLMAX2 1000 and linecounter2 300, any fine
          // value below 700 snaps to 699. The cursor is then the sum of both slider values.
          if(slidepanel.slider.getValue()==0 && slidepanel.slider2.getValue()
            < slidepanel.SCROLLMAX2 - state.linecounter2)
            slidepanel.slider2.setValue(slidepanel.SCROLLMAX2 
                                             - state.linecounter2 - 1);
          state.xpos = slidepanel.getValue() + slidepanel.getValue2();
          send_shock_wave();
          sp.setZin(state.Zin, state.lineZ0);
          sp2.setZin(state.Zin, state.lineZ0);
		  mgpa.tgc1.setXpos(state.xpos); 
  	      mgpa.tgc2.setXpos(state.xpos);
  	      mgpa.tgc3.setXpos(state.xpos); 
  	      mgpa.tgc4.setXpos(state.xpos); 
		  mgpb.tgc3.setXpos(state.xpos); 
  	      mgpb.tgc3.setDynamics(false);
  	      mgpa.tgc1.repaint();
	      mgpa.tgc2.repaint();
	      mgpa.tgc3.repaint();
	      mgpa.tgc4.repaint();
		  mgpb.tgc3.repaint();		  	  
		}
//----- stub panel sliders: copy to the section panels =======================================
     if(evt.getSource() == msp.stp1.s2 || evt.getSource() == msp.stp1.s2b)
	  {
		  // Copies element 1's two length sliders from msp to msp2 and recomputes. Afterwards
		  // msp2's label shows Section_length_ref[0], which send_shock_wave has just derived from
		  // msp's sliders, rounded to 7 digits, in wavelengths.
		  msp2.stp1.s2.setValue(msp.stp1.s2.getValue());
		  msp2.stp1.s2b.setValue(msp.stp1.s2b.getValue());
		  send_shock_wave();
		  adjust_main_sliders();
		  // synchro2 copies the text fields in the same direction as the sliders, so both panels
		  // end up with identical values.
		  synchro2();
		  msp2.stp1.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[0],7)+" \u03BB");
		  msp2.stp1.repaint();
     } 
     else     
     if(evt.getSource() == msp.stp2.s2 || evt.getSource() == msp.stp2.s2b || evt.getSource() == msp.stpnew2.s2
           || evt.getSource() == msp.stpnew2.s2b)
	  {
		  // Movements of stp2's or stpnew2's sliders land here; in either case msp.stp2's slider
		  // values are copied to msp2.stp2.
		  msp2.stp2.s2.setValue(msp.stp2.s2.getValue());
		  msp2.stp2.s2b.setValue(msp.stp2.s2b.getValue());
		  send_shock_wave();
		  adjust_main_sliders();  
		  synchro2();
		  msp2.stp2.repaint();
		  ccan.repaint();
     } 
     else  
     if(evt.getSource() == msp.stp3.s2 || evt.getSource() == msp.stp3.s2b)
	  {
		  msp2.stp3.s2.setValue(msp.stp3.s2.getValue());
		  msp2.stp3.s2b.setValue(msp.stp3.s2b.getValue());
		  send_shock_wave();
		  adjust_main_sliders();
		  synchro2();
		  msp2.stp3.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[2],7)+" \u03BB");
		  msp2.stp3.repaint();
		  ccan.repaint();
     } 
     else  
     if(evt.getSource() == msp.stp4.s2 || evt.getSource() == msp.stp4.s2b)
	  {
		  msp2.stp4.s2.setValue(msp.stp4.s2.getValue());
		  msp2.stp4.s2b.setValue(msp.stp4.s2b.getValue());
		  send_shock_wave();
		  adjust_main_sliders();
		  synchro2();
		  msp2.stp4.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[3],7)+" \u03BB");
		  msp2.stp4.repaint();
     } 
     else  	    
     if(evt.getSource() == msp.stp5.s2 || evt.getSource() == msp.stp5.s2b)
	  {
		  msp2.stp5.s2.setValue(msp.stp5.s2.getValue());
		  msp2.stp5.s2b.setValue(msp.stp5.s2b.getValue());
		  send_shock_wave();
		  adjust_main_sliders();
		  synchro2();
		  msp2.stp5.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[4],7)+" \u03BB");
		  msp2.stp5.repaint();
     } 
     else  	    
     if(evt.getSource() == msp.stp6.s2 || evt.getSource() == msp.stp6.s2b)
	  {
		  msp2.stp6.s2.setValue(msp.stp6.s2.getValue());
		  msp2.stp6.s2b.setValue(msp.stp6.s2b.getValue());
		  send_shock_wave();
		  adjust_main_sliders();
		  synchro2();		  
		  msp2.stp6.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[5],7)+" \u03BB");
		  msp2.stp6.repaint();
     } 
     else  	    
     if(evt.getSource() == msp.stp7.s2 || evt.getSource() == msp.stp7.s2b)
	  {
		  msp2.stp7.s2.setValue(msp.stp7.s2.getValue());
		  msp2.stp7.s2b.setValue(msp.stp7.s2b.getValue());
		  send_shock_wave();
		  adjust_main_sliders();
		  synchro2();
		  msp2.stp7.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[6],7)+" \u03BB");
		  msp2.stp7.repaint();
     } 
     else  	    
     if(evt.getSource() == msp.stp8.s2 || evt.getSource() == msp.stp8.s2b)
	  {
		  msp2.stp8.s2.setValue(msp.stp8.s2.getValue());
		  msp2.stp8.s2b.setValue(msp.stp8.s2b.getValue());
		  send_shock_wave();
		  adjust_main_sliders();
		  synchro2();
		  msp2.stp8.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[7],7)+" \u03BB");
		  msp2.stp8.repaint();
     } 
     else  	    
     if(evt.getSource() == msp.stp9.s2 || evt.getSource() == msp.stp9.s2b)
	  {
		  msp2.stp9.s2.setValue(msp.stp9.s2.getValue());
		  msp2.stp9.s2b.setValue(msp.stp9.s2b.getValue());
		  send_shock_wave();
		  adjust_main_sliders();
		  synchro2();
		  msp2.stp9.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[8],7)+" \u03BB");
		  msp2.stp9.repaint();
     } 
     else  	    
     if(evt.getSource() == msp.stp10.s2 || evt.getSource() == msp.stp10.s2b)	
	  {
		  msp2.stp10.s2.setValue(msp.stp10.s2.getValue());
		  msp2.stp10.s2b.setValue(msp.stp10.s2b.getValue());
		  send_shock_wave();
		  adjust_main_sliders();		
		  synchro2();
		  msp2.stp10.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[9],7)+" \u03BB");
		  msp2.stp10.repaint();
   	 }		  
//----- section panel sliders: copy to the stub panels =======================================
	if(evt.getSource() == msp2.stp1.s2 || evt.getSource() == msp2.stp1.s2b)
	  {
		  // The copy must come first: send_shock_wave reads only msp's sliders, so msp2's new
		  // positions count only after they are written into msp.
		  msp.stp1.s2.setValue(msp2.stp1.s2.getValue());
		  msp.stp1.s2b.setValue(msp2.stp1.s2b.getValue());
		  send_shock_wave();
		  adjust_main_sliders();  
		  // synchro1 then copies msp2's text fields into msp, and the stub panel's label shows the
		  // freshly computed reference length.
		  synchro1();
		  msp.stp1.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[0],7)+" \u03BB");
		  msp.stp1.repaint();
     } 
   else if (evt.getSource() == msp2.stp2.s2 || evt.getSource() == msp2.stp2.s2b)
	  {
		  msp.stp2.s2.setValue(msp2.stp2.s2.getValue());
		  msp.stp2.s2b.setValue(msp2.stp2.s2b.getValue());
		  send_shock_wave();
		  adjust_main_sliders();
		  synchro1();
		  msp.stp2.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[1],7)+" \u03BB");
		  msp.stp2.repaint();
     } 
     else   if (evt.getSource() == msp2.stp3.s2 || evt.getSource() == msp2.stp3.s2b)
	  {
		  msp.stp3.s2.setValue(msp2.stp3.s2.getValue()); 
		  msp.stp3.s2b.setValue(msp2.stp3.s2b.getValue());
		  send_shock_wave();
		  adjust_main_sliders();
		  synchro1(); 
		  msp.stp3.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[2],7)+" \u03BB");
		  msp.stp3.repaint();
     } 
     else   if (evt.getSource() == msp2.stp4.s2 || evt.getSource() == msp2.stp4.s2b)
	  {
		  msp.stp4.s2.setValue(msp2.stp4.s2.getValue()); 
		  msp.stp4.s2b.setValue(msp2.stp4.s2b.getValue());
		  send_shock_wave();
		  adjust_main_sliders();
		  synchro1();
          msp.stp4.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[3],7)+" \u03BB");
		  msp.stp4.repaint();
     } 
     else   if (evt.getSource() == msp2.stp5.s2 || evt.getSource() == msp2.stp5.s2b)
	  {
		  msp.stp5.s2.setValue(msp2.stp5.s2.getValue()); 
		  msp.stp5.s2b.setValue(msp2.stp5.s2b.getValue());
		  send_shock_wave();
		  adjust_main_sliders();
		  synchro1();
          msp.stp5.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[4],7)+" \u03BB");
	      msp.stp5.repaint();
     } 
     else   if (evt.getSource() == msp2.stp6.s2 || evt.getSource() == msp2.stp6.s2b)
	  {
		  msp.stp6.s2.setValue(msp2.stp6.s2.getValue()); 
		  msp.stp6.s2b.setValue(msp2.stp6.s2b.getValue());
		  send_shock_wave();
		  adjust_main_sliders();
		  synchro1();
          msp.stp6.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[5],7)+" \u03BB");
		  msp.stp6.repaint();  	    
     } 
     else   if (evt.getSource() == msp2.stp7.s2 || evt.getSource() == msp2.stp7.s2b)
	  {
		  msp.stp7.s2.setValue(msp2.stp7.s2.getValue()); 
		  msp.stp7.s2b.setValue(msp2.stp7.s2b.getValue());
		  send_shock_wave();
		  adjust_main_sliders();
		  synchro1();
          msp.stp7.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[6],7)+" \u03BB");
		  msp.stp7.repaint();
     } 
     else   if (evt.getSource() == msp2.stp8.s2 || evt.getSource() == msp2.stp8.s2b)
	  {
		  msp.stp8.s2.setValue(msp2.stp8.s2.getValue()); 
		  msp.stp8.s2b.setValue(msp2.stp8.s2b.getValue());
		  send_shock_wave();
		  adjust_main_sliders();
		  synchro1();
          msp.stp8.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[7],7)+" \u03BB");
		  msp.stp8.repaint();
     } 
     else   if (evt.getSource() == msp2.stp9.s2 || evt.getSource() == msp2.stp9.s2b) 
	  {
		  msp.stp9.s2.setValue(msp2.stp9.s2.getValue()); 
		  msp.stp9.s2b.setValue(msp2.stp9.s2b.getValue());
		  send_shock_wave();
		  adjust_main_sliders();
		  synchro1();
          msp.stp9.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[8],7)+" \u03BB");
		  msp.stp9.repaint();
     } 
     else  if (evt.getSource() == msp2.stp10.s2 || evt.getSource() == msp2.stp10.s2b)
	  {
	  	  msp.stp10.s2.setValue(msp2.stp10.s2.getValue()); 
		  msp.stp10.s2b.setValue(msp2.stp10.s2b.getValue());	    
		  send_shock_wave();
		  adjust_main_sliders();
		  synchro1();
          msp.stp10.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[9],7)+" \u03BB");
		  msp.stp10.repaint();		
     } 
//----------------------------------------------------------------------------------------		
   }

/**
 * Handles buttons by source. The first six checks are separate if statements for the cursor step
 * buttons, the two cross-panel buttons and the instructions buttons. From the chart-size button
 * onward one else-if chain covers chart switching, colours, frequency entry and stepping, target,
 * load, shunt, generator, element apply buttons and the time-plot wave selectors.
 */
public void actionPerformed(ActionEvent evt)
{
        // These buttons are handled exactly like a move of the coarse cursor slider: the fine
        // slider is reset to its maximum and the position read from the coarse slider alone.
        if(evt.getSource() == slidepanel.b2a 
          || evt.getSource() == slidepanel.b2b)
	    {
          slidepanel.slider2.setValue(slidepanel.slider2.getMaximum());
          state.xpos = slidepanel.getValue();
		  if (state.xpos==state.lineLength)
		    slidepanel.slider2.setEnabled(false);
		  else
		    slidepanel.slider2.setEnabled(true);		    
		  send_shock_wave();
          sp.setZin(state.Zin, state.lineZ0);
          sp2.setZin(state.Zin, state.lineZ0);
		  mgpa.tgc1.setXpos(state.xpos); 
  	      mgpa.tgc2.setXpos(state.xpos);
	      mgpa.tgc3.setXpos(state.xpos); 
	      mgpa.tgc4.setXpos(state.xpos); 
		  mgpb.tgc3.setXpos(state.xpos); 
  	      mgpb.tgc3.setDynamics(false);
  	      mgpa.tgc1.repaint();
	      mgpa.tgc2.repaint();
	      mgpa.tgc3.repaint();
	      mgpa.tgc4.repaint();
	      mgpb.tgc3.repaint();      
		}
		// These buttons are handled exactly like a move of the fine slider, including the lower
		// bound applied while the coarse slider is at 0.
		if(evt.getSource() == slidepanel.b3a 
		  || evt.getSource() == slidepanel.b3b)
	    {
          if(slidepanel.slider.getValue()==0 && slidepanel.slider2.getValue()
            < slidepanel.SCROLLMAX2 - state.linecounter2)
            slidepanel.slider2.setValue(slidepanel.SCROLLMAX2 
                                             - state.linecounter2 - 1);
          state.xpos = slidepanel.getValue() + slidepanel.getValue2();
		  send_shock_wave();
          sp.setZin(state.Zin, state.lineZ0);
          sp2.setZin(state.Zin, state.lineZ0);
		  mgpa.tgc1.setXpos(state.xpos); 
  	      mgpa.tgc2.setXpos(state.xpos);
  	      mgpa.tgc3.setXpos(state.xpos); 
  	      mgpa.tgc4.setXpos(state.xpos); 
		  mgpb.tgc3.setXpos(state.xpos); 
  	      mgpb.tgc3.setDynamics(false);
  	      mgpa.tgc1.repaint();
	      mgpa.tgc2.repaint();
	      mgpa.tgc3.repaint();
	      mgpa.tgc4.repaint();
		  mgpb.tgc3.repaint();		  	  
		}
		if(evt.getSource() == msp.SetLoad)  //this opens Set Load!
		{
		  loadpanel.setVisible(true);
		  target.setVisible(true);
		  shuntpanel.setVisible(false);
		  linepanel.setVisible(false);
		  msp.setVisible(false);
		  generatorpanel.setVisible(false);
		  // Selecting the entry keeps the main menu in step with the view now shown; for an AWT
		  // Choice, select raises no item event, so itemStateChanged is not re-entered.
		  cp.c1.select(" Set Load");
		}		

		if(evt.getSource() == loadpanel.SetTr)  //this opens Set Transmission Line!
		{
		  loadpanel.setVisible(false);
		  target.setVisible(false);
		  shuntpanel.setVisible(false);
		  linepanel.setVisible(false);
		  msp.setVisible(true);
		  generatorpanel.setVisible(false);
		  cp.c1.select(" Set Line/Discrete Element");
		}				  
		// Hiding the instructions uncovers the graph area, so every graph is repainted.
		if(evt.getSource() == instructions.bupdate)
		{
		  instructions.setVisible(false);
  	      mgpa.tgc1.repaint();
	      mgpa.tgc2.repaint();
	      mgpa.tgc3.repaint();
	      mgpa.tgc4.repaint();
		  mgpb.tgc3.repaint();		  	  		   
		}		
		if(evt.getSource() == cp.binstructions)
		{
		  instructions.setVisible(true);
		}
		// Opens the large chart and carries the small chart's options over: impedance or
		// admittance mode (sm mode 1 or 2, passing Zin or Yin), the SWR circle and the SWR line,
		// all read from sp's checkboxes.
		if(evt.getSource() == sp.small)
	    {
		  sp.setVisible(false);	
		  psmith.setVisible(false);
		  sp2.setVisible(true);
		  psmith2.setVisible(true);
		  if (sp.scon.imp.getState())
		  {
			sp2.scon.imp.setState(true);
			sp2.scon.adm.setState(false);
			sp2.set_impedance(true);
			sp2.set_admittance(false);
			sp2.sm.setMode(1);
			sp2.sm.setZL(sp2.sc.getZL());
			sp2.sm.setZin(sp2.sc.getZin());			  
		  }	
		  else
		  {
			sp2.scon.imp.setState(false);
			sp2.scon.adm.setState(true);		   
			sp2.set_impedance(false);
			sp2.set_admittance(true);
			sp2.sm.setMode(2);
  			sp2.sm.setZL(sp2.sc.getZL());
			sp2.sm.setYin(sp2.sc.getYin());			  
		  }
		  if (sp.scon.swr.getState())
		  {
			sp2.scon.swr.setState(true);
			sp2.sc.set_swr_circle(true);
		  }
		  else
		  {
			sp2.scon.swr.setState(false);
			sp2.set_swr_circle(false);
		  }
		  if (sp.scon.swrline.getState())
		  {
			sp2.scon.swrline.setState(true);
			sp2.set_swr_line(true);
		  }
		  else
		  {
			sp2.scon.swrline.setState(false);
			sp2.set_swr_line(false);
		  }		  		  	
		  sp2.repaint();
	    }			  
		else if(evt.getSource() == sp2.large)
	    {
		  sp.setVisible(true);	
		  psmith.setVisible(true);
		  sp2.setVisible(false);
		  psmith2.setVisible(false);
		  if (sp2.scon.imp.getState())
		  {
			sp.scon.imp.setState(true);
			sp.scon.adm.setState(false);
			sp.set_impedance(true);
			sp.set_admittance(false);
			sp.sm.setMode(1); 
			sp.sm.setZL(sp.sc.getZL());
			sp.sm.setZin(sp.sc.getZin());			  
		  }	
		  else
		  {
			sp.scon.imp.setState(false);
			sp.scon.adm.setState(true);		   
			sp.set_impedance(false);
			sp.set_admittance(true);
			sp.sm.setMode(2); 
  			sp.sm.setZL(sp.sc.getZL());
			sp.sm.setYin(sp.sc.getYin());			  
		  }
		  if (sp2.scon.swr.getState())
		  {
			sp.scon.swr.setState(true);
			sp.set_swr_circle(true);
		  }
		  else
		  {
			sp.scon.swr.setState(false);
			sp.set_swr_circle(false);
		  }
		  if (sp2.scon.swrline.getState())
		  {
			sp.scon.swrline.setState(true);
			sp.set_swr_line(true);
		  }
		  else
		  {
			sp.scon.swrline.setState(false);
			sp.set_swr_line(false);
		  }
		  sp.repaint();
	    }	
	  //The following 2 toggle the dark colors of both Smith charts
      else if(evt.getSource() == sp2.colore)
      {
		  // Both charts share one dark-colour setting: either button flips it according to the
		  // clicked chart's flag and writes the new value to both, so the two charts always show
		  // the same colours.
		  if (sp2.colore_dark)
		  {
			  sp2.colore_dark = false;
			  sp2.sc.setColoreDark(false);
              sp.colore_dark = false;
    		  sp.sc.setColoreDark(false);
		  }
		  else
		  {
			  sp2.colore_dark = true;
			  sp2.sc.setColoreDark(true);
              sp.colore_dark = true;
    		  sp.sc.setColoreDark(true);		      
		  }
	  }      
      else if(evt.getSource() == sp.colore)
      {
      	  if (sp.colore_dark)
      	  {
          	  sp.colore_dark = false;
    		  sp.sc.setColoreDark(false);
              sp2.colore_dark = false;
			  sp2.sc.setColoreDark(false);
    	  }
		  else
		  {
			  sp.colore_dark = true;
			  sp.sc.setColoreDark(true);
              sp2.colore_dark = true;
			  sp2.sc.setColoreDark(true);
		  }	
	  }
        else if(evt.getSource() == linepanel.b1)
		{
		  // Applies a typed frequency as the new reference. A negative entry is replaced by 3 GHz
		  // and written back; a valid one also re-centres the slider at 5000, where the slider
		  // formula gives exactly the reference.
		  if (linepanel.getValue(1)<0)
		  {
		   state.frequency_ref = 3.0e9;
		   linepanel.setValue(3.0e9,1);
		  }
		  else
		  {
		    state.frequency_ref = linepanel.getValue(1);
  		    linepanel.slider.setValue(5000); 
	 	  }
		  // The working frequency is set equal to the reference before the sections are rescaled
		  // and the length split is redone as in the frequency-slider handler.
		  state.frequency = state.frequency_ref; 
		  send_shock_wave();
		  adjust_main_sliders();
		  state.xpos = 0;
		  state.xpos = state.lineLength;
		  int templine = 10000;
		  int templine2 = 1000;		  
		  if (state.lineLength < 1)
		  {
		   templine = (int)(10000*state.lineLength);
		   state.lineLength_part1 = MaestroA.rounder(templine / 10000.0, 5);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 7);
		   templine2 = (int)(10000001.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 8);
		  }
		  else if (state.lineLength >= 1 && state.lineLength < 10)
		  {
		   templine = (int)(1000*state.lineLength);
		   state.lineLength_part1 = MaestroA.rounder(templine / 1000.0, 5);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 6);
		   templine2 = (int)(1000001.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 7);
		  }		  
		  else if (state.lineLength >= 10 && state.lineLength < 100)
		  {
		   templine = (int)(100*state.lineLength);
		   state.lineLength_part1 = MaestroA.rounder(templine / 100.0, 4);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 5);
		   templine2 = (int)(100001.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 6);
		  }
		  else if (state.lineLength >= 100 && state.lineLength < 1000)
		  {
		   templine = (int)(10*state.lineLength);
		   state.lineLength_part1 = MaestroA.rounder(templine / 10.0, 3);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 4);
		   templine2 = (int)(10001.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 5);
		  }
		  else if (state.lineLength >= 1000 && state.lineLength < 10000)
		  {
		   templine = (int)(state.lineLength);
		   state.lineLength_part1 = MaestroA.rounder(templine, 2);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 3);
		   templine2 = (int)(1001.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 4);
		  }		  		  
		  else if (state.lineLength >= 10000 && state.lineLength <= 100000)
		  {
		   templine = (int)(state.lineLength/10);
		   state.lineLength_part1 = MaestroA.rounder(templine*10.0, 2);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 2);
		   templine2 = (int)(100*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 3);
		  }
		  else if (state.lineLength > 100000)
		  {
		   state.lineLength = 100000;
		   templine = (int)(state.lineLength/10);
		   state.lineLength_part1 = MaestroA.rounder(templine*10.0, 2);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 3);
		   templine2 = (int)(100*state.lineLength_part2);
		  }
		  state.linecounter1 = templine;
		  state.linecounter2 = templine2;
		  linepanel.setValue(state.lineLength, 3); 
		  state.ignition();
		  msp.stp1.s1.setMaximum(templine+1);
		  msp.stp1.SCROLLMAX = templine+1;
		  msp.stp2.s1.setMaximum(templine+1);
		  msp.stp2.SCROLLMAX = templine+1;	
		  msp.stp3.s1.setMaximum(templine+1);
		  msp.stp3.SCROLLMAX = templine+1;	
   		  slidepanel.reset();
		  sp.setxpos(state.xpos);
		  sp.setZin(state.Zin, state.lineZ0);
		  sp.setZL(state.ZL, state.lineZ0);
  		  sp2.setxpos(state.xpos);
		  sp2.setZin(state.Zin, state.lineZ0);
		  sp2.setZL(state.ZL, state.lineZ0);
		  ccan.repaint();
	      outputpanel.canvas1.repaint();
	      outputpanel.canvas3.repaint();		                
		  state.ignition();
		  mgpa.tgc1.setXpos(state.xpos); 
		  mgpa.tgc2.setXpos(state.xpos);
		  mgpa.tgc3.setXpos(state.xpos); 
		  mgpa.tgc4.setXpos(state.xpos); 
		  mgpb.tgc3.setXpos(state.xpos); 
  	      mgpb.tgc3.setDynamics(false);
  	      mgpa.tgc1.repaint();
	      mgpa.tgc2.repaint();
	      mgpa.tgc3.repaint();
	      mgpa.tgc4.repaint();
	      mgpb.tgc3.repaint();		  	  	      	      
	      ccan.repaint();
	      linepanel.repaint();		  
		}
        else if(evt.getSource() == linepanel.bfa)
		{
          // Steps the frequency slider down one position, which changes the frequency by
          // frequency_ref / 5000, 600 kHz at a 3 GHz reference; the clamp at 2500 and the zero
          // guard are the same as for the slider itself.
          linepanel.slider.setValue(linepanel.slider.getValue()-1);
          if(linepanel.slider.getValue()<2500)
  	  	    linepanel.slider.setValue(2500);
		  state.frequency = state.frequency_ref*(1.0+ (linepanel.slider.getValue()
		    - 5000)/5000.0);
		  if(state.frequency==0)
		  {
		    linepanel.slider.setValue(1);
	  	    state.frequency = state.frequency_ref*(1.0+ (linepanel.slider.getValue()
		    - 5000)/5000.0);		  	
		  }
          send_shock_wave();
 		  adjust_main_sliders();
		  state.xpos = state.lineLength;
		  int templine = 10000;
		  int templine2 = 1000;		  
		  if (state.lineLength < 1)
		  {
		   templine = (int)(10000.0*state.lineLength);
		   state.lineLength_part1 = MaestroA.rounder(templine / 10000.0, 5);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 7);
		   templine2 = (int)(10000001.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 8);
		  }
		  else if (state.lineLength >= 1 && state.lineLength < 10)
		  {
		   templine = (int)(1000.0*state.lineLength);
		   state.lineLength_part1 = MaestroA.rounder(templine / 1000.0, 5);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 6);
		   templine2 = (int)(1000001.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 7);
		  }		  
		  else if (state.lineLength >= 10 && state.lineLength < 100)
		  {
		   templine = (int)(100.0*state.lineLength);
		   state.lineLength_part1 = MaestroA.rounder(templine / 100.0, 4);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 5);
		   templine2 = (int)(100001.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 6);
		  }
		  else if (state.lineLength >= 100 && state.lineLength < 1000)
		  {
		   templine = (int)(10.0*state.lineLength);
		   state.lineLength_part1 = MaestroA.rounder(templine / 10.0, 3);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 4);
		   templine2 = (int)(10001.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 5);
		  }
		  else if (state.lineLength >= 1000 && state.lineLength < 10000)
		  {
		   templine = (int)(state.lineLength);
		   state.lineLength_part1 = MaestroA.rounder(templine, 2);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 3);
		   templine2 = (int)(1001.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 4);
		  }		  		  
		  else if (state.lineLength >= 10000 && state.lineLength <= 100000)
		  {
		   templine = (int)(state.lineLength/10);
		   state.lineLength_part1 = MaestroA.rounder(templine*10.0, 2);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 2);
		   templine2 = (int)(100.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 3);
		  }
		  else if (state.lineLength > 100000)
		  {
		   state.lineLength = 100000;
		   templine = (int)(state.lineLength/10);
		   state.lineLength_part1 = MaestroA.rounder(templine*10.0, 2);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 3);
		   templine2 = (int)(100.0*state.lineLength_part2);
		  }
		  state.linecounter1 = templine;
		  state.linecounter2 = templine2;
		  linepanel.setValue(state.lineLength, 3); 
		  state.ignition();
          // The new length and counters go to the slide panel and its coarse slider gets value
          // templine, visible amount 1, minimum 0 and maximum templine + 1, so the highest
          // reachable position is templine.
          slidepanel.setLineLength(state.lineLength, state.lineLength_part1,
                                 state.lineLength_part2, state.linecounter1,
                                 state.linecounter2);
		  slidepanel.slider.setMaximum(templine+1);	
		  slidepanel.slider.setValues(templine
		    ,1,0,templine+1);
		  msp.stp1.s1.setMaximum(templine+1);
		  msp.stp1.SCROLLMAX = templine+1;
		  msp.stp2.s1.setMaximum(templine+1);
		  msp.stp2.SCROLLMAX = templine+1;	
		  msp.stp3.s1.setMaximum(templine+1);
		  msp.stp3.SCROLLMAX = templine+1;	
   		  slidepanel.reset();
   		  sp.setxpos(state.xpos);
		  sp.setZin(state.Zin, state.lineZ0);
		  sp.setZL(state.ZL, state.lineZ0);
  		  sp2.setxpos(state.xpos);
		  sp2.setZin(state.Zin, state.lineZ0);
		  sp2.setZL(state.ZL, state.lineZ0);
	      ccan.repaint();
	      outputpanel.canvas1.repaint();
	      outputpanel.canvas3.repaint();		                
		  state.ignition();
		  mgpa.tgc1.setXpos(state.xpos); 
		  mgpa.tgc2.setXpos(state.xpos);
		  mgpa.tgc3.setXpos(state.xpos); 
		  mgpa.tgc4.setXpos(state.xpos); 
		  mgpb.tgc3.setXpos(state.xpos); 
  	      mgpb.tgc3.setDynamics(false);
  	      mgpa.tgc1.repaint();
	      mgpa.tgc2.repaint();
	      mgpa.tgc3.repaint();
	      mgpa.tgc4.repaint();
	      mgpb.tgc3.repaint();
	      ccan.repaint();
	      linepanel.repaint();   		   		
		}		
        else if(evt.getSource() == linepanel.bfb)
		{
          // Steps the frequency slider up one position, frequency_ref / 5000 higher; the rest
          // repeats the step-down branch.
          linepanel.slider.setValue(linepanel.slider.getValue()+1);
          if(linepanel.slider.getValue()<2500)
  	  	    linepanel.slider.setValue(2500);
		  state.frequency = state.frequency_ref*(1.0+ (linepanel.slider.getValue()
		    - 5000)/5000.0);
		  if(state.frequency==0)
		  {
		    linepanel.slider.setValue(1);
	  	    state.frequency = state.frequency_ref*(1.0+ (linepanel.slider.getValue()
		    - 5000)/5000.0);		  	
		  }
          send_shock_wave();
          adjust_main_sliders();
		  state.xpos = state.lineLength;
		  int templine = 10000;
		  int templine2 = 1000;		  
		  if (state.lineLength < 1)
		  {
		   templine = (int)(10000.0*state.lineLength);
		   state.lineLength_part1 = MaestroA.rounder(templine / 10000.0, 5);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 7);
		   templine2 = (int)(10000001.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 8);
		  }
		  else if (state.lineLength >= 1 && state.lineLength < 10)
		  {
		   templine = (int)(1000.0*state.lineLength);
		   state.lineLength_part1 = MaestroA.rounder(templine / 1000.0, 5);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 6);
		   templine2 = (int)(1000001.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 7);
		  }		  
		  else if (state.lineLength >= 10 && state.lineLength < 100)
		  {
		   templine = (int)(100.0*state.lineLength);
		   state.lineLength_part1 = MaestroA.rounder(templine / 100.0, 4);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 5);
		   templine2 = (int)(100001.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 6);
		  }
		  else if (state.lineLength >= 100 && state.lineLength < 1000)
		  {
		   templine = (int)(10.0*state.lineLength);
		   state.lineLength_part1 = MaestroA.rounder(templine / 10.0, 3);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 4);
		   templine2 = (int)(10001.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 5);
		  }
		  else if (state.lineLength >= 1000 && state.lineLength < 10000)
		  {
		   templine = (int)(state.lineLength);
		   state.lineLength_part1 = MaestroA.rounder(templine, 2);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 3);
		   templine2 = (int)(1001.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 4);
		  }		  		  
		  else if (state.lineLength >= 10000 && state.lineLength <= 100000)
		  {
		   templine = (int)(state.lineLength/10);
		   state.lineLength_part1 = MaestroA.rounder(templine*10.0, 2);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 2);
		   templine2 = (int)(100.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 3);
		  }
		  else if (state.lineLength > 100000)
		  {
		   state.lineLength = 100000;
		   templine = (int)(state.lineLength/10);
		   state.lineLength_part1 = MaestroA.rounder(templine*10.0, 2);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 3);
		   templine2 = (int)(100.0*state.lineLength_part2);
		  }
		  state.linecounter1 = templine;
		  state.linecounter2 = templine2;
		  linepanel.setValue(state.lineLength, 3); 
		  state.ignition(); 
          slidepanel.setLineLength(state.lineLength, state.lineLength_part1,
                                 state.lineLength_part2, state.linecounter1,
                                 state.linecounter2);
		  slidepanel.slider.setMaximum(templine+1);	
		  slidepanel.slider.setValues(templine
		    ,1,0,templine+1);
		  msp.stp1.s1.setMaximum(templine+1);
		  msp.stp1.SCROLLMAX = templine+1;
		  msp.stp2.s1.setMaximum(templine+1);
		  msp.stp2.SCROLLMAX = templine+1;	
		  msp.stp3.s1.setMaximum(templine+1);
		  msp.stp3.SCROLLMAX = templine+1;	
   		  slidepanel.reset();
		  sp.setxpos(state.xpos);
		  sp.setZin(state.Zin, state.lineZ0);
		  sp.setZL(state.ZL, state.lineZ0);
 		  sp2.setxpos(state.xpos);
		  sp2.setZin(state.Zin, state.lineZ0);
		  sp2.setZL(state.ZL, state.lineZ0);
	      ccan.repaint();
	      outputpanel.canvas1.repaint();
	      outputpanel.canvas3.repaint();		                
		  state.ignition();
		  mgpa.tgc1.setXpos(state.xpos); 
		  mgpa.tgc2.setXpos(state.xpos);
		  mgpa.tgc3.setXpos(state.xpos); 
		  mgpa.tgc4.setXpos(state.xpos); 
		  mgpb.tgc3.setXpos(state.xpos); 
  	      mgpb.tgc3.setDynamics(false);
  	      mgpa.tgc1.repaint();
	      mgpa.tgc2.repaint();
	      mgpa.tgc3.repaint();
	      mgpa.tgc4.repaint();
	      mgpb.tgc3.repaint();      
	      ccan.repaint();
	      linepanel.repaint();   		   		
		}		
		else if(evt.getSource() == target.b1)
		{
		 // Stores the new SWR goal, recomputes the state and redraws the circuit's SWR alert.
		 state.targetVSWR = target.getValue(0);
   		 state.ignition();
   		 ccan.repaint();
		}		
		else if(evt.getSource() == loadpanel.b1)
		{
	      // Applying a load resets the frequency to the reference and centres the slider, so the
	      // new load is evaluated at the reference frequency.
	      state.frequency = state.frequency_ref;
		  linepanel.slider.setValue(5000);
		  double temp1, temp2;
		  // c1 checked means the entry is an impedance, otherwise an admittance. A negative real
		  // part is replaced by a purely reactive value: −5 + j50 Ω stores ZL = j50 and YL =
		  // −j0.02, and the field is rewritten. With an imaginary part of 0 as well, −1.0/temp2
		  // evaluates to negative infinity in double arithmetic.
		  if (loadpanel.c1.getState())
		  {
		   temp1 = Complex.Real(loadpanel.getValue(0));
  		   temp2 = Complex.Imaginary(loadpanel.getValue(0));
		   if (temp1<0)
		   {
		    state.ZL = new Complex(0, temp2);
  		    state.YL = new Complex(0,(-1.0/temp2));
			state.ZL_ref = state.ZL;
		    state.YL_ref = state.YL;
  		    loadpanel.setValue(state.ZL,0);		    
		   }
		   else
		   {
		    state.ZL = loadpanel.getValue(0); 
			state.ZL_ref = state.ZL;
		   }
		   // is_Load_Ztype records which form was entered; the checks at the end of this branch
		   // use it to decide whether ZL or YL is tested.
		   state.is_Load_Ztype = true;
		  }
		  else
		  {
		   temp1 = Complex.Real(loadpanel.getValue(0));
  		   temp2 = Complex.Imaginary(loadpanel.getValue(0));		   
		   if (temp1<0)
		   {
		    state.YL = new Complex(0, temp2);
  		    state.ZL = new Complex(0,(-1.0/temp2));
		    state.ZL_ref = state.ZL;
		    state.YL_ref = state.YL;
  		    loadpanel.setValue(state.YL,0);		    
  		   }
		   else
		   {
 		    state.YL = loadpanel.getValue(0);
 		    state.YL_ref = state.YL; 
  		   } 
		   state.is_Load_Ztype = false;
		  }
   		  // The state is recomputed from the new load, then both charts receive cursor position,
   		  // input and load values in impedance and admittance form.
   		  state.ignition();
		  sp.setxpos(state.xpos);
		  if(loadpanel.c1.getState())
		  {
  		    sp.setZin(state.Zin, state.lineZ0);
		    sp.setZL(state.ZL, state.lineZ0);
  		    sp.setYin(state.Yin, state.lineZ0);
		    sp.setYL(state.YL, state.lineZ0);
		  }
		  else
		  {
  		    sp.setZin(state.Zin, state.lineZ0);
		    sp.setZL(state.ZL, state.lineZ0);
  		    sp.setYin(state.Yin, state.lineZ0);
		    sp.setYL(state.YL, state.lineZ0);
		  }
		  sp2.setxpos(state.xpos);
		  if(loadpanel.c1.getState())
		  {
  		    sp2.setZin(state.Zin, state.lineZ0);
	        sp2.setZL(state.ZL, state.lineZ0);
  		    sp2.setYin(state.Yin, state.lineZ0);
		    sp2.setYL(state.YL, state.lineZ0);
		  }
		  else
		  {
  		    sp2.setZin(state.Zin, state.lineZ0);
		    sp2.setZL(state.ZL, state.lineZ0);
  		    sp2.setYin(state.Yin, state.lineZ0);
		    sp2.setYL(state.YL, state.lineZ0);
		  }                
		  send_shock_wave();
		  adjust_main_sliders();
          ccan.repaint();  
	      outputpanel.canvas1.repaint();
	      outputpanel.canvas3.repaint();
		  sp.repaint();
		  sp2.repaint();
	      mgpa.tgc1.repaint();
  	      mgpa.tgc2.repaint();
	      mgpa.tgc3.repaint();
	      mgpa.tgc4.repaint();
		  mgpb.tgc3.repaint();
   		  // After redrawing, the enabled state of the menu and the load panel's line button is
   		  // set: a zero real part, tested on ZL for an impedance entry and on YL for an admittance
   		  // entry, disables both whatever the imaginary part, and any other load enables them
   		  // again.
   		  ccan.repaint();
   		  // a load with zero real part disables the line controls
   		  if (state.is_Load_Ztype && state.ZL.Real()==0 && state.ZL.Imaginary()==0)
   		  {
  			cp.setEnabled(false);
  			loadpanel.SetTr.setEnabled(false);
		  }
   		  else if (state.is_Load_Ztype && state.ZL.Real()==0  && state.ZL.Imaginary()!=0)
   		  {
  			cp.setEnabled(false);
  			loadpanel.SetTr.setEnabled(false);
		  }
   		  else if (!state.is_Load_Ztype && state.YL.Real()==0  && state.YL.Imaginary()!=0)
   		  {
  			cp.setEnabled(false);
  			loadpanel.SetTr.setEnabled(false);
		  }
   		  else if (!state.is_Load_Ztype && state.YL.Real()==0  && state.YL.Imaginary()==0)
		  {
  			cp.setEnabled(false);
  			loadpanel.SetTr.setEnabled(false);
 		  }
   		  else
		  {
  			cp.setEnabled(true);
  			loadpanel.SetTr.setEnabled(true);
 		  }

		}
		else if(evt.getSource() == shuntpanel.b1)
		{
		  // The shunt is read straight from the text fields; non-numeric text makes Double.valueOf
		  // throw NumberFormatException before the state is changed.
		  double temp1 = 0.0, temp2 = 0.0;
		  if (shuntpanel.c1.getState())
		  {
		   temp1 = Double.valueOf(shuntpanel.text1[0].getText()).doubleValue();
		   temp2 = Double.valueOf(shuntpanel.text2[0].getText()).doubleValue();
		   // A negative real part gives a purely reactive shunt as for the load: −3 + j20 stores
		   // ZS = j20 and YS = −j0.05, and the field is rewritten.
		   if (temp1<0)
		   {
		    state.ZS = new Complex(0, temp2);
  		    state.YS = new Complex(0,(-1.0/temp2));
			state.ZS_ref = state.ZS;
		    state.YS_ref = state.YS;
  		    shuntpanel.setValue(state.ZS,0);		    
		   }
		   else
		   {
		    state.ZS = new Complex(temp1,temp2); 
			state.ZS_ref = state.ZS;
		   }
		   // is_Shunt_Ztype records whether the shunt was entered as an impedance or an
		   // admittance.
		   state.is_Shunt_Ztype = true;
		  }
		  else
		  {
		   temp1 = Double.valueOf(shuntpanel.text1[0].getText()).doubleValue();
  		   temp2 = Double.valueOf(shuntpanel.text2[0].getText()).doubleValue();
		   if (temp1<0)
		   {
		    state.YS = new Complex(0, temp2);
  		    state.ZS = new Complex(0,(-1.0/temp2));
		    state.ZS_ref = state.ZS;
		    state.YS_ref = state.YS;
  		    shuntpanel.setValue(state.YS,0);		    
  		   }
		   else
		   {
 		    state.YS = new Complex(temp1, temp2);
 		    state.YS_ref = state.YS; 
  		   } 
		   state.is_Shunt_Ztype = false;
		  }
   		  // The remainder of this branch follows the same recompute, chart update and repaint
   		  // sequence as the load branch.
   		  state.ignition();
		  sp.setxpos(state.xpos);
		  if(shuntpanel.c1.getState())
		  {
  		    sp.setZin(state.Zin, state.lineZ0);
		    sp.setZL(state.ZL, state.lineZ0);
  		    sp.setYin(state.Yin, state.lineZ0);
		    sp.setYL(state.YL, state.lineZ0);
		  }
		  else
		  {
  		    sp.setZin(state.Zin, state.lineZ0);
		    sp.setZL(state.ZL, state.lineZ0);
  		    sp.setYin(state.Yin, state.lineZ0);
		    sp.setYL(state.YL, state.lineZ0);
		  }
		  sp2.setxpos(state.xpos);
		  if(shuntpanel.c1.getState())
		  {
  		    sp2.setZin(state.Zin, state.lineZ0);
	        sp2.setZL(state.ZL, state.lineZ0);
  		    sp2.setYin(state.Yin, state.lineZ0);
		    sp2.setYL(state.YL, state.lineZ0);
		  }
		  else
		  {
  		    sp2.setZin(state.Zin, state.lineZ0);
		    sp2.setZL(state.ZL, state.lineZ0);
  		    sp2.setYin(state.Yin, state.lineZ0);
		    sp2.setYL(state.YL, state.lineZ0);
 		  }                
		  send_shock_wave();
     	  adjust_main_sliders();
          ccan.repaint();  
	      outputpanel.canvas1.repaint();
	      outputpanel.canvas3.repaint();
		  sp.repaint();
		  sp2.repaint();
	      mgpa.tgc1.repaint();
  	      mgpa.tgc2.repaint();
	      mgpa.tgc3.repaint();
	      mgpa.tgc4.repaint();
		  mgpb.tgc3.repaint();
   		}
		else if(evt.getSource() == generatorpanel.b1)
		{
		  // Vg is taken as entered. A negative real part of Zg is replaced by 100 plus the entered
		  // imaginary part and written back, so −20 + j30 becomes 100 + j30.
		  state.generator.setVg(generatorpanel.getValue(0));
		  Complex temp3 = new Complex(1,1);
		  double temp1 = Complex.Real(generatorpanel.getValue(1));
  		  double temp2 = Complex.Imaginary(generatorpanel.getValue(1));
		 if (temp1<0)
		 {
		  temp3 = new Complex(100,temp2);
		  state.generator.setZg(temp3);
		  generatorpanel.setValue(temp3,1);
		 }
		 else
		 {
		  state.generator.setZg(generatorpanel.getValue(1));
		 }
		 send_shock_wave();
		 adjust_main_sliders();
		 mgpa.tgc1.repaint();
  	 	 mgpa.tgc2.repaint();
	  	 mgpa.tgc3.repaint();
		 mgpa.tgc4.repaint();
	  	 mgpb.tgc3.repaint();		  	  		 		 		  
		}
		else if (evt.getSource() == msp.stp1.b1)
	    {
 		  // Apply for element 1: the typed values are copied to msp2, read into the state and the
 		  // totals rebuilt; stpnew2 is reset and repainted after every change to element 1,
 		  // including its b4 and b5 buttons.
 		  msp.stp1.repaint();    
   		  synchro2();
   		  send_shock_wave(); 
   		  adjust_main_sliders();
		  msp.stpnew2.reset();
		  msp.stpnew2.repaint();
	    }
		else if (evt.getSource() == msp.stp1.b4a
		  || evt.getSource() == msp.stp1.b4b)    
		  {
		   msp.stp1.repaint();
		   synchro2();
		   send_shock_wave();	
		   adjust_main_sliders();		   
		   msp.stpnew2.reset();
		   msp.stpnew2.repaint();
		  }
		else if (evt.getSource() == msp.stp1.b5a
		  || evt.getSource() == msp.stp1.b5b)    
		  {
		   msp.stp1.repaint();
		   synchro2();
		   send_shock_wave();	
		   adjust_main_sliders();		   
		   msp.stpnew2.reset();
		   msp.stpnew2.repaint();
		  }		  
    	else if (evt.getSource() == msp.stp2.b1)
	    {
		  // Apply for element 2, and in the same way for elements 3 to 10 below: copy to msp2,
		  // read into the state, rebuild totals.
		  msp.stp2.repaint();
   		  synchro2();
		  send_shock_wave();
		  adjust_main_sliders();
	    }
    	else if (evt.getSource() == msp.stpnew2.b1      //not present in the section panels
		  || evt.getSource() == msp.stpnew2.b2a
		  || evt.getSource() == msp.stpnew2.b2b
		  || evt.getSource() == msp.stpnew2.b3a
		  || evt.getSource() == msp.stpnew2.b3b)    
		  {
		   // Any stpnew2 button, apply or step, gives the same refresh of stpnew2, the copy to
		   // msp2 and the recomputation.
		   msp.stpnew2.repaint();
		   synchro2();
		   send_shock_wave();
		   adjust_main_sliders();
		  }		  
        else if (evt.getSource() == msp.stp3.b1)
	    {
		  msp.stp3.repaint(); 		  
 		  synchro2(); 
		  send_shock_wave();
		  adjust_main_sliders();
	    }
    	else if (evt.getSource() == msp.stp4.b1)
	    {
		  msp.stp4.repaint(); 
 		  synchro2(); 
		  send_shock_wave();
		  adjust_main_sliders();
	    }
        else if (evt.getSource() == msp.stp5.b1)
	    {
		  msp.stp5.repaint(); 
  		  synchro2(); 
		  send_shock_wave();
		  adjust_main_sliders();
	    }
        else if (evt.getSource() == msp.stp6.b1)
	    {
		  msp.stp6.repaint(); 
 		  synchro2(); 
		  send_shock_wave();
		  adjust_main_sliders();
	    }
        else if (evt.getSource() == msp.stp7.b1)
	    {
		  msp.stp7.repaint(); 
 		  synchro2(); 
		  send_shock_wave();
		  adjust_main_sliders();
	    }
        else if (evt.getSource() == msp.stp8.b1)
	    {
		  msp.stp8.repaint(); 
 		  synchro2(); 
		  send_shock_wave();
		  adjust_main_sliders();
	    }
        else if (evt.getSource() == msp.stp9.b1)
	    {
		  msp.stp9.repaint(); 
   		  synchro2(); 
		  send_shock_wave();
		  adjust_main_sliders();
	    }
        else if (evt.getSource() == msp.stp10.b1)
	    {
		  msp.stp10.repaint();  
   		  synchro2(); 
		  send_shock_wave();
		  adjust_main_sliders();
	    }
//-------------------- stub panels over, section panels below:---------------------		    
	    else if (evt.getSource() == msp2.stp1.b1)
	    {
		  // synchro1 must come before send_shock_wave: the state is read only from msp, so values
		  // typed into msp2 take effect once they are copied across; the same holds for every msp2
		  // apply button below.
		  msp2.stp1.repaint(); 		  
		  synchro1(); 
		  send_shock_wave();
		  adjust_main_sliders();
	    }
        else if (evt.getSource() == msp2.stp2.b1)
	    {
		  msp2.stp2.repaint(); 
 		  synchro1(); 
		  send_shock_wave();
		  adjust_main_sliders();
	    }
        else if (evt.getSource() == msp2.stp3.b1)
	    {
		  msp2.stp3.repaint(); 
 		  synchro1(); 
		  send_shock_wave();
		  adjust_main_sliders();
	    }
        else if (evt.getSource() == msp2.stp4.b1)
	    {
		  msp2.stp4.repaint(); 
 		  synchro1(); 
		  send_shock_wave();
		  adjust_main_sliders();
	    }
        else if (evt.getSource() == msp2.stp5.b1)
	    {
		  msp2.stp5.repaint(); 
 		  synchro1(); 
		  send_shock_wave();
		  adjust_main_sliders();
	    }
        else if (evt.getSource() == msp2.stp6.b1)
	    {
		  msp2.stp6.repaint(); 
 		  synchro1(); 
	      send_shock_wave();
		  adjust_main_sliders();
	    }
        else if (evt.getSource() == msp2.stp7.b1)
	    {
		  msp2.stp7.repaint(); 
 		  synchro1(); 
	      send_shock_wave();
	      adjust_main_sliders();
	    }
        else if (evt.getSource() == msp2.stp8.b1)
	    {
		  msp2.stp8.repaint(); 
 		  synchro1(); 
	      send_shock_wave();
	      adjust_main_sliders();
	    }
        else if (evt.getSource() == msp2.stp9.b1)
	    {
		  msp2.stp9.repaint(); 
 		  synchro1(); 
	      send_shock_wave();
	      adjust_main_sliders();
	    }
        else if (evt.getSource() == msp2.stp10.b1)
	    {
		  msp2.stp10.repaint(); 
 		  synchro1(); 
	      send_shock_wave();
	      adjust_main_sliders();
	    }
//---------------------		    
        else if (evt.getSource() == tcp.button1)
	    {
		 // Selects the incident wave alone for the time plot, redraws whichever of voltage,
		 // current or power is active and marks button one in tcp for its repaint.
		 state.IsIncident = true;
  		 state.IsReflected = false;
		 state.IsTotal = false;
		 if(mgpb.DynamicRunType == 1)
		  mgpb.plotTimeDependentVoltage(state);
		  else 
		  if(mgpb.DynamicRunType == 2)
		   mgpb.plotTimeDependentCurrent(state);
 		    else if(mgpb.DynamicRunType == 3)
			 mgpb.plotTimeDependentPower(state);
		 mgpb.tgc3.cleanUp();
		 tcp.IsButtonOne = true;
 		 tcp.IsButtonTwo = false;               
 		 tcp.IsButtonThree = false;                             
         tcp.repaint();
	    }
	    else if (evt.getSource() == tcp.button2)
	    {
		 // Same as button one but for the reflected wave.
		 state.IsIncident = false;
  		 state.IsReflected = true;
		 state.IsTotal = false;
		 if(mgpb.DynamicRunType == 1)
		  mgpb.plotTimeDependentVoltage(state);
		  else 
		  if(mgpb.DynamicRunType == 2)
		   mgpb.plotTimeDependentCurrent(state);
 		    else if(mgpb.DynamicRunType == 3)
			 mgpb.plotTimeDependentPower(state);
		 mgpb.tgc3.cleanUp();
		 tcp.IsButtonOne = false;
 		 tcp.IsButtonTwo = true;               
 		 tcp.IsButtonThree = false;                             
         tcp.repaint();
	    }
	    else if (evt.getSource() == tcp.button3)
	    {
		 // Same as button one but for the total wave, the default the plot menu sets.
		 state.IsIncident = false;
  		 state.IsReflected = false;
		 state.IsTotal = true;
		 if(mgpb.DynamicRunType == 1)
		  mgpb.plotTimeDependentVoltage(state);
		  else 
		  if(mgpb.DynamicRunType == 2)
		   mgpb.plotTimeDependentCurrent(state);
 		    else if(mgpb.DynamicRunType == 3)
			 mgpb.plotTimeDependentPower(state);
		 mgpb.tgc3.cleanUp();
		 tcp.IsButtonOne = false;
 		 tcp.IsButtonTwo = false;               
 		 tcp.IsButtonThree = true;                             
         tcp.repaint();
	    }         
}

/**
 * Handles checkbox and choice changes by source. The lock checkbox is an independent check, then
 * an else-if chain covers the main menu, the plot menu, the phasor-plot menu and the time-plot
 * menu. The trace checkboxes and the chart/output checkboxes follow as separate checks,
 * and menu entries are matched by comparing the selected object with string literals.
 */
public void itemStateChanged(ItemEvent evt)
{
    // ie is the choice or checkbox that fired; getSelectedObjects()[0] is its selected item.
    ItemSelectable ie = evt.getItemSelectable();
	if(evt.getSource() == msp.stpnew2.lock)
	{
	  // Locking pins the cursor at locations[0], the running length at the end of the first
	  // section, and disables both cursor sliders; unlocking returns the cursor to the slider
	  // position, coarse plus fine.
	  if (msp.stpnew2.lock.getState())
	  {
	  state.xpos = state.locations[0];
	  state.LockCursor = true;
	  slidepanel.slider.setEnabled(false); 
	  slidepanel.slider2.setEnabled(false);
	  } 
	  else
	  {
	  state.LockCursor = false;
	  slidepanel.slider.setEnabled(true); 
	  slidepanel.slider2.setEnabled(true);
	  state.xpos = slidepanel.getValue() + slidepanel.getValue2(); 
	  }		  
//After defining it, just paint it:
          send_shock_wave();
          sp.setZin(state.Zin, state.lineZ0);
          sp2.setZin(state.Zin, state.lineZ0);
		  mgpa.tgc1.setXpos(state.xpos); 
  	      mgpa.tgc2.setXpos(state.xpos);
  	      mgpa.tgc3.setXpos(state.xpos); 
  	      mgpa.tgc4.setXpos(state.xpos); 
		  mgpb.tgc3.setXpos(state.xpos); 
  	      mgpb.tgc3.setDynamics(false);
  	      mgpa.tgc1.repaint();
	      mgpa.tgc2.repaint();
	      mgpa.tgc3.repaint();
	      mgpa.tgc4.repaint();
	      mgpb.tgc3.repaint();      
    }  
    if (evt.getSource() == cp.c1)
    {
	  tcp.setVisible(false);  //hidden on any menu change
      if ((ie.getSelectedObjects())[0] == " Instructions")
	  {
		  instructions.setVisible(true);
  		  mgpa.setVisible(false);
		  mgpb.setVisible(false);
	  }			  

		// This check is not part of the else-if chain that follows, so a Set Load selection also
		// runs through the remaining comparisons without matching them.
		if ((ie.getSelectedObjects())[0] == " Set Load")
		{
		  loadpanel.setVisible(true);
		  target.setVisible(true);
		  shuntpanel.setVisible(false);
		  linepanel.setVisible(false);
		  msp.setVisible(false);
		  generatorpanel.setVisible(false);
		}		
		
	  if ((ie.getSelectedObjects())[0] == " Set Shunt")
	  {
		  loadpanel.setVisible(false);
		  target.setVisible(false);
		  shuntpanel.setVisible(true);
		  linepanel.setVisible(false);
		  msp.setVisible(false);
		  generatorpanel.setVisible(false);
	  }
	  else if ((ie.getSelectedObjects())[0] == " Set Frequency")
	  {
		  loadpanel.setVisible(false);
		  target.setVisible(false);
		  shuntpanel.setVisible(false);
		  linepanel.setVisible(true);
		  msp.setVisible(false);
		  generatorpanel.setVisible(false);
	  }
	  else if ((ie.getSelectedObjects())[0] == " Set Line/Discrete Element")
	  {
		  // Unlike the other input entries, this branch leaves the target panel's visibility as it
		  // was.
		  loadpanel.setVisible(false);
		  shuntpanel.setVisible(false);
		  linepanel.setVisible(false);
		  msp.setVisible(true);
		  generatorpanel.setVisible(false);
	  }
	  else if ((ie.getSelectedObjects())[0] == " Set Generator")
	  {
		  loadpanel.setVisible(false);
		  target.setVisible(false);
		  shuntpanel.setVisible(false);
		  linepanel.setVisible(false);
		  msp.setVisible(false);
		  generatorpanel.setVisible(true);
	  }	  
	  // Restores the last phasor-panel plot from the Was flags, tested in the order standing wave,
	  // voltage phasor, current phasor, impedance, admittance, reflection coefficient; plotFlag
	  // becomes 1 to 6 in that order, the value adjust_main_sliders uses to replot.
	  if ((ie.getSelectedObjects())[0] == " View Phasor Plots")
	  {
		  mgpa.setVisible(true);
	      // Moves mgpa back to its graph rectangle, 11 + 10 by 248 + 34, in case the time-plot
	      // entry parked it at (10000, 10000).
	      mgpa.setBounds(11+sp_xmove,248+sp_ymove,805,395);
		  mgpa.tgc1.setVisible(false);
	  	  mgpa.tgc2.setVisible(false);
	      mgpa.tgc3.setVisible(false);
	      mgpa.tgc4.setVisible(false);
		  mgpb.setVisible(false);
		  msp2.setVisible(false);
		  //support of former selection:
		  if (state.WasSWP)
		  {
	  	   // Standing wave pattern and the two phasors are drawn on tgc3 and tgc4, with the
	  	   // envelope on only for the phasors; impedance, admittance and reflection use tgc1 and
	  	   // tgc2 with setFlag 1, 0 and 2 respectively.
	  	   mgpa.tgc3.setEnvelope(false);
	  	   mgpa.tgc4.setEnvelope(false);
  		   mgpa.plotVoltageCurrent(state);
  	  	   mgpa.tgc1.setVisible(false);
	  	   mgpa.tgc2.setVisible(false);
	       mgpa.tgc3.setVisible(true);
	       mgpa.tgc4.setVisible(true);
	       mgpa.tgc1.setFlag(0);
	       mgpa.tgc2.setFlag(0);
		   state.plotFlag = 1;
		  }
		  else if (state.WasVoltPhasor)
		  {
	  	   mgpa.tgc3.setEnvelope(true);
	  	   mgpa.tgc4.setEnvelope(true);
  		   mgpa.plotVoltagePhasor(state);
  	  	   mgpa.tgc1.setVisible(false);
	  	   mgpa.tgc2.setVisible(false);
	       mgpa.tgc3.setVisible(true);
	       mgpa.tgc4.setVisible(true);
	       mgpa.tgc1.setFlag(0);
	       mgpa.tgc2.setFlag(0);
		   state.plotFlag = 2;
		   // The scale control appears for the phasor plots and is hidden for impedance,
		   // admittance and reflection.
		   psc.setVisible(true);          
		  }
		  else if (state.WasCurPhasor)
		  {
	  	   mgpa.tgc3.setEnvelope(true);
	  	   mgpa.tgc4.setEnvelope(true);
  		   mgpa.plotCurrentPhasor(state);
  	  	   mgpa.tgc1.setVisible(false);
	  	   mgpa.tgc2.setVisible(false);
	       mgpa.tgc3.setVisible(true);
	       mgpa.tgc4.setVisible(true);
	       mgpa.tgc1.setFlag(0);
	       mgpa.tgc2.setFlag(0);
		   state.plotFlag = 3;
		   psc.setVisible(true);          
		  }		  
		  else if (state.WasZ)
		  {
	  	   mgpa.tgc3.setEnvelope(false);
	  	   mgpa.tgc4.setEnvelope(false);
  		   mgpa.plotImpedance(state);
  		   mgpa.tgc1.setVisible(true);
	  	   mgpa.tgc2.setVisible(true);
	       mgpa.tgc3.setVisible(false);
	       mgpa.tgc4.setVisible(false);
	       mgpa.tgc1.setFlag(1);
	       mgpa.tgc2.setFlag(1);
		   state.plotFlag = 4;
		   psc.setVisible(false);          
		  }		  
		  else if (state.WasY)
		  {
	  	   mgpa.tgc3.setEnvelope(false);
	  	   mgpa.tgc4.setEnvelope(false);
  		   mgpa.plotAdmittance(state);
  		   mgpa.tgc1.setVisible(true);
	  	   mgpa.tgc2.setVisible(true);
	       mgpa.tgc3.setVisible(false);
	       mgpa.tgc4.setVisible(false);
	       mgpa.tgc1.setFlag(0);
	       mgpa.tgc2.setFlag(0);
		   state.plotFlag = 5;
		   psc.setVisible(false);          
		  }
		  else if (state.WasGamma)
		  {
  		   mgpa.plotReflectionCoefficient(state);
  		   mgpa.tgc1.setVisible(true);
	  	   mgpa.tgc2.setVisible(true);
	       mgpa.tgc3.setVisible(false);
	       mgpa.tgc4.setVisible(false);
	       mgpa.tgc1.setFlag(2);
	       mgpa.tgc2.setFlag(2);
		   state.plotFlag = 6;
		   psc.setVisible(false);          
		  }		  		  		  
		  tcp.repaint();
	  }			  
	  // mgpa is parked far outside the window at (10000, 10000) rather than only hidden, and mgpb
	  // is placed at (21, 282), which is 11 + 10 by 248 + 34, the graph rectangle.
	  if ((ie.getSelectedObjects())[0] == " View Time Plots")
	  {
		  mgpa.setVisible(false);
		  mgpb.setVisible(true);
		  mgpa.setBounds(10000,10000,805,395);
	      mgpb.setBounds(11+sp_xmove,248+sp_ymove,805,395);
		  mgpb.c1.setEnabled(true);
		  //support of plot "memory"
	      if (state.WasVoltage)
		  {	
 		    // The Was flags are re-asserted so exactly one stays set; the envelope is on for
 		    // voltage and current and off for power, and tcp appears only if IsTcpVisible is set.
 		    mgpb.c1.select(" Time Dependent Voltage");
	        state.WasVoltage = true;
  		    state.WasCurrent = false;
	        state.WasPower = false;
		    mgpb.tgc3.setEnabled(true);
		    mgpb.tgc3.setVisible(true);
		    mgpb.ssc.setEnabled(true);
		    mgpb.ssc.setVisible(true); 		 		                 
		    mgpb.plotTimeDependentVoltage(state);
		    mgpb.tgc3.setEnvelope(true);
		    if (state.IsTcpVisible)
			 tcp.setVisible(true);
			else
		     tcp.setVisible(false);
		    psc.setVisible(true);	     
		  } 
	      else if (state.WasCurrent)
		  {	
		     mgpb.c1.select(" Time Dependent Current");
        	 state.WasVoltage = false;
             state.WasCurrent = true;
  			 state.WasPower = false;
    		 mgpb.tgc3.setVisible(true);
		     mgpb.tgc3.setEnabled(true);
 		     mgpb.ssc.setVisible(true);
		     mgpb.ssc.setEnabled(true); 		                 
		     mgpb.plotTimeDependentCurrent(state);
		     mgpb.tgc3.setEnvelope(true);
		     if (state.IsTcpVisible)
			  tcp.setVisible(true);
			 else
		      tcp.setVisible(false);
             psc.setVisible(true);			 	     
		  }
		  else if (state.WasPower)
		  {	
		     mgpb.c1.select(" Time Dependent Power");
        	 state.WasVoltage = false;
             state.WasCurrent = false;
  			 state.WasPower = true;
    		 mgpb.tgc3.setVisible(true);
		     mgpb.tgc3.setEnabled(true);
 		     mgpb.ssc.setVisible(true);
		     mgpb.ssc.setEnabled(true); 		                 
		     mgpb.plotTimeDependentPower(state);		     
		     mgpb.tgc3.setEnvelope(false);
		     if (state.IsTcpVisible)
			  tcp.setVisible(true);
			 else
		      tcp.setVisible(false);
             psc.setVisible(true);			 	     
		  }		  		  		  
		  else //== default
		  {
		   // With no remembered time plot, mgpb shows only its choice, set to Select a Plot, with
		   // the start/stop control, time graph and wave selector hidden.
		   mgpb.c1.select(" Select a Plot");  
		   mgpa.setVisible(false);
		   mgpb.setVisible(true);
		   mgpb.c1.setEnabled(true);
		   mgpb.c1.select(" Select a Plot");
		   tcp.setVisible(false);
		   mgpb.ssc.setVisible(false);
		   mgpb.ssc.setEnabled(false);
		   mgpb.tgc3.setVisible(false);
		  }
	  }  
    }
    else if (evt.getSource() == cp.c2)
    {
     // Any plot-menu change hides the wave selector and the scale control first; the branches
     // below show what their view needs.
     tcp.setVisible(false);
     psc.setVisible(false);
	 // Complete Line hides both plot panels and their graphs and shows the section panel msp2 in
	 // the graph area.
	 if (ie.getSelectedObjects()[0] == " Complete Line")
	 {
	  mgpa.setVisible(false);
	  mgpa.tgc1.setVisible(false);
	  mgpa.tgc2.setVisible(false);
	  mgpa.tgc3.setVisible(false);
	  mgpa.tgc4.setVisible(false);
	  mgpb.setVisible(false);
	  msp2.setVisible(true);
	 }
	 if (ie.getSelectedObjects()[0] == " Phasors")
	 {
	  // Opening phasor plots resets mgpa's choice to Select a Plot with all four graphs hidden,
	  // and the wave flags go back to total wave with button three marked.
	  mgpa.c1.select(" Select a Plot");
	  mgpa.setVisible(true);
	  mgpa.tgc1.setVisible(false);
	  mgpa.tgc2.setVisible(false);
	  mgpa.tgc3.setVisible(false);
	  mgpa.tgc4.setVisible(false);
	  mgpb.setVisible(false);
	  msp2.setVisible(false);
	  //initial selection: total wave
	  state.IsIncident = false;
 	  state.IsReflected = false;
	  state.IsTotal = true;
 	  tcp.IsButtonOne = false;
 	  tcp.IsButtonTwo = false;
 	  tcp.IsButtonThree = true;
      tcp.repaint();
	 }
	 if (ie.getSelectedObjects()[0] == " Time")
	 {
	  mgpa.setVisible(false);
	  mgpb.setVisible(true);
	  mgpb.c1.setEnabled(true);
      // Same restore from the Was flags as the main menu's time entry, except that mgpa is only
      // hidden here and not moved.
      if (state.WasVoltage)
	  {	
 	    mgpb.c1.select(" Time Dependent Voltage");
	    state.WasVoltage = true;
  		state.WasCurrent = false;
        state.WasPower = false;
	    mgpb.tgc3.setEnabled(true);
	    mgpb.tgc3.setVisible(true);
	    mgpb.ssc.setEnabled(true);
	    mgpb.ssc.setVisible(true); 		                 
	    mgpb.plotTimeDependentVoltage(state);
	    mgpb.tgc3.setEnvelope(true);
	    if (state.IsTcpVisible)
		 tcp.setVisible(true);
		 else
	      tcp.setVisible(false);
		  psc.setVisible(true);	     
	  } 
      else if (state.WasCurrent)
	  {	
	     mgpb.c1.select(" Time Dependent Current");
    	 state.WasVoltage = false;
         state.WasCurrent = true;
    	 state.WasPower = false;
    	 mgpb.tgc3.setVisible(true);
	     mgpb.tgc3.setEnabled(true);
	     mgpb.ssc.setVisible(true);
	     mgpb.ssc.setEnabled(true); 		                 
	     mgpb.plotTimeDependentCurrent(state);
	     mgpb.tgc3.setEnvelope(true);
	     if (state.IsTcpVisible)
		  tcp.setVisible(true);
		 else
	      tcp.setVisible(false);
	     psc.setVisible(true);			 	     
	  }
      else if (state.WasPower)
	  {	
	     mgpb.c1.select(" Time Dependent Power");
    	 state.WasVoltage = false;
         state.WasCurrent = false;
    	 state.WasPower = true;
    	 mgpb.tgc3.setVisible(true);
	     mgpb.tgc3.setEnabled(true);
	     mgpb.ssc.setVisible(true);
	     mgpb.ssc.setEnabled(true); 		                 
	     mgpb.plotTimeDependentPower(state);
	     mgpb.tgc3.setEnvelope(false);
	     if (state.IsTcpVisible)
		  tcp.setVisible(true);
		 else
	      tcp.setVisible(false);
         psc.setVisible(true);			 	     
	  }		  		  
	  else //== default
	  {
	   mgpb.c1.select(" Select a Plot");
 	   mgpa.setVisible(false);
	   mgpb.setVisible(true);
 	   mgpb.c1.setEnabled(true);
	   mgpb.c1.select(" Select a Plot");
	   tcp.setVisible(false);
	   mgpb.ssc.setVisible(false);
       mgpb.ssc.setEnabled(false);
   	   mgpb.tgc3.setVisible(false);
	  }
	  // These four lines run after the chain whichever branch was taken: they hide the start/stop
	  // control, the time graph and msp2, leaving mgpb's choice as the active control.
	  mgpb.ssc.setVisible(false);
	  mgpb.ssc.setEnabled(false);
	  mgpb.tgc3.setVisible(false);
	  msp2.setVisible(false);
	 }	   
    }
    else
    if (evt.getSource() == mgpa.c1)
    {
	  // Each entry of the phasor menu sets exactly one Was flag, which the main menu's phasor
	  // entry uses to restore this plot, and the matching plotFlag used by adjust_main_sliders.
	  if ((ie.getSelectedObjects())[0] == " Impedance")
	  {
		  
		  state.WasSWP = false;
		  state.WasVoltPhasor = false;
		  state.WasCurPhasor = false;
		  state.WasZ = true;
		  state.WasY = false;
		  state.WasGamma = false;
	  	  mgpa.tgc3.setEnvelope(false);
	  	  mgpa.tgc4.setEnvelope(false);
  		  mgpa.plotImpedance(state);
  		  mgpa.tgc1.setVisible(true);
	  	  mgpa.tgc2.setVisible(true);
	      mgpa.tgc3.setVisible(false);
	      mgpa.tgc4.setVisible(false);
		  mgpa.tgc1.setFlag(1);
	      mgpa.tgc2.setFlag(1);
		  state.plotFlag = 4;
		  psc.setVisible(false);          
	  } 
		
	  if ((ie.getSelectedObjects())[0] == " Admittance")
	  {
		  state.WasSWP = false;
		  state.WasVoltPhasor = false;
		  state.WasCurPhasor = false;
		  state.WasZ = false;
		  state.WasY = true;
		  state.WasGamma = false;
	  	  mgpa.tgc3.setEnvelope(false);
	  	  mgpa.tgc4.setEnvelope(false);
  		  mgpa.plotAdmittance(state);
  		  mgpa.tgc1.setVisible(true);
	  	  mgpa.tgc2.setVisible(true);
	      mgpa.tgc3.setVisible(false);
	      mgpa.tgc4.setVisible(false);
	      mgpa.tgc1.setFlag(0);
	      mgpa.tgc2.setFlag(0);
		  state.plotFlag = 5;
		  psc.setVisible(false);          
	  }

	  if ((ie.getSelectedObjects())[0] == " Reflection Coefficient")
	  {
		  state.WasSWP = false;
		  state.WasVoltPhasor = false;
		  state.WasCurPhasor = false;
		  state.WasZ = false;
		  state.WasY = false;
		  state.WasGamma = true;
  		  mgpa.plotReflectionCoefficient(state);
  		  mgpa.tgc1.setVisible(true);
	  	  mgpa.tgc2.setVisible(true);
	      mgpa.tgc3.setVisible(false);
	      mgpa.tgc4.setVisible(false);
	      mgpa.tgc1.setFlag(2);
	      mgpa.tgc2.setFlag(2);
		  state.plotFlag = 6;
		  psc.setVisible(false);          
	  }
	  		  		  	  
	  if ((ie.getSelectedObjects())[0] == " Voltage Phasor")
	  {
		  state.WasSWP = false;
		  state.WasVoltPhasor = true;
		  state.WasCurPhasor = false;
		  state.WasZ = false;
		  state.WasY = false;
		  state.WasGamma = false;
	  	  mgpa.tgc3.setEnvelope(true);
	  	  mgpa.tgc4.setEnvelope(true);
  		  mgpa.plotVoltagePhasor(state);
  		  mgpa.tgc1.setVisible(false);
	  	  mgpa.tgc2.setVisible(false);
	      mgpa.tgc3.setVisible(true);
	      mgpa.tgc4.setVisible(true);
	      mgpa.tgc1.setFlag(0);
	      mgpa.tgc2.setFlag(0);
		  state.plotFlag = 2;
		  psc.setVisible(true);          
	  }
	  if ((ie.getSelectedObjects())[0] == " Current Phasor")
	  {
		  state.WasSWP = false;
		  state.WasVoltPhasor = false;
		  state.WasCurPhasor = true;
		  state.WasZ = false;
		  state.WasY = false;
		  state.WasGamma = false;
	  	  mgpa.tgc3.setEnvelope(true);
	  	  mgpa.tgc4.setEnvelope(true);
  		  mgpa.plotCurrentPhasor(state);
  		  mgpa.tgc1.setVisible(false);
	  	  mgpa.tgc2.setVisible(false);
	      mgpa.tgc3.setVisible(true);
	      mgpa.tgc4.setVisible(true);
	      mgpa.tgc1.setFlag(0);
	      mgpa.tgc2.setFlag(0);
		  state.plotFlag = 3;
		  psc.setVisible(true);          
	  }
	  		  		  
	  if ((ie.getSelectedObjects())[0] == " Standing Wave Pattern - | V | & | I |")
	  {
		  state.WasSWP = true;
		  state.WasVoltPhasor = false;
		  state.WasCurPhasor = false;
		  state.WasZ = false;
		  state.WasY = false;
		  state.WasGamma = false;
	  	  mgpa.tgc3.setEnvelope(false);
	  	  mgpa.tgc4.setEnvelope(false);
  		  mgpa.plotVoltageCurrent(state);
  		  mgpa.tgc1.setVisible(false);
	  	  mgpa.tgc2.setVisible(false);
	      mgpa.tgc3.setVisible(true);
	      mgpa.tgc4.setVisible(true);
	      mgpa.tgc1.setFlag(0);
	      mgpa.tgc2.setFlag(0);
		  state.plotFlag = 1;
		  psc.setVisible(true);          
	  } 
	  // Select a Plot clears every Was flag, hides all four graphs and returns the wave flags to
	  // total with button three marked.
	  if ((ie.getSelectedObjects())[0] == " Select a Plot")
	  {
	   mgpa.c1.select(" Select a Plot");
	   state.WasSWP = false;
	   state.WasVoltPhasor = false;
	   state.WasCurPhasor = false;
	   state.WasZ = false;
	   state.WasY = false;
	   state.WasGamma = false;
	   mgpa.setVisible(true);
	   mgpa.tgc1.setVisible(false);
	   mgpa.tgc2.setVisible(false);
	   mgpa.tgc3.setVisible(false);
	   mgpa.tgc4.setVisible(false);
	   mgpb.setVisible(false);
	   state.IsIncident = false;
 	   state.IsReflected = false;
	   state.IsTotal = true;
	   tcp.IsButtonOne = false;
	   tcp.IsButtonTwo = false;
	   tcp.IsButtonThree = true;
       tcp.repaint();
	  }
    }
    else if (evt.getSource() == mgpb.c1)
    {
      // Each time-plot entry sets exactly one of WasVoltage, WasCurrent and WasPower, the flags
      // the menus use to restore the plot, then shows the graph and start/stop control and draws
      // the plot.
      if ((ie.getSelectedObjects())[0] == " Time Dependent Voltage")
	  {
  		  state.WasVoltage = true;
		  state.WasCurrent = false;
  		  state.WasPower = false;
		  mgpb.tgc3.setEnabled(true);
		  mgpb.tgc3.setVisible(true);
		  mgpb.ssc.setEnabled(true);
		  mgpb.ssc.setVisible(true); 		                 
		  mgpb.plotTimeDependentVoltage(state);
		  mgpb.tgc3.setEnvelope(true);
		  if (state.IsTcpVisible)
		 	 tcp.setVisible(true);
		 	else
		     tcp.setVisible(false);
		  psc.setVisible(true);	     
	  } 
       else if ((ie.getSelectedObjects())[0] == " Time Dependent Current")
	  {
		  state.WasVoltage = false;
		  state.WasCurrent = true;
		  state.WasPower = false;
		  mgpb.tgc3.setVisible(true);
		  mgpb.tgc3.setEnabled(true);
		  mgpb.ssc.setVisible(true);
		  mgpb.ssc.setEnabled(true); 		                 
		  mgpb.plotTimeDependentCurrent(state);
		  mgpb.tgc3.setEnvelope(true);
		  if (state.IsTcpVisible)
		 	 tcp.setVisible(true);
		 	else
		     tcp.setVisible(false);
              psc.setVisible(true);			 	     
	  }
       else if ((ie.getSelectedObjects())[0] == " Time Dependent Power")
	  {
		  state.WasVoltage = false;
		  state.WasCurrent = false;
		  state.WasPower = true;
		  mgpb.tgc3.setVisible(true);
		  mgpb.tgc3.setEnabled(true);
		  mgpb.ssc.setVisible(true);
		  mgpb.ssc.setEnabled(true); 		                 
		  mgpb.plotTimeDependentPower(state);
		  mgpb.tgc3.setEnvelope(false);
		  if (state.IsTcpVisible)
		 	 tcp.setVisible(true);
		 	else
		     tcp.setVisible(false);
              psc.setVisible(true);			 	     
	  }		
	  else if ((ie.getSelectedObjects())[0] == " Select a Plot")
	  {
	   mgpa.setVisible(false);
 	   mgpb.setVisible(true);
 	   mgpb.c1.setEnabled(true);
	   mgpb.c1.select(" Select a Plot");
	   tcp.setVisible(false);
	   mgpb.ssc.setVisible(false);
       mgpb.ssc.setEnabled(false);
   	   mgpb.tgc3.setVisible(false);
	  }
	}	 
	// Both trace flags change together; mouseHandler later reads TraceWasOn to re-check the trace
	// box when a run starts, and cleanUp runs after every change.
	if(evt.getSource() == mgpb.cbx1)
	{
	  mgpb.tgc3.setTrace(true);      
	  state.TraceWasOn = true;
	  state.IwantTraceOn = true;
	  mgpb.tgc3.cleanUp();
	}
	else if(evt.getSource() == mgpb.cbx2)
	{
	  mgpb.tgc3.setTrace(false);
	  state.TraceWasOn = false;
	  state.IwantTraceOn = false;
	  mgpb.tgc3.cleanUp();
    }
	// cbx1 shows the Smith chart at its usual rectangle 824 + 10 by 248 + 34; cbx2 shows the
	// output panel and parks sp at (10824, 10248), its base position 824 by 248 plus 10000.
	if(evt.getSource() == cp.cbx1)
	{
	  outputpanel.setVisible(false);
	  sp.setVisible(true); 
	  sp.setBounds(824+sp_xmove,248+sp_ymove,311,395);
	}
	else if(evt.getSource() == cp.cbx2)
	{
	  outputpanel.setVisible(true);
      sp.setVisible(false);  
      sp.setBounds(10824,10248,311,395);
    }
}

//------------  Mouse Pressing controls:--------------------//
public void mouseClicked(MouseEvent evt)
{
 
 // All clicks go to mouseHandler, which acts only on the start and stop buttons of mgpb's time
 // control.
 mouseHandler(evt);
}

public void mouseEntered(MouseEvent evt)
{
}

public void mouseExited(MouseEvent evt)
{
}

public void mousePressed(MouseEvent evt)
{
   
}

public void mouseReleased(MouseEvent evt)
{
 
}
// start (button1) locks the controls during the time run, stop (button2) releases them
private synchronized void mouseHandler(MouseEvent evt) 
{
 // For a power run (DynamicRunType 3) the three wave selector buttons are disabled too; for
 // voltage and current runs they stay usable while everything else is locked.
 if(evt.getSource() == mgpb.ssc.button1)
  {
   if (mgpb.DynamicRunType==3)
     {
      tcp.button1.setEnabled(false);
      tcp.button2.setEnabled(false);
      tcp.button3.setEnabled(false);
      }
   mgpb.c1.setEnabled(false);
   slidepanel.slider.setEnabled(false);
   slidepanel.slider2.setEnabled(false);
   // If a trace had been on earlier but the box is now clear, the trace is switched back on and
   // both checkboxes set to match.
   if(state.TraceWasOn && !mgpb.cbx1.getState())
   {
     state.IwantTraceOn = true;
     mgpb.cbx1.setState(true);          
     mgpb.cbx2.setState(false);
     mgpb.tgc3.setTrace(true);
    }
    // Element sub-panels, input panels and both menus are disabled, so no other handler can change
    // the state while the run is going.
    msp.stp1.setEnabled(false); 			
    msp.stp2.setEnabled(false);
    msp.stpnew2.setEnabled(false);
    msp.stp3.setEnabled(false);
    msp.stp4.setEnabled(false);
    msp.stp5.setEnabled(false);
    msp.stp6.setEnabled(false);
    msp.stp7.setEnabled(false);
    msp.stp8.setEnabled(false);
    msp.stp9.setEnabled(false);
    msp.stp10.setEnabled(false);
    generatorpanel.setEnabled(false);
    loadpanel.setEnabled(false);
    shuntpanel.setEnabled(false);
    linepanel.setEnabled(false);
    cp.c1.setEnabled(false);
    cp.c2.setEnabled(false);
    // IsStop is cleared before the repaint so the control draws itself in its running form.
    mgpb.ssc.IsStop = false;
    mgpb.ssc.repaint();
   } 
 // Stop re-enables every control that start disabled, including the three wave buttons even when
 // start had left them enabled.
 if(evt.getSource() == mgpb.ssc.button2)
   {
    tcp.button1.setEnabled(true);
    tcp.button2.setEnabled(true);
    tcp.button3.setEnabled(true);
    mgpb.c1.setEnabled(true);
    slidepanel.slider.setEnabled(true);
    slidepanel.slider2.setEnabled(true);			
    msp.stp1.setEnabled(true); 			
    msp.stp2.setEnabled(true);
    msp.stpnew2.setEnabled(true);
    msp.stp3.setEnabled(true);
    msp.stp4.setEnabled(true);
    msp.stp5.setEnabled(true);
    msp.stp6.setEnabled(true);
    msp.stp7.setEnabled(true);
    msp.stp8.setEnabled(true);
    msp.stp9.setEnabled(true);
    msp.stp10.setEnabled(true);
    generatorpanel.setEnabled(true);
    loadpanel.setEnabled(true);
    shuntpanel.setEnabled(true);
    linepanel.setEnabled(true);
    cp.c1.setEnabled(true);
    cp.c2.setEnabled(true);
    mgpb.ssc.IsStop = true;
    mgpb.ssc.repaint();
  }        
}
// recomputes the section locations and total line length, replots and resets the slider ranges
private void adjust_main_sliders()
{			  
		  // The cursor goes to the end of the line using the total length held on entry; the total
		  // is recomputed from the sections just below.
		  state.xpos = 0;
		  state.xpos = state.lineLength;
		  // locations[i] is the running sum of Section_length[0..i], so locations[9] is the whole
		  // line: sections 0.1, 0.2 and 0.05 with the rest 0 give 0.1, 0.3, 0.35 and then 0.35 up
		  // to locations[9].
		  state.locations[0] = state.Section_length[0];
		  for (int i=1;i<10;i++)
		    state.locations[i] = state.locations[i-1]+state.Section_length[i];
		  state.lineLength = state.locations[9];
		  // The length in meters is summed separately from the per-section meter values held in
		  // the state.
		  state.lineLength_meters = 0;
		  for (int i=0;i<10;i++)
		    state.lineLength_meters = state.lineLength_meters + state.Section_length_meters[i];
		  // The phasor panel plot is redrawn according to plotFlag 1 to 6; a plotFlag outside that
		  // range redraws nothing here.
		  if (state.plotFlag == 1)
		  mgpa.plotVoltageCurrent(state);
		  if (state.plotFlag == 2)
		  mgpa.plotVoltagePhasor(state);
		  if (state.plotFlag == 3)
		  mgpa.plotCurrentPhasor(state);
		  if (state.plotFlag == 4)
		  mgpa.plotImpedance(state);
		  if (state.plotFlag == 5)
		  mgpa.plotAdmittance(state);
		  if (state.plotFlag == 6)
		  mgpa.plotReflectionCoefficient(state);
		  if(mgpb.DynamicRunType == 1)
		     mgpb.plotTimeDependentVoltage(state);
		  else 
		     if(mgpb.DynamicRunType == 2)
		        mgpb.plotTimeDependentCurrent(state);    
 		     else if(mgpb.DynamicRunType == 3)
 		        mgpb.plotTimeDependentPower(state);
		  mgpb.tgc3.cleanUp();		                
		  // Same coarse and fine split of the total length as in the frequency handlers, with the
		  // same bands and clamp at 100000.
		  int templine = 10000;
		  int templine2 = 1000;		  
		  if (state.lineLength < 1)
		  {
		   templine = (int)(10000*state.lineLength);
		   state.lineLength_part1 = MaestroA.rounder(templine / 10000.0, 5);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 7);
		   templine2 = (int)(10000001.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 8);
		  }
		  else if (state.lineLength >= 1 && state.lineLength < 10)
		  {
		   templine = (int)(1000*state.lineLength);
		   state.lineLength_part1 = MaestroA.rounder(templine / 1000.0, 5);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 6);
		   templine2 = (int)(1000001.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 7);
		  }		  
		  else if (state.lineLength >= 10 && state.lineLength < 100)
		  {
		   templine = (int)(100*state.lineLength);
		   state.lineLength_part1 = MaestroA.rounder(templine / 100.0, 4);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 5);
		   templine2 = (int)(100001.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 6);
		  }
		  else if (state.lineLength >= 100 && state.lineLength < 1000)
		  {
		   templine = (int)(10*state.lineLength);
		   state.lineLength_part1 = MaestroA.rounder(templine / 10.0, 3);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 4);
		   templine2 = (int)(10001.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 5);
		  }
		  else if (state.lineLength >= 1000 && state.lineLength < 10000)
		  {
		   templine = (int)(state.lineLength);
		   state.lineLength_part1 = MaestroA.rounder(templine, 2);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 3);
		   templine2 = (int)(1001.0*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 4);
		  }		  		  
		  else if (state.lineLength >= 10000 && state.lineLength <= 100000)
		  {
		   templine = (int)(state.lineLength/10);
		   state.lineLength_part1 = MaestroA.rounder(templine*10.0, 2);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 2);
		   templine2 = (int)(100*state.lineLength_part2);
		   state.lineLength = MaestroA.rounder(state.lineLength_part1
		     + state.lineLength_part2, 3);
		  }
		  else if (state.lineLength > 100000)
		  {
		   state.lineLength = 100000;
		   templine = (int)(state.lineLength/10);
		   state.lineLength_part1 = MaestroA.rounder(templine*10.0, 2);
		   state.lineLength_part2 = MaestroA.rounder(
		     state.lineLength - state.lineLength_part1, 3);
		   templine2 = (int)(100*state.lineLength_part2);
		  }
		  state.linecounter1 = templine;
		  state.linecounter2 = templine2;
		  linepanel.setValue(state.ZIMP[0], 0);
		  linepanel.setValue(state.eps_r[0], 2);
		  linepanel.setValue(state.lineLength, 3); 
		  state.ignition();
		  // The cursor strip and the s1 slider ranges of the first three element panels follow the
		  // new length and coarse count, as in the frequency handlers.
		  slidepanel.setLineLength(state.lineLength, state.lineLength_part1,
		    state.lineLength_part2, state.linecounter1, state.linecounter2);
		  slidepanel.slider.setMaximum(templine+1);
		  msp.stp1.s1.setMaximum(templine+1);
		  msp.stp1.SCROLLMAX = templine+1; 
		  msp.stp2.s1.setMaximum(templine+1);
		  msp.stp2.SCROLLMAX = templine+1;	
		  msp.stp3.s1.setMaximum(templine+1);
		  msp.stp3.SCROLLMAX = templine+1;
		  sp.setxpos(state.xpos);
		  sp.setZin(state.Zin, state.lineZ0);
		  sp.setZL(state.ZL, state.lineZ0);
  		  sp2.setxpos(state.xpos);
		  sp2.setZin(state.Zin, state.lineZ0);
		  sp2.setZL(state.ZL, state.lineZ0);
	      ccan.repaint();
	      outputpanel.canvas1.repaint();
	      outputpanel.canvas3.repaint();		                
		  // The state is recomputed again after the charts are fed and before the graphs receive
		  // the cursor position.
		  state.ignition();
		  mgpa.tgc1.setXpos(state.xpos); 
		  mgpa.tgc2.setXpos(state.xpos);
		  mgpa.tgc3.setXpos(state.xpos); 
		  mgpa.tgc4.setXpos(state.xpos); 
		  mgpb.tgc3.setXpos(state.xpos); 
  	      mgpb.tgc3.setDynamics(false);
  	      mgpa.tgc1.repaint();
	      mgpa.tgc2.repaint();
	      mgpa.tgc3.repaint();
	      mgpa.tgc4.repaint();
	      mgpb.tgc3.repaint();		
	      ccan.repaint();  	      	      
	}  
// copies the section panel text fields into the stub panel
private void synchro1()
{
      // Each field is parsed and printed back, so text is normalised to Java's double form, for
      // example 50 becomes 50.0; non-numeric text throws NumberFormatException and stops the copy
      // partway, with earlier fields already copied.
      msp.stp1.text1.setText(""+Double.valueOf(msp2.stp1.text1.getText()).doubleValue());
      msp.stp2.text1.setText(""+Double.valueOf(msp2.stp2.text1.getText()).doubleValue());
      msp.stp3.text1.setText(""+Double.valueOf(msp2.stp3.text1.getText()).doubleValue());
      msp.stp4.text1.setText(""+Double.valueOf(msp2.stp4.text1.getText()).doubleValue());
      msp.stp5.text1.setText(""+Double.valueOf(msp2.stp5.text1.getText()).doubleValue());
      msp.stp6.text1.setText(""+Double.valueOf(msp2.stp6.text1.getText()).doubleValue());
      msp.stp7.text1.setText(""+Double.valueOf(msp2.stp7.text1.getText()).doubleValue());
      msp.stp8.text1.setText(""+Double.valueOf(msp2.stp8.text1.getText()).doubleValue());
      msp.stp9.text1.setText(""+Double.valueOf(msp2.stp9.text1.getText()).doubleValue());
      msp.stp10.text1.setText(""+Double.valueOf(msp2.stp10.text1.getText()).doubleValue());
      msp.stp1.text2.setText(""+Double.valueOf(msp2.stp1.text2.getText()).doubleValue());
      msp.stp2.text2.setText(""+Double.valueOf(msp2.stp2.text2.getText()).doubleValue());
      msp.stp3.text2.setText(""+Double.valueOf(msp2.stp3.text2.getText()).doubleValue());
      msp.stp4.text2.setText(""+Double.valueOf(msp2.stp4.text2.getText()).doubleValue());
      msp.stp5.text2.setText(""+Double.valueOf(msp2.stp5.text2.getText()).doubleValue());
      msp.stp6.text2.setText(""+Double.valueOf(msp2.stp6.text2.getText()).doubleValue());
      msp.stp7.text2.setText(""+Double.valueOf(msp2.stp7.text2.getText()).doubleValue());
      msp.stp8.text2.setText(""+Double.valueOf(msp2.stp8.text2.getText()).doubleValue());
      msp.stp9.text2.setText(""+Double.valueOf(msp2.stp9.text2.getText()).doubleValue());
      msp.stp10.text2.setText(""+Double.valueOf(msp2.stp10.text2.getText()).doubleValue());
}
// copies the stub panel text fields into the section panel
private void synchro2()
{
      // Same parse-and-print copy in the other direction; stpnew2 has no section-panel counterpart
      // and is not copied.
      msp2.stp1.text1.setText(""+Double.valueOf(msp.stp1.text1.getText()).doubleValue());
      msp2.stp2.text1.setText(""+Double.valueOf(msp.stp2.text1.getText()).doubleValue());
      msp2.stp3.text1.setText(""+Double.valueOf(msp.stp3.text1.getText()).doubleValue());
      msp2.stp4.text1.setText(""+Double.valueOf(msp.stp4.text1.getText()).doubleValue());
      msp2.stp5.text1.setText(""+Double.valueOf(msp.stp5.text1.getText()).doubleValue());
      msp2.stp6.text1.setText(""+Double.valueOf(msp.stp6.text1.getText()).doubleValue());
      msp2.stp7.text1.setText(""+Double.valueOf(msp.stp7.text1.getText()).doubleValue());
      msp2.stp8.text1.setText(""+Double.valueOf(msp.stp8.text1.getText()).doubleValue());
      msp2.stp9.text1.setText(""+Double.valueOf(msp.stp9.text1.getText()).doubleValue());
      msp2.stp10.text1.setText(""+Double.valueOf(msp.stp10.text1.getText()).doubleValue());
      msp2.stp1.text2.setText(""+Double.valueOf(msp.stp1.text2.getText()).doubleValue());
      msp2.stp2.text2.setText(""+Double.valueOf(msp.stp2.text2.getText()).doubleValue());
      msp2.stp3.text2.setText(""+Double.valueOf(msp.stp3.text2.getText()).doubleValue());
      msp2.stp4.text2.setText(""+Double.valueOf(msp.stp4.text2.getText()).doubleValue());
      msp2.stp5.text2.setText(""+Double.valueOf(msp.stp5.text2.getText()).doubleValue());
      msp2.stp6.text2.setText(""+Double.valueOf(msp.stp6.text2.getText()).doubleValue());
      msp2.stp7.text2.setText(""+Double.valueOf(msp.stp7.text2.getText()).doubleValue());
      msp2.stp8.text2.setText(""+Double.valueOf(msp.stp8.text2.getText()).doubleValue());
      msp2.stp9.text2.setText(""+Double.valueOf(msp.stp9.text2.getText()).doubleValue());
      msp2.stp10.text2.setText(""+Double.valueOf(msp.stp10.text2.getText()).doubleValue());
}
// reads impedances, permittivities and section lengths from the stub panel and recomputes the line
private void send_shock_wave()
{
         // All fields are parsed before any recomputation; a non-numeric field throws
         // NumberFormatException out of the calling handler, with the earlier array entries
         // already overwritten.
         state.ZIMP[0]=Double.valueOf(msp.stp1.text1.getText()).doubleValue();
         state.ZIMP[1]=Double.valueOf(msp.stp2.text1.getText()).doubleValue();
         state.ZIMP[2]=Double.valueOf(msp.stp3.text1.getText()).doubleValue();
         state.ZIMP[3]=Double.valueOf(msp.stp4.text1.getText()).doubleValue();
         state.ZIMP[4]=Double.valueOf(msp.stp5.text1.getText()).doubleValue();
         state.ZIMP[5]=Double.valueOf(msp.stp6.text1.getText()).doubleValue();
         state.ZIMP[6]=Double.valueOf(msp.stp7.text1.getText()).doubleValue();
         state.ZIMP[7]=Double.valueOf(msp.stp8.text1.getText()).doubleValue();
         state.ZIMP[8]=Double.valueOf(msp.stp9.text1.getText()).doubleValue();
         state.ZIMP[9]=Double.valueOf(msp.stp10.text1.getText()).doubleValue();
         state.eps_r[0]=Double.valueOf(msp.stp1.text2.getText()).doubleValue();
         state.eps_r[1]=Double.valueOf(msp.stp2.text2.getText()).doubleValue();
         // eps_r[1] is assigned twice; the stpnew2 field is read last, so its value is the one
         // kept.
         state.eps_r[1]=Double.valueOf(msp.stpnew2.text2.getText()).doubleValue();
         state.eps_r[2]=Double.valueOf(msp.stp3.text2.getText()).doubleValue();
         state.eps_r[3]=Double.valueOf(msp.stp4.text2.getText()).doubleValue();
         state.eps_r[4]=Double.valueOf(msp.stp5.text2.getText()).doubleValue();
         state.eps_r[5]=Double.valueOf(msp.stp6.text2.getText()).doubleValue();
         state.eps_r[6]=Double.valueOf(msp.stp7.text2.getText()).doubleValue();
         state.eps_r[7]=Double.valueOf(msp.stp8.text2.getText()).doubleValue();
         state.eps_r[8]=Double.valueOf(msp.stp9.text2.getText()).doubleValue();
         state.eps_r[9]=Double.valueOf(msp.stp10.text2.getText()).doubleValue();

	     // Each reference length combines a coarse slider and a fine slider, both read inverted:
	     // with C = SCROLLMAXC − SCROLLMIN − 1 and B = SCROLLMAXB − SCROLLMIN − 1 the length is (C
	     // − s2) × 0.5 / C + 0.000001 × (B − s2b). If C were 1000, s2 600, B 100 and s2b 70, that
	     // gives 0.2 + 0.00003 = 0.20003.
	     state.Section_length_ref[0] = (msp.stp1.SCROLLMAXC 
		   - msp.stp1.SCROLLMIN - 1 - msp.stp1.s2.getValue())* 0.5
		   /(msp.stp1.SCROLLMAXC - msp.stp1.SCROLLMIN - 1)
		   +0.000001*(msp.stp1.SCROLLMAXB 
		   - msp.stp1.SCROLLMIN - 1 - msp.stp1.s2b.getValue()); 
	     state.Section_length_ref[1] = (msp.stp2.SCROLLMAXC 
		   - msp.stp2.SCROLLMIN - 1 - msp.stp2.s2.getValue())* 0.5
		   /(msp.stp2.SCROLLMAXC - msp.stp2.SCROLLMIN - 1)
		   +0.000001*(msp.stp2.SCROLLMAXB 
		   - msp.stp2.SCROLLMIN - 1 - msp.stp2.s2b.getValue()); 
	     state.Section_length_ref[2] = (msp.stp3.SCROLLMAXC 
		   - msp.stp3.SCROLLMIN - 1 - msp.stp3.s2.getValue())* 0.5
		   /(msp.stp3.SCROLLMAXC - msp.stp3.SCROLLMIN - 1)
		   +0.000001*(msp.stp3.SCROLLMAXB 
		   - msp.stp3.SCROLLMIN - 1 - msp.stp3.s2b.getValue()); 
	     state.Section_length_ref[3] = (msp.stp4.SCROLLMAXC 
		   - msp.stp4.SCROLLMIN - 1 - msp.stp4.s2.getValue())* 0.5
		   /(msp.stp4.SCROLLMAXC - msp.stp4.SCROLLMIN - 1)
		   +0.000001*(msp.stp4.SCROLLMAXB 
		   - msp.stp4.SCROLLMIN - 1 - msp.stp4.s2b.getValue()); 
	     state.Section_length_ref[4] = (msp.stp5.SCROLLMAXC 
		   - msp.stp5.SCROLLMIN - 1 - msp.stp5.s2.getValue())* 0.5
		   /(msp.stp5.SCROLLMAXC - msp.stp5.SCROLLMIN - 1)
		   +0.000001*(msp.stp5.SCROLLMAXB 
		   - msp.stp5.SCROLLMIN - 1 - msp.stp5.s2b.getValue()); 
	     state.Section_length_ref[5] = (msp.stp6.SCROLLMAXC 
		   - msp.stp6.SCROLLMIN - 1 - msp.stp6.s2.getValue())* 0.5
		   /(msp.stp6.SCROLLMAXC - msp.stp6.SCROLLMIN - 1)
		   +0.000001*(msp.stp6.SCROLLMAXB 
		   - msp.stp6.SCROLLMIN - 1 - msp.stp6.s2b.getValue()); 
	     state.Section_length_ref[6] = (msp.stp7.SCROLLMAXC 
		   - msp.stp7.SCROLLMIN - 1 - msp.stp7.s2.getValue())* 0.5
		   /(msp.stp7.SCROLLMAXC - msp.stp7.SCROLLMIN - 1)
		   +0.000001*(msp.stp7.SCROLLMAXB 
		   - msp.stp7.SCROLLMIN - 1 - msp.stp7.s2b.getValue()); 
	     state.Section_length_ref[7] = (msp.stp8.SCROLLMAXC 
		   - msp.stp8.SCROLLMIN - 1 - msp.stp8.s2.getValue())* 0.5
		   /(msp.stp8.SCROLLMAXC - msp.stp8.SCROLLMIN - 1)
		   +0.000001*(msp.stp8.SCROLLMAXB 
		   - msp.stp8.SCROLLMIN - 1 - msp.stp8.s2b.getValue()); 
	     state.Section_length_ref[8] = (msp.stp9.SCROLLMAXC 
		   - msp.stp9.SCROLLMIN - 1 - msp.stp9.s2.getValue())* 0.5
		   /(msp.stp9.SCROLLMAXC - msp.stp9.SCROLLMIN - 1)
		   +0.000001*(msp.stp9.SCROLLMAXB 
		   - msp.stp9.SCROLLMIN - 1 - msp.stp9.s2b.getValue()); 
	     state.Section_length_ref[9] = (msp.stp10.SCROLLMAXC 
		   - msp.stp10.SCROLLMIN - 1 - msp.stp10.s2.getValue())* 0.5
		   /(msp.stp10.SCROLLMAXC - msp.stp10.SCROLLMIN - 1)
		   +0.000001*(msp.stp10.SCROLLMAXB 
		   - msp.stp10.SCROLLMIN - 1 - msp.stp10.s2b.getValue());
		
		 //scale the reference lengths by the frequency ratio
 		 state.Section_length[0] = state.Section_length_ref[0]*state.f_ratio;
 		 state.Section_length[1] = state.Section_length_ref[1]*state.f_ratio;
 		 state.Section_length[2] = state.Section_length_ref[2]*state.f_ratio;
 		 state.Section_length[3] = state.Section_length_ref[3]*state.f_ratio;
 		 state.Section_length[4] = state.Section_length_ref[4]*state.f_ratio;
 		 state.Section_length[5] = state.Section_length_ref[5]*state.f_ratio;
 		 state.Section_length[6] = state.Section_length_ref[6]*state.f_ratio;
 		 state.Section_length[7] = state.Section_length_ref[7]*state.f_ratio;
 		 state.Section_length[8] = state.Section_length_ref[8]*state.f_ratio;
 		 state.Section_length[9] = state.Section_length_ref[9]*state.f_ratio;
	        // The state is recomputed only after all ten scaled lengths are in place; only sp
	        // receives the new cursor and input impedance here, and adjust_main_sliders and
	        // several handlers update sp2 separately.
	        state.ignition();
	        ccan.repaint();
		    sp.setxpos(state.xpos);
		    sp.setZin(state.Zin, state.lineZ0);
	        outputpanel.canvas1.repaint();
	        outputpanel.canvas3.repaint();
		    // Every graph is cleaned up before it is repainted, so each redraw starts from the
		    // freshly recomputed state.
		    mgpa.tgc1.cleanUp();
	        mgpa.tgc2.cleanUp();
	        mgpa.tgc3.cleanUp();
 		    mgpa.tgc4.cleanUp();
		    mgpb.tgc3.cleanUp();                
	        mgpa.tgc1.repaint();
	        mgpa.tgc2.repaint();
	        mgpa.tgc3.repaint();
	        mgpa.tgc4.repaint();
		    mgpb.tgc3.repaint();		
}		  
}
