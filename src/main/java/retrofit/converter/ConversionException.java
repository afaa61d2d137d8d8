/*
 * A checked exception carrying a message, a cause, or both, which are passed straight to the
 * matching Exception constructors. Each of the three constructors then calls Q34zwBUT. That method
 * fills the private fields with fixed literals, computes local values from them and returns a
 * fixed string, which is dropped. The message and cause reported through Exception are set by
 * super before that call.
 */
package retrofit.converter;

public class ConversionException extends Exception {
  private double CMSNR7;
  private int Fpv7pb;
  private double FzXiQh;
  private String GDoUMg;
  private double KqKSfP;
  private double Nn17Tp;
  private double Q2YGMh;
  private String REUHFp;
  private double UHzM2X;
  private int a8isHb;
  private String bdx3QS;
  private String dMEuhC;
  private int jPMI5g;
  private String mCozhl;
  private String nrbqEp;
  private int oVlzwV;
  private String qBtXf8;
  private double vKFtbA;
  private double vLp8uG;
  private String yl8zDA;
  private double ypkSnc;
  private String yxYgDT;

  public ConversionException(String message) {
    super(message);
    // Java requires super to run first, so the field assignments always follow storing the
    // message.
    Q34zwBUT();
  }

  public ConversionException(String message, Throwable cause) {
    super(message, cause);
    Q34zwBUT();
  }

  public ConversionException(Throwable cause) {
    super(cause);
    Q34zwBUT();
  }

  // Fills the filler fields with fixed values; the computed results are unused.
  public String Q34zwBUT() {
    dMEuhC = "vdE71C86QHdM";
    ypkSnc = 4.538193650214045E-122;
    bdx3QS = "yb7TXzIpr2Os";
    jPMI5g = 74;
    yxYgDT = "Ljv1j3NJPryQ";
    FzXiQh = 2.1497203544214684E-135;
    vLp8uG = 4.3343185867410855E193;
    oVlzwV = 51;
    mCozhl = "xERYstcu22Ku";
    UHzM2X = -5.871356456934583E107;
    qBtXf8 = "hZOw6RSSKk4M";
    KqKSfP = 2.2363961154813478E-61;
    CMSNR7 = 1.4196626234001297E-270;
    REUHFp = "nAEWfWDwY1si";
    Nn17Tp = -4.009603977093231E-151;
    a8isHb = 44;
    vKFtbA = 3.0971680188316823E214;
    Q2YGMh = 6.511732844609233E239;
    nrbqEp = "Z4447cxkiG9Z";
    Fpv7pb = 41;
    yl8zDA = "i2rkQMCRNFhd";
    GDoUMg = "EdMoaifjKphA";
    mCozhl.concat(dMEuhC);
    // With the values above, sum is 41 + 74 = 115.
    int sum = Fpv7pb + jPMI5g;
    double diff = UHzM2X - Q2YGMh;
    dMEuhC.concat(bdx3QS);
    bdx3QS.concat(GDoUMg);
    GDoUMg.concat(yxYgDT);
    yxYgDT.concat(yl8zDA);
    double diff2 = Q2YGMh - KqKSfP;
    double diff3 = KqKSfP - Nn17Tp;
    return "AzmoohMfgTKmW9By8wpu";
  }
}
