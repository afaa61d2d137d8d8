package com.afollestad.materialdialogs.commons;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.afollestad.materialdialogs.commons";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "0.9.0.2";

    private double gainA;
    private String token;
    private int flagBits;
    private String keyLabel;
    private String buildTag;

    private double baseValue;
    private String hostName;
    private String channelName;
    private double smallValue;
    private String sourceTag;

    private int retryCount;
    private String branchName;
    private double startOffset;
    private String signature;
    private int maxLimit;

    private String remoteUrl;
    private int minLimit;
    private int sizeLimit;
    private double largeValue;
    private double epsilon;

    private double midValue;
    private double finalValue;
    private int schemaVersion;
    private double scaleValue;

    public BuildConfig() {
        initConfig();
    }

    public String initConfig() {
        gainA = -9.369175102013376E24;
        smallValue = -1.298347954487332e-150;
        startOffset = -2.3317606446364956e-42;
        branchName = "Zof54QApCruj";
        baseValue = 2.9299063477749497E299;
        sourceTag = "wgsjgTYtmKUJ";
        buildTag = "AeGI57D3R6Lu";
        schemaVersion = 2;
        minLimit = 55;
        hostName = "ngtsistkKEy3";
        scaleValue = -9.339625961321589e-114;
        sizeLimit = 47;
        channelName = "RI7D7UFZgHkK";
        signature = "lwRl1B1wdwFp";
        keyLabel = "JdzoE2KfjQLF";
        maxLimit = 88;
        token = "Az77Wt7W6gO2";
        epsilon = 3.3526588471893e-30;
        retryCount = 30;
        midValue = 1.982767060402851e-116;
        flagBits = 63;
        finalValue = -1.9934389902195135e-205;
        largeValue = 5.49597469198249E228;
        remoteUrl = "Ws8hCvmwG7iH";
        double spanA = startOffset - baseValue;
        double spanB = baseValue - midValue;
        int sumA = minLimit + sizeLimit;
        int sumB = sizeLimit + retryCount;
        double spanC = midValue - finalValue;
        int sumC = retryCount + maxLimit;
        return "d5olD1AW1B5Eh2qVqUdV";
    }
}
