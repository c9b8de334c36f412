/**
 * Numeric helpers for the displays: rounding, mapping values to pixels and clamping arrays.
 */
public class MaestroA
{
  /** v rounded to n decimals; NaN, infinities and values too large to hold n decimals pass through. */
  public static double rounder(double v, int n)
  {
    double p = Math.pow(10.0, n);
    if (Double.isNaN(v) || Math.abs(v*p) >= 1.0e15)
    {
      return v;
    }
    return Math.rint(v*p)/p;
  }

  /** Maps v linearly so that vmax gives pA and vmin gives pB. */
  public static double mapper(double v, double pA, double pB, double vmax, double vmin)
  {
    return pB + (v - vmin)*(pA - pB)/(vmax - vmin);
  }

  /** Clamps every entry of a into [min, max], in place. */
  public static void confiner(double[] a, double max, double min)
  {
    for (int i = 0; i < a.length; i++)
    {
      a[i] = Math.max(min, Math.min(max, a[i]));
    }
  }

  public static double getMax(double[] a)
  {
    double m = a[0];
    for (double v : a) m = Math.max(m, v);
    return m;
  }

  public static double getMin(double[] a)
  {
    double m = a[0];
    for (double v : a) m = Math.min(m, v);
    return m;
  }
}
