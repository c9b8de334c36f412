/**
 * The display options of the large Smith chart, the same four checkboxes as the small one.
 */
public class SmithControls2 extends SmithControls
{
}
