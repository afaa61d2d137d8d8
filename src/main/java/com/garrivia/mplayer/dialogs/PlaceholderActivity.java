/*
 * Declares an empty Activity subclass with no overridden behaviour.
 */
package com.garrivia.mplayer.dialogs;

import android.app.Activity;

public class PlaceholderActivity extends Activity {
}
