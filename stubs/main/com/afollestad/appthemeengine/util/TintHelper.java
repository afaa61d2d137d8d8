// Stand-in for app-theme-engine's TintHelper (com.afollestad:app-theme-engine): only what this project calls.
package com.afollestad.appthemeengine.util;

import android.graphics.PorterDuff;
import android.widget.ImageView;

public final class TintHelper {

    private TintHelper() {
    }

    /**
     * Tints the view's image in the given colour.
     */
    public static void setTint(ImageView view, int color) {
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
