/**
 * The small Smith chart. SmithCanvas2 draws everything from its own size, so the small chart is
 * the same canvas laid out at 300 pixels by SmithPanel.
 */
public class SmithCanvas extends SmithCanvas2
{
}
