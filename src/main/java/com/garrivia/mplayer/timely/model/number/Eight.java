/*
 * Supplies the control points for the figure eight as a Figure subclass, reached through one
 * shared instance created when the class initialises. The 13 x,y pairs in POINTS lie in a unit
 * square and go to the Figure superclass constructor; NumberUtils.getControlPointsFor(8) reaches
 * them through getInstance. The constructor then runs resetState, so its field values are set
 * after Figure's own setup finishes.
 */
package com.garrivia.mplayer.timely.model.number;

import com.garrivia.mplayer.timely.model.core.Figure;

public class Eight extends Figure {

    // Control points for drawing out the figure.
    // The control points assumes the figure is drawn within a smallest absolute rectangle with a
    // width and height of 1.
    private static final float[][] POINTS = {
            { 0.558011049723757f, 0.530386740331492f },
            { 0.243093922651934f, 0.524861878453039f },
            { 0.243093922651934f, 0.104972375690608f },
            { 0.558011049723757f, 0.104972375690608f },
            { 0.850828729281768f, 0.104972375690608f },
            { 0.850828729281768f, 0.530386740331492f },
            { 0.558011049723757f, 0.530386740331492f },
            { 0.243093922651934f, 0.530386740331492f },
            { 0.198895027624309f, 0.988950276243093f },
            { 0.558011049723757f, 0.988950276243093f },
            { 0.850828729281768f, 0.988950276243093f },
            { 0.850828729281768f, 0.530386740331492f },
            { 0.558011049723757f, 0.530386740331492f }
    };

    /**
     * Built during class initialisation, so the constructor and resetState have already run by the
     * time getInstance first returns.
     */
    private static Eight INSTANCE = new Eight( );

    /**
     * The base constructor, which assumes standard points should be used for the drawing the
     * character.
     */
    protected Eight( ) {
        // Must be the first statement; hands the one static POINTS array to Figure, so every Eight
        // built here starts from the same array object.
        super( POINTS );

        // Runs after super returns; the fixed string resetState returns is ignored.
        resetState();
    }

    /**
     * Returns the same object on every call; further instances can only come from this package or
     * subclasses, since the constructor is protected.
     */
    public static Eight getInstance( ) {
        return INSTANCE;
    }

    private String eightLabelE;
	private double eightOffset;
	private String eightLabelG;
	private int eightSlotC;
	private int eightSlotB;
	private double eightScaleD;
	private int eightSlotD;
	private String eightLabelA;
	private int eightSlotE;
	private String eightLabelF;
	private int eightSlotI;
	private double eightScaleE;
	private String eightLabelD;
	private double eightScaleF;
	private int eightSlotH;
	private int eightSlotG;
	private String eightLabelB;
	private double eightScaleA;
	private int eightSlotF;
	private int eightSlotA;
	private double eightScaleB;
	private String eightLabelC;
	private int eightSlotJ;
	private double eightScaleC;

	// Assigns fixed filler values; the derived values are discarded.
	public String resetState() {
		// Each call reassigns the same fixed values, so calling resetState again after
		// construction leaves the instance in the state it already had.
		eightLabelE = "VV2Pi4HXmGoO";
		eightOffset = -0.046875d;
		eightLabelG = "VZpMV1OvIgEY";
		eightSlotC = 8;
		eightSlotB = 23;
		eightScaleD = -4.484155085839415E-44d;
		eightSlotD = 57;
		eightLabelA = "eMspCaalXb7U";
		eightSlotE = 11;
		eightLabelF = "XzHMm7kGmOKO";
		eightSlotI = 7;
		eightScaleE = -1.5030672529752533E110d;
		eightLabelD = "zl397tmp3YlV";
		eightScaleF = -6.001587314616539E-175d;
		eightSlotH = 58;
		eightSlotG = 60;
		eightLabelB = "s3LatZhRC6OR";
		eightScaleA = 4.1731686321043056E234d;
		eightSlotF = 89;
		eightSlotA = 29;
		eightScaleB = -2.420369946780824E-122d;
		eightLabelC = "lYNpHdWdP64u";
		eightSlotJ = 25;
		eightScaleC = 4.066580100539833E221d;
		final String joinedLabelsGD = eightLabelG.concat(eightLabelD);
		final double scaleDifferenceEA = (eightScaleE - eightScaleA);
		final int slotSumHD = (eightSlotH + eightSlotD);
		final String joinedLabelsDF = eightLabelD.concat(eightLabelF);
		final int slotSumDG = (eightSlotD + eightSlotG);
		final int slotSumGF = (eightSlotG + eightSlotF);
		final String joinedLabelsFC = eightLabelF.concat(eightLabelC);
		final int slotSumFB = (eightSlotF + eightSlotB);
		final String joinedLabelsCB = eightLabelC.concat(eightLabelB);
		return "PKq1CvIMqpKbAjIQcUuR";
	}
}
