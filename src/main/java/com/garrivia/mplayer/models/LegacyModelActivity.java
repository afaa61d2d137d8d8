/*
 * Empty Activity subclass with no overrides of the Activity base.
 */
package com.garrivia.mplayer.models;

import android.app.Activity;

public class LegacyModelActivity extends Activity {
}
