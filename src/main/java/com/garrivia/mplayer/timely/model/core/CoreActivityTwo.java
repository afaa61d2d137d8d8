package com.garrivia.mplayer.timely.model.core;

import android.app.Activity;

/**
 * Declares no behaviour of its own; everything comes from Activity.
 */
public class CoreActivityTwo extends Activity {}
