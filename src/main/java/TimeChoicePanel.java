/*
 * Shows three stacked buttons, Incident, Reflected and Total, and paints a small red square beside
 * the one whose flag is set. The class adds no listeners, and only the constructor sets the flags.
 * The flags are public, so code holding this panel must change them and call repaint for the
 * marker to move.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;

public class TimeChoicePanel extends Panel {

    public Button button1, button2, button3;
    public boolean IsButtonOne, IsButtonTwo, IsButtonThree;

    private static final Color bgcolor = new Color(236, 236, 221);

    private static final Color tinta = new Color(236, 236, 221);
    final Font labfont = new Font("Sanserif", Font.PLAIN, 10);


    public TimeChoicePanel() {
        setLayout(null);
        setBackground(bgcolor);

        button1 = new Button("Incident");
        button2 = new Button("Reflected");
        button3 = new Button("Total");

        add(button1);
        add(button2);
        add(button3);

        button1.setFont(labfont);
        button2.setFont(labfont);
        button3.setFont(labfont);

        button1.setBounds(7, 0, 50, 15);
        button2.setBounds(7, 16, 50, 15);
        button3.setBounds(7, 31, 50, 15);


        IsButtonOne = false;
        IsButtonTwo = false;
        IsButtonThree = true;

    }


    public void paint(Graphics g) {

        g.setColor(Color.red);

        // Only the first true flag is marked. Each square is drawn 5 px below its button's top (0,
        // 16 and 31).
        if (IsButtonOne) {
            g.fillRect(0, 2 + 3, 4, 4);
        } else if (IsButtonTwo) {
            g.fillRect(0, 2 + 3 + 16, 4, 4);
        } else if (IsButtonThree) {
            g.fillRect(0, 2 + 3 + 16 + 15, 4, 4);
        }

    }

}
