/*
 * Checks Trans_State's arithmetic with no window: the input impedance and SWR of the default load,
 * how a shunt element adds, an open load, the frequency scaling of the element, and the time scan.
 * Each test builds its own default state.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The line model as the window drives it: set the inputs, call ignition(), read the results. */
public class TransStateTest
{
  private static final double EPS = 1e-9;

  private static void assertComplex(double re, double im, Complex c)
  {
    assertEquals(re, c.Real(), EPS);
    assertEquals(im, c.Imaginary(), EPS);
  }

  @Test
  public void defaultLoadGivesQuarterWaveImpedanceAndSwrTwo()
  {
    Trans_State state = new Trans_State();
    state.xpos = 0.125;
    state.ignition();
    assertComplex(40.0, -30.0, state.Zin);
    assertEquals(2.0, state.VSWR, EPS);
    assertEquals(2.0, state.VSWRin, EPS);
  }

  @Test
  public void elementAdmittanceAddsAtItsLocation()
  {
    Trans_State state = new Trans_State();
    state.YS = new Complex(0.0, 0.01);
    state.YS_ref = state.YS;
    state.is_Shunt_Ztype = false;
    state.xpos = 0.125;
    state.ignition();
    // y(d) of 100 ohm at 0.125 wavelength is 1/(40 - j30) = 0.016 + j0.012 S, plus j0.01 S
    assertComplex(0.016, 0.022, state.Yin);
  }

  @Test
  public void openLoadStandInDividesToAFiniteImpedance()
  {
    Trans_State state = new Trans_State();
    state.is_Load_Ztype = false;
    state.YL_ref = new Complex(0.0, 0.0);
    state.xpos = 0.125;
    state.ignition();
    assertTrue(state.IsLoadOpen);
    // an open line an eighth of a wavelength long: -j Z0 cot(pi/4)
    assertComplex(0.0, -50.0, state.Zin);
  }

  @Test
  public void elementSusceptanceFollowsFrequencyWhileItsValueStays()
  {
    Trans_State state = new Trans_State();
    state.YS_ref = new Complex(0.0, 0.01);
    // At 1.5 times the reference, a positive susceptance, as a capacitor's, grows by 1.5, while a
    // negative one, as an inductor's B = -1/(2 pi f L), shrinks by 1.5.
    state.frequency = 1.5*state.frequency_ref;
    state.ignition();
    assertComplex(0.0, 0.015, state.YS);
    assertEquals(0.01/(2.0*Math.PI*3.0e9), state.Capacitance, 1e-20);

    state.YS_ref = new Complex(0.0, -0.01);
    state.ignition();
    assertComplex(0.0, -0.01/1.5, state.YS);
    assertEquals(1.0/(0.01*2.0*Math.PI*3.0e9), state.Inductance, 1e-15);
  }

  @Test
  public void timePlotIsThePhasorTurnedByThePhase()
  {
    Trans_State state = new Trans_State();
    state.ScanVoltage();
    double[] imaginary = state.y2.clone();
    // A quarter period turns the phasor by pi/2: the real part of V e^(j pi/2) is -Im V, so each
    // y1 must equal minus the earlier y2.
    state.ctime = state.NTime/4;
    state.ScanTimeDependentVoltage();
    for (int i = 1; i < 999; i++)
    {
      assertEquals(-imaginary[i], state.y1[i], EPS);
    }
  }
}
