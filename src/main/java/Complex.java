/**
 * A complex number re + j im. The static methods return new objects; the instance method
 * Multiply(Complex) changes this object in place.
 */
public class Complex implements Cloneable
{
  private double re, im;

  public Complex()
  {
    this(0.0, 0.0);
  }

  public Complex(double re, double im)
  {
    this.re = re;
    this.im = im;
  }

  public double Real() { return re; }

  public double Imaginary() { return im; }

  public double Magnitude() { return Math.hypot(re, im); }

  public void setReal(double re) { this.re = re; }

  public void setImaginary(double im) { this.im = im; }

  /** Angle in radians, atan2(im, re). */
  public double Arg2() { return Math.atan2(im, re); }

  /** Angle in degrees, within +-180; the argument only selects this form. */
  public double Arg2(int degrees) { return Math.toDegrees(Arg2()); }

  /** Multiplies this number by c in place. */
  public void Multiply(Complex c)
  {
    double r = re*c.re - im*c.im;
    im = re*c.im + im*c.re;
    re = r;
  }

  public static double Real(Complex c) { return c.re; }

  public static double Imaginary(Complex c) { return c.im; }

  public static double Magnitude(Complex c) { return c.Magnitude(); }

  public static Complex Add(Complex a, Complex b) { return new Complex(a.re + b.re, a.im + b.im); }

  public static Complex Add(double a, Complex b) { return new Complex(a + b.re, b.im); }

  public static Complex Multiply(Complex a, Complex b)
  {
    return new Complex(a.re*b.re - a.im*b.im, a.re*b.im + a.im*b.re);
  }

  public static Complex Multiply(Complex a, double b) { return new Complex(a.re*b, a.im*b); }

  /**
   * a/b, scaled by the larger part of b so that |b|^2 cannot overflow: open and short stand-ins
   * such as 1e300 divide to a small finite value. A zero divisor is taken as j0+, its limit along
   * a lossless line: a/(j0+) is -ja scaled to 1e300 (0/0 gives 0), the stand-in with a real part
   * of 0 and a huge imaginary part that the displays print as infinity.
   */
  public static Complex Divide(Complex a, Complex b)
  {
    double s = Math.max(Math.abs(b.re), Math.abs(b.im));
    if (s == 0.0)
    {
      double m = Math.max(Math.abs(a.re), Math.abs(a.im));
      return m == 0.0 ? new Complex() : new Complex(a.im/m*1e300, -a.re/m*1e300);
    }
    double br = b.re/s, bi = b.im/s;
    double d = br*br + bi*bi;
    return new Complex((a.re*br + a.im*bi)/d/s, (a.im*br - a.re*bi)/d/s);
  }

  public static Complex Divide(Complex a, double b) { return new Complex(a.re/b, a.im/b); }

  public static Complex Divide(double a, Complex b) { return Divide(new Complex(a, 0.0), b); }

  public String toString() { return toString(0, 5); }

  /** form 0: rectangular "a + j b" or "a - j b"; form 1: polar "|v| ∠ θº" in degrees. */
  public String toString(int form, int decimals)
  {
    if (form == 1)
    {
      return MaestroA.rounder(Magnitude(), decimals) + " \u2220 "
        + MaestroA.rounder(Arg2(1), decimals) + "\u00ba";
    }
    return MaestroA.rounder(re, decimals) + (im < 0.0 ? " - j " : " + j ")
      + MaestroA.rounder(Math.abs(im), decimals);
  }

  /** The same as toString(form, decimals); the flag changes nothing. */
  public String toString(int form, int decimals, boolean flag)
  {
    return toString(form, decimals);
  }

  public Object clone()
  {
    return new Complex(re, im);
  }
}
