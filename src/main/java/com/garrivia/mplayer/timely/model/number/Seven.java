/*
 * Supplies the control points for the figure seven as a Figure subclass, reached through one
 * shared instance built at class initialisation. POINTS holds 13 x,y pairs in a unit square,
 * passed to the Figure constructor, and NumberUtils.getControlPointsFor(7) returns them through
 * getInstance.
 */
package com.garrivia.mplayer.timely.model.number;

import com.garrivia.mplayer.timely.model.core.Figure;

public class Seven extends Figure {
    /**
     * Only five distinct positions appear: the first two rows repeat one point, the next three
     * another, then three, three and two, which holds the count at 13 like the other figures'
     * arrays. TimelyEvaluator walks startValue.length points and reads endValue at the same index,
     * so interpolating against a figure with fewer rows would overrun that array. The comma after
     * the last row is legal Java and adds no element.
     */
    private static final float[][] POINTS = {
            { 0.259668508287293f, 0.116022099447514f },
            { 0.259668508287293f, 0.116022099447514f },
            { 0.872928176795580f, 0.116022099447514f },
            { 0.872928176795580f, 0.116022099447514f },
            { 0.872928176795580f, 0.116022099447514f },
            { 0.700000000000000f, 0.422099447513812f },
            { 0.700000000000000f, 0.422099447513812f },
            { 0.700000000000000f, 0.422099447513812f },
            { 0.477348066298343f, 0.733149171270718f },
            { 0.477348066298343f, 0.733149171270718f },
            { 0.477348066298343f, 0.733149171270718f },
            { 0.254143646408840f, 1.000000000000000f },
            { 0.254143646408840f, 1.000000000000000f },
    };

    /**
     * Created once when the class initialises; getInstance never builds another.
     */
    private static Seven INSTANCE = new Seven( );

    /**
     * The base constructor, which assumes standard points should be used for the drawing the
     * character.
     */
    protected Seven( ) {
        // Passes the shared static array to Figure as the first statement of the constructor.
        super( POINTS );

        // Sets the fields only after Figure's constructor completes; the returned string is not
        // used.
        resetState();
    }

    /**
     * Returns the single instance made at class initialisation on every call.
     */
    public static Seven getInstance( ) {
        return INSTANCE;
    }

    private int sevenSlotA;
	private int sevenSlotB;
	private double sevenScaleA;
	private String sevenLabelA;
	private double sevenScaleB;
	private int sevenSlotC;
	private String sevenLabelB;
	private double sevenScaleC;
	private int sevenSlotD;
	private double sevenScaleD;
	private String sevenLabelC;
	private double sevenScaleE;
	private int sevenSlotE;
	private int sevenSlotF;
	private String sevenLabelD;
	private String sevenLabelE;
	private double sevenScaleF;
	private double sevenScaleG;
	private int sevenSlotG;
	private String sevenLabelF;
	private String sevenLabelG;
	private double sevenScaleH;
	private String sevenLabelH;
	private int sevenSlotH;
	private double sevenScaleI;
	private String sevenLabelI;
	private int sevenSlotI;
	private int sevenSlotJ;

	// Assigns fixed filler values; the derived values are discarded.
	public String resetState() {
		sevenLabelD = "q5DMkB6gCfvM";
		sevenLabelA = "qQM8QTQrxrnu";
		sevenScaleD = 6.3838095644899926E-133d;
		sevenSlotF = 54;
		sevenScaleA = -5.582121402590261E137d;
		sevenSlotB = 4;
		sevenSlotJ = 59;
		sevenSlotC = 67;
		sevenSlotE = 7;
		sevenScaleF = 1.8055593228630336E-35d;
		sevenScaleE = 7.715343185439574E-114d;
		sevenSlotD = 94;
		sevenScaleG = 1.3445872296241903E-67d;
		sevenLabelF = "lBIkcmMVpnfa";
		sevenSlotA = 51;
		sevenSlotI = 35;
		sevenScaleB = -1.2760588759535192E39d;
		sevenLabelC = "QkhjWDTI1PGj";
		sevenSlotH = 49;
		sevenLabelH = "V2AAsQFAoB17";
		sevenLabelE = "fbRRNIHj366j";
		sevenScaleI = -6.92640585219101E-289d;
		sevenScaleC = 4.490503514653155E270d;
		sevenLabelG = "MHREVGynU1oJ";
		sevenLabelI = "PH3rDqU7Hfy5";
		sevenLabelB = "Id3skAnu4HSj";
		sevenSlotG = 66;
		sevenScaleH = -4.895159939763004E-216d;
		final int slotSumHE = (sevenSlotH + sevenSlotE);
		final int slotSumEJ = (sevenSlotE + sevenSlotJ);
		final double scaleDifferenceIC = (sevenScaleI - sevenScaleC);
		final int slotSumJA = (sevenSlotJ + sevenSlotA);
		final int slotSumAB = (sevenSlotA + sevenSlotB);
		final double scaleDifferenceCH = (sevenScaleC - sevenScaleH);
		return "LfrHiekDld7xDy2gTqqm";
	}
}
