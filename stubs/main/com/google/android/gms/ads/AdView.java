// Stand-in for Google Mobile Ads' AdView (com.google.android.gms:play-services-ads): only what this project calls.
// There is no ad service: the view stays empty, and as an empty layout it takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the request, so no ad is ever fetched or shown, unlike Mobile Ads.
     */
    public void loadAd(AdRequest request) {
    }

    /** With no ad service, there is nothing to release. */
    public void destroy() {
    }
}
