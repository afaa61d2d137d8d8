/*
 * Declares an Activity subclass whose empty body adds nothing to android.app.Activity.
 */
package com.garrivia.mplayer.fragments;

import android.app.Activity;

public class PlaceholderActivityTwo extends Activity {}
