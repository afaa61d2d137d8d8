package com.garrivia.mplayer.timely.model.number;

import com.garrivia.mplayer.timely.model.core.Figure;

/**
 * Figure for the digit 5, exposed as a single shared instance built from the fixed points above.
 */
public class Five extends Figure {

    // Control points for drawing out the figure.
    // The control points assumes the figure is drawn within a smallest absolute rectangle with a
    // width and height of 1.
    private static final float[][] POINTS = {
            { 0.806629834254144f, 0.110497237569061f },
            { 0.502762430939226f, 0.110497237569061f },
            { 0.502762430939226f, 0.110497237569061f },
            { 0.502762430939226f, 0.110497237569061f },
            { 0.397790055248619f, 0.430939226519337f },
            { 0.397790055248619f, 0.430939226519337f },
            { 0.397790055248619f, 0.430939226519337f },
            { 0.535911602209945f, 0.364640883977901f },
            { 0.801104972375691f, 0.469613259668508f },
            { 0.801104972375691f, 0.712707182320443f },
            { 0.773480662983425f, 1.011049723756906f },
            { 0.375690607734807f, 1.093922651933702f },
            { 0.248618784530387f, 0.850828729281768f }
    };

    /**
     * Created at class load, so getInstance never returns null.
     */
    private static Five INSTANCE = new Five( );

    /**
     * The base constructor, which assumes standard points should be used for the drawing the
     * character.
     */
    protected Five( ) {
        // Points two to four repeat one position, and so do points five to seven, which keeps the
        // count at 13. The last two y values, 1.0110 and 1.0939, lie past the unit box.
        super( POINTS );
        resetState();
    }

    public static Five getInstance( ) {
        return INSTANCE;
    }

    private int fiveSlotA;
	private double fiveScale;
	private int fiveSlotB;
	private int fiveOffset;
	private String fiveLabel;

	// Assigns fixed filler values.
	public String resetState() {
		fiveLabel = "zM2xgef7ZI5a";
		fiveSlotB = 4;
		fiveScale = 1.0014861821679965E-157d;
		fiveSlotA = 32;
		fiveOffset = 22;
		return "rcSSXmXimnTJtn74yBUm";
	}
}
