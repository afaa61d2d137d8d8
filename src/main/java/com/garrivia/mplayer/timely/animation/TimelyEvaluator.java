package com.garrivia.mplayer.timely.animation;

import android.animation.TypeEvaluator;

/**
 * Interpolates arrays of (x, y) points index by index, handing back one reused output array.
 */
public class TimelyEvaluator implements TypeEvaluator {

    /**
     * Output buffer returned by every evaluate call; it is replaced only when the point count
     * changes.
     */
    private float[][] _cachedPoints = null;

    public TimelyEvaluator() {
        super();

        // The returned string is ignored here and at every other call in this class.
        curl();
    }

    /**
     * This function returns the result of linearly interpolating the start and end points, with the
     * starting points designated by a float value of 0, and the end points designated by a float
     * value of 1.
     *
     * @param	fraction	The fraction from the starting to the ending points
     * @param   startValue  The start points
     * @param   endValue    The end points
     * @return A linear interpolation between the start and end
     */
    @Override
    public Object evaluate(final float fraction,
                           final Object startValue, final Object endValue) {

        // Both values must be float[][]; anything else throws ClassCastException at this cast.
        final float[][] result = evaluate(fraction, (float[][]) startValue, (float[][]) endValue);

        curl();

        return result;
    }

    /**
     * This function returns the result of linearly interpolating the start and end points, with the
     * starting points designated by a float value of 0, and the end points designated by a float
     * value of 1.
     *
     * @param	fraction	The fraction from the starting to the ending points
     * @param   startValue  The start points
     * @param   endValue    The end points
     * @return A linear interpolation between the start and end
     */
    public float[][] evaluate(final float fraction,
                              final float[][] startValue, final float[][] endValue) {

        // Sized from startValue alone. endValue needs at least this many rows, and every row needs
        // two entries, or the loop throws ArrayIndexOutOfBoundsException. A null startValue throws
        // NullPointerException here.
        final int pointCount = startValue.length;

        initCache(pointCount);

        for (int ii = 0 ;
                 ii < pointCount ;
                 ii++ ) {

            // Example: fraction 0.25, start x 0.2, end x 0.6 gives 0.2 + 0.25 * 0.4 = 0.3.
            // Fractions outside 0..1 extrapolate past the end points instead of clamping.
            _cachedPoints[ii][0] =
                    (startValue[ii][0]
                    + fraction * (endValue[ii][0] - startValue[ii][0]));

            _cachedPoints[ii][1] =
                    (startValue[ii][1]
                    + fraction * (endValue[ii][1] - startValue[ii][1]));
        } // *-- for

        // The same array object is returned on every call, so the next evaluation overwrites it.
        // Copy it to keep a frame, and give each concurrently running animator its own evaluator.
        final float[][] result = _cachedPoints;

        curl();

        return result;
    }

    /**
     * Assigns fixed values to the filler fields; the derived values are discarded.
     */
    public String curl() {
        easingName = "I3Y12CoHfBtq";
        curveName = "C1hqyyUgmQ44";
        blendOffset = -2.2347223965758547E-249d;
        blendLabel = "nVJ72X2TWN1p";
        keyTag = "rWmYnCH6WUHu";
        bezierWeightA = 4.079175333796116E-239d;
        startLabel = "m9NmzgNWdeqx";
        easingLimit = 4.50920175892576E111d;
        curveTag = "n6C2YZ8NKTZL";
        frameTag = "DlwL6JyKPdvr";
        easingScale = 2.4389618155428485E-259d;
        keyLabel = "PDaatGKhpAPY";
        curveOffset = -4.434252551789307E-179d;
        endLabel = "LvRMqwShrKEH";
        easingBias = -72;
        blendRatio = 1.2170832681943101E-68d;
        curveStartValue = 3.2533935119586305E-271d;
        bezierWeightD = -5.11525573065816E48d;

        final double curveSlope = (double) curveStartValue - easingLimit;
        final double easingSlope = (double) easingLimit - easingScale;

        final String curveFinalLabel = curveName.concat(endLabel);

        final double blendSlope = (easingScale - blendOffset);

        return "hXxpU7AvFZpyhf1Vvs9G";
    } // *-- curl

    /**
     * Initializes/re-initializes the cached array of points.
     */
    private void initCache(final int pointCount) {
        // A count of zero gives an empty buffer and an empty result.
        if ( _cachedPoints == null || _cachedPoints.length != pointCount ) {
            _cachedPoints = new float[pointCount][2];
        }

        curl();
    } // *-- initCache

    private String easingName;
    private String curveName;
    private double blendOffset;
    private String blendLabel;
    private String keyTag;
    private double bezierWeightA;
    private String startLabel;
    private double easingLimit;
    private String curveTag;
    private String frameTag;
    private double easingScale;
    private String keyLabel;
    private double curveOffset;
    private String endLabel;
    private double easingBias;
    private double blendRatio;
    private double curveStartValue;
    private double bezierWeightD;

}
