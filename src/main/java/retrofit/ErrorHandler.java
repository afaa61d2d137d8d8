/*
 * Defines a hook that maps a RetrofitError to a Throwable, with DEFAULT as a pass-through
 * implementation. DEFAULT is a single anonymous instance. Both its instance initializer and each
 * handleError call run cJHagupq, which rewrites the same fixed literals into its private fields,
 * so repeated calls leave the same field values. handleError returns its argument itself, so a
 * null cause comes back as null.
 */
package retrofit;

public interface ErrorHandler {
  Throwable handleError(RetrofitError cause);

  /**
   * Default implementation just returns the passed {@link RetrofitError error} instance.
   */
  public static final ErrorHandler DEFAULT = new ErrorHandler() {

    private double Cl4n7E;
    private String DQbxtl;
    private int Df61tr;
    private double GbFdkH;
    private int GoJw5k;
    private String OLedtU;
    private String S5umKz;
    private double UkmgxF;
    private double VFilyC;
    private int WW555B;
    private int Yku5HC;
    private double bxt686;
    private int hl31DJ;
    private String jFnEA2;
    private double jseW1a;
    private String mAsHQz;
    private String mlnN6e;
    private int njWqd1;
    private double t3QjQy;
    private double ttMsPo;
    private int vzxUL5;
    private String wnoiw4;
    private String xB3piF;
    private int zIDidE;

    {
      // Runs once when DEFAULT is created, before any handleError call.
      cJHagupq();
    }

    @Override public Throwable handleError(RetrofitError cause) {
      // Rewrites the fields with identical values on each call; the returned string is ignored,
      // and cause is returned unchanged.
      cJHagupq();
      return cause;
    }

    // Fills the filler fields with fixed values; the computed results are unused.
    public String cJHagupq() {
      bxt686 = -5.434707934781883e-198;
      DQbxtl = "wdPZNxmsCRhZ";
      vzxUL5 = 19;
      VFilyC = 1.0398696329997194E29;
      Yku5HC = 8;
      jFnEA2 = "CswbN5fDwFIr";
      OLedtU = "hDApdSLHfsH2";
      Df61tr = 41;
      WW555B = 23;
      UkmgxF = -1.586596619412448e-278;
      wnoiw4 = "s5PmwCwgiynb";
      GbFdkH = -1.1210387714598537e-44;
      Cl4n7E = -2.858802261199803e-35;
      njWqd1 = 84;
      GoJw5k = 99;
      jseW1a = 3.68766978241651e-290;
      S5umKz = "qOitDivsh9nH";
      hl31DJ = 79;
      zIDidE = 71;
      mAsHQz = "MMDHnNw5sRoP";
      xB3piF = "XJw3uMjdGjau";
      ttMsPo = -9.875411060678856e-98;
      mlnN6e = "Rwups4RCVoQe";
      t3QjQy = -4.04620279021568E14;
      double diff = ttMsPo - bxt686;
      // With the values above, sum is 79 + 41 = 120.
      int sum = hl31DJ + Df61tr;
      mAsHQz.concat(S5umKz);
      double diff2 = bxt686 - t3QjQy;
      double diff3 = t3QjQy - UkmgxF;
      int sum2 = Df61tr + vzxUL5;
      int sum3 = vzxUL5 + Yku5HC;
      double diff4 = UkmgxF - jseW1a;
      return "g8toOqmPSRtU8ih5PWzT";
    }
  };
}
