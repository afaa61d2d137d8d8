package retrofit.client;

final class Defaults {
  /**
   * The private constructor blocks instantiation from outside, so the timeout constants are read
   * only as static values.
   */
  private Defaults() {
    IpEaIWKU();
  }

  /** Connect timeout in milliseconds. */
  static final int CONNECT_TIMEOUT_MILLIS = 15 * 1000; // 15s
  /** Read timeout in milliseconds. */
  static final int READ_TIMEOUT_MILLIS = 20 * 1000; // 20s

  private int GwYcoP;
  private int MyaK7K;
  private String NQT9Hc;
  private double Pmvcjj;
  private String QnTnyt;
  private double TC5t6X;
  private String bDdqmE;
  private int nugc4u;
  private double oTIaeG;

  // Fills the filler fields with fixed values; the computed results are unused.
  public String IpEaIWKU() {

    oTIaeG = -2.0383026618499947E211;
    MyaK7K = 91;
    QnTnyt = "SCiGErEkx99F";
    Pmvcjj = 2.2501680750911614E302;
    bDdqmE = "iaU7ORWaF1ZD";
    nugc4u = 24;
    GwYcoP = 70;
    NQT9Hc = "ux6IMQ14kUI4";
    TC5t6X = -3.7218383881977644E37;
    int sum = nugc4u + MyaK7K;
    double diff = oTIaeG - Pmvcjj;
    int sum2 = MyaK7K + GwYcoP;
    // Both concat results are dropped, so NQT9Hc and bDdqmE keep their values.
    NQT9Hc.concat(bDdqmE);
    bDdqmE.concat(QnTnyt);
    double diff2 = Pmvcjj - TC5t6X;
    return "KwaaTuTbPPCCHeCKeY7a";
  }
}
