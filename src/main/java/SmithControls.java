import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Panel;

/**
 * Display options of a Smith chart: impedance or admittance chart (one group, impedance first),
 * and the SWR circle and SWR line, both on as the canvas starts.
 */
public class SmithControls extends Panel
{
  private static final Font labfont = new Font("SanSerif", Font.PLAIN, 11);

  public CheckboxGroup cgroup;
  public Checkbox imp, adm, swr, swrline;

  public SmithControls()
  {
    setBackground(new Color(236, 236, 221));
    setFont(labfont);
    cgroup = new CheckboxGroup();
    imp = new Checkbox("Impedance", cgroup, true);
    adm = new Checkbox("Admittance", cgroup, false);
    swr = new Checkbox("SWR Circle", true);
    swrline = new Checkbox("SWR Line", true);
    add(imp);
    add(adm);
    add(swr);
    add(swrline);
  }
}
