/*
 * Declares a bare Activity subclass with no overridden lifecycle methods.
 */
package com.garrivia.mplayer.widgets;

import android.app.Activity;

public class EmptyActivity extends Activity {
}
