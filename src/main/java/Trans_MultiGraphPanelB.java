/*
 * Shows one time-dependent plot of a Trans_State (voltage, current or power) on the canvas tgc3,
 * and can animate it step by step. A plot method stores the state and resets it and the clock. It
 * then scans the chosen quantity, picks a unit prefix for the title from the state's range
 * maximum, and draws a frame symmetric about zero. The first click on the clock's start button
 * launches a background thread. While running, that thread calls plotDynamicRun, advances the
 * clock and state, and sleeps for a slider-controlled time. The plot methods, plotDynamicRun and
 * the button handler share the panel's lock.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Listens to its own slider and checkboxes and to the clock's buttons, and is itself the Runnable
 * run by the animation thread.
 */
public class Trans_MultiGraphPanelB  extends Panel implements 
                                          MouseListener,
                                          ItemListener,
                                          Runnable,
                                          AdjustmentListener{

	private static final  Color tinta = new Color(236,236,221); 
	private static final  Color tinta2 = new Color(236,236,221); 
	private static final  Color bgcolor = new Color(255,255,255); 
	
	/**
	 * Speed control; adjustmentValueChanged turns its value into SleepTime.
	 */
	private Scrollbar slider;
	private static  final Font titlefont = new Font("SanSerif", Font.BOLD,16);
	private static  final Font labfont = new Font("SanSerif", Font.PLAIN,11);
	private Label titlelabel,selectlabel;
	private String titulo;
	public Choice c1;
	/**
	 * Animation thread, created once by start and then left looping for the panel's life.
	 */
	public Thread tron;
	/**
	 * Written by the start and stop buttons on the event thread and read by the animation thread
	 * on each pass; volatile so the loop sees the change without taking the lock.
	 */
	private volatile boolean IsTronRunning;
	/**
	 * True once the animation thread exists, so later start clicks only resume it instead of
	 * creating another thread.
	 */
	public boolean ThreadStarted;
	/**
	 * True while the start button is enabled, that is while the animation is paused or has not
	 * begun.
	 */
	public boolean button_one_ON = true;
	/**
	 * Milliseconds the animation thread sleeps between passes; once the slider moves it lies
	 * between 0 and 250.
	 */
	private int SleepTime = 50;
	
	/**
	 * Model most recently passed to a plot method; the animation thread scans and advances it, so
	 * a plot method must run before the first start click.
	 */
	private Trans_State t_state;

    public TransGraphCanvas tgc1;
    public TransGraphCanvas2 tgc3;
    StartStopClock ssc;

	/**
	 * Chooses what plotDynamicRun rescans each frame: 1 voltage, 2 current, 3 power, each set by
	 * the matching plot method; 5 runs ScanRandom.
	 */
	public int DynamicRunType = 1; 
	public CheckboxGroup cbxgroup; 
	public Checkbox cbx1, cbx2;
	
    /**
     * Builds a fixed absolute layout in which black and tinted panels sit slightly outside the
     * widgets they frame, giving them borders.
     */
    public Trans_MultiGraphPanelB(String titulo){
		this.titulo = titulo;

		setLayout(null);
		setBackground(bgcolor);
				
	    c1 = new Choice();
		c1.addItem(" Select a Plot");
		c1.addItem(" Time Dependent Voltage");
		c1.addItem(" Time Dependent Current");
		c1.addItem(" Time Dependent Power");
	    	    
		c1.setBackground(bgcolor);
		c1.setFont(new Font("SanSerif", Font.PLAIN,11));
	
		titlelabel = new Label(titulo,  Label.LEFT);
		titlelabel.setFont(titlefont);
		titlelabel.setForeground(Color.black);

		selectlabel = new Label("click to select plot",  Label.CENTER);
		selectlabel.setFont(labfont);
		selectlabel.setBackground(bgcolor);
		selectlabel.setForeground(Color.blue);
		selectlabel.setBounds(200,30,100,25);

	    tgc3 = new TransGraphCanvas2();
	    
	    ssc = new StartStopClock();
		    
	    cbxgroup = new CheckboxGroup();
        cbx1 = new Checkbox("Trace On", cbxgroup, false);
        cbx2 = new Checkbox("Trace Off", cbxgroup, true);

        cbx1.setBackground(tinta);
        cbx2.setBackground(tinta);
	
        // SCROLLMIN and SCROLLMAX are instance fields, assigned before this body runs even though
        // declared further down, so the initial value is 251 - 50 = 201; with a visible amount of
        // 1 the thumb reaches values 0 to 250.
        slider = new Scrollbar(Scrollbar.HORIZONTAL,SCROLLMAX-SleepTime,1,
                SCROLLMIN,SCROLLMAX);
        add(slider);
        slider.setBackground(Color.white);
        slider.setBounds(536,26,125,15);

        // Added after the slider so it lies behind it: AWT draws earlier-added components in
        // front, which is why every frame panel here is added after the widget it frames.
        Panel ps = new Panel();
        ps.setBackground(Color.black);
        ps.setBounds(535,25,127,17);
        add(ps);

		add(titlelabel);
	    add(c1);
	    add(tgc3);
	    add(ssc);
	    add(cbx1);
	    add(cbx2);

		titlelabel.setBounds(5,5,200,25);
		c1.setBounds(5,30,195,25);
	    tgc3.setBounds(5,66,795,314);
	    ssc.setBounds(215,4,198,58);
        cbx1.setBounds(425,12,95,20);
        cbx2.setBounds(425,33,95,20);

	    // pgraph1 matches tgc3 but extends two pixels lower, and pgraph2 adds a one-pixel black
	    // outline around it; both are added after the canvas so they stay behind it.
	    Panel pgraph1 = new Panel();
	    pgraph1.setBackground(tinta2);
	    add(pgraph1);
	    pgraph1.setBounds(5,66,795,316);

	    Panel  pgraph2 = new Panel();
	    pgraph2.setBackground(Color.black);
	    add(pgraph2);
	    pgraph2.setBounds(4,65,797,318);

	    Panel  pgraph3 = new Panel();
	    pgraph3.setBackground(Color.black);
	    pgraph3.setBounds(4,220,200,60);
        
        Panel  pgraph4a = new Panel();
	    pgraph4a.setBackground(tinta);
        add(pgraph4a);
        pgraph4a.setBounds(425,11,95,42);

        Panel  pgraph4 = new Panel();
	    pgraph4.setBackground(Color.black);
        add(pgraph4);
        pgraph4.setBounds(424,10,97,44);
        
        IsTronRunning = false;
        ThreadStarted = false;

        // mouseClicked forwards clicks on both clock buttons to mouseHandler.
        ssc.button1.addMouseListener(this); 
        ssc.button2.addMouseListener(this); 

		cbx1.addItemListener(this);
		cbx2.addItemListener(this);

        slider.addAdjustmentListener(this);
	}

	/**
	 * Labels the speed slider and draws two blue arrowtips at its left end, where low values give
	 * long sleeps, and two red ones at its fast right end.
	 */
	public void paint(Graphics g) {
		g.setFont(labfont);

        g.setColor(Color.blue);
        g.drawString("animation speed",560,22);
        g.setColor(Color.blue.darker());
        MaestroG.drawArrowtip(545,47,4,g);
        MaestroG.drawArrowtip(553,47,4,g);
        g.setColor(Color.red.darker());
        MaestroG.drawArrowtip(642,47,3,g);
        MaestroG.drawArrowtip(650,47,3,g);

	}

	//implementation of MouseListener
	public void mouseClicked(MouseEvent evt){
		 mouseHandler(evt);
	}    public void mouseEntered(MouseEvent evt){}
	public void mouseExited(MouseEvent evt){}
	public void mousePressed(MouseEvent evt){}
	public void mouseReleased(MouseEvent evt){}

    /**
     * Start sets the running flag and creates the thread only on its first click, then swaps which
     * button is enabled. Stop only clears the flag, so the thread keeps looping but skips drawing
     * until restarted. Being synchronized, this never runs in the middle of a frame.
     */
    private synchronized void mouseHandler(MouseEvent evt) {

		if (evt.getSource() == ssc.button1) {
		    IsTronRunning = true;
		    if(!ThreadStarted){
				start(); 
				ThreadStarted = true;
				ssc.button1.setEnabled(false);
				ssc.button2.setEnabled(true);
		    }else{
				ssc.button1.setEnabled(false);
				ssc.button2.setEnabled(true);
				notify();
		    }
		    button_one_ON = false;
		}
 
		if (evt.getSource() == ssc.button2) {
            IsTronRunning = false;
			ssc.button2.setEnabled(false);
		    ssc.button1.setEnabled(true);
		    button_one_ON = true;
		}
                                                                                
	}

	/**
	 * The two checkboxes form a radio group, so each selection sets the canvas trace flag to
	 * match.
	 */
	public void itemStateChanged(ItemEvent evt) {

        if (evt.getSource() == cbx1){
			tgc3.setTrace(true);
		}else if (evt.getSource() == cbx2){
            tgc3.setTrace(false);
        }

	}

	/**
	 * Instance fields, so they are assigned before the constructor body uses them to build the
	 * slider.
	 */
	private int SCROLLMIN = 0;
    private int SCROLLMAX = 251;

    /**
     * Worked example: with minimum 0 and maximum 251, a thumb value of 201 gives 251 - 201 - 1 =
     * 49 ms, 250 gives 0 ms and 0 gives 250 ms.
     */
    public void adjustmentValueChanged(AdjustmentEvent evt) {
    if (evt.getSource() == slider){
        SCROLLMAX = slider.getMaximum();
        SCROLLMIN = slider.getMinimum();
        // slider to the right means faster animation, i.e. shorter sleep
        SleepTime = (SCROLLMAX-SCROLLMIN)-slider.getValue()-1;

    }
}

    /**
     * Draws the first frame of the voltage plot and sets DynamicRunType so later animation frames
     * rescan voltage; the state, clock and canvas are reset before the scan.
     */
    public synchronized void plotTimeDependentVoltage(Trans_State state){

	    t_state = state;

		// Returns the radio group to Trace Off; Checkbox.setState fires no ItemEvent, so
		// itemStateChanged does not run for this change.
		cbx2.setState(true);

		String labella = "";

		t_state.reset();

	    ssc.clockcanvas.setStatus(0,state.NTime,state.dtime);
	    ssc.clockcanvas.reset();
	    DynamicRunType = 1;
	    tgc3.reset();
		tgc3.setDynamics(false);
	    // After this scan, getYRangeMax(1) picks the unit prefix. Because && binds tighter than
	    // ||, zero and values in [1, 1000) keep plain volts, and every other branch covers one
	    // factor of 1000. For example, 0.004 lies in [1e-3, 1) and gets m V, and the last branch
	    // takes anything below 1e-15 other than zero.
	    t_state.ScanTimeDependentVoltage();



	    //use state to get range of voltages, time.


	    if( (state.getYRangeMax(1) >= 1) &&
	        (state.getYRangeMax(1) < 1000) ||
             (state.getYRangeMax(1) == 0) ){

		    tgc3.setTitle(" "+"  V(d,t) [ V ]"+
		                       "                                       "+labella);
	    }else if( (state.getYRangeMax(1) <  1000000) &&
	              (state.getYRangeMax(1) >=  1000 ) ){
		    // For example, a maximum of 2500 gets the "k V" title. The data passed to plot is not
		    // rescaled; the canvas writes its range labels in the unit the title names.
		    tgc3.setTitle("   V(d,t) [ k V ]"+
		                    "                                     "+labella);
	    }else if((state.getYRangeMax(1) >= 1000000)){
		    tgc3.setTitle("   V(d,t) [ M V ]"+
		                    "                                     "+labella);
	    }
	    else if( (state.getYRangeMax(1) <  1) &&
	             (state.getYRangeMax(1) >= 1e-3)){
		    tgc3.setTitle("   V(d,t) [ m V ]"+
		                    "                                     "+labella);
		}

	    else if( (state.getYRangeMax(1) <  1e-3) &&
	             (state.getYRangeMax(1) >= 1e-6)){
  		    tgc3.setTitle("   V(d,t) [ \u00B5 V ]"+
		                    "                                     "+labella);
	    }
	    else if( (state.getYRangeMax(1) <  1e-6) &&
	             (state.getYRangeMax(1) >= 1e-9)){
  		    tgc3.setTitle("   V(d,t) [ n V ]"+
		                    "                                     "+labella);
	    }
	    else if( (state.getYRangeMax(1) <  1e-9) &&
	             (state.getYRangeMax(1) >= 1e-12)){
  		    tgc3.setTitle("   V(d,t) [ p V ]"+
		                    "                                     "+labella);
	    }
	    else if( (state.getYRangeMax(1) <  1e-12) &&
	             (state.getYRangeMax(1) >= 1e-15)){
  		    tgc3.setTitle("   V(d,t) [ f V ]"+
		                    "                                     "+labella);
	    }
	    else if( (state.getYRangeMax(1) <  1e-15) ){
  		    tgc3.setTitle("   V(d,t) [ a V ]"+
		                    "                                     "+labella);
	    }



        // The axis is symmetric about zero: a maximum of 3 gives a range of -3 to 3.
        tgc3.setYRangeMax( t_state.getYRangeMax(1));
        tgc3.setYRangeMin(-t_state.getYRangeMax(1));

       	// Plots the same state arrays that plotDynamicRun later replots on each animation frame.
       	tgc3.plot(t_state.x, t_state.y1, t_state.yV1, t_state.yV2);
	    tgc3.cleanUp(); 

	};

    /**
     * Same sequence as the voltage plot, but with range index 2, DynamicRunType 2 and ampere
     * titles; for example, a maximum of 2e-5 lies in [1e-6, 1e-3) and gets the micro prefix.
     */
    public synchronized void plotTimeDependentCurrent(Trans_State state){

	    t_state = state;

		cbx2.setState(true);

		String labella = "";

		t_state.reset();
	    ssc.clockcanvas.setStatus(0,t_state.NTime,t_state.dtime);
	    ssc.clockcanvas.reset();
	    DynamicRunType = 2;
	    tgc3.reset();
		tgc3.setDynamics(false);
	    t_state.ScanTimeDependentCurrent();

	    //use state to get range of currents, time.


	    if( (state.getYRangeMax(2) >= 1) &&
	        (state.getYRangeMax(2) < 1000) ||
             (state.getYRangeMax(2) == 0) ){

	        tgc3.setTitle(" "+"  I (d,t) [ A ]"+
		                       "                                   "+labella);
		}else if((state.getYRangeMax(2) <  1e6) &&
	              (state.getYRangeMax(2) >= 1000) ){
		    tgc3.setTitle(" "+  "  I (d,t) [ k A ]"+
		                       "                                 "+labella);
	    }else if(state.getYRangeMax(2) >= 1e6){
		    tgc3.setTitle(" "+  "  I (d,t) [ M A ]"+
		                       "                                 "+labella);
	    }
	    else if( (state.getYRangeMax(2) <  1) &&
	             (state.getYRangeMax(2) >= 1e-3)){
		    tgc3.setTitle(" "+"  I (d,t) [ m A ]"+
		                       "                                 "+labella);
		}

	    else if( (state.getYRangeMax(2) <  1e-3) &&
	             (state.getYRangeMax(2) >= 1e-6)){
  		    tgc3.setTitle(" "+"  I (d,t) [ \u00B5 A ]"+
		                       "                                 "+labella);
	    }
	    else if( (state.getYRangeMax(2) <  1e-6) &&
	             (state.getYRangeMax(2) >= 1e-9)){
  		    tgc3.setTitle("   I (d,t) [ n A ]"+
		                       "                                 "+labella);
	    }
	    else if( (state.getYRangeMax(2) <  1e-9) &&
	             (state.getYRangeMax(2) >= 1e-12)){
  		    tgc3.setTitle("   I (d,t) [ p A ]"+
		                       "                                 "+labella);
	    }
	    else if( (state.getYRangeMax(2) <  1e-12) &&
	             (state.getYRangeMax(2) >= 1e-15)){
  		    tgc3.setTitle("   I (d,t) [ f A ]"+
		                       "                                 "+labella);
	    }
	    else if( (state.getYRangeMax(2) <  1e-15)){
  		    tgc3.setTitle("   I (d,t) [ a A ]"+
		                       "                                 "+labella);
	    }

        tgc3.setYRangeMax( t_state.getYRangeMax(2));
        tgc3.setYRangeMin(-t_state.getYRangeMax(2));
		tgc3.plot(t_state.x, t_state.y1, t_state.yV1, t_state.yV2);

	    tgc3.cleanUp(); 
		
	}

	/**
	 * Same sequence with range index 3 and watt titles; a maximum of 1.5e6 gets M W, and
	 * DynamicRunType 3 makes the animation rescan power.
	 */
	public synchronized void plotTimeDependentPower(Trans_State state){

	    t_state = state;
	    cbx2.setState(true);

		String labella = "";

		t_state.reset();

	    ssc.clockcanvas.setStatus(0,t_state.NTime,t_state.dtime);
	    ssc.clockcanvas.reset();
	    DynamicRunType = 3;
	    tgc3.reset();
		tgc3.setDynamics(false);
	    t_state.ScanTimeDependentPower();

	    if( (state.getYRangeMax(3) >= 1) &&
	        (state.getYRangeMax(3) < 1000) ||
             (state.getYRangeMax(3) == 0) ){

	        tgc3.setTitle("   P(d,t)  [ W ]"+
		                      "                                "+labella);
	    }else if((state.getYRangeMax(3) <  1e6) &&
	             (state.getYRangeMax(3) >= 1000) ){
		    tgc3.setTitle("   P(d,t)  [ k W ]"+
		                      "                                "+labella);
	    }else if(state.getYRangeMax(3) >= 1e6){
		    tgc3.setTitle("   P(d,t)  [ M W ]"+
		                      "                                "+labella);
	    }
	    else if( (state.getYRangeMax(3) <  1) &&
	             (state.getYRangeMax(3) >= 1e-3)){
		    tgc3.setTitle("   P(d,t)  [ m W ]"+
		                      "                                "+labella);
		}

	    else if( (state.getYRangeMax(3) <  1e-3) &&
	             (state.getYRangeMax(3) >= 1e-6)){
  		    tgc3.setTitle("   P(d,t)  [ \u00B5 W ]"+
		                      "                                "+labella);
	    }
	    else if( (state.getYRangeMax(3) <  1e-6) &&
	             (state.getYRangeMax(3) >= 1e-9)){
  		    tgc3.setTitle("   P(d,t)  [ n W ]"+
		                      "                                "+labella);
	    }
	    else if( (state.getYRangeMax(3) <  1e-9) &&
	             (state.getYRangeMax(3) >= 1e-12)){
  		    tgc3.setTitle("   P(d,t)  [ p W ]"+
		                      "                                "+labella);
	    }
	    else if( (state.getYRangeMax(3) <  1e-12) &&
	             (state.getYRangeMax(3) >= 1e-15)){
  		    tgc3.setTitle("   P(d,t)  [ f W ]"+
		                      "                                "+labella);
	    }
	    else if( (state.getYRangeMax(3) <  1e-15)){
  		    tgc3.setTitle("   P(d,t)  [ a W ]"+
		                      "                                "+labella);
	    }

        tgc3.setYRangeMax( t_state.getYRangeMax(3));
        tgc3.setYRangeMin(-t_state.getYRangeMax(3));
		tgc3.plot(t_state.x, t_state.y1, t_state.yV1, t_state.yV2);

        tgc3.cleanUp(); 

	}

    /**
     * The null check keeps to a single animation thread.
     */
    public void start(){
		if(tron==null){
		    tron = new Thread(this);
		    tron.start();
		}
    }

    /**
     * Loops for the panel's lifetime. While running, each pass draws the current step, then
     * advances the clock and the model so the next pass scans the following time step. While
     * paused it only sleeps, checking the flag every SleepTime ms.
     */
    public void run(){
		while(true){
		    if(IsTronRunning){
				plotDynamicRun();
				ssc.clockcanvas.increment();
				t_state.increment();
		    }
		    try
		    {
			    Thread.sleep(SleepTime);
				}
				catch(InterruptedException e)
		    {
				// An interrupt is only printed and the loop carries on.
				e.printStackTrace();
		    }
		}
    }

    /**
     * Called from the animation thread and synchronized with the plot methods, so a new plot
     * selection that resets the state and canvas cannot interleave with a frame; each case rescans
     * the model's current step before plotting.
     */
    public synchronized void plotDynamicRun(){
		switch(DynamicRunType){
		    case 1:
				//get value from model,  plot
				t_state.ScanTimeDependentVoltage();
				tgc3.plot(t_state.x, t_state.y1, t_state.yV1, t_state.yV2);
				tgc3.setDynamics(true);
			break;
		    case 2:
				//get value from model,  plot
				t_state.ScanTimeDependentCurrent();
				tgc3.setDynamics(true);
				tgc3.plot(t_state.x, t_state.y1, t_state.yV1, t_state.yV2);
			break;
		    case 3:
				//get value from model,  plot
				t_state.ScanTimeDependentPower();
				tgc3.setDynamics(true);
				tgc3.plot(t_state.x, t_state.y1, t_state.yV1, t_state.yV2);
    			break;
		  case 5:
				t_state.ScanRandom();
				tgc3.setTitle("Test");
				// Unlike cases 1 to 3, this case retitles and resets the canvas on every frame.
				tgc3.reset();
				tgc3.setDynamics(true);
				tgc3.plot(t_state.x, t_state.y1, t_state.yV1, t_state.yV2);
			break;
		    default:
			    break;
		}
	}
}
