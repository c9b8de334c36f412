/*
 * Provides two slider rows for choosing a distance "d" in wavelengths. The coarse slider's
 * position is read as a distance back from the end of lineLength_part1, and the fine slider gives
 * a small offset whose size depends on the decade of lineLength. Each row has "<" and ">" buttons
 * that step it by one. setLineLength stores the lengths and counters that getValue, getValue2 and
 * reset use later, so it must be called before them for current values. vlab1 shows the coarse
 * reading.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class TransSlidePanel extends Panel implements AdjustmentListener, ActionListener{

    public Scrollbar slider,slider2;
    private Label vlab1,vlab2,vlab3;

    /**
     * These start values change later: the constructor sets lineLength to 1.0, and setLineLength
     * replaces all five.
     */
    private double lineLength=1.5,lineLength_part1=1.5,lineLength_part2=0.0;
    private int linecounter1=1000,linecounter2=0;

    private final Font labelfont=new Font("Sanserif", Font.PLAIN, 12);
    private final Font labelfontS=new Font("Serif", Font.PLAIN, 12);

    private static final Color bgcolor = new Color(255,255,255);
    private static final Color tinta = new Color(236,236,236);
    private int xplus=497;
    public Button b2a,b2b,b3a,b3b;

	public int SCROLLMIN=0,SCROLLMAX=1501,SCROLLMAX2=1000;

    //Initialize
    public TransSlidePanel(){
        setLayout(null);
    	setBackground(tinta);

        vlab1=new Label(" 0.0",Label.LEFT);
        vlab1.setFont(labelfont);
        vlab2=new Label(" \u03BB",Label.LEFT);
        vlab2.setFont(labelfontS);
        vlab3=new Label("d =",Label.LEFT);
        vlab3.setFont(labelfont);

        vlab1.setBackground(Color.white); vlab2.setBackground(Color.white); vlab3.setBackground(Color.white);

        // With visible amount 1, the coarse slider runs from 0 to 1500. The fine slider runs from
        // 0 to 999, so its starting value of 1000 is clamped to 999.
        slider=new Scrollbar(Scrollbar.HORIZONTAL,0,1,SCROLLMIN,SCROLLMAX);
        slider2=new Scrollbar(Scrollbar.HORIZONTAL,1000,1,SCROLLMIN,SCROLLMAX2);

        slider.addAdjustmentListener(this);
        slider2.addAdjustmentListener(this);

        lineLength=1.0;

        vlab3.setBounds(15,12,25,12);
        vlab2.setBounds(291+xplus,5,12,18);
        slider.setBounds(50,3,240+xplus,15);
        slider2.setBounds(50,20,240+xplus,15);

        slider.setBackground(new Color(230,255,230));
        slider2.setBackground(Color.white);

        b2a=new Button("<"); b2a.setBackground(bgcolor);
        b2b=new Button(">"); b2b.setBackground(bgcolor);
        b3a=new Button("<"); b3a.setBackground(bgcolor);
        b3b=new Button(">"); b3b.setBackground(bgcolor);

        add(b2a); add(b2b); add(b3a); add(b3b);
        add(slider); add(slider2); add(vlab1); add(vlab2); add(vlab3);

        // Each black panel is one pixel larger than its slider and is added later, so it sits
        // behind the slider as a frame.
        Panel slide1=new Panel(); slide1.setBackground(Color.black); add(slide1); slide1.setBounds(49,2,242+xplus,17);
        Panel slide2=new Panel(); slide2.setBackground(Color.black); add(slide2); slide2.setBounds(49,19,242+xplus,17);

        // The step buttons cover the slider ends. They are added before the sliders, so they stay
        // on top.
        b2a.setBounds(50,3,14,15); b2b.setBounds(276+xplus,3,14,15);
        b3a.setBounds(50,20,14,15); b3b.setBounds(276+xplus,20,14,15);

        slider.addAdjustmentListener(this);
        b2a.addActionListener(this);
        b2b.addActionListener(this);
        b3a.addActionListener(this);
        b3b.addActionListener(this);
    }

    public void paint(Graphics g){
        g.setColor(bgcolor); g.fill3DRect(0,0,getSize().width-1,getSize().height-1,true);

    	//internal 3D-effect
        g.setColor(bgcolor.darker());
        g.fillRect(0,getSize().height-2,getSize().width,2);
        g.fillRect(getSize().width-2,0,2,getSize().height);
        g.setColor(bgcolor.brighter());
        g.fillRect(0,0,2,getSize().height-1);
	g.fillRect(0,0,getSize().width-2,2);
    }

    //handle mouse drag events for slider
    public void adjustmentValueChanged(AdjustmentEvent evt) {
    	if (evt.getSource()==slider){
            // The bounds are read back from the slider on each call because SCROLLMIN is a shared
            // field that getValue2 overwrites with slider2's minimum.
            SCROLLMAX=slider.getMaximum(); SCROLLMIN=slider.getMinimum();
            vlab1.setText(" "+MaestroA.rounder((SCROLLMAX-SCROLLMIN-1-slider.getValue())*lineLength_part1/(SCROLLMAX-SCROLLMIN-1),5));
    	}
    }

    //handle click events for buttons
    public void actionPerformed(ActionEvent evt) {
    	// In AWT, setValue clamps to the slider's range and fires no AdjustmentEvent, so these
    	// clicks leave vlab1 unchanged until the next drag.
    	if (evt.getSource() == b2a){
            slider.setValue(slider.getValue()-1);
    	}else if (evt.getSource() == b2b){
            slider.setValue(slider.getValue()+1);
    	}else if (evt.getSource() == b3a){
            slider2.setValue(slider2.getValue()-1);
        }else if (evt.getSource() == b3b){
            slider2.setValue(slider2.getValue()+1);
    	}
    }

    public double getValue(){
        SCROLLMAX=slider.getMaximum(); SCROLLMIN=slider.getMinimum();
        // This computes (1500 - value) * lineLength_part1 / 1500. With part1 = 1.5, value 0 gives
        // 1.5, value 750 gives 0.75 and value 1500 gives 0.
        return MaestroA.rounder((SCROLLMAX-SCROLLMIN-1-slider.getValue())*lineLength_part1/(SCROLLMAX-SCROLLMIN-1),5);
	}
    /**
     * The result is (999 - value) / 1000, times a scale that grows tenfold with each decade of
     * lineLength. The digit count passed to rounder falls by one per decade. For lineLength 1.5,
     * value 999 gives 0 and value 0 gives 0.000999.
     */
    public double getValue2(){
        SCROLLMAX2=slider2.getMaximum(); SCROLLMIN=slider2.getMinimum();
        if (lineLength < 1.0){
            return MaestroA.rounder((SCROLLMAX2-SCROLLMIN-1-slider2.getValue())*0.0001/(SCROLLMAX2-SCROLLMIN),7);
        }else if ((lineLength >= 1.0) && (lineLength < 10.0)){
            return MaestroA.rounder((SCROLLMAX2-SCROLLMIN-1-slider2.getValue())*0.001/(SCROLLMAX2-SCROLLMIN),6);
        }else if ((lineLength >= 10.0) && (lineLength < 100.0)){
            return MaestroA.rounder((SCROLLMAX2-SCROLLMIN-1-slider2.getValue())*0.01/(SCROLLMAX2-SCROLLMIN),5);
        }else if ((lineLength >= 100.0) && (lineLength < 1000.0)){
            return MaestroA.rounder((SCROLLMAX2-SCROLLMIN-1-slider2.getValue())*0.1/(SCROLLMAX2-SCROLLMIN),4);
        }else if ((lineLength >= 1000.0) && (lineLength < 10000.0)){
            return MaestroA.rounder(((double)(SCROLLMAX2-SCROLLMIN-1-slider2.getValue()))/(SCROLLMAX2-SCROLLMIN),3);
        }else if ((lineLength >= 10000.0) && (lineLength < 100000.0)){
            return MaestroA.rounder((SCROLLMAX2-SCROLLMIN-1-slider2.getValue())*10.0/(SCROLLMAX2-SCROLLMIN),2);
        }else{
            return MaestroA.rounder((SCROLLMAX2-SCROLLMIN-1-slider2.getValue())*100.0/(SCROLLMAX2-SCROLLMIN),1);
        }
    }
    /**
     * The cast truncates toward zero, so 12.9 becomes 12. AWT then clamps the result into the
     * slider's range.
     */
    public synchronized void setValue(double x){
        slider.setValue((int)x);
    }
    public synchronized void setValue2(double x){
        slider2.setValue((int)x);
    }
    public synchronized void setLineLength(double lineLength,double lineLength_part1,double lineLength_part2,int linecounter1,int linecounter2){
        this.lineLength=lineLength; this.lineLength_part1=lineLength_part1; this.lineLength_part2=lineLength_part2;
        this.linecounter1=linecounter1; this.linecounter2=linecounter2;
    }
    /**
     * Putting the coarse slider at its minimum makes getValue return lineLength_part1. vlab1 shows
     * lineLength instead.
     */
    public synchronized void reset(){
        vlab1.setText(""+lineLength);
        slider.setValue(slider.getMinimum());
        // The fine slider goes to 999 - linecounter2. So linecounter2 = 250 leaves value 749, and
        // getValue2 returns 250 times the scale divided by 1000.
        slider2.setValue(slider2.getMaximum()-linecounter2-1);
    }
}
