/*
 * Builds a form panel with a bold title, and for each named quantity a text field with its name
 * label, followed by an Update button. The typed text is turned into numbers only when Update is
 * clicked: actionPerformed parses every field into CValue, and getValue reads that stored array.
 * setValue works the other way and writes only a field's text, so a value set in code reaches
 * getValue only after the next Update. The panel paints its own two-pixel bevelled border over a
 * cleared background.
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

public class PD extends Panel implements ActionListener {

protected static final Color textcolor= new Color(255, 255, 255);
private static final Color bgcolor  = new Color(216, 216, 191);
private static final Color tinta    = new Color(236, 236, 236);

protected TextField text1[];
protected TextField text2[];
protected Label lab1[];
protected Label lab2[];
protected Label lab3[];
protected Label titlelabel;

public Button b1;

protected String titulo="Unknown Title";
protected String nome[];
protected String unidade[];
protected static final Font labfont =new Font( "SanSerif", Font.PLAIN, 12 );
protected static final Font titlefont =new Font( "SanSerif", Font.BOLD, 16 );
protected double CValue[];  // values read from the text fields on "Update"
/**
 * Set once in the constructor to nome.length. Every per-row array has this length, so an index
 * passed to getValue or setValue must lie in 0..indexsize-1 or an ArrayIndexOutOfBoundsException
 * is thrown.
 */
protected int indexsize;
 
    GridBagLayout gb = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

  /**
   * Names and units are copied element by element into new arrays, so later writes to the caller's
   * arrays do not reach the panel. A null nome fails at nome.length, and a unidade shorter than
   * nome fails inside the loop at unidade[i].
   */
  public PD(String titulo,String nome[], String unidade[]) 
  {
   
   setBackground(bgcolor);
   setLayout(gb);
   
   indexsize=nome.length;
   
   this.titulo=titulo;

   this.nome=new String[indexsize];
   this.unidade=new String[indexsize];
   CValue=new double[indexsize];
   text1 = new    TextField[indexsize];
   text2 = new    TextField[indexsize];
   lab1  = new        Label[indexsize];
   lab2  = new        Label[indexsize];
   lab3  = new        Label[indexsize];
   
   titlelabel= new Label(titulo,Label.LEFT);
   titlelabel.setFont(titlefont);
   
   // Each placement is wrapped on its own, so a failing addComponent only prints a stack trace and
   // the remaining components are still built and placed.
   try{
   
MaestroG.addComponent(this,titlelabel,  0, 0,  5, 1, 1, GridBagConstraints.CENTER);
    }
    catch(Exception e){
	    e.printStackTrace();
     }
   for (int i=0;i<indexsize;i++)
    {
    this.nome[i]=nome[i];
    this.unidade[i]=unidade[i];
    
    CValue[i]=0.0;
    
    text1[i] = new    TextField("0.0",8);
    text2[i] = new    TextField("0.0",8);
    text1[i].setBackground(textcolor  );
    text2[i].setBackground(textcolor  );
    
    lab1[i]  = new        Label(nome[i]   ,  Label.RIGHT);
    lab2[i]  = new        Label(" + j ", Label.CENTER);
    lab3[i]  = new        Label(unidade[i], Label.LEFT);
    
    lab1[i].setFont(labfont);
    lab2[i].setFont(labfont);
    lab3[i].setFont(labfont);
        
    	    try{

// The field for entry i gets 1 and i+1 as its position arguments, and its name label gets 0 and
// i+1. The title keeps 0 and 0, so with three entries the rows run 1..3.
MaestroG.addComponent(this, text1[i], 1, i+1,  1, 1, 1, GridBagConstraints.CENTER);
       
         }
    catch(Exception e){
	    e.printStackTrace();
     }
    
    	    try{
          MaestroG.addComponent(this, lab1[i], 0, i+1,  1, 1, 1, GridBagConstraints.CENTER);
          }
    catch(Exception e){
	    e.printStackTrace();
     } 
    }
    
    b1 = new Button("Update");

   b1.setBackground(bgcolor); 
   

   	    try{
           // The button's second position argument is indexsize+2, which leaves one unused index
           // after the last entry. With three entries the entries use 1..3 and the button gets 5.
           MaestroG.addComponent(this, b1, 2, indexsize+2,  1, 1, 1, GridBagConstraints.CENTER);
          }
    catch(Exception e){
	    e.printStackTrace();
     }
 
    
    b1.addActionListener(this);
  }
  
  
  
   /**
    * Clears the whole panel, then draws 2-pixel edges: darker at the bottom and right, brighter at
    * the top and left. On a 300x200 panel the south strip covers y 198..199 and the east strip
    * covers x 298..299.
    */
   public void paint(Graphics g) 
   {
    g.clearRect(0, 0, getSize().width,getSize().height);
    g.setColor(bgcolor.darker());
    
    g.fillRect(0, getSize().height - 2, getSize().width, 2); // south edge
    g.fillRect(getSize().width - 2, 0, 2, getSize().height); // east edge
    g.setColor(bgcolor.brighter());
    g.fillRect(0, 0, 2, getSize().height - 1); // west edge 
    g.fillRect(0, 0, getSize().width - 2, 2); // north edge 
  }

 public void actionPerformed(ActionEvent evt) 
 {
    // Only the Update button triggers parsing. Double.valueOf throws NumberFormatException on text
    // such as "abc" or an empty field, and entries before the bad one keep their new values.
    if (evt.getSource()==b1) 
    {  
        for (int i=0;i<indexsize;i++)
        {
        CValue[i]=Double.valueOf(text1[i].getText()).doubleValue();
        }
     }
  }

  	
/**
 * Returns the number stored at the last Update, not the text that is in the field now.
 */
public double getValue(int i)
 {return(  CValue[i] );}
 
/**
 * Changes only the displayed text. CValue[i] keeps its old value until Update is clicked, so
 * getValue(i) right after setValue(2.5, i) still returns the previous number.
 */
public void setValue(double VSWR,int i)
 {text1[i].setText(String.valueOf(VSWR));}
    
    

}
