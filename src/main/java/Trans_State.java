/*
 * Models a transmission line of up to ten cascaded sections between a load and a generator, plus
 * one shunt element, and keeps every value the display code reads. The constructor sets defaults
 * and then calls ignition(). ignition() rebuilds the frequency-scaled lengths, the load and shunt,
 * the section-by-section admittances and reflection coefficients, the forward-wave amplitudes and
 * the values at the cursor. The Scan methods read those results, so ignition() must run before any
 * of them. Each Scan method fills the shared x, y1, y2, yV1 and yV2 arrays with 1000 samples for
 * one plot, and increment() steps the phase used by the time-dependent scans.
 */
import java.util.GregorianCalendar;

/**
 * Fields are public or package-private, so display code reads and sets them directly. ignition(),
 * increment() and reset() are synchronized on this object; the Scan methods and getYRangeMax() are
 * not.
 */
public class Trans_State 
{

  public double location1, location2, location3;

  /**
   * Electrical length of the whole line in wavelengths at the current frequency; ignition() sets
   * it to locations[9].
   */
  public double lineLength;
  /**
   * Cursor position as an electrical distance from the load in wavelengths; ignition() finds the
   * section that holds it and evaluates Zin, Yin, Vin, Iin and Gammain there.
   */
  public double xpos;
  public double xpos_meters;
  /**
   * Frequency in Hz at which the *_ref lengths, load and shunt are given; f_ratio compares the
   * current frequency with it.
   */
  public double frequency_ref;
  public double wavelength;
  /**
   * Wavelength in free space at the current frequency; ignition() derives it as
   * wavelength/f_ratio.
   */
  public double wavelength_new;
  /**
   * Wavelength in meters inside each section at the current frequency, that is wavelength_new /
   * sqrt(eps_r[k]).
   */
  public double lambda[];
  public int linecounter1 = 1000;
  public int linecounter2 = 0;

  /**
   * Three views of each section's length: Section_length in wavelengths at the current frequency,
   * Section_length_ref in wavelengths at frequency_ref, and Section_length_meters as a physical
   * length that stays fixed when the frequency changes.
   */
  public double Section_length[],Section_length_ref[],Section_length_meters[];
  /**
   * ZBoundHigh and ZBoundLow hold the largest and smallest impedances along the first section for
   * the current load mismatch, as ignition() derives them from |GammaL|.
   */
  public double  lineZ0, ZBoundHigh, ZBoundLow;
  public Complex ZGref;
  /**
   * ZL is the load at the current frequency and ZL_ref the load as entered at frequency_ref; YL
   * and YL_ref are the admittance forms, and is_Load_Ztype selects which pair is the input.
   */
  public Complex ZL;
  public Complex ZL_ref;
  public Complex maximum1; 
  public Complex maximum2; 
  public Complex YGref;
  /**
   * Shunt element as impedance (ZS) or admittance (YS), with _ref copies at frequency_ref;
   * is_Shunt_Ztype selects which one ignition() scales and which one it derives from it.
   */
  public Complex ZS;
  public Complex ZS_ref;
  public Complex YS;
  public Complex YS_ref; 
  public double lineLength_meters; 
  public Complex YL;
  public Complex YL_ref;
  /**
   * Characteristic impedance in ohms of each of the ten sections; ZIMP[0] is the section at the
   * load.
   */
  public double ZIMP[];
  public double eps_r[];

  public Generator generator;
  /**
   * Result array of EMF.PowerDelivered, replaced on every ignition() call.
   */
  public double[] Pw;
  /**
   * Largest |V·I| over the samples of the last ScanTimeDependentPower() call; getYRangeMax(3)
   * scales the plot with it.
   */
  public double Ptest;
  public Stub stub[];
  
  /**
   * True when the load was entered as an impedance (ZL_ref), false when it was entered as an
   * admittance (YL_ref).
   */
  public boolean is_Load_Ztype;
  public boolean is_Shunt_Ztype;
  public boolean zoom_f;
  public boolean WasVoltage;
  public boolean WasCurrent;
  public boolean WasPower;
  public boolean WasSWP;
  public boolean WasVoltPhasor;
  public boolean WasCurPhasor;
  public boolean WasZ;
  public boolean WasY;
  public boolean WasGamma;
  
  /**
   * Per-sample phasors, NPoints long, that the Scan methods fill; entry i belongs to position
   * x[i].
   */
  Complex[] Voltage;
  Complex[] Current;
  Complex[] Impedance; 
  Complex[] Admittance;
  Complex[] RefCoef;
  Complex[] Power;
  /**
   * x holds the sample positions in wavelengths from the load. y1 and y2 hold the two plotted
   * curves, and yV1 and yV2 hold the upper and lower envelope.
   */
  double[] x, y1, y2, yV1, yV2;

  /**
   * Sample count of every plot array; the scans map index 999 just past lineLength, so plots
   * depend on this being 1000.
   */
  public static final int NPoints = 1000;
  /**
   * NTime is the number of phase steps in one cycle, ctime the current step and dtime the step
   * size; with 360 and 10 one cycle takes 36 calls to increment().
   */
  public int NTime, ctime, dtime;

  /**
   * Phase rotation e^(j·2π·ctime/NTime), refreshed in place at the start of each time-dependent
   * scan.
   */
  Complex timeFactor;
  /**
   * Gammak is the reflection coefficient at the boundary after section k, taken against the
   * impedance of section k+1; the scans rotate it along section k+1.
   */
  Complex Gamma0,Gamma1,Gamma2,Gamma3,Gamma4,Gamma5,Gamma6,Gamma7,Gamma8,Gamma9; 
  /**
   * Yk is the admittance at the far end of section k, seen from the load side, after adding the
   * shunt if it sits there.
   */
  Complex Y0,      Y1,      Y2,      Y3,      Y4,      Y5,      Y6,      Y7,      Y8,      Y9;
  /**
   * Impedance and admittance at the generator end of the line, fed to the generator's voltage
   * divider to get VPlus.
   */
  Complex Zinput,  Yinput;
  // variables for tab displays
  public double VSWR;
  public double frequency, Inductance, Capacitance, VSWRin;
  public Complex VPmax;
  public Complex Yin, Zin;
  public Complex Vin, Iin;
  public Complex Gammain, GammaL, Gammainput;
  public Complex VPlus;
  public int plotFlag;
  /**
   * Boundary where the shunt is added: 10 means after section 0 (nearest the load) and 1 means
   * after section 9; any value outside 1 to 10 adds no shunt.
   */
  public int ShuntPlace;
  // variables for Smith Chart display
  public boolean IsLoadShort,IsLoadOpen,IsLoadRegular,IsLoadImaginary;
  public boolean IsIncident,IsReflected,IsTotal;
  public boolean IsTcpVisible;
  public boolean IwantTraceOn,TraceWasOn;
  public boolean LicenseExpired;

  /**
   * lambda_ref is the wavelength per section at frequency_ref. Transformer_meters is a quarter of
   * the free-space reference wavelength, and ZIMPmin is the smallest section impedance over
   * indices 0 to 8.
   */
  public double lambda_ref[],Transformer_meters, ZIMPmin,epsilon_r,mu_r;
  /**
   * Cumulative end positions of the sections measured from the load: locations in wavelengths at
   * the current frequency, locations_ref at frequency_ref, and locations_meters in meters.
   */
  public double[] locations,locations_meters, locations_ref;
  /**
   * Sample indices where each section ends on the 1000-point plot, from
   * 999·locations[k]/lineLength truncated; the Scan loops switch section at these indices.
   */
  int SPos0, SPos1, SPos2, SPos3, SPos4, SPos5, SPos6, SPos7, SPos8, SPos9;
  public int[] iarray;
  /**
   * Forward-wave amplitude of each section, from ignition(); VPP[k] belongs to section k, and the
   * outermost section uses VPlus instead.
   */
  Complex[] VPP; 
  /**
   * lineLength_part1 and lineLength_part2 only seed lineLength in the constructor; ignition()
   * overwrites lineLength with locations[9].
   */
  public double lineLength_part1,lineLength_part2;
  /**
   * Multiplier that getYRangeMax applies to peak values to set the vertical range of the time
   * plots.
   */
  public int PlotTimeScale; 
  /**
   * frequency / frequency_ref; at 6 GHz against the 3 GHz default it is 2, which doubles every
   * electrical length in wavelengths.
   */
  public double f_ratio;
  /**
   * targetGamma is the reflection magnitude that matches targetVSWR through (VSWR−1)/(VSWR+1).
   */
  public double targetVSWR,targetGamma;  
  private  static final Complex one = new Complex(1.0,0.0);
  /**
   * With these two values 1/sqrt(epsilon0·mu0) works out to about 3.0e8 m/s, so the default 3 GHz
   * gives a wavelength of 0.1 m.
   */
  private  static final double epsilon0=8.841941286e-12;
  private  static final double mu0 = 1.25663706144e-06;
  private  static final double light_velocity = Math.sqrt(1.0/(epsilon0*mu0));
  public boolean LockCursor;
  GregorianCalendar Greg;
  public int this_month, today_week, this_year, this_hour, this_minute, today_month,today_year,this_zone,saving_time;  

  /**
   * Sets defaults for a three-section line of total length 1.5 wavelengths, a 100 Ω load on 50 Ω
   * line, no shunt and an internally built generator. It then reads the calendar fields and calls
   * ignition(), which recomputes most of the values set here.
   */
  public Trans_State()
  {
	  Greg = new GregorianCalendar();
    // variables for tab displays
	targetVSWR = 1.2;
	// Matches targetVSWR 1.2: (1.2−1)/(1.2+1) = 0.2/2.2 ≈ 0.0909; ignition() recomputes it from
	// targetVSWR.
	targetGamma = 0.09090909;
	frequency_ref = 3000000000.0;
	frequency = 3000000000.0;
	// Both frequencies start at 3 GHz, so f_ratio starts at 1 and electrical and reference lengths
	// agree.
	f_ratio = frequency/frequency_ref;
	zoom_f = false;
	LockCursor = false;
	Capacitance=0.0;
	Inductance=0.0;
	WasVoltage =false;
	WasCurrent =false;
	WasPower = false;
	WasSWP = false;
	WasVoltPhasor = false;
	WasCurPhasor = false;
	WasZ = false;
	WasY = false;
	WasGamma = false;	  
	epsilon_r = 1.0;
	mu_r = 1.0;
	// With epsilon_r and mu_r at 1 this is about 3.0e8 / 3e9 = 0.1 m.
	wavelength = light_velocity/(Math.sqrt(epsilon_r*mu_r)*frequency_ref);
	wavelength_new = wavelength;
	// A quarter of 0.1 m gives 0.025 m.
	Transformer_meters = 0.25*wavelength;
	ShuntPlace = 10;
	ZIMP = new double[10];
	ZIMP[0] = 50.0;
	ZIMP[1] = 50.0;
	ZIMP[2] = 50.0;
	ZIMP[3] = 150.0;
	ZIMP[4] = 150.0;
	ZIMP[5] = 150.0;
	ZIMP[6] = 150.0;
	ZIMP[7] = 150.0;
	ZIMP[8] = 150.0;
	ZIMP[9] = 150.0;
	eps_r = new double[10];
	eps_r[0] = 1.0;
	eps_r[1] = 1.0;
	eps_r[2] = 1.0;
	eps_r[3] = 1.0;
	eps_r[4] = 1.0;
	eps_r[5] = 1.0;
	eps_r[6] = 1.0;
	eps_r[7] = 1.0;
	eps_r[8] = 1.0;
	eps_r[9] = 1.0;

	lambda = new double[10];
	lambda_ref = new double[10];
	// With f_ratio 1 and every eps_r at 1, each entry is 0.1 m; ignition() recomputes these from
	// wavelength_new.
	lambda[0] = wavelength*f_ratio/Math.sqrt(eps_r[0]);
	lambda[1] = wavelength*f_ratio/Math.sqrt(eps_r[1]);
	lambda[2] = wavelength*f_ratio/Math.sqrt(eps_r[2]);
	lambda[3] = wavelength*f_ratio/Math.sqrt(eps_r[3]);
	lambda[4] = wavelength*f_ratio/Math.sqrt(eps_r[4]);
	lambda[5] = wavelength*f_ratio/Math.sqrt(eps_r[5]);
	lambda[6] = wavelength*f_ratio/Math.sqrt(eps_r[6]);
	lambda[7] = wavelength*f_ratio/Math.sqrt(eps_r[7]);
	lambda[8] = wavelength*f_ratio/Math.sqrt(eps_r[8]);
	lambda[9] = wavelength*f_ratio/Math.sqrt(eps_r[9]);

	lambda_ref[0] = wavelength/Math.sqrt(eps_r[0]);
	lambda_ref[1] = wavelength/Math.sqrt(eps_r[1]);
	lambda_ref[2] = wavelength/Math.sqrt(eps_r[2]);
	lambda_ref[3] = wavelength/Math.sqrt(eps_r[3]);
	lambda_ref[4] = wavelength/Math.sqrt(eps_r[4]);
	lambda_ref[5] = wavelength/Math.sqrt(eps_r[5]);
	lambda_ref[6] = wavelength/Math.sqrt(eps_r[6]);
	lambda_ref[7] = wavelength/Math.sqrt(eps_r[7]);
	lambda_ref[8] = wavelength/Math.sqrt(eps_r[8]);
	lambda_ref[9] = wavelength/Math.sqrt(eps_r[9]);
	Section_length = new double[10];
	Section_length_ref = new double[10];
	Section_length_meters = new double[10];

	// Only the first three sections have length (0.125, 0.25 and 1.125 wavelengths); sections 3 to
	// 9 start at zero length, so their positions coincide with the end of section 2.
	Section_length[0] = 0.125*f_ratio;
	Section_length[1] = 0.25*f_ratio;
	Section_length[2] = 1.125*f_ratio;
	Section_length[3] = 0.0*f_ratio;
	Section_length[4] = 0.0*f_ratio;
	Section_length[5] = 0.0*f_ratio;
	Section_length[6] = 0.0*f_ratio;
	Section_length[7] = 0.0*f_ratio;
	Section_length[8] = 0.0*f_ratio;
	Section_length[9] = 0.0*f_ratio;

	Section_length_ref[0] = 0.125;
	Section_length_ref[1] = 0.25;
	Section_length_ref[2] = 1.125;
	Section_length_ref[3] = 0.0;
	Section_length_ref[4] = 0.0;
	Section_length_ref[5] = 0.0;
	Section_length_ref[6] = 0.0;
	Section_length_ref[7] = 0.0;
	Section_length_ref[8] = 0.0;
	Section_length_ref[9] = 0.0;

	// Defaults give 0.0125 m, 0.025 m and 0.1125 m for the three nonzero sections.
	Section_length_meters[0] = Section_length_ref[0]*wavelength/Math.sqrt(eps_r[0]);
	Section_length_meters[1] = Section_length_ref[1]*wavelength/Math.sqrt(eps_r[1]);
	Section_length_meters[2] = Section_length_ref[2]*wavelength/Math.sqrt(eps_r[2]);
	Section_length_meters[3] = Section_length_ref[3]*wavelength/Math.sqrt(eps_r[3]);
	Section_length_meters[4] = Section_length_ref[4]*wavelength/Math.sqrt(eps_r[4]);
	Section_length_meters[5] = Section_length_ref[5]*wavelength/Math.sqrt(eps_r[5]);
	Section_length_meters[6] = Section_length_ref[6]*wavelength/Math.sqrt(eps_r[6]);
	Section_length_meters[7] = Section_length_ref[7]*wavelength/Math.sqrt(eps_r[7]);
	Section_length_meters[8] = Section_length_ref[8]*wavelength/Math.sqrt(eps_r[8]);
	Section_length_meters[9] = Section_length_ref[9]*wavelength/Math.sqrt(eps_r[9]);
	locations = new double[10];
	locations_ref = new double[10];
	locations_meters = new double[10];
	lineLength_meters = Section_length_meters[0];
	locations[0] = Section_length[0];
	locations_ref[0] = locations[0];
	locations_meters[0] = Section_length_meters[0];
	// Accumulates end positions: locations becomes 0.125, 0.375, then 1.5 for every later index,
	// and locations_meters becomes 0.0125, 0.0375, then 0.15.
	for (int i = 1; i < 10; i++)
	{
	  locations[i] = locations[i-1]+Section_length[i];
	  locations_ref[i] = locations[i];
	  locations_meters[i] = locations_meters[i-1]+Section_length_meters[i];
	  lineLength_meters += Section_length_meters[i];
	}
	lineLength = locations[9];
	PlotTimeScale = 2;
	plotFlag = 0;
	lineLength_part1 = 1.5;
	lineLength_part2 = 0.0;

	// Replaces locations[9] with part1 + part2; both are 1.5 with the defaults.
	lineLength = lineLength_part1+lineLength_part2;
	// The cursor starts at the generator end of the line.
	xpos = lineLength;
	lineZ0 = ZIMP[0];
	ZL = new Complex(100.0,0.0);
	YL = new Complex(0.01,0.0);
	ZL_ref = ZL;
	YL_ref = YL;
	// A very large negative reactance; because is_Shunt_Ztype starts false, ignition() derives ZS
	// from YS = 0 instead and replaces this with (0, 1e130).
	ZS = new Complex(0.0,-1E+300);
	YS = new Complex(0.0,0.0);   // zero shunt admittance = open
	ZS_ref = ZS;
	YS_ref = YS;
	ZBoundHigh = 100.0;
	ZBoundLow = 25.0;
	generator = new Generator();
	// Keeps the generator impedance as first read; later changes to the generator do not update
	// this field unless it is reassigned.
	ZGref = generator.getZg();
	stub = new Stub[10];
	stub[0] = new Stub(0.125,0.0,ZIMP[0],true,false,false);
	stub[1] = new Stub(0.25,0.0,ZIMP[1],true,false,false);
	stub[2] = new Stub(1.125,0.0,ZIMP[2],true,false,false);
	stub[3] = new Stub(0.0,0.0,ZIMP[3],true,false,false);
	stub[4] = new Stub(0.0,0.0,ZIMP[4],true,false,false);
	stub[5] = new Stub(0.0,0.0,ZIMP[5],true,false,false);
	stub[6] = new Stub(0.0,0.0,ZIMP[6],true,false,false);
	stub[7] = new Stub(0.0,0.0,ZIMP[7],true,false,false);
	stub[8] = new Stub(0.0,0.0,ZIMP[8],true,false,false);
	stub[9] = new Stub(0.0,0.0,ZIMP[9],true,false,false);

	// Recomputed at the current frequency; with both frequencies at 3 GHz it keeps the value 0.1
	// m.
	wavelength = light_velocity/(Math.sqrt(epsilon_r*mu_r)*frequency);
	IsLoadRegular = true;
	IsLoadShort = false;
	IsLoadOpen = false;
	IsLoadImaginary = false;
	IsIncident = false;
	IsReflected = false;
	IsTotal = true;
	IsTcpVisible = true;
	IwantTraceOn = false;
	TraceWasOn = false;
	Pw = new double[3];
	is_Load_Ztype = true;
	is_Shunt_Ztype = false;
	// First values computed straight from the load on section 0; ignition() at the end of the
	// constructor replaces them through the full section cascade.
	Zin = EMF.computeZinAt(ZL,ZIMP[0],0.0,false);
	Yin = EMF.computeYinAt(YL,ZIMP[0],0.0,false);
	GammaL = EMF.computeGamma(ZL,ZIMP[0]);
	Gammain = EMF.computeGammaAt(GammaL,0.0);
	VPlus = EMF.computeVPlus(generator, ZL, ZIMP[0], lineLength); 
	Vin = EMF.computeVat(ZL,ZIMP[0],VPlus,xpos); 
	Iin = EMF.computeIat(ZL,ZIMP[0],VPlus,xpos); 

	VSWR = EMF.computeSWR(GammaL);
	VSWRin = EMF.computeSWR(Gammain);

	Pw = EMF.PowerDelivered(generator, VPlus, ZL, 0.0, ZIMP[0], lineLength); 
   // arrays for display functions
	Voltage = new Complex[NPoints];
	Current = new Complex[NPoints];
	Impedance = new Complex[NPoints]; 
	Admittance = new Complex[NPoints];
	RefCoef = new Complex[NPoints];
	Power = new Complex[NPoints];
	x = new double[NPoints];
	y1 = new double[NPoints];
	y2 = new double[NPoints];
	yV1 = new double[NPoints];
	yV2 = new double[NPoints];
	// 360 steps of 10 give 36 frames per cycle.
	NTime = 360;
	ctime = 0;
	dtime = 10;
	// With ctime 0 this is 1 + j0, so the first time-dependent frame shows the phasors unrotated.
	timeFactor = new Complex(Math.cos(2.0*Math.PI*ctime/NTime),Math.sin(2.0*Math.PI*ctime/NTime));
	iarray = new int[10];
	VPP = new Complex[10]; 
    // Snapshot of the clock at construction: MONTH is zero-based, DATE is the day of the month,
    // DAY_OF_YEAR the day within the year, and ZONE_OFFSET and DST_OFFSET are in milliseconds.
    this_month = Greg.get(GregorianCalendar.MONTH);
    today_week = Greg.get(GregorianCalendar.DAY_OF_WEEK);
    this_year = Greg.get(GregorianCalendar.YEAR);
    this_hour = Greg.get(GregorianCalendar.HOUR_OF_DAY);
    this_minute = Greg.get(GregorianCalendar.MINUTE);
    today_month = Greg.get(GregorianCalendar.DATE);
    today_year = Greg.get(GregorianCalendar.DAY_OF_YEAR);
    this_zone = Greg.get(GregorianCalendar.ZONE_OFFSET);
    saving_time = Greg.get(GregorianCalendar.DST_OFFSET);	
	// Runs last so that every derived field matches the defaults set above.
	ignition();
  }
  
  /**
   * Rebuilds all derived state in a fixed order: lengths and positions, cursor in meters,
   * frequency-scaled load and shunt, their Z/Y conversions, the admittance cascade from load to
   * generator, VPlus from the generator, the per-section amplitudes from generator back to load,
   * and finally the values at xpos. Each stage reads fields set by the one before it, so the order
   * cannot change. Call it after changing any input field.
   */
  public synchronized void ignition()
  {
	double Ztemp1,Ztemp2,rea_ref,img_ref,reaS_ref,imgS_ref,rea,img,reaS,imgS;

	// Sections 1 and 2 follow section 0's impedance and permittivity, so the first three sections
	// act as one uniform line.
	ZIMP[1] = ZIMP[0];
	ZIMP[2] = ZIMP[0];
	eps_r[1] = eps_r[0];
	eps_r[2] = eps_r[0];
	// Example: targetVSWR 2 gives 1/3.
	targetGamma = (targetVSWR-1.0)/(targetVSWR+1.0);
	f_ratio = frequency/frequency_ref;
	
	// The reference wavelength stays at frequency_ref; wavelength_new is the free-space wavelength
	// at the current frequency, e.g. 0.1 m / 2 = 0.05 m at 6 GHz.
	wavelength = light_velocity/(Math.sqrt(epsilon_r*mu_r)*frequency_ref);
	wavelength_new = wavelength/f_ratio;
	Transformer_meters = 0.25*wavelength;
	lambda[0] = wavelength_new/Math.sqrt(eps_r[0]);
	lambda[1] = wavelength_new/Math.sqrt(eps_r[1]);
	lambda[2] = wavelength_new/Math.sqrt(eps_r[2]);
	lambda[3] = wavelength_new/Math.sqrt(eps_r[3]);
	lambda[4] = wavelength_new/Math.sqrt(eps_r[4]);
	lambda[5] = wavelength_new/Math.sqrt(eps_r[5]);
	lambda[6] = wavelength_new/Math.sqrt(eps_r[6]);
	lambda[7] = wavelength_new/Math.sqrt(eps_r[7]);
	lambda[8] = wavelength_new/Math.sqrt(eps_r[8]);
	lambda[9] = wavelength_new/Math.sqrt(eps_r[9]);

	lambda_ref[0] = wavelength/Math.sqrt(eps_r[0]);
	lambda_ref[1] = wavelength/Math.sqrt(eps_r[1]);
	lambda_ref[2] = wavelength/Math.sqrt(eps_r[2]);
	lambda_ref[3] = wavelength/Math.sqrt(eps_r[3]);
	lambda_ref[4] = wavelength/Math.sqrt(eps_r[4]);
	lambda_ref[5] = wavelength/Math.sqrt(eps_r[5]);
	lambda_ref[6] = wavelength/Math.sqrt(eps_r[6]);
	lambda_ref[7] = wavelength/Math.sqrt(eps_r[7]);
	lambda_ref[8] = wavelength/Math.sqrt(eps_r[8]);
	lambda_ref[9] = wavelength/Math.sqrt(eps_r[9]);

	// Keeps sections 0 and 2 together at 1.25 wavelengths at frequency_ref, so lengthening section
	// 0 shortens section 2: Section_length_ref[0] = 0.2 gives 1.05, and with section 1 at 0.25 the
	// reference line stays 1.5 long.
	Section_length_ref[2] = 1.25 - Section_length_ref[0];
	// Electrical length grows with frequency while the physical length stays put: 0.125
	// wavelengths at 3 GHz becomes 0.25 at 6 GHz.
	Section_length[0] = Section_length_ref[0]*f_ratio;
	Section_length[1] = Section_length_ref[1]*f_ratio;
	Section_length[2] = Section_length_ref[2]*f_ratio;
	Section_length[3] = Section_length_ref[3]*f_ratio;
	Section_length[4] = Section_length_ref[4]*f_ratio;
	Section_length[5] = Section_length_ref[5]*f_ratio;
	Section_length[6] = Section_length_ref[6]*f_ratio;
	Section_length[7] = Section_length_ref[7]*f_ratio;
	Section_length[8] = Section_length_ref[8]*f_ratio;
	Section_length[9] = Section_length_ref[9]*f_ratio;

	// section lengths in meters
    Section_length_meters[0] = Section_length_ref[0]*lambda_ref[0]; 
    Section_length_meters[1] = Section_length_ref[1]*lambda_ref[1]; 
    Section_length_meters[2] = Section_length_ref[2]*lambda_ref[2]; 
    Section_length_meters[3] = Section_length_ref[3]*lambda_ref[3]; 
    Section_length_meters[4] = Section_length_ref[4]*lambda_ref[4]; 
    Section_length_meters[5] = Section_length_ref[5]*lambda_ref[5]; 
    Section_length_meters[6] = Section_length_ref[6]*lambda_ref[6]; 
    Section_length_meters[7] = Section_length_ref[7]*lambda_ref[7]; 
    Section_length_meters[8] = Section_length_ref[8]*lambda_ref[8]; 
    Section_length_meters[9] = Section_length_ref[9]*lambda_ref[9]; 

	// Cumulative ends from the load in each unit; sections of zero length repeat the previous end,
	// which leaves their scan ranges empty.
	locations[0] = Section_length[0];
	locations_ref[0] = Section_length_ref[0];
	locations_meters[0] = Section_length_meters[0];
	for (int i = 1; i < 10; i++)
	{
	  locations[i] = locations[i-1]+Section_length[i];
      locations_ref[i] = locations_ref[i-1]+Section_length_ref[i];
	  locations_meters[i] = locations_meters[i-1]+Section_length_meters[i];
	}
	
	lineLength = locations[9];
	// Sums the physical lengths; with the defaults this is 0.15 m whatever the frequency.
	lineLength_meters = 0.0;

	for (int i = 0; i < 10; i++)
	{
	  lineLength_meters += Section_length_meters[i];
	}

	// When locked, the cursor is pinned to the end of section 0 before anything is evaluated at
	// it.
	if (LockCursor)
	{
		xpos = locations[0];
	}
	// Converts the cursor to meters by adding the physical end of the previous section to the
	// remaining electrical distance times the current section's wavelength. Example at 3 GHz: xpos
	// 0.25 lies in section 1, giving 0.0125 + 0.125·0.1 = 0.025 m. If xpos exceeds locations[9],
	// no branch matches and xpos_meters keeps its previous value.
	if (xpos <= locations[0])
	{
	  xpos_meters = xpos*lambda[0];
	}
	else if (xpos > locations[0] && xpos <= locations[1])
	{
	  xpos_meters = locations_meters[0]+(xpos-locations[0])*lambda[1];
	}
	else if (xpos > locations[1] && xpos <= locations[2])
	{
	  xpos_meters = locations_meters[1]+(xpos-locations[1])*lambda[2];
	}
	else if (xpos > locations[2] && xpos <= locations[3])
	{
	  xpos_meters = locations_meters[2]+(xpos-locations[2])*lambda[3];
	}
	else if (xpos > locations[3] && xpos <= locations[4])
	{
	  xpos_meters = locations_meters[3]+(xpos-locations[3])*lambda[4];
	}
	else if (xpos > locations[4] && xpos <= locations[5])
	{
	  xpos_meters = locations_meters[4]+(xpos-locations[4])*lambda[5];
	}
	else if (xpos > locations[5] && xpos <= locations[6])
	{
	  xpos_meters = locations_meters[5]+(xpos-locations[5])*lambda[6];
	}
	else if (xpos > locations[6] && xpos <= locations[7])
	{
	  xpos_meters = locations_meters[6]+(xpos-locations[6])*lambda[7];
	}
	else if (xpos > locations[7] && xpos <= locations[8])
	{
	  xpos_meters = locations_meters[7]+(xpos-locations[7])*lambda[8];
	}
	else if (xpos > locations[8] && xpos <= locations[9])
	{
	  xpos_meters = locations_meters[8]+(xpos-locations[8])*lambda[9];
	}

	// The element's C or L comes from its susceptance at the reference frequency, so it stays the
	// same as the frequency moves. Only the matching one of Capacitance or Inductance is updated,
	// and the other keeps its old value.
	if ( YS_ref.Imaginary() == 0.0)
	{
	  Capacitance = 0.0;
	}
	else if ( YS_ref.Imaginary() < 0.0) 
	{
	  Inductance = -1.0/(YS_ref.Imaginary()*2.0*Math.PI*frequency_ref);
	}
	else if ( YS_ref.Imaginary() > 0.0)
	{
	  Capacitance = YS_ref.Imaginary()/(2.0*Math.PI*frequency_ref);
	}
	// GammaL here still holds the value from the previous call (or from the constructor), since it
	// is recomputed further down. With the default 100 Ω load on 50 Ω, |GammaL| = 1/3 gives
	// 50·(4/3)/(2/3) = 100 and 50·(2/3)/(4/3) = 25. When |GammaL| is 1, the first quotient divides
	// by zero and becomes infinite.
	Ztemp1 = ZIMP[0]*(1.0+Complex.Magnitude(GammaL))/(1.0-Complex.Magnitude(GammaL));
	Ztemp2 = ZIMP[0]*(1.0-Complex.Magnitude(GammaL))/(1.0+Complex.Magnitude(GammaL));
	ZBoundHigh = Math.max(Ztemp1,Ztemp2);
	ZBoundLow = Math.min(Ztemp1,Ztemp2);
	
	// scale the reactive part of the load with frequency: inductive grows, capacitive shrinks
	rea_ref = 0.0;
	img_ref = 0.0;
	rea = 0.0;
	img = 0.0;
    // Only the reactive part is scaled; the resistance is kept. Example with f_ratio 2: 50 − j100
    // becomes 50 − j50, and 50 + j100 becomes 50 + j200. At the reference frequency ZL is set to
    // the same object as ZL_ref.
    if (is_Load_Ztype)
	{  
	  rea_ref = Complex.Real(ZL_ref);
      img_ref = Complex.Imaginary(ZL_ref);
	  
	if (frequency != frequency_ref)
	{
      rea = rea_ref;
      if (img_ref == 0.0)
      {
        img = 0.0;
      }
      else if (img_ref > 0.0)
      {
         img = img_ref*f_ratio;
      }
      else 
	  {
 		 img = img_ref/f_ratio;
	  }
	  ZL = new Complex(rea,img);
	}
	else
	{
	  ZL = ZL_ref;
	}
    }
	else
	{ 
		// For an admittance a positive imaginary part is capacitive and grows with f_ratio, while
		// a negative one is inductive and shrinks by it.
		rea_ref = Complex.Real(YL_ref);
		img_ref = Complex.Imaginary(YL_ref);
	  
	if (frequency != frequency_ref)
	{
      rea = rea_ref;
      if (img_ref == 0.0)
      {
        img = 0.0;
      }
      else if (img_ref > 0.0)
      {
         img = img_ref*f_ratio;
      }
      else 
	  {
 		 img = img_ref/f_ratio;
	  }
	  YL = new Complex(rea,img);
	}
	else
	{
	  YL = YL_ref;
	}
	}

	reaS_ref = 0.0;
	imgS_ref = 0.0;
	reaS = 0.0;
	imgS = 0.0;
    // scale the reactive part of the shunt the same way, in the form it was entered in
    if (is_Shunt_Ztype)
	{  
	  reaS_ref = Complex.Real(ZS_ref);
      imgS_ref = Complex.Imaginary(ZS_ref);
	  
	if (frequency != frequency_ref)
	{
      reaS = reaS_ref;
      if (imgS_ref == 0.0)
      {
        imgS = 0.0;
      }
      else if (imgS_ref > 0.0)
      {
         imgS = imgS_ref*f_ratio;
      }
      else 
	  {
 		 imgS = imgS_ref/f_ratio;
	  }
	  ZS = new Complex(reaS,imgS);
	}
	else
	{
	  ZS = ZS_ref;
	}
    }
	else
	{ 
		reaS_ref = Complex.Real(YS_ref);
			imgS_ref = Complex.Imaginary(YS_ref);
	  
	if (frequency != frequency_ref)
	{
      reaS = reaS_ref;
      if (imgS_ref == 0.0)
      {
        imgS = 0.0;
      }
      else if (imgS_ref > 0.0)
      {
         imgS = imgS_ref*f_ratio;
      }
      else 
	  {
 		 imgS = imgS_ref/f_ratio;
	  }
	  YS = new Complex(reaS,imgS);
	}
	else
	{
	  YS = YS_ref;
	}
	}
    // Derives the form that was not entered (YL from ZL or the reverse) and sets the four load
    // flags the chart display reads. Exactly one of the four flags ends up true whenever a branch
    // matches.
    if (is_Load_Ztype)
    {
    	GammaL = EMF.computeGamma(ZL,ZIMP[0],true);  // reflection coefficient of the load
		// A pure reactance is inverted by hand: ZL = j50 gives YL = −j0.02.
		if (Complex.Real(ZL) == 0.0 && Complex.Imaginary(ZL) != 0.0)
		{
		  YL = new Complex(0.0,(-1.0)/Complex.Imaginary(ZL)); 
		}
		else if (Complex.Real(ZL) == 0.0 && Complex.Imaginary(ZL) == 0.0)
		{
		  // A short has no finite admittance, so a very large negative susceptance stands in for
		  // it.
		  YL = new Complex(0.0,-1E+130); 
		}
		else
		{
		  // For any load with resistance, YL comes from GammaL rather than from dividing into ZL.
		  YL = EMF.computeYinAt(GammaL,ZIMP[0],0.0,true);
		}
		if (Complex.Real(ZL) == 0.0 && Complex.Imaginary(ZL) == 0.0)
		{
		  IsLoadShort = true;
		  IsLoadOpen = false;
		  IsLoadImaginary = false;
		  IsLoadRegular = false;
		}
		else if (Complex.Real(ZL) == 0.0 && Complex.Imaginary(ZL) < -1.0e+130 || Complex.Magnitude(ZL) > 1.0e+130)
		{
		  IsLoadOpen = true;
		  IsLoadShort = false;
		  IsLoadImaginary = false;
		  IsLoadRegular = false;
		}
		else if (Complex.Real(ZL) == 0.0 && Complex.Imaginary(ZL) != 0.0)
		{
		  IsLoadImaginary = true;
		  IsLoadShort = false;
		  IsLoadOpen = false;
		  IsLoadRegular = false; 
		}
		else if (Complex.Real(ZL) != 0.0 && Complex.Imaginary(ZL) != 0.0 || Complex.Real(ZL) != 0.0 && Complex.Imaginary(ZL) == 0.0)
		{
		  IsLoadRegular = true;
		  IsLoadShort = false;
		  IsLoadOpen = false;
		  IsLoadImaginary = false;
		}
    }
    else
    {
    	GammaL = EMF.computeGamma(YL,ZIMP[0],false);  // reflection coefficient of the load
		if (Complex.Real(YL) == 0.0 && Complex.Imaginary(YL) != 0.0)
		{
		  ZL = new Complex(0.0,(-1.0)/Complex.Imaginary(YL)); 
		}
		else if (Complex.Real(YL) == 0.0 && Complex.Imaginary(YL) == 0.0)
		{
		  // Zero admittance is an open load, stood in for by a very large positive reactance.
		  ZL = new Complex(0.0,1E+130);
		}
		else
		{
		  ZL = EMF.computeZinAt(GammaL,ZIMP[0],0.0,true);
		}

		// In admittance form the roles flip: zero YL is open, and a very large |YL| or a zero ZL
		// is a short.
		if (Complex.Real(YL) == 0.0 && Complex.Imaginary(YL) == 0.0)
		{
		  IsLoadShort = false;
		  IsLoadOpen = true;
		  IsLoadImaginary = false;
		  IsLoadRegular = false;
		}
		else if ((Complex.Real(YL) == 0.0 && Complex.Imaginary(YL) < -1.0e+130) 
		         || Complex.Magnitude(YL) > 1.0e100 || Complex.Magnitude(ZL) == 0.0)
		{
		  IsLoadOpen = false;
		  IsLoadShort = true;
		  IsLoadImaginary = false;
		  IsLoadRegular = false;
		}
		else if (Complex.Real(YL) == 0.0 && Complex.Imaginary(YL) != 0.0)
		{
		  IsLoadImaginary = true;
		  IsLoadShort = false;
		  IsLoadOpen = false;
		  IsLoadRegular = false; 
		}
		else if (Complex.Real(YL) != 0.0 && Complex.Imaginary(YL) != 0.0 || Complex.Real(YL) != 0.0 && Complex.Imaginary(YL) == 0.0)
		{
		  IsLoadRegular = true;
		  IsLoadShort = false;
		  IsLoadOpen = false;
		  IsLoadImaginary = false;
		}
    }
    // Builds the other form of the shunt. With the default YS = 0 and is_Shunt_Ztype false, ZS
    // becomes (0, 1e130), and the Y0 to Y9 cascade adds nothing.
    if (is_Shunt_Ztype)
    {
		if (Complex.Real(ZS) == 0.0 && Complex.Imaginary(ZS) != 0.0)
		{
		  YS = new Complex(0.0,(-1.0)/Complex.Imaginary(ZS)); 
		}
		else if (Complex.Real(ZS) == 0.0 && Complex.Imaginary(ZS) == 0.0)
		{
		  YS = new Complex(0.0,-1E+130); 
		}
		else
		{
		  YS = Complex.Divide(one,ZS);
		}

    }
    else
    {
		if (Complex.Real(YS) == 0.0 && Complex.Imaginary(YS) != 0.0)
		{
		  ZS = new Complex(0.0,(-1.0)/Complex.Imaginary(YS)); 
		}
		else if (Complex.Real(YS) == 0.0 && Complex.Imaginary(YS) == 0.0)
		{
		  ZS = new Complex(0.0,1E+130); 
		}
		else
		{
		  ZS = Complex.Divide(one,YS);
		}
    }
    // Mismatch of the bare load on section 0, before any transformation.
    VSWR = EMF.computeSWR(GammaL);
    IsTcpVisible = false;
    // transform the admittance section by section towards the generator, adding the shunt where it sits
    Y0 = EMF.computeYinAt(YL,ZIMP[0],locations[0],false);
    if (ShuntPlace == 10) { Y0 = Complex.Add(Y0,YS); }
    Gamma0 = EMF.computeGamma(Y0,ZIMP[1],false);
	Y1 = EMF.computeYinAt(Y0,ZIMP[1],locations[1]-locations[0],false);
    if (ShuntPlace == 9) { Y1 = Complex.Add(Y1,YS); }
    Gamma1 = EMF.computeGamma(Y1,ZIMP[2],false);
	Y2 = EMF.computeYinAt(Y1,ZIMP[2],locations[2]-locations[1],false);
    if (ShuntPlace == 8) { Y2 = Complex.Add(Y2,YS); }
	Gamma2 = EMF.computeGamma(Y2,ZIMP[3],false);
	Y3 = EMF.computeYinAt(Y2,ZIMP[3],locations[3]-locations[2],false);
    if (ShuntPlace == 7) { Y3 = Complex.Add(Y3,YS); }
	Gamma3 = EMF.computeGamma(Y3,ZIMP[4],false);
	Y4 = EMF.computeYinAt(Y3,ZIMP[4],locations[4]-locations[3],false);
    if (ShuntPlace == 6) { Y4 = Complex.Add(Y4,YS); }
	Gamma4 = EMF.computeGamma(Y4,ZIMP[5],false);
	Y5 = EMF.computeYinAt(Y4,ZIMP[5],locations[5]-locations[4],false);
    if (ShuntPlace == 5) { Y5 = Complex.Add(Y5,YS); }
	Gamma5 = EMF.computeGamma(Y5,ZIMP[6],false);
	Y6 = EMF.computeYinAt(Y5,ZIMP[6],locations[6]-locations[5],false);
    if (ShuntPlace == 4) { Y6 = Complex.Add(Y6,YS); }
	Gamma6 = EMF.computeGamma(Y6,ZIMP[7],false);
	Y7 = EMF.computeYinAt(Y6,ZIMP[7],locations[7]-locations[6],false);
    if (ShuntPlace == 3) { Y7 = Complex.Add(Y7,YS); }
    Gamma7 = EMF.computeGamma(Y7,ZIMP[8],false);
	Y8 = EMF.computeYinAt(Y7,ZIMP[8],locations[8]-locations[7],false);
    if (ShuntPlace == 2) { Y8 = Complex.Add(Y8,YS); }
	Gamma8 = EMF.computeGamma(Y8,ZIMP[9],false);
	Y9 = EMF.computeYinAt(Y8,ZIMP[9],locations[9]-locations[8],false);
    if (ShuntPlace == 1) { Y9 = Complex.Add(Y9,YS); }
	// The last section has no successor, so ZIMP[9] serves again; Gamma9 is only read when
	// ShuntPlace is 1.
	Gamma9 = EMF.computeGamma(Y9,ZIMP[9],false);
	
	// plot indices of the section boundaries
	SPos0 = (int)(999.0*locations[0]/lineLength);
	SPos1 = (int)(999.0*locations[1]/lineLength);
	SPos2 = (int)(999.0*locations[2]/lineLength);
	SPos3 = (int)(999.0*locations[3]/lineLength);
	SPos4 = (int)(999.0*locations[4]/lineLength);
	SPos5 = (int)(999.0*locations[5]/lineLength);
	SPos6 = (int)(999.0*locations[6]/lineLength);
	SPos7 = (int)(999.0*locations[7]/lineLength);
	SPos8 = (int)(999.0*locations[8]/lineLength);
	SPos9 = (int)(999.0*locations[9]/lineLength);

	// With the shunt at the generator end (place 1), Gamma9 already includes it and is read at
	// distance 0. Otherwise Gamma8 is carried across the outermost section, whose length is
	// lineLength − locations[8]; that length is zero with the defaults.
	if (ShuntPlace == 1)
	{
		Zinput = EMF.computeZinAt(Gamma9,ZIMP[9],0.0,true);
		Yinput = EMF.computeYinAt(Gamma9,ZIMP[9],0.0,true);
    }
    else
	{
		Zinput = EMF.computeZinAt(Gamma8,ZIMP[9],lineLength-locations[8],true);
		Yinput = EMF.computeYinAt(Gamma8,ZIMP[9],lineLength-locations[8],true);
    }

	// VPlus is the forward amplitude that, times the phase factor e^(j2πd) and (1 + reflection at
	// d), reproduces the input voltage from the generator divider; d is the outermost section's
	// length in wavelengths.
	Complex  tempc = new Complex(Math.cos(2.0*Math.PI*(lineLength-locations[8])),Math.sin(2.0*Math.PI*(lineLength-locations[8])));
	VPlus = Complex.Divide(EMF.voltageDivider(generator,Zinput),            
				   Complex.Multiply(tempc,
					 Complex.Add(1.0,EMF.computeGammaAt(Gamma8,lineLength-locations[8]))));

	Complex tempcc = new Complex(Math.cos(2.0*Math.PI*(lineLength-locations[1])),Math.sin(2.0*Math.PI*(lineLength-locations[1])));
	Complex.Divide(EMF.voltageDivider(generator,Zinput),            
				   Complex.Multiply(tempcc,
					 Complex.Add(1.0,EMF.computeGammaAt(Gamma1,lineLength-locations[1]))));
	
	// Power figures taken at the generator end, using Zinput and the outermost section's
	// impedance.
	Pw = EMF.PowerDelivered(generator,VPlus,Zinput,0.0,ZIMP[9],0.0); 

	// forward voltage amplitude of each section, from the generator side down to the load
	VPP[8] = Complex.Divide(EMF.computeVat(Gamma8,ZIMP[9],VPlus,0.0,true),EMF.computeVat(Gamma7,ZIMP[8],one,locations[8]-locations[7],true));
	VPP[7] = Complex.Divide(EMF.computeVat(Gamma7,ZIMP[8],VPP[8],0.0,true),EMF.computeVat(Gamma6,ZIMP[7],one,locations[7]-locations[6],true));
	VPP[6] = Complex.Divide(EMF.computeVat(Gamma6,ZIMP[7],VPP[7],0.0,true),EMF.computeVat(Gamma5,ZIMP[6],one,locations[6]-locations[5],true));
	VPP[5] = Complex.Divide(EMF.computeVat(Gamma5,ZIMP[6],VPP[6],0.0,true),EMF.computeVat(Gamma4,ZIMP[5],one,locations[5]-locations[4],true));
	VPP[4] = Complex.Divide(EMF.computeVat(Gamma4,ZIMP[5],VPP[5],0.0,true),EMF.computeVat(Gamma3,ZIMP[4],one,locations[4]-locations[3],true));
	VPP[3] = Complex.Divide(EMF.computeVat(Gamma3,ZIMP[4],VPP[4],0.0,true),EMF.computeVat(Gamma2,ZIMP[3],one,locations[3]-locations[2],true));
	VPP[2] = Complex.Divide(EMF.computeVat(Gamma2,ZIMP[3],VPP[3],0.0,true),EMF.computeVat(Gamma1,ZIMP[2],one,locations[2]-locations[1],true));
	VPP[1] = Complex.Divide(EMF.computeVat(Gamma1,ZIMP[2],VPP[2],0.0,true),EMF.computeVat(Gamma0,ZIMP[1],one,locations[1]-locations[0],true));
	VPP[0] = Complex.Divide(EMF.computeVat(Gamma0,ZIMP[1],VPP[1],0.0,true),EMF.computeVat(GammaL,ZIMP[0],one,locations[0],true));

	// Largest-magnitude forward amplitude among VPlus and VPP[0] to VPP[8]; getYRangeMax uses it
	// to scale the voltage and current plots.
	VPmax = VPlus;
	for (int i = 0; i < 9; i++)   
	{
	  if (Complex.Magnitude(VPP[i]) > Complex.Magnitude(VPmax))
	  {
		  VPmax = VPP[i];
	  }
    }
	// Smallest impedance over sections 0 to 8; getYRangeMax(2) divides by it to bound the current
	// plot.
	ZIMPmin = ZIMP[0];
	for (int i = 1; i < 9; i++)
	{
	  if ( ZIMP[i] < ZIMPmin)
	  {
	    ZIMPmin = ZIMP[i];
	  }
    }
	// Finds the section that holds the cursor and evaluates there. Section k uses Gamma(k−1),
	// ZIMP[k], VPP[k] and the offset from the end of section k−1; section 0 uses GammaL and the
	// raw xpos. The form that was not entered is obtained with EMF.Inv.
	if (xpos < locations[0])
    {
    	if (is_Load_Ztype)
    	{
		  Yin = EMF.computeYinAt(GammaL,ZIMP[0],xpos,true);
		  Zin = EMF.Inv(Yin);
		}
		else
		{
		  Zin = EMF.computeZinAt(GammaL,ZIMP[0],xpos,true);
		  Yin = EMF.Inv(Zin);
		} 
		Gammain = EMF.computeGammaAt(GammaL,xpos);
		Vin = EMF.computeVat(GammaL,ZIMP[0],VPP[0],xpos,true);
		Iin = EMF.computeIat(GammaL,ZIMP[0],VPP[0],xpos,true);
		lineZ0 = ZIMP[0];
    }
	else if (xpos < locations[1] && xpos >= locations[0])
	{
    	if (is_Load_Ztype)
    	{
		  Yin = EMF.computeYinAt(Gamma0,ZIMP[1],xpos-locations[0],true);
		  Zin = EMF.Inv(Yin);
		}
		else
		{
		  Zin = EMF.computeZinAt(Gamma0,ZIMP[1],xpos-locations[0],true);
		  Yin = EMF.Inv(Zin);
		} 
		Gammain = EMF.computeGammaAt(Gamma0,xpos-locations[0]);
		Vin = EMF.computeVat(Gamma0,ZIMP[1],VPP[1],xpos-locations[0],true);
		Iin = EMF.computeIat(Gamma0,ZIMP[1],VPP[1],xpos-locations[0],true);
		lineZ0 = ZIMP[1];
    }
	else if (xpos <= locations[2] && xpos >= locations[1])
	{
    	// This branch includes its upper end, so the default cursor at 1.5 (the generator end,
    	// with sections 3 to 9 empty) lands here. A cursor at or beyond a nonzero locations[9]
    	// matches no branch and leaves Zin, Yin, Vin, Iin and Gammain unchanged.
    	if (is_Load_Ztype)
    	{
		  Yin = EMF.computeYinAt(Gamma1,ZIMP[2],xpos-locations[1],true);
		  Zin = EMF.Inv(Yin);
		}
		else
		{
		  Zin = EMF.computeZinAt(Gamma1,ZIMP[2],xpos-locations[1],true);
		  Yin = EMF.Inv(Zin);
		} 
		Gammain = EMF.computeGammaAt(Gamma1,xpos-locations[1]);
		Vin = EMF.computeVat(Gamma1,ZIMP[2],VPP[2],xpos-locations[1],true);
		Iin = EMF.computeIat(Gamma1,ZIMP[2],VPP[2],xpos-locations[1],true);
		lineZ0 = ZIMP[2];
    }
	else if (xpos < locations[3] && xpos >= locations[2])
	{
    	if (is_Load_Ztype)
    	{
		  Yin = EMF.computeYinAt(Gamma2,ZIMP[3],xpos-locations[2],true);
		  Zin = EMF.Inv(Yin);
		}
		else
		{
		  Zin = EMF.computeZinAt(Gamma2,ZIMP[3],xpos-locations[2],true);
		  Yin = EMF.Inv(Zin);
		} 
		Gammain = EMF.computeGammaAt(Gamma2,xpos-locations[2]);
		Vin = EMF.computeVat(Gamma2,ZIMP[3],VPP[3],xpos-locations[2],true);
		Iin = EMF.computeIat(Gamma2,ZIMP[3],VPP[3],xpos-locations[2],true);
		lineZ0 = ZIMP[3];
    }
	else if (xpos < locations[4] && xpos >= locations[3])
	{
    	if (is_Load_Ztype)
    	{
		  Yin = EMF.computeYinAt(Gamma3,ZIMP[4],xpos-locations[3],true);
		  Zin = EMF.Inv(Yin);
		}
		else
		{
		  Zin = EMF.computeZinAt(Gamma3,ZIMP[4],xpos-locations[3],true);
		  Yin = EMF.Inv(Zin);
		} 
		Gammain = EMF.computeGammaAt(Gamma3,xpos-locations[3]);
		Vin = EMF.computeVat(Gamma3,ZIMP[4],VPP[4],xpos-locations[3],true);
		Iin = EMF.computeIat(Gamma3,ZIMP[4],VPP[4],xpos-locations[3],true);
		lineZ0 = ZIMP[4];
    }
	else if (xpos < locations[5] && xpos >= locations[4])
	{
    	if (is_Load_Ztype)
    	{
		  Yin = EMF.computeYinAt(Gamma4,ZIMP[5],xpos-locations[4],true);
		  Zin = EMF.Inv(Yin);
		}
		else
		{
		  Zin = EMF.computeZinAt(Gamma4,ZIMP[5],xpos-locations[4],true);
		  Yin = EMF.Inv(Zin);
		} 
		Gammain = EMF.computeGammaAt(Gamma4,xpos-locations[4]);
		Vin = EMF.computeVat(Gamma4,ZIMP[5],VPP[5],xpos-locations[4],true);
		Iin = EMF.computeIat(Gamma4,ZIMP[5],VPP[5],xpos-locations[4],true);
		lineZ0 = ZIMP[5];
    }
	else if (xpos < locations[6] && xpos >= locations[5])
	{
    	if (is_Load_Ztype)
    	{
		  Yin = EMF.computeYinAt(Gamma5,ZIMP[6],xpos-locations[5],true);
		  Zin = EMF.Inv(Yin);
		}
		else
		{
		  Zin = EMF.computeZinAt(Gamma5,ZIMP[6],xpos-locations[5],true);
		  Yin = EMF.Inv(Zin);
		} 
		Gammain = EMF.computeGammaAt(Gamma5,xpos-locations[5]);
		Vin = EMF.computeVat(Gamma5,ZIMP[6],VPP[6],xpos-locations[5],true);
		Iin = EMF.computeIat(Gamma5,ZIMP[6],VPP[6],xpos-locations[5],true);
		lineZ0 = ZIMP[6];
    }
	else if (xpos < locations[7] && xpos >= locations[6])
	{
    	if (is_Load_Ztype)
    	{
		  Yin = EMF.computeYinAt(Gamma6,ZIMP[7],xpos-locations[6],true);
		  Zin = EMF.Inv(Yin);
		}
		else
		{
		  Zin = EMF.computeZinAt(Gamma6,ZIMP[7],xpos-locations[6],true);
		  Yin = EMF.Inv(Zin);
		} 
		Gammain = EMF.computeGammaAt(Gamma6,xpos-locations[6]);
		Vin = EMF.computeVat(Gamma6,ZIMP[7],VPP[7],xpos-locations[6],true);
		Iin = EMF.computeIat(Gamma6,ZIMP[7],VPP[7],xpos-locations[6],true);
		lineZ0 = ZIMP[7];
    }
	else if (xpos < locations[8] && xpos >= locations[7])
	{
    	if (is_Load_Ztype)
    	{
		  Yin = EMF.computeYinAt(Gamma7,ZIMP[8],xpos-locations[7],true);
		  Zin = EMF.Inv(Yin);
		}
		else
		{
		  Zin = EMF.computeZinAt(Gamma7,ZIMP[8],xpos-locations[7],true);
		  Yin = EMF.Inv(Zin);
		} 
		Gammain = EMF.computeGammaAt(Gamma7,xpos-locations[7]);

		Vin = EMF.computeVat(Gamma7,ZIMP[8],VPP[8],xpos-locations[7],true);
		Iin = EMF.computeIat(Gamma7,ZIMP[8],VPP[8],xpos-locations[7],true);
		lineZ0 = ZIMP[8];
    }
	else if (xpos < locations[9] && xpos >= locations[8])
	{
    	if (is_Load_Ztype)
    	{
		  Yin = EMF.computeYinAt(Gamma8,ZIMP[9],xpos-locations[8],true);
		  Zin = EMF.Inv(Yin);
		}
		else
		{
		  Zin = EMF.computeZinAt(Gamma8,ZIMP[9],xpos-locations[8],true);
		  Yin = EMF.Inv(Zin);
		} 
		Gammain = EMF.computeGammaAt(Gamma8,xpos-locations[8]);
		// The outermost section uses VPlus directly, as VPP stops at index 8.
		Vin = EMF.computeVat(Gamma8,ZIMP[9],VPlus,xpos-locations[8],true);
		Iin = EMF.computeIat(Gamma8,ZIMP[9],VPlus,xpos-locations[8],true);
		lineZ0 = ZIMP[9];
    }
	// Mismatch seen at the cursor, as opposed to VSWR at the load.
	VSWRin = EMF.computeSWR(Gammain);	
  }

  /**
   * Wraps only once ctime passes NTime: 350 + 10 = 360 stays, and the next call gives 370 − 360 =
   * 10. Both 0 and 360 give the same phase.
   */
  public synchronized void increment()
  {
	  ctime += dtime;
	  if (ctime > NTime)
	  {
	    ctime -= NTime;
      }
  }

  /**
   * Returns the time-dependent plots to the unrotated phase.
   */
  public synchronized void reset()
  {
	  ctime = 0;
  }
  
  /**
   * Samples the line at 1000 points. Sample i sits at (i+1)·lineLength/999, and each point uses
   * the admittance of the section its index falls in, SPos bounds from ignition(), so ignition()
   * must run first. The last sample extends past lineLength, and sample 999 is overwritten
   * with sample 998.
   */
  public void ScanImpedance()
  {
   Complex tempC = new Complex(0.0, 0.0);
   int i = 0;

	for (i = 0; i < SPos0; i++)
	{
      x[i] = (i+1)*lineLength/999.0;
      Admittance[i] = EMF.computeYinAt(YL,ZIMP[0],x[i],false);
	}
			
		for (i = SPos0; i < SPos1; i++)
		{
	      x[i] = (i+1)*lineLength/999.0;
    	  Admittance[i] = EMF.computeYinAt(Y0,ZIMP[1],x[i]-locations[0],false);
			tempC = EMF.Inv(Admittance[i]);
		}
			
		for (i = SPos1; i < SPos2; i++)
		{
	      x[i] = (i+1)*lineLength/999.0;
    	  Admittance[i] = EMF.computeYinAt(Y1,ZIMP[2],x[i]-locations[1],false);
		}

		for (i = SPos2; i < SPos3; i++) 
		{
	      x[i] = (i+1)*lineLength/999.0;
    	  Admittance[i] = EMF.computeYinAt(Y2,ZIMP[3],x[i]-locations[2],false);
		}

		for (i = SPos3; i < SPos4; i++)
		{
	      x[i] = (i+1)*lineLength/999.0;
    	  Admittance[i] = EMF.computeYinAt(Y3,ZIMP[4],x[i]-locations[3],false);
		}

	    for (i = SPos4; i < SPos5; i++)
		{
	      x[i] = (i+1)*lineLength/999.0;
    	  Admittance[i] = EMF.computeYinAt(Y4,ZIMP[5],x[i]-locations[4],false);
		}
	    for (i = SPos5; i < SPos6; i++)
		{
	      x[i] = (i+1)*lineLength/999.0;
    	  Admittance[i] = EMF.computeYinAt(Y5,ZIMP[6],x[i]-locations[5],false);
		}

		for (i = SPos6; i < SPos7; i++)
		{
	      x[i] = (i+1)*lineLength/999.0;
    	  Admittance[i] = EMF.computeYinAt(Y6,ZIMP[7],x[i]-locations[6],false);
		}

		for (i = SPos7; i < SPos8; i++)
		{
	      x[i] = (i+1)*lineLength/999.0;
    	  Admittance[i] = EMF.computeYinAt(Y7,ZIMP[8],x[i]-locations[7],false);
		}

		for (i = SPos8; i < NPoints; i++)
		{
	      x[i] = (i+1)*lineLength/999.0;
    	  Admittance[i] = EMF.computeYinAt(Y8,ZIMP[9],x[i]-locations[8],false);
		}

	  // Impedance is taken as the inverse of each sampled admittance, so y1 is resistance and y2
	  // reactance in the same units EMF.Inv returns.
	  for (i = 0; i < NPoints; i++) 
	  {
      Impedance[i] = EMF.Inv(Admittance[i]);
      y1[i] = Impedance[i].Real();
      y2[i] = Impedance[i].Imaginary();
      }
	  y1[999] = y1[998];
      y2[999] = y2[998];
  }

  /**
   * Same sampling as ScanImpedance, but it plots the admittance itself: y1 is the real part and y2
   * the imaginary part. Needs ignition() first for Y0 to Y8 and the SPos bounds.
   */
  public void ScanAdmittance()
  {
		for (int i = 0; i < SPos0; i++) 
		{
		  x[i] = (i+1)*lineLength/999.0;
		  Admittance[i] = EMF.computeYinAt(YL,ZIMP[0],x[i],false);
		}
			
		for (int i = SPos0; i < SPos1; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
		  Admittance[i] = EMF.computeYinAt(Y0,ZIMP[1],x[i]-locations[0],false);
		}
			
		for (int i = SPos1; i < SPos2; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Admittance[i] = EMF.computeYinAt(Y1,ZIMP[2],x[i]-locations[1],false);
		}
		
		for (int i = SPos2; i < SPos3; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Admittance[i] = EMF.computeYinAt(Y2,ZIMP[3],x[i]-locations[2],false);
		}
		
		for (int i = SPos3; i < SPos4; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Admittance[i] = EMF.computeYinAt(Y3,ZIMP[4],x[i]-locations[3],false);
		}
		
		for (int i = SPos4; i < SPos5; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Admittance[i] = EMF.computeYinAt(Y4,ZIMP[5],x[i]-locations[4],false);
		}
		

		for (int i = SPos5; i < SPos6; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Admittance[i] = EMF.computeYinAt(Y5,ZIMP[6],x[i]-locations[5],false);
		}
		
		for (int i = SPos6; i < SPos7; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Admittance[i] = EMF.computeYinAt(Y6,ZIMP[7],x[i]-locations[6],false);
		}
		
		for (int i = SPos7; i < SPos8; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Admittance[i] = EMF.computeYinAt(Y7,ZIMP[8],x[i]-locations[7],false);
		}
		
		for (int i = SPos8; i < NPoints; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Admittance[i] = EMF.computeYinAt(Y8,ZIMP[9],x[i]-locations[8],false);
		}

		for (int i = 0; i < NPoints; i++) 
		{
		  y1[i] = Admittance[i].Real();
		  y2[i] = Admittance[i].Imaginary();
		}
	  y1[999] = y1[998];
      y2[999] = y2[998];

  }

  /**
   * Plots the reflection coefficient along the line: samples in section k rotate that section's
   * boundary coefficient by the offset from the section's start. The last sample copies its
   * neighbor.
   */
  public void ScanReflectionCoefficient()
  {
		for (int i = 0; i < SPos0; i++) 
		{
			x[i] = (i+1)*lineLength/999.0;
			RefCoef[i] = EMF.computeGammaAt(GammaL,x[i]);
		}
			
		for (int i = SPos0; i < SPos1; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  RefCoef[i] = EMF.computeGammaAt(Gamma0,x[i]-locations[0]);
		}
			
		for (int i = SPos1; i < SPos2; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  RefCoef[i] = EMF.computeGammaAt(Gamma1,x[i]-locations[1]);
		}
		
		for (int i = SPos2; i < SPos3; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  RefCoef[i] = EMF.computeGammaAt(Gamma2,x[i]-locations[2]);
		}
		
		for (int i = SPos3; i < SPos4; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  RefCoef[i] = EMF.computeGammaAt(Gamma3,x[i]-locations[3]);
		}
		
		for (int i = SPos4; i < SPos5; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  RefCoef[i] = EMF.computeGammaAt(Gamma4,x[i]-locations[4]);
		}
		

		for (int i = SPos5; i < SPos6; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  RefCoef[i] = EMF.computeGammaAt(Gamma5,x[i]-locations[5]);
		}
		
		for (int i = SPos6; i < SPos7; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  RefCoef[i] = EMF.computeGammaAt(Gamma6,x[i]-locations[6]);
		}
		
		for (int i = SPos7; i < SPos8; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  RefCoef[i] = EMF.computeGammaAt(Gamma7,x[i]-locations[7]);
		}
		
		for (int i = SPos8; i < NPoints; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  RefCoef[i] = EMF.computeGammaAt(Gamma8,x[i]-locations[8]);
		}

		for (int i = 0; i < NPoints; i++) 
		{
		  y1[i] = RefCoef[i].Real();
		  y2[i] = RefCoef[i].Imaginary();
		}
	  y1[999] = y1[998];
      y2[999] = y2[998];
  }

  /**
   * Uses the same section mapping as the admittance scans but with each section's forward
   * amplitude VPP[k]. y1 and y2 hold the real and imaginary voltage, and yV1 and yV2 hold ± the
   * magnitude as an envelope.
   */
  public void ScanVoltage()
  {
		for (int i = 0; i < SPos0; i++) 
		{
			x[i] = (i+1)*lineLength/999.0;
			Voltage[i] = EMF.computeVat(GammaL,ZIMP[0],VPP[0],x[i],true);
		}
			
		for (int i = SPos0; i < SPos1; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Voltage[i] = EMF.computeVat(Gamma0,ZIMP[1],VPP[1],x[i]-locations[0],true);
		}
			
		for (int i = SPos1; i < SPos2; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Voltage[i] = EMF.computeVat(Gamma1,ZIMP[2],VPP[2],x[i]-locations[1],true);
		}
		
		for (int i = SPos2; i < SPos3; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Voltage[i] = EMF.computeVat(Gamma2,ZIMP[3],VPP[3],x[i]-locations[2],true);
		}
		
		for (int i = SPos3; i < SPos4; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Voltage[i] = EMF.computeVat(Gamma3,ZIMP[4],VPP[4],x[i]-locations[3],true);
		}
		
		for (int i = SPos4; i < SPos5; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Voltage[i] = EMF.computeVat(Gamma4,ZIMP[5],VPP[5],x[i]-locations[4],true);
		}

		for (int i = SPos5; i < SPos6; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Voltage[i] = EMF.computeVat(Gamma5,ZIMP[6],VPP[6],x[i]-locations[5],true);
		}
		
		for (int i = SPos6; i < SPos7; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Voltage[i] = EMF.computeVat(Gamma6,ZIMP[7],VPP[7],x[i]-locations[6],true);
		}
		
		for (int i = SPos7; i < SPos8; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Voltage[i] = EMF.computeVat(Gamma7,ZIMP[8],VPP[8],x[i]-locations[7],true);
		}
		
		for (int i = SPos8; i < NPoints; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  // The outermost section takes VPlus, matching how ignition() evaluates Vin there.
    	  Voltage[i] = EMF.computeVat(Gamma8,ZIMP[9],VPlus,x[i]-locations[8],true);
		}

		for (int i = 0; i < NPoints; i++) 
		{
		  y1[i] = Voltage[i].Real();
		  y2[i] = Voltage[i].Imaginary();
		  yV1[i] = Voltage[i].Magnitude();
		  yV2[i] = -yV1[i];
		}
	  y1[999] = y1[998];
      y2[999] = y2[998];
	  yV1[999] = yV1[998];
	  yV2[999] = yV2[998];
  }

  /**
   * Mirror of ScanVoltage for current, with the same section amplitudes and envelope arrays.
   */
  public void ScanCurrent()
  {
		for (int i = 0; i < SPos0; i++) 
		{
		  x[i] = (i+1)*lineLength/999.0;
		  Current[i] = EMF.computeIat(GammaL,ZIMP[0],VPP[0],x[i],true);
		}
			
		for (int i = SPos0; i < SPos1; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Current[i] = EMF.computeIat(Gamma0,ZIMP[1],VPP[1],x[i]-locations[0],true);
		}
			
		for (int i = SPos1; i < SPos2; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Current[i] = EMF.computeIat(Gamma1,ZIMP[2],VPP[2],x[i]-locations[1],true);
		}
		
		for (int i = SPos2; i < SPos3; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Current[i] = EMF.computeIat(Gamma2,ZIMP[3],VPP[3],x[i]-locations[2],true);
		}
		
		for (int i = SPos3; i < SPos4; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Current[i] = EMF.computeIat(Gamma3,ZIMP[4],VPP[4],x[i]-locations[3],true);
		}
		
		for (int i = SPos4; i < SPos5; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Current[i] = EMF.computeIat(Gamma4,ZIMP[5],VPP[5],x[i]-locations[4],true);
		}

		for (int i = SPos5; i < SPos6; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Current[i] = EMF.computeIat(Gamma5,ZIMP[6],VPP[6],x[i]-locations[5],true);
		}
		
		for (int i = SPos6; i < SPos7; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Current[i] = EMF.computeIat(Gamma6,ZIMP[7],VPP[7],x[i]-locations[6],true);
		}
		
		for (int i = SPos7; i < SPos8; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Current[i] = EMF.computeIat(Gamma7,ZIMP[8],VPP[8],x[i]-locations[7],true);
		}
		
		for (int i = SPos8; i < NPoints; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Current[i] = EMF.computeIat(Gamma8,ZIMP[9],VPlus,x[i]-locations[8],true);
		}

		for (int i = 0; i < NPoints; i++) 
		{
		  y1[i] = Current[i].Real();
		  y2[i] = Current[i].Imaginary();
		  yV1[i] = Current[i].Magnitude();
		  yV2[i] = -yV1[i];
		}
	  y1[999] = y1[998];
      y2[999] = y2[998];
	  yV1[999] = yV1[998];
	  yV2[999] = yV2[998];
  }

  /**
   * Fills both Voltage and Current in one pass and plots their magnitudes; ScanTimeAveragePower
   * and ScanTimeDependentPower depend on both arrays being filled here.
   */
  public void ScanVoltageCurrent()
  {
		for (int i = 0; i < SPos0; i++) 
		{
		  x[i] = (i+1)*lineLength/999.0;
		  Voltage[i] = EMF.computeVat(GammaL,ZIMP[0],VPP[0],x[i],true);
		  Current[i] = EMF.computeIat(GammaL,ZIMP[0],VPP[0],x[i],true);
		}
			
		for (int i = SPos0; i < SPos1; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Voltage[i] = EMF.computeVat(Gamma0,ZIMP[1],VPP[1],x[i]-locations[0],true);
		  Current[i] = EMF.computeIat(Gamma0,ZIMP[1],VPP[1],x[i]-locations[0],true);
		}
			
		for (int i = SPos1; i < SPos2; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Voltage[i] = EMF.computeVat(Gamma1,ZIMP[2],VPP[2],x[i]-locations[1],true);
		  Current[i] = EMF.computeIat(Gamma1,ZIMP[2],VPP[2],x[i]-locations[1],true);
		}
		
		for (int i = SPos2; i < SPos3; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Voltage[i] = EMF.computeVat(Gamma2,ZIMP[3],VPP[3],x[i]-locations[2],true);
		  Current[i] = EMF.computeIat(Gamma2,ZIMP[3],VPP[3],x[i]-locations[2],true);
		}
		
		for (int i = SPos3; i < SPos4; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Voltage[i] = EMF.computeVat(Gamma3,ZIMP[4],VPP[4],x[i]-locations[3],true);
		  Current[i] = EMF.computeIat(Gamma3,ZIMP[4],VPP[4],x[i]-locations[3],true);
		}
		
		for (int i = SPos4; i < SPos5; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Voltage[i] = EMF.computeVat(Gamma4,ZIMP[5],VPP[5],x[i]-locations[4],true);
		  Current[i] = EMF.computeIat(Gamma4,ZIMP[5],VPP[5],x[i]-locations[4],true);
		}

		for (int i = SPos5; i < SPos6; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Voltage[i] = EMF.computeVat(Gamma5,ZIMP[6],VPP[6],x[i]-locations[5],true);
		  Current[i] = EMF.computeIat(Gamma5,ZIMP[6],VPP[6],x[i]-locations[5],true);
		}
		
		for (int i = SPos6; i < SPos7; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Voltage[i] = EMF.computeVat(Gamma6,ZIMP[7],VPP[7],x[i]-locations[6],true);
		  Current[i] = EMF.computeIat(Gamma6,ZIMP[7],VPP[7],x[i]-locations[6],true);
		}
		
		for (int i = SPos7; i < SPos8; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Voltage[i] = EMF.computeVat(Gamma7,ZIMP[8],VPP[8],x[i]-locations[7],true);
		  Current[i] = EMF.computeIat(Gamma7,ZIMP[8],VPP[8],x[i]-locations[7],true);
		}
		
		for (int i = SPos8; i < NPoints; i++)
		{
		  x[i] = (i+1)*lineLength/999.0;
    	  Voltage[i] = EMF.computeVat(Gamma8,ZIMP[9],VPlus,x[i]-locations[8],true);
		  Current[i] = EMF.computeIat(Gamma8,ZIMP[9],VPlus,x[i]-locations[8],true);
		}

		for (int i = 0; i < NPoints; i++) 
		{
		  y1[i] = Voltage[i].Magnitude();
		  y2[i] = Current[i].Magnitude();
		}
	  y1[999] = y1[998];
      y2[999] = y2[998];
  }

  /**
   * Reuses the phasors from ScanVoltageCurrent and replaces y1 with the time-averaged power at
   * each sample; y2 is zeroed.
   */
  public void ScanTimeAveragePower()
  {
	  ScanVoltageCurrent();
      for (int i = 0; i < NPoints; i++)
	  {
	    y1[i] = EMF.TimeAveragedPower(Voltage[i],Current[i]);
	    y2[i] = 0.0;
      }
	  y1[999] = y1[998];
      y2[999] = y2[998];
  }

  /**
   * Fills the plot with uniform noise between −100 and 100. Unlike the other scans, x runs from 0
   * to exactly lineLength.
   */
  public void ScanRandom()
  {
	  for (int i = 0; i < NPoints; i++)
	  {
	      x[i] = i*lineLength/999.0;
		  y1[i] = -100.0+200.0*Math.random();
		  y2[i] = -100.0+200.0*Math.random();
      }
  }

  /**
   * Refreshes the shared timeFactor from ctime, then rebuilds the voltage phasors so each frame
   * starts from fresh values.
   */
  public void ScanTimeDependentVoltage()
  {
    timeFactor.setReal(Math.cos(2.0*Math.PI*ctime/NTime));
	timeFactor.setImaginary(Math.sin(2.0*Math.PI*ctime/NTime));
	
	ScanVoltage();
      for (int i = 0; i < NPoints; i++)
	  {
	    // The envelope is read before the Multiply call, so it comes from the unrotated phasor; y1
	    // then takes the real part after that call as the instantaneous value.
	    yV1[i] = Voltage[i].Magnitude();
	    yV2[i] = -yV1[i];
	    Voltage[i].Multiply(timeFactor);
	  	y1[i] = Voltage[i].Real();
	  	y2[i] = 0.0;
      }
	  y1[999] = y1[998];
      y2[999] = y2[998];
	  yV1[999] = yV1[998];
	  yV2[999] = yV2[998];
	  // Sample 0 is overwritten with sample 1, just as sample 999 copies sample 998.
	  y1[0] = y1[1];
	  y2[0] = y2[1];
	  yV1[0] = yV1[1];
	  yV2[0] = yV2[1];
	
  }

  /**
   * Same as ScanTimeDependentVoltage but built from ScanCurrent.
   */
  public void ScanTimeDependentCurrent()
  {
    timeFactor.setReal(Math.cos(2.0*Math.PI*ctime/NTime));
	timeFactor.setImaginary(Math.sin(2.0*Math.PI*ctime/NTime));
	
	ScanCurrent();
      for (int i = 0; i < NPoints; i++)
	  {
	    yV1[i] = Current[i].Magnitude();
	    yV2[i] = -yV1[i];
	    Current[i].Multiply(timeFactor);
	  	y1[i] = Current[i].Real();
	  	y2[i] = 0.0;
      }
	  y1[999] = y1[998];
      y2[999] = y2[998];
	  yV1[999] = yV1[998];
	  yV2[999] = yV2[998];
	  y1[0] = y1[1];
	  y2[0] = y2[1];
	  yV1[0] = yV1[1];
	  yV2[0] = yV2[1];
	
  }

  /**
   * Rebuilds both phasors, applies the time factor to each, and plots the product of their real
   * parts. It also records the largest |V·I| in Ptest for the plot range.
   */
  public void ScanTimeDependentPower()
  {
    timeFactor.setReal(Math.cos(2.0*Math.PI*ctime/NTime));
	timeFactor.setImaginary(Math.sin(2.0*Math.PI*ctime/NTime));
	
	ScanVoltageCurrent();
	Ptest = 0.0;
	double Pcheck = 0.0;
      for (int i = 0; i < NPoints; i++)
	  {
	    Voltage[i].Multiply(timeFactor);
	    Current[i].Multiply(timeFactor);
	    Power[i] = Complex.Multiply(Voltage[i],Current[i]);
	  	// Instantaneous power is the product of the real voltage and the real current, not the
	  	// real part of the complex product.
	  	y1[i] = Complex.Real(Voltage[i])*Complex.Real(Current[i]);
	  	y2[i] = 0.0;
		// Ptest is reset to zero before the loop, so it holds the peak of this frame only.
		Pcheck = Complex.Magnitude(Power[i]);
		if (Pcheck > Ptest) 
		{
		  Ptest = Pcheck;
		}
	    // No envelope is drawn for power.
	    yV1[i] = 0.0;
	    yV2[i] = 0.0;
      }
	  y1[999] = y1[998];
      y2[999] = y2[998];
	  yV1[999] = yV1[998];
	  yV2[999] = yV2[998];
	  y1[0] = y1[1];
	  y2[0] = y2[1];
	  yV1[0] = yV1[1];
	  yV2[0] = yV2[1];
	
  }
  
  /**
   * Returns the vertical range for a time plot: 1 for voltage, 2 for current and 3 for power; any
   * other value gives 0. Example: |VPmax| = 5 with PlotTimeScale 2 gives 10 for voltage.
   */
  public double getYRangeMax(int i) 
  {
    double tmp = 0.0;
	// Rebuilds state first so VPmax and ZIMPmin match the current inputs. Ptest is not touched by
	// ignition(), so case 3 uses the last power scan.
	ignition();
	
    switch (i) 
	{
		case 1:
		 tmp = PlotTimeScale*VPmax.Magnitude();
		 break;
	case 2:
		 tmp = PlotTimeScale*VPmax.Magnitude()/ZIMPmin;
	     break;
	case 3:
		 tmp = PlotTimeScale*0.5*Ptest;
    	 break;
    }
    return tmp;
   }
  
	/**
	 * Fills iarray[0..2] with the indices of stubs 0 to 2 in ascending order of getPosition().
	 * Example: positions 0.3, 0.1, 0.2 give {1, 2, 0}. On ties the lower index comes first,
	 * because only a strictly smaller position replaces the current pick.
	 */
	private void sortStubs() 
	{
			iarray[0] = -1;
			iarray[1] = -1;
			iarray[2] = -1;
		
			// The −1 markers are overwritten at once; the search for the smallest position starts
			// from stub 0.
			iarray[0] = 0;
			double  tmp = stub[iarray[0]].getPosition();
			for (int j=0; j < 3; j++) 
			{
				if (tmp > stub[j].getPosition()) 
				{ 
					tmp = stub[j].getPosition();
					iarray[0] = j;                  
				}              
			}
			
			// The second search must start from a stub other than the first pick, so it starts
			// from 0 unless 0 was chosen, and then from 1.
			if (iarray[0] != 0) 
			{
				iarray[1] = 0;
			}
			else 
			{
				iarray[1] = 1; 
			}
		
    
			tmp = stub[iarray[1]].getPosition();
			for (int j = 0; j < 3; j++)
			{
				if (j == iarray[0]) 
				{
				}
				else if (tmp > stub[j].getPosition())
				{
					tmp = stub[j].getPosition();
					iarray[1] = j;
				}       
			}
			// The last slot takes whichever of 0, 1 and 2 is not already in the first two.
			if ( (iarray[0] != 0) && iarray[1] != 0) 
			{
				iarray[2] = 0;
			}                    
			else if ((iarray[0] != 1) && (iarray[1] != 1))
			{
				iarray[2] = 1;
			}                    
			else 
			{
				iarray[2] = 2;
			}      
	}


}
