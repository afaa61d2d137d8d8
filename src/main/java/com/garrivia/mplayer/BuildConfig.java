package com.garrivia.mplayer;

public final class BuildConfig {
  private String primaryLabelA;
  private String primaryLabelB;
  private String tertiaryLabel;
  private int offsetC;
  private double thresholdC;
  private int retryLimit;
  private String quaternaryLabel;
  private int sampleCountD;
  private String secondaryLabel;
  private double thresholdF;
  private int sampleCountA;
  private int offsetB;
  private double thresholdA;
  private int sampleCountC;
  private String primaryLabelC;
  private double thresholdB;
  private int offsetD;
  private double thresholdE;
  private double thresholdD;
  private int offsetA;
  private int sampleCountB;
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "garrivia.mplayer";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "2.1.1";

  public BuildConfig() {
    initValues();
  }

  public String initValues() {
    sampleCountA=((int)19);
    thresholdA=(double)5.260342437620167e-191;
    thresholdF=(double)1.1730495045007344E254;
    offsetA=((int)87);
    retryLimit=((int)61);
    primaryLabelA="Sqp2elUcLbqW";
    secondaryLabel="jUpuyMEHw8rw";
    offsetD=((int)15);
    sampleCountD=((int)41);
    primaryLabelC="fbmoaDB5wzEq";
    thresholdB=(double)-5.122274160385132e-09;
    sampleCountC=((int)86);
    offsetB=((int)86);
    tertiaryLabel="sDUzryejohiG";
    quaternaryLabel="wOZ9gbptKlrm";
    offsetC=((int)78);
    primaryLabelB="vLxnMurP5WbQ";
    thresholdE=(double)-4.419068100235502E185;
    thresholdC=(double)-2.180323895552593e-206;
    sampleCountB=((int)83);
    thresholdD=(double)-9.06911382243016e-104;
    primaryLabelA.concat(primaryLabelB);
    final int resultInt0=offsetB+offsetA;
    primaryLabelB.concat(primaryLabelC);
    final double resultDouble1=thresholdE-thresholdD;
    primaryLabelC.concat(tertiaryLabel);
    final int resultInt2=offsetA+sampleCountD;
    final double resultDouble3=thresholdD-thresholdC;
    final double resultDouble4=thresholdC-thresholdF;
    return "QUivxIiG7wwqEYjGPIUI";
  }
}
