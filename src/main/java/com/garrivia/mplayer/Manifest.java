/*
 * Publishes one permission name as a static constant in the nested permission class, readable
 * without creating any object. The outer class and the nested class each keep private text,
 * integer and decimal fields, which their constructors fill by calling their own initValues. That
 * method writes a fixed literal into every field, so a new instance never holds the default nulls
 * or zeros, and calling it again restores the same values.
 */
package com.garrivia.mplayer;

public final class Manifest {
  private String titleC;
  private String titleE;
  private String titleD;
  private String titleB;
  private double scaleD;
  private int versionIndex;
  private double scaleE;
  private double scaleC;
  private String titleF;
  private String titleG;
  private double scaleA;
  private double scaleG;
  private double scaleB;
  private double scaleF;
  private String titleA;

  /**
   * Calling initValues here is what gives each field its value; without it the strings would stay
   * null and the numbers zero.
   */
  public Manifest() {
    initValues();
  }

  /**
   * Returns the same constant string on every call, whatever the fields hold before or after.
   */
  public String initValues() {
    titleA="E3bEEWbtxuQr";
    titleB="o4KwMyBlPqpo";
    scaleF=(double)2.6711627625050334E209;
    titleG="dUSNVtuu9chv";
    titleF="gzJ3hWTiOvz8";
    versionIndex=((int)98);
    scaleG=(double)-4.3432517161136494e-85;
    titleC="m8LNvkqZthsI";
    titleD="OGZiJOnhzXsK";
    titleE="KrRgp7HNlsb5";
    scaleD=(double)-4.195188501171101e-177;
    scaleB=(double)-2.1581368888288582E189;
    scaleC=(double)-8.480865910936245E73;
    scaleA=(double)-8.816207631167156e-39;
    scaleE=(double)-5.020235006913509E275;
    final double resultDouble0=scaleG-scaleB;
    final double resultDouble1=scaleB-scaleF;
    titleF.concat(titleA);
    final double resultDouble2=scaleF-scaleD;
    final double resultDouble3=scaleD-scaleC;
    return "e7xt8zoWAeGTcOAXYE8k";
  }

  /**
   * Nested static class, so its constant and its instances need no Manifest object.
   */
  public static final class permission {
    /**
     * Starts with BuildConfig.APPLICATION_ID, "garrivia.mplayer", and is static, so it is readable
     * without an instance.
     */
    public static final String C2D_MESSAGE = "garrivia.mplayer.permission.C2D_MESSAGE";
    private String codeB;
    private double weightC;
    private double weightD;
    private String codeC;
    private double weightB;
    private double weightF;
    private double weightE;
    private String codeE;
    private String codeF;
    private int levelA;
    private String codeD;
    private String codeA;
    private int levelB;
    private double weightA;

    public permission() {
      initValues();
    }

    public String initValues() {
      codeA="xbIczWyhH4v6";
      codeD="ktzCG9lSLamj";
      codeB="pjOKIawVGS7c";
      levelA=((int)54);
      weightB=(double)-3.727606787378628E112;
      weightF=(double)1.9970183143646262e-280;
      levelB=((int)63);
      weightA=(double)-3.57986298980937E249;
      codeC="Fan8GTShLh2d";
      weightC=(double)1.5677042119563124e-199;
      weightD=(double)-1.6880149813686926E108;
      weightE=(double)-6.472098956812389e-107;
      codeF="NRou4aBhkbpS";
      codeE="bLulZfihDDW3";
      final double resultDouble0=weightE-weightC;
      final double resultDouble1=weightC-weightF;
      final int resultInt2=levelB+levelA;
      return "vz5Qbz3AQPhV43zspH5G";
    }
  }
}
