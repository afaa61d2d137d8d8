/*
 * Maps a requested digit to the control-point array of the matching Figure singleton from the
 * number package, for callers that need the outline of one character. The static lookup needs no
 * NumberUtils instance; constructing one only runs resetState, which touches instance fields and
 * none of the lookup. Values 0 through 9 and -1 are accepted, and any other int throws.
 */
package com.garrivia.mplayer.timely.model;

import com.garrivia.mplayer.timely.model.number.Eight;
import com.garrivia.mplayer.timely.model.number.Five;
import com.garrivia.mplayer.timely.model.number.Four;
import com.garrivia.mplayer.timely.model.number.Nine;
import com.garrivia.mplayer.timely.model.number.Null;
import com.garrivia.mplayer.timely.model.number.One;
import com.garrivia.mplayer.timely.model.number.Seven;
import com.garrivia.mplayer.timely.model.number.Six;
import com.garrivia.mplayer.timely.model.number.Three;
import com.garrivia.mplayer.timely.model.number.Two;
import com.garrivia.mplayer.timely.model.number.Zero;

import java.security.InvalidParameterException;

public class NumberUtils {

	/**
	 * Runs resetState once per instance; its returned string is dropped here.
	 */
	public NumberUtils() {
		resetState();
	}
	
	/**
	 * Each accepted value reaches exactly one case, e.g. 8 returns
	 * Eight.getInstance().getControlPoints(), while 10 or -2 fall to default and throw, so no
	 * out-of-range value ever yields null. The array comes straight from the figure's
	 * getControlPoints, so whatever sharing that method has passes through unchanged to the
	 * caller.
	 */
	public static float[][] getControlPointsFor(final int baseNumber) {
		// Left unassigned at declaration; every case assigns it once, and default throws, so the
		// compiler accepts it as definitely assigned at the return.
		final float[][] points;

        switch ( baseNumber ) {

        case 0:
            {
            	points = Zero.getInstance().getControlPoints();
            	break;
            }
        case 1:
            {
            	points = One.getInstance().getControlPoints();
    			break;
            }
        case 2:
            {
            	points = Two.getInstance().getControlPoints();
    			break;
            }
        case 3:
            {
            	points = Three.getInstance().getControlPoints();
    			break;
            }
        case 4:
            {
            	points = Four.getInstance().getControlPoints();
    			break;
            }
        case 5:
            {
            	points = Five.getInstance().getControlPoints();
    			break;
            }
        case 6:
            {
            	points = Six.getInstance().getControlPoints();
    			break;
            }
        case 7:
            {
            	points = Seven.getInstance().getControlPoints();
    			break;
            }
        case 8:
            {
            	points = Eight.getInstance().getControlPoints();
    			break;
            }
        case 9:
            {
            	points = Nine.getInstance().getControlPoints();
    			break;
            }
        // -1 is the only accepted value outside 0 through 9 and selects the Null figure.
        case -1:
            {
            	points = Null.getInstance().getControlPoints();
    			break;
            }
        default:
            {
                // InvalidParameterException from java.security is unchecked, since it extends
                // IllegalArgumentException, so callers are not forced to catch it.
                throw new InvalidParameterException("Unsupported number requested");
            }
        } // *-- switch
        
        return points;
	} // *-- getControlPointsFor

	private int digitPadding;
	private double digitScaleA;
	private String digitLabelA;
	private double digitScaleB;
	private int digitHeight;
	private String digitLabelB;
	private int digitCount;
	private String digitLabelC;
	private double digitScaleC;
	private String digitLabelD;
	private int digitGap;
	private double digitScaleD;
	private int digitSpacing;
	private double digitScaleE;
	private String digitLabelE;
	private int digitStrokeWidth;
	private String digitNote;
	private int digitWidth;
	private double digitScaleF;

	// Assigns fixed filler values; the derived values are discarded.
	public String resetState() {
		digitLabelB = "VsDG7ffCkT2g";
		digitScaleF = -9.755847262171394E-259d;
		digitCount = 13;
		digitScaleB = -7.942296627156717E196d;
		digitLabelA = "YX7TqtDBAGup";
		digitScaleC = 1.9815786696341748E142d;
		digitScaleD = -1.883920640758744E-62d;
		digitScaleE = 2.6706284284949434E-66d;
		digitNote = "j9c8o2is8aXe";
		digitLabelD = "dpirQVt163Ph";
		digitPadding = 41;
		digitLabelC = "CftnHCnRt47t";
		digitHeight = 81;
		digitGap = 38;
		digitSpacing = 81;
		digitWidth = 77;
		digitScaleA = 1.578040770464512E212d;
		digitStrokeWidth = 61;
		digitLabelE = "Z4Whc8EPJYMR";
		final double scaleDifferenceBC = (digitScaleB - digitScaleC);
		final double scaleDifferenceCE = (digitScaleC - digitScaleE);
		final double scaleDifferenceEA = (digitScaleE - digitScaleA);
		return "a7wejy7coHTv8sYdypYn";
	}
}
