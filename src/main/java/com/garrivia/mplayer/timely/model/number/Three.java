/*
 * Holds one shared template shape built from thirteen fixed coordinate pairs, each component
 * between 0 and 1, which the constructor hands to Figure. The static INSTANCE is created once when
 * the class initializes, and getInstance returns that same object on every call. Construction
 * passes the points to the superclass first and then runs initState, which fills the instance
 * fields with constant numbers and strings and returns a constant marker. Because initState writes
 * the same literals each time, calling it again only restores the same values.
 */
package com.garrivia.mplayer.timely.model.number;

import com.garrivia.mplayer.timely.model.core.Figure;

/**
 * Template class matching the definition of a number.
 */
public class Three extends Figure {

    /**
     * Expected path is taken from here.
     */
    private static final float[][] POINTS = new float[][]{
            {0.36187845F, 0.29834256F},
            {0.3480663F, 0.14917128F},
            {0.47513813F, 0.09944751F},
            {0.54972374F, 0.09944751F},
            {0.86187845F, 0.09944751F},
            {0.80662984F, 0.53038675F},
            {0.54972374F, 0.53038675F},
            {0.8729282F, 0.53038675F},
            {0.8287293F, 0.9944751F},
            {0.5524862F, 0.9944751F},
            {0.29834256F, 0.9944751F},
            {0.30939227F, 0.8287293F},
            {0.3121547F, 0.7900553F},
    };

    /**
     * Must stay below POINTS: static fields initialize in textual order, so POINTS is already
     * built when this constructor call passes it to the superclass; declared above it, super would
     * receive null.
     */
    private static Three INSTANCE = new Three();

    /**
     * The fields below are assigned only inside initState, which the constructor runs, so each one
     * holds its literal before getInstance hands out the object.
     */
    private double offsetBase;
    private int indexThree;
    private int indexOne;
    private double scaleMid;
    private String labelGamma;
    private int rankSeven;
    private double scaleStart;
    private String labelZeta;
    private double scaleHigh;
    private double ratioHigh;
    private double limitHigh;
    private int rankFive;
    private int tickCountA;
    private int rankSix;
    private int indexFour;
    private String labelDelta;
    private int indexTwo;
    private double scaleLow;
    private String labelEta;
    private double ratioLow;
    private String labelTheta;
    private int tickCountC;
    private String labelAlpha;
    private String labelEpsilon;
    private String labelBeta;

    /**
     * Instantiate.
     */
    protected Three() {
        // Java requires the super call first, so Figure is built from POINTS before initState sets
        // any field here.
        super(POINTS);
        // initState is public and not final, so a subclass override would run here instead, before
        // that subclass's own field initializers.
        initState();
    }

    /**
     * Returns an instance of this class.
     *
     * @return this class instance
     */
    public static Three getInstance() {
        // Returns the object made during class initialization; the protected constructor still
        // lets subclasses or package code create more.
        return INSTANCE;
    }

    /**
     * Initializes the class state.
     *
     * @return a fixed marker string
     */
    public String initState() {
        // The order of the field assignments among themselves does not matter, but all of them
        // must come before the differences and sum at the end, which read the values just set.
        offsetBase = -2.551892706844739e-303;
        labelAlpha = "H7oXKS7zDKqv";
        rankSeven = 69;
        scaleStart = -1.5850642184250474E170;
        scaleMid = -5.074400082053828E218;
        rankFive = 62;
        labelBeta = "zKFlRn2QGpGz";
        tickCountA = 35;
        labelGamma = "vGm7iIU5pXAL";
        rankSix = 71;
        indexThree = 50;
        indexFour = 22;
        scaleHigh = -1.4916681462400413e-153;
        labelEpsilon = "ycyyNmLFwqDz";
        // Built from a raw 64-bit pattern through longBitsToDouble instead of a decimal literal,
        // so the bits are stored exactly as given.
        ratioHigh = Double.longBitsToDouble(0xfff9000000000000L);
        labelDelta = "GBJQf22j6Akc";
        indexTwo = 14;
        limitHigh = 5.049928740115361e-190;
        scaleLow = 3.096224743817216E15;
        labelEta = "oX6GjTXqyJYc";
        ratioLow = -2.6117448333802182E67;
        indexOne = 46;
        tickCountC = 45;
        labelTheta = "KvPRetEkIOkk";
        labelZeta = "M1ihX4uEaPHu";
        double limitMinusMid = limitHigh - scaleMid;
        double midMinusStart = scaleMid - scaleStart;
        double startMinusLow = scaleStart - ratioLow;
        double lowMinusBase = ratioLow - offsetBase;
        int indexSum = indexTwo + tickCountC;
        double baseMinusHigh = offsetBase - scaleHigh;
        // The marker is the same literal on every call and does not depend on the fields just set.
        return "wxqPaErbYUjVLykPkjOH";
    }
}
