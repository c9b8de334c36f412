/*
 * Builds the AWT panel for a shunt element: an impedance or admittance entry seeded from state.ZS,
 * a checkbox pair that switches to state.YS, and a slider that picks a shunt position where zero
 * means none. itemStateChanged refills the text fields and unit label and writes
 * state.is_Load_Ztype. adjustmentValueChanged only rewrites the two status labels, so the chosen
 * position is not written into state here. The slider is public, so other code can read the
 * position from it.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class TransShuntPanel extends PC implements ItemListener, ActionListener, AdjustmentListener{

    public Checkbox c1,c2;
    protected CheckboxGroup cgrp;
    private Trans_State state;

    public Scrollbar slider;
    private Label labela,labelb;

    private static final Color tinta = new Color(236,236,236);
    private static final Color bgcolor = new Color(236,236,236);
    protected static final Font labfont = new Font("SanSerif",Font.PLAIN, 12);
    protected static final Font titfont = new Font("SanSerif",Font.PLAIN, 14);

    public TransShuntPanel(String titulo, String[] nome, String[] unidade, Trans_State state){
        super(titulo,nome,unidade);
        setLayout(null);
        setBackground(bgcolor);
        this.state=state;

        // These two labels read as one message, split across two lines. Their starting text
        // matches the slider's starting value of 0.
        labela=new Label("no shunt",Label.CENTER);
        labela.setFont(labfont); labela.setForeground(Color.blue.darker());
        labela.setBounds(235,82,60,15);

        labelb=new Label("selected",Label.CENTER);
        labelb.setFont(labfont); labelb.setForeground(Color.blue.darker());
        labelb.setBounds(235,95,60,15);

        add(labela); add(labelb);

        cgrp=new CheckboxGroup();
        c1=new Checkbox("Impedance",cgrp,true);
        c2=new Checkbox("Admittance",cgrp,false);

        add(c1); add(c2);

        titlelabel.setBounds(15,5,150,20);
        titlelabel.setForeground(Color.red.darker());
        titlelabel.setFont(titfont);

        lab1[0].setBounds(25,33,10,12);
        text1[0].setBounds(55,30,80,20);
        lab2[0].setBounds(145,30,20,20);
        text2[0].setBounds(170,30,80,20);
        lab3[0].setBounds(255,30,45,20);
        c1.setBounds(55,60,100,20); c1.setBackground(bgcolor);
        c2.setBounds(170,60,100,20); c2.setBackground(bgcolor);
        b1.setBounds(120,110,70,20); b1.setBackground(bgcolor);

        // The first values are ZS as stored, shown in impedance form to match c1, which starts
        // selected.
        text1[0].setText(""+state.ZS.Real());
        text2[0].setText(""+state.ZS.Imaginary());

        // The arguments are value 0, visible amount 1, minimum 0 and maximum 11. AWT caps the
        // value at maximum minus visible, so positions run from 0 to 10.
        slider=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,11);
        slider.setBounds(80,85,150,15);
        add(slider);
    	// The cyan panel is one pixel larger than the slider and the black one two pixels larger.
    	// Both are added after the slider, so they sit behind it and show as a cyan-then-black
    	// double border.
    	Panel p0=new Panel(); p0.setBackground(Color.cyan);
        add(p0); p0.setBounds(79,84,152,17);
    	Panel p00=new Panel(); p00.setBackground(Color.black);
        add(p00); p00.setBounds(78,83,154,19);

    	b1.addActionListener(this);
    	c1.addItemListener(this);
        c2.addItemListener(this);
    	slider.addAdjustmentListener(this);
    }

    public void paint(Graphics g){
        g.clearRect(0,0,getSize().width,getSize().height);
        // draws internal 3D-effect
        g.setColor(bgcolor.darker());
        g.fillRect(0,getSize().height-2,getSize().width,2);
        g.fillRect(getSize().width-2,0,2,getSize().height);
        g.setColor(bgcolor.brighter());
        g.fillRect(0,0,2,getSize().height-1);
		g.fillRect(0,0,getSize().width-2,2);

        g.setColor(Color.black);
	MaestroG.subscripter("   ","S","=",g,12,25,45);
        //display option
        g.setColor(Color.red.darker());
        g.drawRect(52,27,84,24);
        g.drawRect(167,27,84,24);
        g.drawRect(117,107,74,24);
        if ((state.ShuntPlace < 1) || (state.ShuntPlace > 0)){
        }

    }
    public void actionPerformed(ActionEvent evt){
    	if (evt.getSource() == b1){
    	}
    }

    public void itemStateChanged(ItemEvent evt){
    	// This handler neither rounds the values nor calls repaint, unlike the load panel's
    	// version.
    	if (evt.getSource()==c1){
            lab1[0].setText("Z"); lab3[0].setText("[ \u03A9 ]");
            text1[0].setText(""+state.ZS.Real());
            text2[0].setText(""+state.ZS.Imaginary());
            // TransLoadPanel writes this same state field, so whichever panel was toggled last
            // decides its value.
            state.is_Load_Ztype=true;
        }else if (evt.getSource()==c2){
            lab1[0].setText("Y"); lab3[0].setText("[ S ]");
            text1[0].setText(""+state.YS.Real());
            text2[0].setText(""+state.YS.Imaginary());
            state.is_Load_Ztype=false;
    	}
    }
	//handle mouse drag events for slider
    public void adjustmentValueChanged(AdjustmentEvent evt) {
    	if (evt.getSource()==slider){
            // For example, value 3 shows "position" over "# 3". Returning to 0 restores the "no
            // shunt selected" pair.
            if (slider.getValue()>0){
                labela.setText("position");
                labelb.setText("# "+slider.getValue());
            }else{
                labela.setText("no shunt");
                labelb.setText("selected");
            }
            repaint();
    	}
    }
}
