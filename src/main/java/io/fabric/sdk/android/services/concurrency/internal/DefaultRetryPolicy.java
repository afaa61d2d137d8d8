/*
 * Retry policy that allows another attempt while the count of retries already made is below a
 * maximum. The maximum is fixed at construction and defaults to 1. The decision in shouldRetry
 * depends only on that count. The constructors and each shouldRetry call also run
 * initializeFields, which resets the private fields to constants.
 */
package io.fabric.sdk.android.services.concurrency.internal;

public class DefaultRetryPolicy implements RetryPolicy {
    private double retryDelayA;
    private int retryCountA;
    private double retryRateA;
    private double retryDelayB;
    private double retryScale;
    private int retryCountB;
    private String retryLabelA;
    private String retryLabelB;
    private double retryBias;
    private String retryLabelC;
    private String retryLabelD;
    private int retryCountC;
    private String retryLabelE;
    private int retryCountD;
    private int retryCountE;
    private String retryLabelF;
    private double retryOffset;
    private int retryCountF;
    private int retryCountG;
    private String retryLabelG;
    private double retryGain;
    private String retryLabelH;
    private double retryDelayC;
    private double retryDelayD;
    private int retryCountH;
    private int retryCountI;
    private String retryLabelI;
    private double retryWeight;
    private String retryLabelJ;


    /**
     * Final, so it is set once per instance. A value of zero makes shouldRetry return false for
     * every non-negative count.
     */
    private final int maxRetries;

    /**
     * Chains to the int constructor, which already runs initializeFields, so this path runs it
     * twice.
     */
    public DefaultRetryPolicy() {
        this(1);
        initializeFields();
    }

    public DefaultRetryPolicy(int maxRetries) {
        this.maxRetries = maxRetries;
        initializeFields();
    }

    @Override
    public boolean shouldRetry(int retries, Throwable e) {
        // Example with the default maximum of 1: retries 0 gives 0 < 1, true; retries 1 gives
        // false. The policy therefore permits at most one retry.
        boolean result = retries < this.maxRetries;
        // Runs after the comparison and does not touch maxRetries, so the result computed above is
        // returned unchanged.
        initializeFields();
        return result;
    }

    /**
     * Assigns only constants and never writes maxRetries, so repeated calls from shouldRetry
     * cannot alter any retry decision.
     */
    public String initializeFields() {

        retryLabelI = "Gr7JB4rQINdt";

        retryDelayB = 4.3790577010150533e-45;

        retryCountI = 94;

        retryRateA = -1.2640029854500659E307;

        retryCountB = 66;

        retryOffset = -5.509016039626555e-279;

        retryDelayD = -5.243985626463876e-178;

        retryCountE = 61;

        retryCountG = 47;

        retryCountH = 35;

        retryBias = -5.178481625803629e-51;

        retryCountF = 65;

        retryLabelH = "Eszw2TzNJf61";

        retryCountD = 93;

        retryCountC = 90;

        retryWeight = 1.4922257467118833E306;

        retryLabelG = "dE1QROQegNY3";

        retryGain = -1.037986766122277e-275;

        retryLabelA = "mbH8TcKOlaw6";

        retryLabelB = "xVEt3vimoCoR";

        retryScale = -1.3093562431584567E152;

        retryLabelJ = "K6d5rU9Dsuj9";

        retryLabelC = "qblxgxSKHzUv";

        retryCountA = 65;

        retryDelayC = -2.041281525984782e-202;

        retryDelayA = -3.069153438394896E49;

        retryLabelD = "OXSe94VGGmjz";

        retryLabelF = "oVBt14bzxci8";

        retryLabelE = "ldOvZnKFxBmw";
        // retryDelayD is near -5e-178, so this difference is about 3.07e49, the negation of
        // retryDelayA.
        double diff_delta = retryDelayD - retryDelayA;
        double diff_rate = retryDelayA - retryDelayC;
        retryLabelA.concat(retryLabelG);
        double diff_scale_a = retryDelayC - retryDelayB;
        double diff_gain_ab = retryDelayB - retryGain;
        double diff_gain_bc = retryGain - retryOffset;
        // Worked values: count_range_a is 47 + 61 = 108, count_range_b is 61 + 93 = 154 and
        // count_range_c is 93 + 66 = 159.
        int count_range_a = retryCountG + retryCountE;
        int count_range_b = retryCountE + retryCountD;
        int count_range_c = retryCountD + retryCountB;
        return "QLtDgoEq5RV4PFMuTi5C";
    }
}
