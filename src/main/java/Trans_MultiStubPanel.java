/*
 * Lays out editing panels for the sections of a Trans_State: one StubPanel for each of the first
 * ten entries of state.stub, colored blue, black and red in turn. It also adds a StubPanelNew for
 * section 2 and a Set Load button framed by a black panel. All panels are handed the same state
 * object, and paint draws a two-pixel bevel around the edge.
 */
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class Trans_MultiStubPanel extends Panel implements 
                                                      ItemListener
{

	private static final Color bgcolor = new Color(236,236,236);
	public StubPanel stp1,stp2,stp3,stp4,stp5,stp6,stp7,stp8,stp9,stp10;
	public StubPanelNew stpnew2;
	public Choice c1; 

	private String titulo = "Unknown Title";
	private static  final Font titlefont = new Font("SanSerif", Font.PLAIN,14);
	protected static  final Font buttonfont = new Font("SanSerif", Font.PLAIN,11);
	private Label  titlelabel;
	private Trans_State state;
	public Button SetLoad;

    /**
     * state.stub must hold at least ten entries, or reading stub[9] throws
     * ArrayIndexOutOfBoundsException.
     */
    public Trans_MultiStubPanel(String titulo, Trans_State state)
    {
		this.state = state;
		setBackground(bgcolor);
		this.titulo = titulo;
	
		Color color1 =  Color.blue;
		Color color2 =  Color.black;
		Color color3 =  Color.red;

		stp1 = new StubPanel("Section 1",state.stub[0],state, color1);
		stp2 = new StubPanel("Section 2",state.stub[1],state, color2);
		stp3 = new StubPanel("Section 3",state.stub[2],state, color3);
		stp4 = new StubPanel("Section 4",state.stub[3],state, color1);
		stp5 = new StubPanel("Section 5",state.stub[4],state, color2);
		stp6 = new StubPanel("Section 6",state.stub[5],state, color3);
		stp7 = new StubPanel("Section 7",state.stub[6],state, color1);
		stp8 = new StubPanel("Section 8",state.stub[7],state, color2);
		stp9 = new StubPanel("Section 9",state.stub[8],state, color3);
		stp10 = new StubPanel("Section 10",state.stub[9],state, color1);
		stpnew2 =new StubPanelNew("Section 2",state.stub[1],state,color2);
	
		setLayout(null);

		titlelabel = new Label(titulo,  Label.LEFT);
		titlelabel.setFont(titlefont);
		titlelabel.setBounds(10,5,180,20);
		titlelabel.setForeground(Color.red.darker());
		add(titlelabel);

		c1 = new Choice();
		c1.addItem("Section 8"); 
		c1.addItem("Section 9"); 
		c1.addItem("Section 10");
		c1.setBackground(bgcolor.brighter()); 

		stp1.setBounds(5,29,300,98);
		add(stp1);
		stp2.setBounds(5,124,300,100);
		stpnew2.setBounds(5,126,300,98);
		add(stpnew2);
		// Sections 3 to 10 share one set of bounds, so they are stacked; AWT draws earlier-added
		// components in front, so stp3 covers the later ones where they overlap.
		stp3.setBounds(5,40,300,93);
		add(stp3);
		stp4.setBounds(5,40,300,93);
		add(stp4);
		stp5.setBounds(5,40,300,93);
		add(stp5);
		stp6.setBounds(5,40,300,93);
		add(stp6);
		stp7.setBounds(5,40,300,93);
		add(stp7);
		stp8.setBounds(5,40,300,93);
		add(stp8);
		stp9.setBounds(5,40,300,93);
		add(stp9);
		stp10.setBounds(5,40,300,93);
		add(stp10);

		SetLoad = new Button(">>  Set  Load");
		SetLoad.setBounds(200,5,105,18);
		SetLoad.setBackground(Color.white);
		SetLoad.setFont(buttonfont);
		add(SetLoad);
		// One pixel larger than the button on every side and added after it, so it shows as a
		// black outline behind the button.
		Panel load1 = new Panel();
		load1.setBackground(Color.black);
		add(load1);
		load1.setBounds(199,4,107,20);

    }

	/**
	 * Darker strips along the bottom and right and lighter ones along the top and left give the
	 * panel a raised bevel.
	 */
	public void paint(Graphics g) {

        g.setColor(bgcolor.darker());
        g.fillRect(0, getSize().height - 2, getSize().width, 2);
        g.fillRect(getSize().width - 2, 0, 2, getSize().height);
        g.setColor(bgcolor.brighter());
        g.fillRect(0, 0, 2, getSize().height - 1);
        g.fillRect(0, 0, getSize().width - 2, 2);
	}

	public void itemStateChanged(ItemEvent evt){ 
	
		if(evt.getSource() == c1){

		}
	}

}
