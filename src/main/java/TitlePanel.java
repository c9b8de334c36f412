/*
 * Paints a framed title bar with three strings: titulo at the left, titulo2 centred with a
 * one-pixel light-grey shadow, and titulo3 toward the right. The frame is a raised outer bevel and
 * a sunken inner one around a light-grey fill. All drawing happens in paint from the stored
 * strings, which only the constructors set.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;

public class TitlePanel extends Panel {

    private static final Color bgcolor = new Color(236, 236, 236);
    String titulo;
    String titulo2;
    String titulo3;

    /**
     * Gives every title placeholder text, because Graphics.drawString rejects null strings.
     */
    public TitlePanel() {
        titulo = "Unknown Title";
        titulo2 = "Unknown Title";
        titulo3 = "Unknown Title";
    }

    public TitlePanel(String titulo, String titulo2, String titulo3) {
        this.titulo = titulo;
        this.titulo2 = titulo2;
        this.titulo3 = titulo3;
    }

    public void paint(Graphics g) {

        // Outer bevel: black bottom and right edges, white top and left. The inner lines, 5 px in,
        // reverse those colours, and the fill then covers the interior from 6 px in.
        g.setColor(Color.gray);
        g.fillRect(0, 0, getSize().width - 1, getSize().height - 1);
        g.setColor(Color.black);

        g.drawLine(0, getSize().height - 1, getSize().width - 1, getSize().height - 1);
        g.drawLine(getSize().width - 1, 0, getSize().width - 1, getSize().height - 1);

        g.setColor(Color.white);
        g.drawLine(0, 0, getSize().width - 1, 0);
        g.drawLine(0, 0, 0, getSize().height - 1);

        g.setColor(Color.black);
        g.drawLine(5, 5, getSize().width - 6, 5);
        g.drawLine(5, 5, 5, getSize().height - 6);

        g.setColor(Color.white);
        g.drawLine(5, getSize().height - 5, getSize().width - 5, getSize().height - 5);
        g.drawLine(getSize().width - 5, 5, getSize().width - 5, getSize().height - 5);

        g.setColor(bgcolor);
        g.fillRect(6, 6, getSize().width - 11, getSize().height - 11);

        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        g.setFont(new Font("SanSerif", Font.BOLD, 13));
        FontMetrics fmetrics = g.getFontMetrics();

        g.setColor(Color.black);
        g.drawString(titulo, 10, fmetrics.getHeight());

        g.setColor(Color.lightGray);
        // The shadow is drawn first, 1 px right of and 1 px below the red text, so the red copy
        // lands on top.
        g.drawString(titulo2, (getSize().width - fmetrics.stringWidth(titulo2)) / 2 + 1, fmetrics.getHeight() + 3);
        g.setColor(Color.red.darker());
        g.drawString(titulo2, (getSize().width - fmetrics.stringWidth(titulo2)) / 2, fmetrics.getHeight() + 2);

        g.setColor(Color.lightGray);
        g.setColor(Color.red.darker());
        // x is width - 1.28 * text width in integer arithmetic, so width 600 and text width 100
        // give 472, leaving 28 px to the right edge. The baseline sits 13 px below the first
        // title's.
        g.drawString(titulo3, getSize().width - (128 * fmetrics.stringWidth(titulo3) / 100),
                10 + fmetrics.getHeight() + 3);

        // Turns antialiasing back off so any later drawing on g is not antialiased.
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    }
}
