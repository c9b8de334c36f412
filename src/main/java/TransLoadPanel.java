/*
 * Lays out a fixed-position AWT panel where the load is entered as real and imaginary parts, as
 * either an impedance or an admittance, with the starting values read from the shared Trans_State.
 * A two-checkbox group switches the mode. itemStateChanged refills the fields from state.ZL or
 * state.YL, swaps the unit label, records the choice in state.is_Load_Ztype and repaints so paint
 * draws the matching Z or Y symbol. SetTr is public and gets no listener here.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class TransLoadPanel extends PC implements ItemListener{

    public Checkbox c1,c2;
    protected CheckboxGroup cgrp;
    private Trans_State state;
    private static final Color tinta = new Color(236,236,236);
    private static final Color bgcolor = new Color(236,236,236);
    protected static final Font titfont = new Font("SanSerif",Font.PLAIN, 14);
    protected static final Font buttonfont = new Font("SanSerif",Font.PLAIN, 11);

    public Button SetTr;

    /**
     * Selects the Z or Y symbol that paint draws. It starts true to match c1, which is created
     * selected, and itemStateChanged keeps it in step with the checkboxes.
     */
    private boolean ShowZ=true;

    public TransLoadPanel(String titulo, String[] nome, String[] unidade, Trans_State state){
        super(titulo,nome,unidade);
        // With no layout manager, every setBounds below is final. Any manager would override these
        // absolute positions.
        setLayout(null);
        setBackground(bgcolor);
        this.state=state;

        cgrp=new CheckboxGroup();
        c1=new Checkbox("Impedance",cgrp,true);
        c2=new Checkbox("Admittance",cgrp,false);

        titlelabel.setBounds(15,5,80,20);
        titlelabel.setForeground(Color.red.darker());
        titlelabel.setFont(titfont);

        text1[0].setBounds(55,60,80,20);
        lab2[0].setBounds(145,60,20,20);
        text2[0].setBounds(170,60,80,20);
        lab3[0].setBounds(255,60,45,20);
        c1.setBounds(55,90,100,20); c1.setBackground(bgcolor);
        c2.setBounds(165,90,100,20); c2.setBackground(bgcolor);
        add(c1); add(c2);
        c1.addItemListener(this); c2.addItemListener(this);
        b1.setBounds(120,120,70,20); b1.setBackground(bgcolor);

        // The first values come from ZL unrounded, while later toggles show them through
        // MaestroA.rounder.
        text1[0].setText(""+state.ZL.Real());
        text2[0].setText(""+state.ZL.Imaginary());

        SetTr=new Button(">>  Set  Line / Discrete Element");
        SetTr.setBounds(120,5,185,18);
    	SetTr.setBackground(Color.white); SetTr.setFont(buttonfont); add(SetTr);
    	// This black panel is one pixel larger than SetTr on every side (119,4,187,20 against
    	// 120,5,185,18). In AWT, components added earlier sit on top, so SetTr covers its middle
    	// and the panel shows only as a frame.
    	Panel but1=new Panel(); but1.setBackground(Color.black); add(but1); but1.setBounds(119,4,187,20);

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
        if (ShowZ){
        	MaestroG.subscripter("Z","L","=",g,14,20,75);
        }else{
        	MaestroG.subscripter("Y","L","=",g,14,20,75);
        }
        //display option
        g.setColor(Color.red.darker());
        // Each red rectangle lies three pixels outside a component: text1[0] at 55,60,80,20 gives
        // 52,57,84,24. The other two frame text2[0] and b1 the same way.
        g.drawRect(52,57,84,24);
        g.drawRect(167,57,84,24);
        g.drawRect(117,117,74,24);
    }

    public void itemStateChanged(ItemEvent evt){
    	if (evt.getSource()==c1){
            lab1[0].setText("Z"); lab3[0].setText("[ \u03A9 ]");
            // The values are read from state on every toggle, so anything typed but not applied to
            // state is replaced.
            text1[0].setText(""+MaestroA.rounder(state.ZL.Real(),6));
            text2[0].setText(""+MaestroA.rounder(state.ZL.Imaginary(),6));
            state.is_Load_Ztype=true; ShowZ=true; repaint();
        }else if (evt.getSource()==c2){
            lab1[0].setText("Y"); lab3[0].setText("[ S ]");
            text1[0].setText(""+MaestroA.rounder(state.YL.Real(),6));
            text2[0].setText(""+MaestroA.rounder(state.YL.Imaginary(),6));
            state.is_Load_Ztype=false; ShowZ=false;
            repaint();
    	}
    }
}
