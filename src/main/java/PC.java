/*
 * Collects a set of complex-valued parameters. For each name it shows a row with a real-part
 * field, a "+ j" label, an imaginary-part field and a unit label, under a bold title and above an
 * Update button. Values live in two places: the text fields, which setValue writes, and the CValue
 * array, which actionPerformed refreshes from the fields only when Update fires. getValue reads
 * CValue. Widgets are placed in a GridBagLayout through MaestroG.addComponent, and paint draws a
 * bevelled border.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The PC class for Parameter Collection panel.
 *
 */
public class PC extends Panel implements ActionListener {

  protected static final Color textcolor = new Color(255,255,255); //white
  private static final Color bgcolor = new Color(216,216,191);
  private static final Color tinta = new Color(236,236,236);
  
  /**
   * Parallel arrays indexed by parameter number, each of length indexsize.
   */
  protected TextField[] text1,text2;
  protected Label[] lab1, lab2, lab3;
  protected Label titlelabel;
  public Button b1;

  protected String titulo="Unknown Title", nome[], unidade[];
  protected static final Font labfont = new Font("SanSerif", Font.PLAIN, 12);  
  protected static final Font titlefont = new Font("SanSerif", Font.BOLD, 16);	
  protected Complex CValue[];
  protected int indexsize;
  GridBagLayout gb = new GridBagLayout();
  GridBagConstraints gbc = new GridBagConstraints();

  
  /** 
   * Constructor 
   */  
  public PC(String titulo, String nome[], String unidade[]) {
    setBackground(bgcolor);//bgcolor
    setLayout(gb);
	// indexsize comes from nome, so unidade must have at least as many entries, or the loop throws
	// ArrayIndexOutOfBoundsException.
	indexsize=nome.length;
	this.titulo=titulo;
	this.nome = new String[indexsize];
	this.unidade = new String[indexsize];
	CValue = new Complex[indexsize];
	text1 = new TextField[indexsize];
	text2 = new TextField[indexsize];
	lab1 = new Label[indexsize];
	lab2 = new Label[indexsize];
	lab3 = new Label[indexsize];
	titlelabel = new Label(titulo, Label.LEFT);
	titlelabel.setFont(titlefont);
	// Each placement is wrapped separately, so an exception while adding one widget is printed and
	// construction continues with the rest.
	try{MaestroG.addComponent(this, titlelabel, 0, 0, 5, 1, 1, 10);}catch(Exception e){e.printStackTrace();}
// component placement

	for(int i=0;i<indexsize;i++) {
	   	this.nome[i]=nome[i];
    	this.unidade[i]=unidade[i]; 
     	// Stored values start at 0+j0, matching the "0.0" text in both fields.
     	CValue[i]=new Complex(0,0); 
    	text1[i]=new TextField("0.0", 8);
    	text2[i]=new TextField("0.0", 8);
    	text1[i].setBackground(textcolor);
    	text2[i].setBackground(textcolor);
  	    lab1[i]= new Label(nome[i], Label.LEFT);
		lab2[i]= new Label("+ j", Label.CENTER);
	    lab3[i]= new Label(unidade[i], Label.LEFT);
		lab1[i].setFont(labfont);
		lab2[i].setFont(labfont);
		lab3[i].setFont(labfont);
		// Each parameter gets position value i+1, one past the title's 0; its five widgets take
		// values 0 to 4 in the order name, real field, "+ j", imaginary field, unit.
		try{MaestroG.addComponent(this, text1[i], 1, i+1, 1, 1, 1, 10);}catch(Exception e){e.printStackTrace();}
		try{MaestroG.addComponent(this, text2[i], 3, i+1, 1, 1, 1, 10);}catch(Exception e){e.printStackTrace();}
		try{MaestroG.addComponent(this, lab1[i], 0, i+1, 1, 1, 1, 10);}catch(Exception e){e.printStackTrace();}
		try{MaestroG.addComponent(this, lab2[i], 2, i+1, 1, 1, 1, 10);}catch(Exception e){e.printStackTrace();}
		try{MaestroG.addComponent(this, lab3[i], 4, i+1, 1, 1, 1, 10);}catch(Exception e){e.printStackTrace();}
		} //for i
	b1 = new Button("Update");
	b1.setBackground(bgcolor);	
	// An empty label fills the row after the last parameter as a spacer, so the Update button sits
	// two rows below that parameter in the middle column.
	try{MaestroG.addComponent(this, new Label(""), 2, indexsize+1, 1, 1, 1, 10);}catch(Exception e){e.printStackTrace();}
	try{MaestroG.addComponent(this, b1, 2, indexsize+2, 1, 1, 1, 10);}catch(Exception e){e.printStackTrace();}
    //actionlistener
    b1.addActionListener(this);	
  } // Constructor
  
  /** 
   * Paint panel without double buffering. 
   */  
  public void paint(Graphics g) {
  	g.clearRect(0, 0, getSize().width, getSize().height);
    // Bevel Surround
    g.setColor(bgcolor.darker()); // Shadow edge
    g.fillRect(0, getSize().height-2, getSize().width, 2);
    g.fillRect(getSize().width-2, 0, 2, getSize().height);
    g.setColor(bgcolor.brighter()); // Light Edge
    g.fillRect(0, 0, 2, getSize().height-1);
    g.fillRect(0, 0, getSize().width-2, 2);
  }

  /** 
   * Read the text fields into the stored values when Update is pressed.
   */  
  public void actionPerformed(ActionEvent evt) {
    // Fields are parsed in order with Double.valueOf. Non-numeric text throws
    // NumberFormatException out of the handler, leaving earlier entries updated and later ones
    // unchanged.
    if (evt.getSource()==b1) {
      for (int i=0;i<indexsize;i++) {
 	   CValue[i]=new Complex(Double.valueOf(text1[i].getText()).doubleValue(),
 	         Double.valueOf(text2[i].getText()).doubleValue()); 
      }
	}
  }
  
  public Complex getValue(int i) {
   // Returns CValue[i].clone() rather than the stored reference; the value reflects the last
   // Update press, not the current field text.
   return (Complex)CValue[i].clone();
  }
  
  /** 
   * Set inputs for parameter i.
   */  
  public void setValue(Complex Z, int i) {
   	// Only the text fields change; getValue keeps returning the old value until Update is pressed.
   	text1[i].setText(String.valueOf(Z.Real()));
  	text2[i].setText(String.valueOf(Z.Imaginary()));	
   }
  
}
