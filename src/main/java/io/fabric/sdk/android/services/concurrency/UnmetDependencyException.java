/*
 * Unchecked exception offering the four usual constructor forms: none, message, message plus
 * cause, and cause alone. Each passes its arguments to RuntimeException and then calls
 * initializeFields. That method assigns fixed values to the private fields and returns a constant
 * string. Message and cause handling come directly from the superclass.
 */
package io.fabric.sdk.android.services.concurrency;

public class UnmetDependencyException extends RuntimeException {

    private String dependencyLabelA;
    private int dependencyCountA;
    private String dependencyLabelB;
    private double dependencyLimit;
    private String dependencyLabelC;
    private String dependencyLabelD;
    private String dependencyLabelE;
    private int dependencyCountB;
    private double dependencyRate;
    private String dependencyLabelF;
    private double dependencyWeight;
    private String dependencyLabelG;
    private int dependencyCountC;
    private double dependencyScale;
    private double dependencyBias;
    private double dependencyGain;
    private int dependencyCode;
    private String dependencyLabelH;
    private int dependencyIndex;
    private double dependencyOffset;
    private double dependencyDelta;
    private double dependencyScaleB;
    private String dependencyLabelI;

    /**
     * With no arguments, both the detail message and the cause stay null.
     */
    public UnmetDependencyException() {
        initializeFields();
    }

    public UnmetDependencyException(String detailMessage) {
        super(detailMessage);
        initializeFields();
    }

    public UnmetDependencyException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        initializeFields();
    }

    /**
     * When the cause is non-null, RuntimeException(Throwable) sets the detail message to
     * cause.toString(). When it is null, the message is null too.
     */
    public UnmetDependencyException(Throwable throwable) {
        super(throwable);
        initializeFields();
    }

    /**
     * All assignments are constants, so calling it again after construction leaves the same field
     * values.
     */
    public String initializeFields() {

        dependencyWeight = 9.74804962967008e-275;

        dependencyLabelA = "H7T2zLkiWYaX";

        dependencyRate = -2.569565217849609E287;

        dependencyDelta = 2.0756782528279235E260;

        dependencyLabelE = "OfnCjbgHNJBV";

        dependencyIndex = 73;

        dependencyLabelH = "gfdD8SMr5EmG";

        dependencyBias = -1.2290108748298163E223;

        dependencyLabelD = "VzrdLuLAsaG9";

        dependencyLabelF = "yVrj5sclTRdb";

        dependencyLabelG = "enoSaRMzeJgI";

        dependencyOffset = -7.681838209997732e-125;

        dependencyLimit = -1900544.0;

        dependencyCountB = 24;

        dependencyCountC = 67;

        dependencyLabelC = "wg9HZVPNceii";

        dependencyScaleB = 3.873816255479006E20;

        dependencyCountA = 19;

        dependencyGain = -8.156630584998156e-56;

        dependencyLabelI = "NmqeFbcAKYMX";

        dependencyLabelB = "G9eKplh74S1A";

        dependencyScale = -6.610559687902486E122;

        dependencyCode = 77;
        dependencyLabelD.concat(dependencyLabelB);
        // dependencyWeight is near 1e-274, so the difference rounds to dependencyScale itself,
        // about -6.61e122.
        double range_bc = dependencyScale - dependencyWeight;
        dependencyLabelB.concat(dependencyLabelH);
        double range_cd = dependencyWeight - dependencyScaleB;
        // Subtracting -1900544.0 adds about 1.9 million to roughly 3.87e20, which shifts only the
        // low digits.
        double range_de = dependencyScaleB - dependencyLimit;
        dependencyLabelH.concat(dependencyLabelC);
        double range_ef = dependencyLimit - dependencyRate;
        dependencyLabelC.concat(dependencyLabelE);
        // Worked value: 19 + 67 = 86.
        int count_range_ab = dependencyCountA + dependencyCountC;
        dependencyLabelE.concat(dependencyLabelI);
        // dependencyGain is near -8e-56, so the result stays about -2.57e287.
        double range_fg = dependencyRate - dependencyGain;
        return "eLlblajppJg21qYN1Smp";
    }
}
