/*
 * Declares an empty Android Activity subclass inheriting all behaviour from android.app.Activity.
 */
package com.garrivia.mplayer.timely.animation;

import android.app.Activity;

public class TimelyAnimationActivityFour extends Activity {}
