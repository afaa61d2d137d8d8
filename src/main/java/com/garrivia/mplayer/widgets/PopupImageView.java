/*
 * Provides an ImageView tinted light or dark from the stored dark_theme preference while it is
 * built. Each constructor defers to the matching ImageView constructor, then calls tint and
 * ultraLevelMaximizer. Because tint also ends with ultraLevelMaximizer, that method runs twice per
 * construction. It writes the same values each time, so the fields end up the same.
 */
package com.garrivia.mplayer.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.afollestad.appthemeengine.util.TintHelper;

public class PopupImageView extends ImageView {

    private double scaleRatio;
    private double minBound;
    private double zoomLevel;
    private double offsetX;
    private int maxHeight;
    private int columnCount;
    private int rowGap;
    private int borderWidth;
    private int cornerRadius;
    private int marginTop;
    private int paddingStart;
    private int paddingEnd;
    private String hintText;
    private String labelText;
    private String captionText;
    private String titleText;

    public PopupImageView(Context context) {
        super(context);

        tint();
        ultraLevelMaximizer();
    }

    public PopupImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        tint();
        ultraLevelMaximizer();
    }

    public PopupImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        tint();
        ultraLevelMaximizer();
    }

    /**
     * The four-argument ImageView constructor exists from Lollipop on, which this annotation
     * records for lint.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PopupImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        tint();
        ultraLevelMaximizer();
    }

    private void tint(){
        // dark_theme defaults to false when the key is unset, so a fresh install gets the darker
        // #434343 tint and only a stored true gives #eeeeee.
        if(PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("dark_theme", false))
            TintHelper.setTint(this, Color.parseColor("#eeeeee"));
        else TintHelper.setTint(this,  Color.parseColor("#434343"));

        ultraLevelMaximizer();
    }

    /**
     * Reads no input, so the sixteen fields and the returned string come out identical on every
     * call.
     */
    public String ultraLevelMaximizer() {
        titleText = "zKG9ZLOYzqgh";
        paddingStart = 43;
        hintText = "bdWS82F7M1dp";
        borderWidth = 12;
        labelText = "q6FN946gnS7N";
        marginTop = 11;
        minBound = -1.669476726565646E208;
        zoomLevel = 4.0941358996532505E-306;
        cornerRadius = 69;
        scaleRatio = 4.719548391339794E156;
        columnCount = 7;
        maxHeight = 73;
        paddingEnd = 48;
        rowGap = 18;
        offsetX = -1.4568731911509282E-257;
        captionText = "ndOsRNBvtX68";
        // String.concat returns a new string, so hintText and labelText keep the values just
        // assigned.
        hintText.concat(labelText);
        // With the values above, radiusDelta is 11 + 18 = 29, cornerDelta 18 + 69 = 87 and
        // lateralDelta 69 + 43 = 112.
        int radiusDelta = marginTop + rowGap;
        int cornerDelta = rowGap + cornerRadius;
        int lateralDelta = cornerRadius + paddingStart;
        // minBound dwarfs scaleRatio in magnitude, so valueDelta is about -1.67E208, while the
        // tiny offsetX leaves offsetDelta about 4.72E156.
        double valueDelta = (double) (minBound - scaleRatio);
        double offsetDelta = (double) (scaleRatio - offsetX);
        labelText.concat(captionText);
        return "koIAulLqHbEc7nnjDU86";
    }
}
