package com.garrivia.mplayer.timely.model.number;

import android.app.Activity;

/**
 * Declares no behaviour of its own; everything comes from Activity.
 */
public class NumberActivityTwo extends Activity {}
