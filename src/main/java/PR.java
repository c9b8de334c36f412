/*
 * Builds a form panel with a centred title and one row per named quantity: a name label, a numeric
 * text field and a unit label, with an Update button below. Clicking Update makes actionPerformed
 * parse every field into DValue. getValue returns those stored numbers, while setValue only
 * rewrites a field's text. paint clears the panel and draws a two-pixel bevelled border in shades
 * of the background colour.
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

public class PR extends Panel implements ActionListener 
{
private static final Color bgcolor  = new Color(216, 216, 191);
private static final Color tinta    = new Color(236, 236, 236);

protected TextField text1[];
protected Label lab1[];
protected Label lab2[];
public Label titlelabel;

public Button b1;

protected String titulo="Unknown Title";
protected String nome[];
protected String unidade[];
protected static final Font labfont =new Font( "SanSerif", Font.PLAIN, 12 );
protected static final Font titlefont =new Font( "SanSerif", Font.BOLD, 16 );
protected double DValue[];  // values read from the text fields on "Update"
protected int indexsize;
 
    GridBagLayout gb = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

  /**
   * The constructor copies the caller's names and units into new arrays of length nome.length. A
   * unidade shorter than nome throws ArrayIndexOutOfBoundsException in the loop, and a null nome
   * throws at nome.length.
   */
  public PR(String titulo,String nome[], String unidade[]) 
  {
   
   setLayout(gb);
   
   indexsize=nome.length;
       
   this.titulo=titulo;

   this.nome=new String[indexsize];
   this.unidade=new String[indexsize];
   DValue=new double[indexsize];
   
   text1 = new    TextField[indexsize];
   lab1  = new        Label[indexsize];
   lab2  = new        Label[indexsize];

   titlelabel= new Label(titulo,Label.CENTER);
   titlelabel.setFont(titlefont);
   
   try{
        // The title gets a width argument of 3, which matches the three components placed per row
        // below it. Every addComponent call is wrapped on its own, so a failure prints a stack
        // trace and building continues.
        MaestroG.addComponent(this,titlelabel,  0, 0,  3, 1, 1, GridBagConstraints.CENTER);
      } catch(Exception e){ e.printStackTrace(); }

   for (int i=0;i<indexsize;i++)
   {
     this.nome[i]=nome[i];
     this.unidade[i]=unidade[i];
     
     DValue[i]=0.0;
    
     text1[i] = new    TextField("0.0",8);
     
     try{
         // All three components of entry i share the second position argument i+1, with first
         // arguments 0 for the name, 1 for the field and 2 for the unit. This keeps index 0 for
         // the title.
         MaestroG.addComponent(this, text1[i], 1, i+1,  1, 1, 1, GridBagConstraints.CENTER);
         } catch(Exception e){ e.printStackTrace();  }
    
     lab1[i]  = new        Label(nome[i]   , Label.RIGHT);
     lab2[i]  = new        Label(unidade[i], Label.LEFT);
    
     lab1[i].setFont(labfont);
     lab2[i].setFont(labfont);
     
     try
     { MaestroG.addComponent(this, lab1[i], 0, i+1,  1, 1, 1, GridBagConstraints.WEST);
        } catch(Exception e){ e.printStackTrace(); }
      
     try
     { MaestroG.addComponent(this,  lab2[i], 2, i+1,  1, 1, 1, GridBagConstraints.CENTER);
        } catch(Exception e){ e.printStackTrace(); }

   }
    setBackground(bgcolor);

   b1 = new Button("Update");
   b1.setBackground(bgcolor); 
   
  try
       {MaestroG.addComponent(this, b1, 1, indexsize+1,  1, 1, 1, GridBagConstraints.CENTER);
        } catch(Exception e){ e.printStackTrace();  }
   
   b1.addActionListener(this);
  }
  
  
  
   /**
    * Draws 2-pixel strips along each edge over a cleared background: darker at the south and east,
    * brighter at the west and north.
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
    // Parses every field on Update. Non-numeric or empty text makes Double.valueOf throw
    // NumberFormatException, and the entries before it have already been updated.
    if (evt.getSource()==b1) 
    {  
       for (int i=0;i<indexsize;i++)
        {DValue[i]=Double.valueOf(text1[i].getText()).doubleValue();  }
     }
  }
 
 /**
  * Reads the number saved at the last Update, not the live field text.
  */
 public double getValue(int i)
 {return(  DValue[i] );}
 
 /**
  * Writes only the field text, under the panel's monitor. DValue[i] is unchanged until the next
  * Update, so getValue still returns the old number until then.
  */
 public synchronized void setValue(double D,int i)
 { text1[i].setText(String.valueOf(D));}
 

    
    
  
  }
