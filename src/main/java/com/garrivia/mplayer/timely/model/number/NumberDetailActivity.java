/*
 * Declares an Android Activity subclass with no members of its own, so all behavior is inherited.
 */
package com.garrivia.mplayer.timely.model.number;

import android.app.Activity;

public class NumberDetailActivity extends Activity {
}
