/*
 * Holds a block of private fields that only its own initializeFields method assigns. That method
 * always uses the same constants and returns a constant string. The class declares no constructor.
 * Until initializeFields runs, the fields keep Java defaults: 0 for ints, 0.0 for doubles and null
 * for strings.
 */
package io.fabric.sdk.android;

// Marker type taken by the package-visible InitializationCallback.Empty constructor.
class EmptyAccess {
    private double callbackWeightA;
    private String callbackLabelA;
    private double callbackScaleA;
    private String callbackLabelB;
    private double callbackScaleB;
    private String callbackLabelC;
    private String callbackLabelD;
    private int callbackCountA;
    private String callbackLabelE;
    private int callbackCountB;
    private int callbackCountC;
    private String callbackLabelF;
    private int callbackCountD;
    private String callbackLabelG;
    private double callbackRateA;
    private int callbackCountE;
    private double callbackRateB;
    private int callbackCountF;
    private int callbackCountG;
    private int callbackCountH;
    private int callbackCountI;
    private String callbackLabelH;
    private int callbackCountJ;
    private double callbackRateC;
    private double callbackRateD;
    private double callbackScaleC;
    private double callbackScaleD;
    private String callbackLabelI;

    /**
     * Each call assigns identical values, so calling it more than once gives the same state as
     * calling it once.
     */
    public String initializeFields() {

        callbackLabelI = "EDQTGEw86sRN";

        callbackLabelD = "ZYApDNxdXvqq";

        callbackLabelG = "BjQrRcll13Xv";

        callbackLabelF = "Fx81uxk6Ly7X";

        callbackScaleC = -3.063162035757089E189;

        callbackRateD = -6.24065566872031e-165;

        callbackCountA = 85;

        callbackRateA = 4.816963471116559e-46;

        callbackCountF = 5;

        callbackCountD = 17;

        callbackCountI = 69;

        callbackLabelH = "zM3fR1lLLQGW";

        callbackRateB = -3.324537336144519E149;

        callbackCountG = 22;

        callbackLabelB = "Ijkaa2Rks6xc";

        callbackWeightA = -3.909175627131406E185;

        callbackLabelC = "dIgVDIp5mBHp";

        callbackLabelA = "mcLz1yISnSJS";

        callbackRateC = 1.8392042344263224e-45;

        callbackScaleD = -6.367749987952126E229;

        callbackScaleB = 6.490371073168535E33;

        callbackScaleA = 2.0688646634647124E89;

        callbackCountH = 94;

        callbackCountC = 67;

        callbackCountB = 79;

        callbackCountJ = 25;

        callbackCountE = 53;

        callbackLabelE = "dnfIoYnlDl2R";
        // Worked values from the constants above: count_sum_ab is 79 + 5 = 84 and count_sum_af is
        // 5 + 85 = 90.
        int count_sum_ab = callbackCountB + callbackCountF;
        int count_sum_af = callbackCountF + callbackCountA;
        callbackLabelH.concat(callbackLabelC);
        callbackLabelC.concat(callbackLabelB);
        // count_sum_ai is 85 + 69 = 154.
        int count_sum_ai = callbackCountA + callbackCountI;
        // callbackRateD is near -6.2e-165, far below callbackRateC's magnitude. The difference
        // therefore rounds to about -1.84e-45.
        double rate_sum_cd = callbackRateD - callbackRateC;
        double rate_diff_ca = callbackRateC - callbackRateA;
        // count_sum_id is 69 + 17 = 86.
        int count_sum_id = callbackCountI + callbackCountD;
        return "wasahAIk8v8AlbUacEpC";
    }
}
