/*
 * Drives a Trans frame through its controls and checks the line state, the Smith chart and the
 * plots each action leaves behind. Most tests use the frame built by the field initializer. Tests
 * that read pixels, paint, or need a laid-out window call started() instead, which runs Trans.main
 * on the event thread and takes the newest frame. Each helper sets the control's value first and
 * then dispatches the matching AWT event, because setValue, setText, select and setState alone
 * fire no listeners.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Test;

/**
 * Each job of the window as a user does it: the frame is built as main builds it, the fields a
 * user types are set, and the control's event is dispatched to the control, so that its own
 * listener and then the frame's run in the order a real click gives.
 */
public class TransJobsTest
{
  /**
   * Default tolerance for comparing doubles; tests that need a looser or an exact check pass their
   * own.
   */
  private static final double EPS = 1e-6;

  /**
   * JUnit 4 creates a new test instance for each test method, so every test starts from a freshly
   * built frame with default state.
   */
  private Trans f = new Trans();

  @After
  public void disposeFrames()
  {
    // Frame.getFrames includes both this test's field frame and any frame that started() opened,
    // so every one is disposed after each test.
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }

  private static void click(Button b)
  {
    // dispatchEvent delivers the event synchronously, so every action listener on the button has
    // run before click returns.
    b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
  }

  private static void slide(Scrollbar s, int value)
  {
    // Scrollbar.setValue clamps to the range from minimum to maximum minus visible amount, and the
    // event carries the clamped s.getValue(). For example, on a 0..10001 slider with visible
    // amount 1, slide(s, 20000) reports 10000.
    s.setValue(value);
    s.dispatchEvent(new AdjustmentEvent(s, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
      AdjustmentEvent.TRACK, s.getValue()));
  }

  private static void pick(Choice c, String item)
  {
    // Choice.select(String) does nothing if no item equals the string. The leading spaces in the
    // items the tests pick must therefore match exactly.
    c.select(item);
    c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
  }

  private static void check(Checkbox c, boolean on)
  {
    // The state is set before the event so that a listener reading getState sees the new value,
    // and the event's SELECTED or DESELECTED flag agrees with it.
    c.setState(on);
    c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getLabel(),
      on ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
  }

  private static void mouse(Component c, int id, int x, int y)
  {
    // Arguments are: time 0, no modifiers, a click count of 1, and not a popup trigger.
    c.dispatchEvent(new MouseEvent(c, id, 0, 0, x, y, 1, false));
  }

  private static void type(TextField field, double value)
  {
    // "" + value uses Double.toString, so 25.0 is typed as "25.0" and 6.0e9 as "6.0E9".
    field.setText("" + value);
  }

  /** The frame Trans.main opened, shown on the X display. */
  private static Trans started() throws Exception
  {
    // invokeAndWait runs main on the event dispatch thread and waits for it, so the frame exists
    // before getFrames is read.
    EventQueue.invokeAndWait(() -> Trans.main(new String[0]));
    Frame[] frames = Frame.getFrames();
    // Takes the frame created last. The cast throws ClassCastException if that frame is not a
    // Trans.
    return (Trans) frames[frames.length - 1];
  }

  /** Colour of pixel (x, y) of the component as it paints itself. */
  private static Color pixel(Component c, int x, int y)
  {
    // The image has the component's current size. A component that was never laid out has width 0,
    // which BufferedImage rejects with IllegalArgumentException.
    BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
    c.paint(image.getGraphics());
    // TYPE_INT_RGB stores no alpha, so the returned Color compares with an opaque Color by its RGB
    // values alone.
    return new Color(image.getRGB(x, y));
  }

  private static void assertComplex(double re, double im, Complex c, double eps)
  {
    assertEquals(re, c.Real(), eps);
    assertEquals(im, c.Imaginary(), eps);
  }

  @Test
  public void startOpensTheWindowWithEveryPanel() throws Exception
  {
    Trans t = started();
    assertTrue(t.isShowing());
    // Size of the window that main opens.
    assertEquals(1166, t.getWidth());
    assertEquals(696, t.getHeight());
    Component[] shown = {t.titlepanel, t.slidepanel, t.ccan, t.loadpanel, t.target, t.sp, t.instructions};
    for (Component c : shown) assertTrue(c.isShowing());
    // The output panel starts hidden, because the Smith chart holds its place until cbx2 is
    // chosen.
    assertFalse(t.outputpanel.isVisible());
  }

  @Test
  public void instructionsCloseAndOpenAgain()
  {
    // The instructions panel's own bupdate hides it; binstructions on the control panel shows it
    // again.
    click(f.instructions.bupdate);
    assertFalse(f.instructions.isVisible());
    click(f.cp.binstructions);
    assertTrue(f.instructions.isVisible());
  }

  @Test
  public void setLoadMovesTheSmithChartPoints()
  {
    type(f.loadpanel.text1[0], 25.0);
    type(f.loadpanel.text2[0], 25.0);
    click(f.loadpanel.b1);
    // Normalised by Z0 = 50 ohm, 25 + j25 ohm becomes 0.5 + j0.5.
    assertComplex(25.0, 25.0, f.state.ZL, EPS);
    assertComplex(0.5, 0.5, f.sp.sc.getZL(), EPS);
    // the cursor is at the generator end, 1.5 wavelengths from the load: z(d) = zL
    assertComplex(0.5, 0.5, f.sp.sc.getZin(), EPS);
  }

  @Test
  public void targetSwrShowsTheAlertWhenMet() throws Exception
  {
    // started() is used because pixel() needs the canvas laid out at its real size.
    Trans t = started();
    int w = t.ccan.getWidth();
    // Samples the pixel 12 px from the right edge and 8 px down. It turns green (0, 150, 0) only
    // once the target SWR is met, and the default line's VSWR of 2 lies below the 2.5 typed next.
    assertNotEquals(new Color(0, 150, 0), pixel(t.ccan, w - 12, 8));
    type(t.target.text1[0], 2.5);
    click(t.target.b1);
    assertEquals(2.5, t.state.targetVSWR, 0.0);
    assertEquals(new Color(0, 150, 0), pixel(t.ccan, w - 12, 8));
  }

  @Test
  public void elementOfTheRightValueAtTheRightPlaceMatchesTheLine()
  {
    // 100 ohm on 50 ohm: y(d) = 1 + j0.7071 at d = atan(sqrt 2)/2pi = 0.15204 wavelength
    slide(f.msp.stp1.s2, 348);
    // Together the coarse and fine slider positions put the end of section 1 at 0.15204
    // wavelengths.
    slide(f.msp.stp1.s2b, 959);
    assertEquals(0.15204, f.state.locations[0], 1e-9);
    // The normalised susceptance 0.7071 divided by 50 ohm is 0.0141421 S. Adding -j0.0141421 S
    // cancels it, leaving y = 1 and an SWR of 1.
    f.msp.stpnew2.text1.setText("-0.0141421");
    click(f.msp.stpnew2.b1);
    assertComplex(0.0, -0.0141421, f.state.YS, 0.0);
    assertEquals(1.0, EMF.computeSWR(f.state.Gamma0), 1e-4);
    // the cursor stands at the generator end: the chart's z(d) is at the centre
    assertComplex(1.0, 0.0, f.sp.sc.getZin(), 1e-4);
    // SetLoad swaps the sections panel for the load panel.
    click(f.msp.SetLoad);
    assertTrue(f.loadpanel.isVisible());
    assertFalse(f.msp.isVisible());
  }

  @Test
  public void frequencySliderRescalesTheLineAndTheElement()
  {
    // At the reference frequency the line is 1.5 wavelengths long.
    assertEquals("1.5", f.linepanel.text1[3].getText());
    f.msp.stpnew2.text1.setText("0.01");
    click(f.msp.stpnew2.b1);
    // Slider 7500 against the centre 5000 is a ratio of 1.5, so 3 GHz becomes 4.5 GHz, 1.5
    // wavelengths become 2.25, and the capacitive 0.01 S becomes 0.015 S. The capacitance B/(2 pi
    // f_ref) stays tied to the reference frequency.
    slide(f.linepanel.slider, 7500);
    assertEquals(4.5e9, f.state.frequency, 1.0);
    assertEquals(2.25, f.state.lineLength, EPS);
    assertComplex(0.0, 0.015, f.state.YS, EPS);
    assertEquals(0.01/(2.0*Math.PI*3.0e9), f.state.Capacitance, 1e-20);
  }

  @Test
  public void setGeneratorReplacesANegativeResistanceBy100()
  {
    type(f.generatorpanel.text1[0], 2.0);
    type(f.generatorpanel.text1[1], -20.0);
    type(f.generatorpanel.text2[1], 30.0);
    // A resistance of -20 ohm is replaced by 100 ohm and written back to the field; Vg = 2 and the
    // reactance of 30 ohm are kept.
    click(f.generatorpanel.b1);
    assertComplex(2.0, 0.0, f.state.generator.getVg(), 0.0);
    assertComplex(100.0, 30.0, f.state.generator.getZg(), 0.0);
    assertEquals("100.0", f.generatorpanel.text1[1].getText());
  }

  @Test
  public void cursorSliderMovesZOfD()
  {
    // the coarse slider runs from the generator end (0) to the load (1500)
    slide(f.slidepanel.slider, 1500 - 125);
    // xpos counts wavelengths from the load, one slider unit being 0.001: 125 units give 0.125.
    assertEquals(0.125, f.state.xpos, EPS);
    // For zL = 2 at an eighth of a wavelength, (2 + j)/(1 + j2) = 0.8 - j0.6, which is 40 - j30
    // ohm.
    assertComplex(40.0, -30.0, f.state.Zin, 1e-6);
    assertComplex(0.8, -0.6, f.sp.sc.getZin(), 1e-6);
    assertEquals(0.125, f.mgpa.tgc1.xpos, EPS);
    // b2a adds one unit of 0.001 wavelength.
    click(f.slidepanel.b2a);
    assertEquals(0.126, f.state.xpos, EPS);
  }

  @Test
  public void phasorPlotsShowTheChosenPlotAndScale()
  {
    pick(f.cp.c1, " View Phasor Plots");
    pick(f.mgpa.c1, " Voltage Phasor");
    // plotFlag 2 is what the voltage phasor choice stores.
    assertEquals(2, f.state.plotFlag);
    assertTrue(f.mgpa.tgc3.isVisible());
    assertTrue(f.psc.isVisible());
    // Slider value 4 reads as time scale 5; the slider is set back to 1 before the range check.
    slide(f.psc.slider, 4);
    assertEquals(5, f.state.PlotTimeScale);
    // the range is written in the unit the title names: 2 x 0.8333 V / 50 ohm in mA
    slide(f.psc.slider, 1);
    pick(f.mgpa.c1, " Current Phasor");
    // labelDetect is called directly because nothing has painted the plot. The maximum of 0.03333
    // A is below 1, so the unit rises to 1e3, the title names milliamperes, and Y1 reads 33.33.
    f.mgpa.tgc3.labelDetect();
    assertTrue(f.mgpa.tgc3.TITLE.contains("[ m A ]"));
    assertEquals("33.33 ", f.mgpa.tgc3.Y1);
  }

  @Test
  public void phasorPlotScaleDoesNotFollowTheCursor()
  {
    pick(f.cp.c1, " View Phasor Plots");
    pick(f.mgpa.c1, " Voltage Phasor");
    // The y range of the first voltage phasor plot is kept, to compare after the cursor moves to
    // 0.75 wavelength and the plot is picked again.
    double range = f.mgpa.tgc3.ymax;
    slide(f.slidepanel.slider, 750);
    pick(f.mgpa.c1, " Voltage Phasor");
    assertEquals(range, f.mgpa.tgc3.ymax, EPS);
  }

  @Test
  public void timePlotsAnimateUntilStop() throws Exception
  {
    pick(f.cp.c1, " View Time Plots");
    pick(f.mgpb.c1, " Time Dependent Voltage");
    check(f.mgpb.cbx1, true);
    // button1 starts the animation; while it runs, the cursor slider and the view choice are
    // disabled.
    mouse(f.mgpb.ssc.button1, MouseEvent.MOUSE_CLICKED, 1, 1);
    assertFalse(f.slidepanel.slider.isEnabled());
    assertFalse(f.cp.c1.isEnabled());
    // The sleep gives the animation thread time to advance ctime before button2 stops it.
    Thread.sleep(500);
    mouse(f.mgpb.ssc.button2, MouseEvent.MOUSE_CLICKED, 1, 1);
    assertTrue(f.state.ctime > 0);
    assertTrue(f.slidepanel.slider.isEnabled());
    assertTrue(f.cp.c1.isEnabled());
    assertTrue(f.mgpb.tgc3.IsTraceOn);
  }

  @Test
  public void outputChoiceSwapsWithTheSmithChart()
  {
    // cbx2 puts the output panel in place of the Smith chart, and cbx1 brings the chart back.
    check(f.cp.cbx2, true);
    assertTrue(f.outputpanel.isVisible());
    assertFalse(f.sp.isVisible());
    click(f.outputpanel.bswitch);
    assertTrue(f.outputpanel.canvas3.isVisible());
    assertFalse(f.outputpanel.canvas1.isVisible());
    check(f.cp.cbx1, true);
    assertTrue(f.sp.isVisible());
    assertFalse(f.outputpanel.isVisible());
  }

  @Test
  public void smithChartColourAndProbe() throws Exception
  {
    // started() is needed because getGraphics is null for a component that is not displayable.
    Trans t = started();
    click(t.sp.colore);
    assertTrue(t.sp.colore_dark);
    SmithCanvas sc = t.sp.sc;
    EventQueue.invokeAndWait(() ->
    {
      // the chart lays itself out when it paints
      sc.paint(sc.getGraphics());
      // The press lands at the chart's centre, which is z = 1 + j0. A tolerance of 0.05 allows for
      // the pixel the centre rounds to.
      mouse(sc, MouseEvent.MOUSE_PRESSED, sc.getWidth()/2, sc.getHeight()/2);
    });
    assertComplex(1.0, 0.0, sc.getZProbe(), 0.05);
  }

  @Test
  public void closingTheWindowEndsTheProgram() throws Exception
  {
    SecurityManager old = System.getSecurityManager();
    // With this manager System.exit throws SecurityException carrying the status instead of ending
    // the JVM. checkPermission allows everything else, including the restore in finally.
    System.setSecurityManager(new SecurityManager()
    {
      public void checkPermission(java.security.Permission p) {}
      public void checkExit(int status) { throw new SecurityException("exit " + status); }
    });
    try
    {
      f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
      fail("the program did not exit");
    }
    catch (SecurityException e)
    {
      // The message shows that the program asked for exit status 0.
      assertEquals("exit 0", e.getMessage());
    }
    finally
    {
      System.setSecurityManager(old);
    }
  }

  @Test
  public void loadTypedAsAdmittanceGivesTheSameChartPoint()
  {
    type(f.loadpanel.text1[0], 50.0);
    type(f.loadpanel.text2[0], -50.0);
    click(f.loadpanel.b1);
    Complex z = f.sp.sc.getZL();
    // 50 - j50 ohm normalised by 50 ohm is 1 - j1.
    assertComplex(1.0, -1.0, z, EPS);

    check(f.loadpanel.c2, true);
    assertEquals("[ S ]", f.loadpanel.lab3[0].getText());
    // 1/(50 - j50) = (50 + j50)/5000 = 0.01 + j0.01 S. Typing that admittance must therefore give
    // the same chart point.
    assertEquals("0.01", f.loadpanel.text1[0].getText());
    type(f.loadpanel.text1[0], 0.01);
    type(f.loadpanel.text2[0], 0.01);
    click(f.loadpanel.b1);
    assertFalse(f.state.is_Load_Ztype);
    assertComplex(z.Real(), z.Imaginary(), f.sp.sc.getZL(), EPS);
  }

  @Test
  public void negativeConductanceBecomesAPurelyReactiveLoad()
  {
    check(f.loadpanel.c2, true);
    type(f.loadpanel.text1[0], -0.01);
    type(f.loadpanel.text2[0], 0.02);
    click(f.loadpanel.b1);
    // The negative conductance -0.01 is replaced by 0, leaving YL = j0.02 S, ZL = 1/(j0.02) = -j50
    // ohm, and the field rewritten to "0.0".
    assertComplex(0.0, 0.02, f.state.YL, 0.0);
    assertComplex(0.0, -50.0, f.state.ZL, EPS);
    assertEquals("0.0", f.loadpanel.text1[0].getText());
    // A purely reactive load reflects fully, and its VSWR is reported as 1.0E130.
    assertEquals(1.0E130, f.state.VSWR, 0.0);
  }

  @Test
  public void shortAndOpenLoadsShowAsSuch()
  {
    type(f.loadpanel.text1[0], 0.0);
    type(f.loadpanel.text2[0], 0.0);
    click(f.loadpanel.b1);
    // Slider value 1500 is the load end, where z(d) of a short is 0.
    slide(f.slidepanel.slider, 1500);
    assertEquals(0.0, f.state.xpos, EPS);
    assertComplex(0.0, 0.0, f.sp.sc.getZin(), EPS);

    check(f.loadpanel.c2, true);
    type(f.loadpanel.text1[0], 0.0);
    type(f.loadpanel.text2[0], 0.0);
    click(f.loadpanel.b1);
    // Paints sm once before its open-load flag is read.
    pixel(f.sp.sm, 0, 0);
    assertTrue(f.sp.sm.IsLoadOpen);
  }

  @Test
  public void cursorReachesTheGeneratorEndAfterAFrequencyChange()
  {
    slide(f.linepanel.slider, 7500);
    slide(f.slidepanel.slider, 0);
    // Slider 0 is the generator end, which after the change to 4.5 GHz lies 2.25 wavelengths from
    // the load.
    assertEquals(2.25, f.state.xpos, EPS);
    assertComplex(f.state.Zinput.Real(), f.state.Zinput.Imaginary(), f.state.Zin, 1e-9);
    // a new load brings the reference frequency back, and the strip its length
    type(f.loadpanel.text1[0], 25.0);
    click(f.loadpanel.b1);
    slide(f.slidepanel.slider, 0);
    assertEquals(1.5, f.state.xpos, EPS);
    assertComplex(f.state.Zinput.Real(), f.state.Zinput.Imaginary(), f.state.Zin, 1e-9);
  }

  @Test
  public void sectionOneStepButtonsMoveTheElement()
  {
    click(f.msp.stp1.b4a);
    // b4a moves the end of section 1 by one coarse step of 0.001, from 0.125 to 0.126.
    assertEquals(0.126, f.state.locations[0], 1e-9);
    assertEquals("0.126 \u03bb", f.msp.stp1.vlab5.getText());
    click(f.msp.stp1.b5a);
    // b5a adds one fine step of 0.000001.
    assertEquals(0.126001, f.state.locations[0], 1e-9);
    click(f.msp.stp1.b4b);
    click(f.msp.stp1.b4b);
    // a coarse step drops the fine offset
    assertEquals(0.124, f.state.locations[0], 1e-9);
  }

  @Test
  public void lineImpedanceAndPermittivityUpdate()
  {
    // Stores the section's length in metres at εr 1, for comparison after the update.
    double meters = f.state.Section_length_meters[0];
    f.msp.stp1.text1.setText("75.0");
    f.msp.stp1.text2.setText("4.0");
    click(f.msp.stp1.b1);
    assertEquals(75.0, f.state.lineZ0, 0.0);
    // εr 4 halves the phase velocity, so the same electrical length takes half the metres.
    assertEquals(meters/2.0, f.state.Section_length_meters[0], 1e-12);
    assertEquals("75.0", f.linepanel.text1[0].getText());
    f.msp.stp1.text1.setText("-5.0");
    click(f.msp.stp1.b1);
    // A negative impedance is replaced by 50 ohm in the field.
    assertEquals("50.0", f.msp.stp1.text1.getText());
  }

  @Test
  public void elementSlidersAndStepButtonsSetItsSusceptance()
  {
    // (550 - 500) x 0.0002 = 0.01 S, and the coarse move resets s2b to 0.
    slide(f.msp.stpnew2.s2, 550);
    assertComplex(0.0, 0.01, f.state.YS, 1e-12);
    assertEquals("0.01", f.msp.stpnew2.text1.getText());
    // b3b adds one fine step of 0.0000002 S.
    click(f.msp.stpnew2.b3b);
    assertComplex(0.0, 0.0100002, f.state.YS, 1e-12);
    // floor(0.0100002/0.0002 + 1e-9) = 50, one step down is 49, and 49 x 0.0002 = 0.0098 S.
    click(f.msp.stpnew2.b2a);
    assertComplex(0.0, 0.0098, f.state.YS, 1e-12);
    // the recompute saw the element: it sits at the cursor's side of the line
    assertEquals(0.0098, f.state.Y0.Imaginary() - EMF.computeYinAt(f.state.YL, 50.0, 0.125, false).Imaginary(), 1e-12);
    // a typed value beyond the sliders' range steps from itself
    f.msp.stpnew2.text1.setText("0.5");
    click(f.msp.stpnew2.b1);
    // 0.5 S lies beyond the coarse slider's 0.1 S, yet the fine step still adds 0.0000002 to it.
    click(f.msp.stpnew2.b3b);
    assertComplex(0.0, 0.5000002, f.state.YS, 1e-12);
  }

  @Test
  public void elementTextThatIsNoNumberLeavesTheElement()
  {
    f.msp.stpnew2.text1.setText("0.01");
    click(f.msp.stpnew2.b1);
    f.msp.stpnew2.text1.setText("abc");
    try
    {
      // Double.valueOf throws before apply runs, so YS_ref keeps the 0.01 set above exactly.
      click(f.msp.stpnew2.b1);
      fail("no NumberFormatException");
    }
    catch (NumberFormatException e)
    {
      assertComplex(0.0, 0.01, f.state.YS_ref, 0.0);
    }
  }

  @Test
  public void lockPinsTheCursorAtTheElementUntilReleased()
  {
    slide(f.slidepanel.slider, 750);
    // Locking moves the cursor from 0.75 to the element at the end of section 1, 0.125, and
    // disables the cursor slider.
    check(f.msp.stpnew2.lock, true);
    assertEquals(0.125, f.state.xpos, 0.0);
    assertFalse(f.slidepanel.slider.isEnabled());
    click(f.msp.stp1.b4a);
    // While locked, moving the element moves the cursor with it.
    assertEquals(0.126, f.state.xpos, 1e-9);
    check(f.msp.stpnew2.lock, false);
    // Unlocking returns the cursor to the slider's 0.75.
    assertEquals(0.75, f.state.xpos, EPS);
    assertTrue(f.slidepanel.slider.isEnabled());
  }

  @Test
  public void typedFrequencyBecomesTheReference()
  {
    type(f.linepanel.text1[1], -1.0);
    click(f.linepanel.b1);
    // A negative frequency is refused; the 3 GHz reference stays and is written back to the field.
    assertEquals(3.0e9, f.state.frequency_ref, 0.0);
    assertEquals("3.0E9", f.linepanel.text1[1].getText());
    slide(f.linepanel.slider, 6000);
    type(f.linepanel.text1[1], 6.0e9);
    click(f.linepanel.b1);
    assertEquals(6.0e9, f.state.frequency, 0.0);
    assertEquals(5000, f.linepanel.slider.getValue());
    assertEquals(1.5, f.state.lineLength, EPS);
    // 6.0e9 becomes the new reference, so the slider returns to its centre and the line is 1.5
    // wavelengths again. c/6 GHz is 0.05 m, and 1.5 of those is 0.075 m.
    assertEquals(0.075, f.state.lineLength_meters, 1e-9);
  }

  @Test
  public void frequencyStepButtonsStopAtHalfTheReference()
  {
    slide(f.linepanel.slider, 2500);
    click(f.linepanel.bfa);
    // 2500 is half the reference, 1.5 GHz, and bfa does not go below it.
    assertEquals(2500, f.linepanel.slider.getValue());
    assertEquals(1.5e9, f.state.frequency, 1.0);
    click(f.linepanel.bfb);
    assertEquals(2501, f.linepanel.slider.getValue());
    // 1.5 wavelengths x 2501/5000 = 0.7503.
    assertEquals(0.7503, f.state.lineLength, EPS);
  }
}
