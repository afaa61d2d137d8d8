/*
 * Android Activity subclass with an empty body, relying wholly on inherited Activity behavior.
 */
package com.garrivia.mplayer.transition;

import android.app.Activity;

public class TransitionActivity extends Activity {
}
