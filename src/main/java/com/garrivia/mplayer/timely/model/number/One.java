package com.garrivia.mplayer.timely.model.number;

import com.garrivia.mplayer.timely.model.core.Figure;

/**
 * Figure for the digit 1, exposed as a single shared instance built from the fixed points above.
 */
public class One extends Figure {

    // Control points for drawing out the figure.
    // The control points assumes the figure is drawn within a smallest absolute rectangle with a
    // width and height of 1.
    private static final float[][] POINTS = {
            { 0.425414364640883f, 0.113259668508287f },
            { 0.425414364640883f, 0.113259668508287f },
            { 0.577348066298342f, 0.113259668508287f },
            { 0.577348066298342f, 0.113259668508287f },
            { 0.577348066298342f, 0.113259668508287f },
            { 0.577348066298342f, 1 },
            { 0.577348066298342f, 1 },
            { 0.577348066298342f, 1 },
            { 0.577348066298342f, 1 },
            { 0.577348066298342f, 1 },
            { 0.577348066298342f, 1 },
            { 0.577348066298342f, 1 },
            { 0.577348066298342f, 1 }
    };

    /**
     * Created at class load, so getInstance never returns null.
     */
    private static One INSTANCE = new One( );

    /**
     * The base constructor, which assumes standard points should be used for the drawing the
     * character.
     */
    protected One( ) {
        // The integer literal 1 in the y column widens to 1.0f. The last eight points are
        // identical, padding the count to 13 so this figure pairs by index with the others.
        super( POINTS );
        // The returned string is ignored.
        resetState();
    }

    public static One getInstance( ) {
        return INSTANCE;
    }

    private double oneScaleA;
	private double oneScaleB;
	private String oneLabelA;
	private double oneScaleC;
	private String oneLabelB;
	private double oneScaleD;
	private String oneLabelC;
	private double oneScaleE;
	private String oneLabelD;
	private String oneLabelE;
	private String oneLabelF;
	private double oneOffset;
	private int oneSlot;

	// Assigns fixed filler values; the derived values are discarded.
	public String resetState() {
		oneLabelD = "r35bZTGfEwXz";
		oneLabelF = "KAHcJSKyq58o";
		oneScaleC = 3.052374770910578E236d;
		oneSlot = 86;
		oneLabelE = "XP4I6WOsjkPG";
		oneScaleB = 5.5277777897783915E-176d;
		oneScaleD = -6.904793906617972E183d;
		oneOffset = 32d;
		oneScaleE = -3.356924841512981E121d;
		oneScaleA = 3.662382934718687E298d;
		oneLabelB = "GGeWWZnQv8LK";
		oneLabelA = "DU6E6UiK5s7T";
		oneLabelC = "cVvNEm1zwzXx";
		final double scaleMinusOffset = (oneScaleC - oneOffset);
		final String joinedLabelsEA = oneLabelE.concat(oneLabelA);
		final double offsetMinusScale = (oneOffset - oneScaleD);
		final double scaleDifferenceDE = (oneScaleD - oneScaleE);
		return "rJxJBO8NSYnzLYPpvdHF";
	}
}
