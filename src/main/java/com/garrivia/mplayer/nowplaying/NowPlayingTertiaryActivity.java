/*
 * Empty Activity subclass; all behaviour is inherited unchanged from android.app.Activity.
 */
package com.garrivia.mplayer.nowplaying;

import android.app.Activity;

public class NowPlayingTertiaryActivity extends Activity {}
