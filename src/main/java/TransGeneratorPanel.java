/*
 * Lays out a two-row input panel inherited from PC. Each row has two text fields with a label
 * after each, and a button sits below. The first row is seeded with the real and imaginary parts
 * of state.ZL. paint draws the row labels as V and Z with subscript g through
 * MaestroG.subscripter, a ~ above the V, a bevelled edge, and red frames around the four fields
 * and the button.
 */
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class TransGeneratorPanel extends PC {
    protected CheckboxGroup cgrp;

    private Trans_State state;

    private static final Color bgcolor = new Color(236, 236, 236);
    private static final Color tinta = new Color(236, 236, 236);
    protected static final Font titfont = new Font("SanSerif", Font.PLAIN, 14);

    public TransGeneratorPanel(String titulo, String[] nome, String[] unidade, Trans_State state) {
        super(titulo, nome, unidade);
        setLayout(null);
        setBackground(bgcolor);

        this.state = state;

        titlelabel.setBounds(15, 5, 200, 20);
        titlelabel.setForeground(Color.red.darker());
        titlelabel.setFont(titfont);

        text1[0].setBounds(55, 50, 80, 20);
        lab2[0].setBounds(145, 50, 20, 20);
        text2[0].setBounds(170, 50, 80, 20);
        lab3[0].setBounds(255, 50, 40, 20);

        text1[1].setBounds(55, 80, 80, 20);
        lab2[1].setBounds(145, 80, 20, 20);
        text2[1].setBounds(170, 80, 80, 20);
        lab3[1].setBounds(255, 80, 40, 20);

        b1.setBounds(120, 110, 70, 20);
        b1.setBackground(bgcolor);

        // Only row 0 is filled from state here; row 1 keeps the text it already had.
        text1[0].setText("" + state.ZL.Real());
        text2[0].setText("" + state.ZL.Imaginary());

    }


    public void paint(Graphics g) {

        g.clearRect(0, 0, getSize().width, getSize().height);

        g.setColor(bgcolor.darker());
        g.fillRect(0, getSize().height - 2, getSize().width, 2);
        g.fillRect(getSize().width - 2, 0, 2, getSize().height);

        g.setColor(bgcolor.brighter());
        g.fillRect(0, 0, 2, getSize().height - 1);
        g.fillRect(0, 0, getSize().width - 2, 2);

        g.setColor(Color.black);

        MaestroG.subscripter("V", "g", " =", g, 12, 20, 65);
        FontMetrics fm = g.getFontMetrics();

        int goup = fm.getHeight();

        // Lifts the ~ by 120 * height / 200, which is 0.6 of the font height, above the V row: a
        // 15 px height gives 9, drawing at y 56. The height comes from whatever font g holds after
        // the first subscripter call.
        MaestroG.subscripter("~", "", "", g, 13, 20, 65 - 120 * goup / 200);
        MaestroG.subscripter("Z", "g", " =", g, 12, 20, 95);

        g.setColor(Color.red.darker());
        g.drawRect(52, 47, 84, 24);
        g.drawRect(167, 47, 84, 24);
        g.drawRect(52, 77, 84, 24);
        g.drawRect(167, 77, 84, 24);
        g.drawRect(117, 107, 74, 24);

    }

}
