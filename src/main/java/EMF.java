/**
 * Lossless transmission-line formulas. Distances d are in wavelengths measured from the reflection
 * point toward the generator (beta*d = 2*pi*d), with e^{jwt} time dependence. Every method returns
 * a new object and leaves its arguments as they are.
 */
public class EMF
{
  private static final Complex one = new Complex(1.0, 0.0);

  /** e^{j*2*pi*d} */
  private static Complex phase(double d)
  {
    return new Complex(Math.cos(2.0*Math.PI*d), Math.sin(2.0*Math.PI*d));
  }

  private static Complex subtract(Complex a, Complex b)
  {
    return new Complex(a.Real() - b.Real(), a.Imaginary() - b.Imaginary());
  }

  /** Reflection coefficient of a normalised impedance z: (z-1)/(z+1). */
  public static Complex computeGamma(Complex z)
  {
    return computeGamma(z, true);
  }

  /** For an impedance (z-1)/(z+1), for an admittance (1-y)/(1+y); both normalised. */
  public static Complex computeGamma(Complex x, boolean isImpedance)
  {
    Complex g = Complex.Divide(subtract(x, one), Complex.Add(1.0, x));
    return isImpedance ? g : Complex.Multiply(g, -1.0);
  }

  /** (Z-Z0)/(Z+Z0) */
  public static Complex computeGamma(Complex Z, double Z0)
  {
    return computeGamma(Complex.Divide(Z, Z0), true);
  }

  /** (Z-Z0)/(Z+Z0) for an impedance X, (1 - X*Z0)/(1 + X*Z0) for an admittance X. */
  public static Complex computeGamma(Complex X, double Z0, boolean isImpedance)
  {
    return isImpedance ? computeGamma(X, Z0) : computeGamma(Complex.Multiply(X, Z0), false);
  }

  /** Reflection coefficient G moved a distance d toward the generator: G*e^{-j4*pi*d}. */
  public static Complex computeGammaAt(Complex G, double d)
  {
    return Complex.Multiply(G, phase(-2.0*d));
  }

  /** Normalised impedance of a reflection coefficient: (1+G)/(1-G). */
  public static Complex computeZ(Complex G)
  {
    return Complex.Divide(Complex.Add(1.0, G), subtract(one, G));
  }

  public static Complex Inv(Complex C)
  {
    return Complex.Divide(1.0, C);
  }

  /**
   * Impedance at distance d. isGamma: X is the reflection coefficient at d = 0, Z0(1+G(d))/(1-G(d));
   * otherwise X is the load impedance, Z0(ZL + jZ0 tan 2pi d)/(Z0 + jZL tan 2pi d).
   */
  public static Complex computeZinAt(Complex X, double Z0, double d, boolean isGamma)
  {
    if (isGamma)
    {
      return Complex.Multiply(computeZ(computeGammaAt(X, d)), Z0);
    }
    return Complex.Multiply(transform(X, Z0, d), Z0);
  }

  /** The admittance twin of computeZinAt: with isGamma false X is the load admittance. */
  public static Complex computeYinAt(Complex X, double Z0, double d, boolean isGamma)
  {
    if (isGamma)
    {
      return Complex.Divide(Inv(computeZ(computeGammaAt(X, d))), Z0);
    }
    return Complex.Divide(transform(Complex.Multiply(X, Z0), 1.0, d), Z0);
  }

  /** (x + j n tan 2pi d)/(n + j x tan 2pi d) for x normalised to n = Z0 or 1. */
  private static Complex transform(Complex X, double n, double d)
  {
    double t = Math.tan(2.0*Math.PI*d);
    Complex x = Complex.Divide(X, n);
    return Complex.Divide(Complex.Add(x, new Complex(0.0, t)),
                          Complex.Add(1.0, Complex.Multiply(x, new Complex(0.0, t))));
  }

  /** V(d) = V+ (e^{j2pi d} + G e^{-j2pi d}), G the reflection coefficient at d = 0. */
  public static Complex computeVat(Complex G, double Z0, Complex VPlus, double d, boolean isGamma)
  {
    return Complex.Multiply(VPlus, Complex.Add(phase(d), Complex.Multiply(G, phase(-d))));
  }

  /** I(d) = (V+/Z0)(e^{j2pi d} - G e^{-j2pi d}). */
  public static Complex computeIat(Complex G, double Z0, Complex VPlus, double d, boolean isGamma)
  {
    return Complex.Multiply(Complex.Divide(VPlus, Z0),
                            subtract(phase(d), Complex.Multiply(G, phase(-d))));
  }

  /** V(d) on a line ended in the impedance ZL. */
  public static Complex computeVat(Complex ZL, double Z0, Complex VPlus, double d)
  {
    return computeVat(computeGamma(ZL, Z0), Z0, VPlus, d, true);
  }

  /** I(d) on a line ended in the impedance ZL. */
  public static Complex computeIat(Complex ZL, double Z0, Complex VPlus, double d)
  {
    return computeIat(computeGamma(ZL, Z0), Z0, VPlus, d, true);
  }

  /** Voltage across Zin fed by the generator: Vg Zin/(Zin + Zg). */
  public static Complex voltageDivider(Generator g, Complex Zin)
  {
    return Complex.Divide(Complex.Multiply(g.getVg(), Zin), Complex.Add(Zin, g.getZg()));
  }

  /** Forward amplitude V+ on a line of length l ended in ZL and fed by g at its input. */
  public static Complex computeVPlus(Generator g, Complex ZL, double Z0, double l)
  {
    Complex Vl = voltageDivider(g, computeZinAt(ZL, Z0, l, false));
    return Complex.Divide(Vl, computeVat(ZL, Z0, one, l));
  }

  /** (1+|G|)/(1-|G|); 1e130 stands for an infinite ratio when |G| >= 1. */
  public static double computeSWR(Complex G)
  {
    double m = G.Magnitude();
    return m >= 1.0 ? 1.0E130 : (1.0 + m)/(1.0 - m);
  }

  /** Time-average power Re(V I*)/2 of peak phasors. */
  public static double TimeAveragedPower(Complex V, Complex I)
  {
    return 0.5*(V.Real()*I.Real() + V.Imaginary()*I.Imaginary());
  }

  /**
   * Time-average powers {incident, reflected, delivered} on the lossless line of impedance Z0
   * carrying the forward amplitude V+ toward the impedance Z; on a lossless line they are the
   * same at every distance.
   */
  public static double[] PowerDelivered(Generator g, Complex VPlus, Complex Z, double d, double Z0, double l)
  {
    double incident = VPlus.Magnitude()*VPlus.Magnitude()/(2.0*Z0);
    double G = computeGamma(Z, Z0).Magnitude();
    double reflected = incident*G*G;
    return new double[] {incident, reflected, incident - reflected};
  }
}
