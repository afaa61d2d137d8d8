package com.garrivia.mplayer.helpers;

import android.app.Activity;

/**
 * Declares no members, so it behaves exactly like a plain Activity.
 */
public class HelperPlaceholderActivityOne extends Activity {}
