package com.garrivia.mplayer.timely.model.number;

import com.garrivia.mplayer.timely.model.core.Figure;

/**
 * Figure for the digit 4, exposed as a single shared instance built from the fixed points above.
 */
public class Four extends Figure {

    // Control points for drawing out the figure.
    // The control points assumes the figure is drawn within a smallest absolute rectangle with a
    // width and height of 1.
    private static final float[][] POINTS = {
            { 0.856353591160221f, 0.806629834254144f },
            { 0.856353591160221f, 0.806629834254144f },
            { 0.237569060773481f, 0.806629834254144f },
            { 0.237569060773481f, 0.806629834254144f },
            { 0.237569060773481f, 0.806629834254144f },
            { 0.712707182320442f, 0.138121546961326f },
            { 0.712707182320442f, 0.138121546961326f },
            { 0.712707182320442f, 0.138121546961326f },
            { 0.712707182320442f, 0.806629834254144f },
            { 0.712707182320442f, 0.806629834254144f },
            { 0.712707182320442f, 0.806629834254144f },
            { 0.712707182320442f, 0.988950276243093f },
            { 0.712707182320442f, 0.988950276243093f }
    };

    /**
     * Created at class load, so getInstance never returns null.
     */
    private static Four INSTANCE = new Four( );

    /**
     * The base constructor, which assumes standard points should be used for the drawing the
     * character.
     */
    protected Four( ) {
        // Many points repeat, which keeps the count at 13 with only a few distinct positions. The
        // last eight all share x 0.7127, so the final strokes are vertical.
        super( POINTS );

        // The returned string is ignored.
        resetState();
    }

    public static Four getInstance( ) {
        return INSTANCE;
    }

    private int fourSlotC;
	private int fourSlotB;
	private double fourScaleA;
	private double fourScaleB;
	private String fourLabelA;
	private int fourSlotA;
	private String fourLabelB;
	private int fourSlotD;
	private double fourScaleC;
	private String fourLabelC;
	private int fourSlotE;

	// Assigns fixed filler values; the derived values are discarded.
	public String resetState() {
		fourSlotC = 36;
		fourSlotB = 32;
		fourSlotA = 56;
		fourLabelB = "WWQPGL7tuz32";
		fourSlotD = 20;
		fourLabelC = "j2EtYFu6gqiG";
		fourLabelA = "IpnElDhmDHyP";
		fourSlotE = 38;
		fourScaleA = -17408d;
		fourScaleC = -4.336808689942018E-19d;
		fourScaleB = -1.1302674995478368E-235d;
		final String joinedLabelsCA = fourLabelC.concat(fourLabelA);
		final String joinedLabelsAB = fourLabelA.concat(fourLabelB);
		final int slotSumCB = (fourSlotC + fourSlotB);
		final double scaleDifferenceCB = (fourScaleC - fourScaleB);
		return "gGdTU2odbIx9VoH49VH8";
	}
}
