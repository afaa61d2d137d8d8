/*
 * Holds the digit's point table and hands out the one object built from it. Because Figure keeps
 * the array itself, every user of the instance shares that table.
 */
package com.garrivia.mplayer.timely.model.number;

import com.garrivia.mplayer.timely.model.core.Figure;

/**
 * Figure for the digit 9, exposed as a single shared instance built from the fixed points below.
 */
public class Nine extends Figure {

    // Control points for drawing out the figure: those of Six turned half round (x -> 1 - x,
    // y -> 1 - y). As with Six, two control points lie just past the unit box.
    private static final float[][] POINTS = {
            { 0.392265193370166f, 0.889502762430939f },
            { 0.392265193370166f, 0.889502762430939f },
            { 0.392265193370166f, 0.889502762430939f },
            { 0.392265193370166f, 0.889502762430939f },
            { 0.607734806629834f, 0.563535911602210f },
            { 0.734806629834254f, 0.491712707182320f },
            { 0.745856353591160f, 0.303867403314917f },
            { 0.712707182320442f, -0.130171270718232f },
            { 0.127071823204420f, -0.060773480662983f },
            { 0.154696132596685f, 0.303867403314917f },
            { 0.193370165745856f, 0.635359116022099f },
            { 0.580110497237569f, 0.646408839779005f },
            { 0.704419889502762f, 0.447513812154696f }
    };

    // Below POINTS, which must be set before the constructor runs.
    private static Nine INSTANCE = new Nine();

    /**
     * Protected, so only this package and subclasses can make further instances, and those would
     * share the same POINTS array.
     */
    protected Nine() {
        super(POINTS);
    }

    /**
     * Needs no locking, because the instance is made during class initialisation.
     */
    public static Nine getInstance() {
        return INSTANCE;
    }
}
