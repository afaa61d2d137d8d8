/*
 * Holds one shared template shape of thirteen coordinate pairs, each component between 0 and 1,
 * whose last pair equals its first, so the path ends where it starts. The static INSTANCE is built
 * once during class initialization, and getInstance hands back that object. Its constructor gives
 * the points to Figure and then calls initState, which assigns constant numbers and strings to the
 * fields and returns a constant marker.
 */
package com.garrivia.mplayer.timely.model.number;

import com.garrivia.mplayer.timely.model.core.Figure;

/**
 * Template class matching the definition of a number.
 */
public class Zero extends Figure {

    /**
     * Expected path is taken from here.
     */
    private static final float[][] POINTS = new float[][]{
            {0.24585636F, 0.5524862F},
            {0.24585636F, 0.3314917F},
            {0.37016574F, 0.09944751F},
            {0.5524862F, 0.09944751F},
            {0.73480666F, 0.09944751F},
            {0.86187845F, 0.3314917F},
            {0.86187845F, 0.5524862F},
            {0.86187845F, 0.77348065F},
            {0.73480666F, 0.9944751F},
            {0.5524862F, 0.9944751F},
            {0.37016574F, 0.9944751F},
            {0.24585636F, 0.77348065F},
            {0.24585636F, 0.5524862F},
    };

    /**
     * Kept after POINTS since static fields initialize in textual order and this constructor reads
     * POINTS.
     */
    private static Zero INSTANCE = new Zero();

    private String labelGamma;
    private double ratioB;
    private String labelZeta;
    private double offsetBase;
    private String labelBeta;
    private double scaleB;
    private int indexOne;
    private String labelEpsilon;
    private int tickCountA;
    private double scaleC;
    private double scaleA;
    private double ratioA;
    private int rankB;
    private String labelDelta;
    private int rankA;
    private String labelAlpha;
    private int tickCountB;

    /**
     * Instantiate.
     */
    protected Zero() {
        // Figure is constructed from POINTS before initState writes any field of this class.
        super(POINTS);
        // Because initState is public and overridable, a subclass version would run here instead
        // of this one.
        initState();
    }

    /**
     * Returns an instance of this class.
     * @return this class instance
     */
    public static Zero getInstance() {
        return INSTANCE;
    }

    /**
     * Initializes the class state.
     * @return a fixed marker string
     */
    public String initState() {
        // All fields must be set before the int sums at the end, which read rankA, rankB,
        // indexOne, tickCountA and tickCountB.
        rankB = 94;
        tickCountA = 20;
        indexOne = 60;
        scaleA = -2.831149292782208E41;
        labelEpsilon = "Ww77IIPVtP8B";
        ratioA = -1.6729605783397406e-209;
        labelAlpha = "UAZBd8lvM9CI";
        labelGamma = "QUALhQHTHmud";
        scaleC = 6.854534149169922e-07;
        labelBeta = "gc7uxerYVNGP";
        tickCountB = 89;
        offsetBase = 2.7250942976052165e-107;
        labelZeta = "oe7p3rGSiCpY";
        rankA = 62;
        labelDelta = "ZIB5qZzSBmnO";
        scaleB = -8.89103499794031e-160;
        ratioB = 2.615987810513348E298;
        int rankSum = rankB + rankA;
        int rankPlusIndex = rankA + indexOne;
        int indexPlusTick = indexOne + tickCountA;
        int tickSum = tickCountA + tickCountB;
        // Same literal returned on every call, independent of the state just assigned.
        return "PmDEbiArL6cg1RxA6nCH";
    }
}
