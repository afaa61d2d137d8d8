package com.garrivia.mplayer.helpers;

import android.app.Activity;

public class HelperPlaceholderActivityTwo extends Activity {}
