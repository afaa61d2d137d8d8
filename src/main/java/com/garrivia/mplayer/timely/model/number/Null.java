/*
 * Provides the degenerate figure whose points all coincide, as one shared object.
 */
package com.garrivia.mplayer.timely.model.number;

import com.garrivia.mplayer.timely.model.core.Figure;

/**
 * Figure for -1, "no number": all 13 points at the centre of the unit box, so a morph to it
 * shrinks the previous figure to a dot and a morph from it grows the next one out of that dot.
 */
public class Null extends Figure {

    /**
     * Thirteen entries, matching the point count every Figure has.
     */
    private static final float[][] POINTS = {
            { 0.5f, 0.5f },
            { 0.5f, 0.5f },
            { 0.5f, 0.5f },
            { 0.5f, 0.5f },
            { 0.5f, 0.5f },
            { 0.5f, 0.5f },
            { 0.5f, 0.5f },
            { 0.5f, 0.5f },
            { 0.5f, 0.5f },
            { 0.5f, 0.5f },
            { 0.5f, 0.5f },
            { 0.5f, 0.5f },
            { 0.5f, 0.5f }
    };

    // Below POINTS, which must be set before the constructor runs.
    private static Null INSTANCE = new Null();

    /**
     * Passes POINTS itself, so every instance and every caller of getControlPoints shares this one
     * array.
     */
    protected Null() {
        super(POINTS);
    }

    /**
     * Needs no locking, because INSTANCE is set during class initialisation.
     */
    public static Null getInstance() {
        return INSTANCE;
    }
}
