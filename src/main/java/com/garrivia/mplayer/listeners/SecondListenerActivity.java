/*
 * Empty Activity subclass with no overrides; all behavior comes from Activity.
 */
package com.garrivia.mplayer.listeners;

import android.app.Activity;

public class SecondListenerActivity extends Activity {
}
