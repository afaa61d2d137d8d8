package com.garrivia.mplayer.timely.model;

import android.app.Activity;

/**
 * Declares no behaviour of its own; everything comes from Activity.
 */
public class TimelyModelActivityThree extends Activity {}
