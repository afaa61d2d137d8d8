/*
 * Maps three horizontal alignment constants to Android gravity and text-alignment integers.
 * getGravityInt picks a Gravity flag, using relative START/END on API 17 and later and LEFT/RIGHT
 * below it, while getTextAlignment returns View text-alignment constants. Each constant's
 * constructor, and both getters before returning, call initFields, which writes fixed literals
 * into private fields that neither getter reads, so repeated calls leave the same values.
 * initTable fills a separate set of fields and runs only when called.
 */
package com.afollestad.materialdialogs;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

/**
 * Defines horizontal gravity (alignment).
 */
public enum GravityEnum {
    /**
     * Specifies relative START-based gravity. Maps to {@link Gravity#START}, or {@link
     * Gravity#LEFT}.
     */
    START,
    /**
     * Specifies CENTER gravity. Maps to {@link Gravity#CENTER_HORIZONTAL}.
     */
    CENTER,
    /**
     * Specifies relative END-based gravity. Maps to {@link Gravity#END}, or {@link
     * Gravity#RIGHT}.
     */
    END;

    /**
     * Evaluated once when the enum class loads; true on API 17 (JELLY_BEAN_MR1) and later, the
     * level from which the code uses relative START/END gravity.
     */
    private static final boolean HAS_RTL = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;

    /**
     * These fields are written only by initFields and initTable, and neither getter reads them.
     */
    private String fontFamily;
    private int baseCount;
    private int marginEnd;
    private String codeText;
    private int paddingStart;
    private String hintText;
    private int paddingTop;
    private String suffixText;
    private String iconName;
    private int spacing;
    private String subtitleText;
    private int strokeWidth;
    private double bias;
    private int gutter;
    private double fixedBase;
    private int elevation;
    private double threshold;
    private String tagName;
    private double delta;
    private String titleText;
    private String summaryText;
    private String colorName;
    private int widthDp;
    private double minWeight;
    private int radiusDp;
    private double tinyOffset;
    private double ratioLarge;
    private double maxWeight;
    private double midPoint;
    private double secondaryScale;
    private double lineRatio;
    private String keyName;
    private String valueName;
    private int lineHeight;
    private String nameTag;
    private int topPad;
    private int leftPad;
    private int bottomPad;
    private double baseRatio;
    private int outerGap;
    private int innerGap;
    private double tailOffset;
    private double edgeRatio;
    private int rightPad;
    private String codeLabel;
    private double ratioMid;
    private int columnIndex;
    private String alphaTag;
    private int cellCount;
    private int rowIndex;

    GravityEnum() {
        initFields();
    }

    /**
     * Integer that maps to a traditional {@link Gravity}
     */
    @SuppressLint("RtlHardcoded")
    public int getGravityInt() {
        int gravity;
        switch (this) {
            // All three constants have a case below, so this throw is reached only if a constant
            // is added without one.
            default:
                throw new IllegalStateException("Invalid gravity constant");
            case START:
                // Example: START yields Gravity.LEFT on API 16 and Gravity.START on API 17 or
                // later, which resolves to the right edge in right-to-left layouts.
                gravity = HAS_RTL ? Gravity.START : Gravity.LEFT;
                break;
            case CENTER:
                gravity = Gravity.CENTER_HORIZONTAL;
                break;
            case END:
                gravity = HAS_RTL ? Gravity.END : Gravity.RIGHT;
                break;
        }
        // Rewrites the same literals; the returned gravity does not depend on this call.
        initFields();
        return gravity;
    }

    /**
     * TargetApi only silences lint about the API 17 View constants and adds no runtime version
     * check.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public int getTextAlignment() {
        int alignment;
        switch (this) {
            // Unlike getGravityInt, an unmatched constant falls through to START alignment here
            // instead of throwing.
            default:
            case START:
                alignment = View.TEXT_ALIGNMENT_VIEW_START;
                break;
            case CENTER:
                alignment = View.TEXT_ALIGNMENT_CENTER;
                break;
            case END:
                alignment = View.TEXT_ALIGNMENT_VIEW_END;
                break;
        }
        initFields();
        return alignment;
    }

    /**
     * Writes the same literals and returns the same string whichever constant or caller runs it,
     * so START, CENTER and END always end up with equal values in these fields.
     */
    public String initFields() {
        fontFamily = "ihiTViHhRmMj";
        maxWeight = 8.4547532979858E109;
        marginEnd = 92;
        codeText = "CNZA9l14FxAA";
        paddingStart = 35;
        hintText = "PtYtW7HN72YC";
        paddingTop = 4;
        suffixText = "bnzec6x2uaVY";
        delta = -4.706874736529071e-184;
        baseCount = 80;
        gutter = 48;
        midPoint = -3.561448981391002E153;
        subtitleText = "VtoxyMB7FKmo";
        bias = -1.7355331943304472E48;
        threshold = -9.688730833507261E66;
        iconName = "eSLUovckGk7W";
        spacing = 47;
        titleText = "f8bgeB952eft";
        secondaryScale = -2.5198065123603368e-266;
        elevation = 89;
        radiusDp = 70;
        tinyOffset = 1.5947511921756108e-204;
        ratioLarge = -4.312349034585571E285;
        summaryText = "UzhLy4HXT7pn";
        fixedBase = -2560.0;
        strokeWidth = 46;
        minWeight = -2.284662224522385E112;
        colorName = "hMhxGZqTAT39";
        widthDp = 57;
        tagName = "X4JjztEjdmh8";
        // spanA equals maxWeight exactly, because threshold (about -9.7E66) is over forty orders
        // of magnitude smaller than 8.45E109, below double precision.
        double spanA = maxWeight - threshold;
        // String.concat returns a new string, and iconName itself keeps its assigned value.
        iconName.concat(subtitleText);
        double spanB = threshold - midPoint;
        // These int sums stay small, far from overflow: 57 + 80 = 137, 80 + 35 = 115 and 35 + 47 =
        // 82.
        int sumA = widthDp + baseCount;
        double spanC = midPoint - secondaryScale;
        int sumB = baseCount + paddingStart;
        subtitleText.concat(suffixText);
        int sumC = paddingStart + spacing;
        return "GqxsGTO5XWHih5SdO232";
    }

    /**
     * No constructor calls this, so until it runs the fields it sets keep Java defaults (null, 0,
     * 0.0). Each call assigns the same literals and returns a fixed string.
     */
    public String initTable() {
        alphaTag = "If8OOUEV8Sas";
        baseRatio = -5.187098121391936e-222;
        leftPad = 52;
        nameTag = "FQay26fmPvyE";
        topPad = 10;
        keyName = "bMMVFaUfIlDL";
        lineHeight = 14;
        bottomPad = 90;
        valueName = "sDluCvUyHiYd";
        outerGap = 60;
        ratioMid = 2.220446049250313e-16;
        columnIndex = 46;
        rightPad = 73;
        edgeRatio = -2.4352197233561135e-21;
        codeLabel = "jgeVMOVEVXl1";
        cellCount = 4;
        lineRatio = 1.6337497140770561e-121;
        tailOffset = -6.6939094978946584e-127;
        rowIndex = 1;
        innerGap = 57;
        // baseRatio is negligible beside edgeRatio, so spanA rounds to 2.4352197233561135e-21;
        // sumA below is 14 + 10 = 24.
        double spanA = baseRatio - edgeRatio;
        keyName.concat(nameTag);
        nameTag.concat(alphaTag);
        double spanB = edgeRatio - ratioMid;
        double spanC = ratioMid - tailOffset;
        int sumA = lineHeight + topPad;
        return "l5eYkXBLfj1H19LZE9TY";
    }
}
