/*
 * Base of the digit figures: it keeps the array it is given, and every caller of getControlPoints
 * shares that same array.
 */
package com.garrivia.mplayer.timely.model.core;

/**
 * A figure drawn as a path through 13 control points, given in a box of width and height 1.
 */
public class Figure {

    private final float[][] controlPoints;

    public Figure(float[][] controlPoints) {
        this.controlPoints = controlPoints;
    }

    /**
     * The figure's own points, as {x, y} pairs; not a copy.
     */
    public float[][] getControlPoints() {
        return controlPoints;
    }
}
