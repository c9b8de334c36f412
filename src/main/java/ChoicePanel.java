/*
 * Builds a toolbar panel with a null layout and fixed pixel bounds: two Choice lists, a two-way
 * radio group that starts on "Smith Chart", and an Instructions button. Each list is filled from a
 * string array whose first entry becomes its right-aligned label text and whose other entries
 * become the items. paint draws a bevelled border and a black frame around the button area. The
 * public fields let an outside listener read the selections and attach handlers.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

/**
 * The ChoicePanel class for panel with:
 * a) choice list containing element locations;
 * b) choice list contating element admittances;
 * c) checkbox group to choose between Smith chart and output;
 * d) button to display instructions.
 */
public class ChoicePanel extends Panel {

  /**
   * Public so callers can read selections; c1 and c2 hold the entries after index 0 of their
   * arrays.
   */
  public  Choice c1, c2;
  private Label lab1, lab2;
  private static final Color bgcolor = new Color(236,236,236);
  private static final Color tinta = Color.white;
  public CheckboxGroup cbxgroup;
  public Checkbox cbx1, cbx2; 
  public Button binstructions; 
 
  public ChoicePanel(String[] choices1, String[] choices2) {
    int i;
    // With a null layout the setBounds calls below are the only positioning; a component that gets
    // no bounds has zero size.
    setLayout(null);
    setBackground(bgcolor); 
    //Fonts	
    Font labelfont = new Font("SanSerif", Font.BOLD, 11);
    Font labelfont2 = new Font("SanSerif", Font.PLAIN, 11);
    // component 1 
    lab1 = new Label(choices1[0], Label.RIGHT);
    lab1.setFont(labelfont);
    add(lab1); 
    //List
    c1 = new Choice();
    for (i=1; i<choices1.length; i++) 
       c1.addItem(choices1[i]);
    add(c1); 
    c1.setFont(new Font("SanSerif", Font.PLAIN, 11));
    c1.setBackground(tinta);
    c1.setForeground(Color.black);
    // component 2
    lab2 = new Label(choices2[0], Label.RIGHT);
    lab2.setFont(labelfont);
    //List
    c2 = new Choice();
    for (i=1; i<choices2.length; i++) 
       c2.addItem(choices2[i]);
    c2.setFont(new Font("SanSerif", Font.PLAIN, 11));
    c2.setBackground(tinta);
    c2.setForeground(Color.black);
    // component placement
    lab1.setBounds(2, 10, 40, 20);
    lab2.setBounds(150, 10, 45, 20);
    c1.setBounds(45, 10, 155, 20);
    c2.setBounds(197, 10, 102, 20);
    // Checkbox group
    cbxgroup = new CheckboxGroup();
    // Putting both boxes in one CheckboxGroup makes them mutually exclusive; only cbx1 starts
    // selected.
    cbx1 = new Checkbox("Smith Chart", cbxgroup, true);
    cbx2 = new Checkbox("Output", cbxgroup, false);
    cbx1.setBackground(bgcolor);
    cbx2.setBackground(bgcolor);	
    add(cbx1);
    add(cbx2);
    cbx1.setBounds(300, 10, 95, 20);
    cbx2.setBounds(400, 10, 88, 20);
    cbx1.setFont(labelfont2);
    cbx2.setFont(labelfont2);
    // Instructions button
    binstructions = new Button("Instructions");
    binstructions.setBackground(bgcolor);	
    binstructions.setFont(labelfont2);	
    add(binstructions);
    binstructions.setBounds(210, 10, 85, 20);
  }
  
  public void paint(Graphics g) {
  	g.clearRect(0, 0, getSize().width, getSize().height);
    // Bevel Surround
    g.setColor(bgcolor.darker()); // Shadow edge
    g.fillRect(0, getSize().height-2, getSize().width, 2);
    g.fillRect(getSize().width-2, 0, 2, getSize().height);
    g.setColor(bgcolor.brighter()); // Light Edge
    g.fillRect(0, 0, 2, getSize().height-1);
    g.fillRect(0, 0, getSize().width-2, 2);
    g.setColor(Color.black); 
    // The frame at 207,7 starts 3 pixels left of and above the button's 210,10 bounds and encloses
    // them.
    g.drawRect(207, 7, 89, 24);	
  }
  
}
