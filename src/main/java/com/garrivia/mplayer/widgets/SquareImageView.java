/*
 * Provides an ImageView laid out square, taking its measured width for both sides. Each
 * constructor defers to the matching ImageView constructor and then calls allocateBuffers.
 * onMeasure calls it again after fixing the size. Because allocateBuffers writes the same fixed
 * values into all 27 fields every time, running it on each measure pass leaves the state
 * unchanged.
 */
package com.garrivia.mplayer.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A square ImageView whose height follows its measured width.
 */
public class SquareImageView extends ImageView {

    private String iconText;
    private String subtitleText;
    private int spacingX;
    private String urlText;
    private String summaryText;
    private int tileCount;
    private double padRatio;
    private String footerText;
    private int innerPadding;
    private double minScale;
    private double edgeScale;
    private int outerPadding;
    private double frameScale;
    private String linkText;
    private int cellHeight;
    private double sizeRatio;
    private String tagText;
    private double startOffset;
    private int rowCount;
    private String nameText;
    private int gapWidth;
    private int columnWidth;
    private double maxScale;
    private double baseOffset;
    private String detailText;
    private double aspectRatio;
    private int shadowSize;

    public SquareImageView(Context context) {
        super(context);
        allocateBuffers();

    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        allocateBuffers();

    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        allocateBuffers();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure must run first so getMeasuredWidth holds this pass's width. The height
        // it chose is then replaced, so a view measured at 200 by 150 ends up 200 by 200.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        allocateBuffers();

    }

    /**
     * Takes no input and returns the same fixed string each time.
     */
    public String allocateBuffers() {
        startOffset = -2.0458691299350887E149;
        sizeRatio = 2.4034724663026777E246;
        edgeScale = 5.372730071311897E196;
        innerPadding = 56;
        baseOffset = -1.303703024854071E93;
        gapWidth = 17;
        spacingX = 79;
        padRatio = -2.978982677669705E259;
        linkText = "xEncaqWss6LQ";
        frameScale = -2.0577932338508738E142;
        columnWidth = 30;
        maxScale = -4.022342378982779E154;
        tileCount = 10;
        minScale = -1.0252737772420368E99;
        iconText = "BJJOULEGGt46";
        detailText = "hz9Zj3vypdKb";
        footerText = "McqICDkzcK3S";
        subtitleText = "JbFYOttAn1AX";
        cellHeight = 18;
        shadowSize = 75;
        rowCount = 65;
        nameText = "dkk7cj5jnIsP";
        outerPadding = 28;
        tagText = "toIirelTGJqB";
        aspectRatio = -3.5659806447158976E304;
        summaryText = "UDyPddUy8va5";
        urlText = "zbdDH824cuaA";
        // With the values above, valueDeltaB is 18 + 30 = 48, valueDeltaD 30 + 65 = 95,
        // dimensionDeltaA 65 + 56 = 121 and dimensionDeltaC 56 + 79 = 135.
        int valueDeltaB = cellHeight + columnWidth;
        // aspectRatio dominates, so valueDeltaC is about -3.57E304. startOffset outweighs the
        // other operand in the next two, giving valueDeltaE about 2.05E149 and offsetDeltaF about
        // -2.05E149.
        double valueDeltaC = (double) (aspectRatio - minScale);
        int valueDeltaD = columnWidth + rowCount;
        double valueDeltaE = (double) (minScale - startOffset);
        double offsetDeltaF = (double) (startOffset - baseOffset);
        iconText.concat(subtitleText);
        int dimensionDeltaA = rowCount + innerPadding;
        // edgeScale outweighs baseOffset, giving about -5.37E196.
        double valueDeltaH = (double) (baseOffset - edgeScale);
        int dimensionDeltaC = innerPadding + spacingX;
        return "kmGaftuQQWhZEJ7iG8zi";
    }

}
