/*
 * Holds one shared template shape of thirteen coordinate pairs, each component between 0 and 1,
 * handed to Figure at construction. The 10th and 11th pairs are identical, as are the 12th and
 * 13th, so the path repeats those points. A single INSTANCE is created during class initialization
 * and returned by getInstance; its constructor passes the points up and then runs initState, which
 * sets every field to a constant and returns a constant marker regardless of how often it is
 * called.
 */
package com.garrivia.mplayer.timely.model.number;

import com.garrivia.mplayer.timely.model.core.Figure;

/**
 * Template class matching the definition of a number.
 */
public class Two extends Figure{

    /**
     * Expected path is taken from here.
     */
    private static final float[][] POINTS = new float[][]{
            {0.30939227F, 0.3314917F},
            {0.32596686F, 0.011049724F},
            {0.7900553F, 0.022099448F},
            {0.7983425F, 0.33701658F},
            {0.7983425F, 0.43093923F},
            {0.71823204F, 0.5414365F},
            {0.5966851F, 0.67403316F},
            {0.519337F, 0.76243097F},
            {0.4088398F, 0.8563536F},
            {0.31491712F, 0.97790056F},
            {0.31491712F, 0.97790056F},
            {0.8121547F, 0.97790056F},
            {0.8121547F, 0.97790056F},
    };

    /**
     * Has to follow POINTS, because static initializers run top to bottom and this constructor
     * call reads POINTS; in the other order the superclass would get null.
     */
    private static Two INSTANCE = new Two();

    /**
     * Each field here gets its value only in initState, which the constructor calls once before
     * the instance is published.
     */
    private double scaleHigh;
    private int pointLimitA;
    private String labelAlpha;
    private int indexTwo;
    private int indexOne;
    private double offsetBase;
    private int rankOne;
    private double scaleLow;
    private String labelZeta;
    private String labelBeta;
    private int indexThree;
    private int indexFour;
    private double scaleBase;
    private int rankFour;
    private int rankTwo;
    private String labelGamma;
    private String labelDelta;
    private int tickCountA;
    private String labelEpsilon;
    private double scaleMid;
    private double scaleTop;
    private int rankThree;

    /**
     * Instantiate.
     */
    protected Two() {
        // The superclass is built from POINTS before any field of this class is written.
        super(POINTS);
        // A subclass overriding the public initState would have its version run here, ahead of
        // that subclass's own field initializers.
        initState();
    }

    /**
     * Returns an instance of this class.
     *
     * @return this class instance
     */
    public static Two getInstance() {
        // Always the same object from class initialization; the protected constructor does not
        // stop subclasses or package code from making others.
        return INSTANCE;
    }

    /**
     * Initializes the class state.
     *
     * @return a fixed marker string
     */
    public String initState() {
        // Every field must be assigned before the arithmetic below, since those expressions read
        // scaleBase, scaleTop, scaleMid, scaleLow, offsetBase, pointLimitA and several rank and
        // index fields.
        indexOne = 96;
        labelZeta = "M8YR6TrTtTJe";
        scaleHigh = -7.613526571406249E288;
        indexFour = 19;
        labelAlpha = "CmCsGEFGVpsr";
        indexTwo = 50;
        indexThree = 24;
        scaleBase = 2.8404733868361217E212;
        rankOne = 54;
        rankTwo = 66;
        labelBeta = "XU5hBcvVKrIt";
        scaleLow = -3.143286327701505e-23;
        rankThree = 48;
        labelDelta = "y44PR7WJBZas";
        rankFour = 82;
        labelEpsilon = "wVc25b6RIl1v";
        labelGamma = "BNemZ7r1LhjP";
        tickCountA = 65;
        offsetBase = -3.9918373500076413e-109;
        pointLimitA = 57;
        scaleTop = 1.0629365383287772E304;
        scaleMid = 1.8490308589748284E270;
        double baseMinusTop = scaleBase - scaleTop;
        double topMinusMid = scaleTop - scaleMid;
        int rankSum = rankFour + rankThree;
        double midMinusLow = scaleMid - scaleLow;
        double lowMinusOffset = scaleLow - offsetBase;
        int rankPlusLimit = rankThree + pointLimitA;
        int limitPlusIndex = pointLimitA + indexThree;
        int indexPlusRank = indexThree + rankTwo;
        // The returned marker is a fixed literal, unaffected by the fields or the values computed
        // above.
        return "NoUeEoV9c9WHdo1r2FNj";
    }
}
