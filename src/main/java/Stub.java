/**
 * This class implements the stubs handling structures.
 */

public class Stub {

  /**
   * Characteristic impedance; Compute divides by it.
   */
  private double Zchar ;
  /**
   * length is in wavelengths, since beta is 2π per wavelength; length_meters is only stored by
   * setLength_meters.
   */
  private double length, length_meters ;
  private double position ;

  /**
   * Gives the electrical length β·l in radians: length 0.125 becomes π/4.
   */
  private static final double beta = 2.0 * Math.PI ;

  private boolean isParallel ;
  private boolean isOpen ;
  /**
   * When false, Compute sets Ystub to zero but still fills YAsIfOn.
   */
  private boolean isEnable ;

  /**
   * Both stay null until the first Compute call; YAsIfOn holds the admittance the stub would have
   * if it were enabled.
   */
  private Complex Ystub ;
  private Complex YAsIfOn ;
  
/********* Constructor *********************************/ 

    public Stub(double length, double position,
               double Zchar,
               boolean isParallel, boolean isOpen, boolean isEnable) {

      this.length = length ;
      this.position = position ;
      this.Zchar = Zchar ;
      this.isParallel = isParallel ;
      this.isOpen = isOpen ;
      this.isEnable = isEnable ;
      
  }

/********* Public Methods ****************************************/

  public final String toString() {
  String tmp = "Stub: " ;
          
      if (isOpen) tmp += "Open, " ;
      else  tmp += "Short, " ;

      if (isParallel) tmp += "Parallel, " ;
      else  tmp += "Series, " ;

      tmp += "Zchar=" + Zchar + ", " ;
      tmp += "Length=" + length + ", " ;
      tmp += "Position=" + position + ", " ;
      // Before Compute has run, Ystub appears as null here.
      tmp += "Admittance=" + Ystub ;
      if (isEnable) tmp = tmp + "Stub Enable" ;
      else tmp = tmp + "Stub Disable" ;
      
      return tmp ;
  }

/********* Set Methods *******************************************/


  public final synchronized void Open() {

      // None of the four state setters recompute admittance; Compute must run again for getYstub
      // to reflect them.
      isOpen = true ;

    }

/********* Set Methods *******************************************/

  public final synchronized void Short() {

      isOpen = false ;
    }

/********* Set Methods *******************************************/

  public final synchronized void Parallel() {

      // Compute does not read isParallel; it shows only in toString and isParallel().
      isParallel = true ;

    }

/********* Set Methods *******************************************/

  public final synchronized void Series() {

      isParallel = false ;

    }
  
/********* Compute Methods ***************************************/

  protected final void Compute() {

      // Negative length and position are clamped in place, so the stored values change.
      if (length < 0.0) 
          length = 0.0 ;

      if (position < 0.0) 
          position = 0.0 ;

      if (isEnable) {
          try {
              if (isOpen) {
                  // Open stub: Y = j·tan(βl)/Z0. With l = 0.125 and Zchar = 50, tan(π/4) = 1 gives
                  // j0.02.
                  Ystub = new Complex(0.0,Math.tan(beta*length)/Zchar) ;
                  // YAsIfOn receives a clone of Ystub rather than the same reference.
                  YAsIfOn = (Complex) Ystub.clone();
              }
              else {
                  // Short stub: Y = −j/(tan(βl)·Z0), so l = 0.125 and Zchar = 50 give −j0.02. At l
                  // = 0, tan(0) would divide by zero, so l + 0.5 is used; in floating point tan(π)
                  // is a tiny nonzero number, giving a very large finite value.
                  if (length == 0.0)
                      Ystub = new Complex(0.0,-1.0/(Math.tan(beta*(length+0.5))*Zchar)) ;
                  else
                      Ystub = new Complex(0.0,-1.0/(Math.tan(beta*length)*Zchar)) ;
                  YAsIfOn = (Complex) Ystub.clone();
              }
          }
          catch( Exception e) { }
      }
      else {
          // A disabled stub adds zero admittance, while YAsIfOn is built with the same open and
          // short formulas as the enabled case.
          Ystub = new Complex(0.0,0.0);
          if (isOpen)
              YAsIfOn = new Complex(0.0,Math.tan(beta*length)/Zchar) ;
          else if (length == 0.0)
              YAsIfOn = new Complex(0.0,-1.0/(Math.tan(beta*(length+0.5))*Zchar)) ;
          else
              YAsIfOn = new Complex(0.0,-1.0/(Math.tan(beta*length)*Zchar)) ;
      }             
    }

/********* Access Methods ****************************************/
  
  
  public final Complex getYstub() {

      return Ystub ;
    }

/********* Access Methods ****************************************/


  public final Complex getYAsIfOn() {

      return YAsIfOn ;
    }

/********* Access Methods ****************************************/
  
  
  public final double getLength() {

      return length ;
    }

/********* Access Methods ****************************************/
  

  public final synchronized void setLength(double length) {
    // Stores the value only; negative input is clamped at the next Compute.
    this.length = length ;
  }

/********* Access Methods ****************************************/
  
  
  public final synchronized void setLength_meters(double length){
    // Kept apart from length, which Compute uses; setting meters does not change length.
    length_meters  = length ;
  }

/********* Access Methods ****************************************/
  

  public final double getPosition() {

      return position ;
    }

/********* Access Methods ****************************************/
  

  public final synchronized void setPosition(double position) {

      this.position = position ;
    }

/********* Access Methods ****************************************/
  

  public final synchronized void setZchar(double Zchar) {

      this.Zchar = Zchar ;
    }

/********* Access Methods ****************************************/
  

  public final double getZchar() {

      return Zchar ;
    }

/********* Access Methods ****************************************/

  
  public final synchronized void isEnable(boolean isEnable) {

      this.isEnable = isEnable ;
    }

/********* Access Methods ****************************************/
  

  public final boolean isEnable() {

      return isEnable ;
    }

/********* Access Methods ****************************************/
  

  public final boolean isParallel() {

      return isParallel ;
    }

/********* Access Methods ****************************************/
  

  public final boolean isOpen() {

      return isOpen ;
    }
}
