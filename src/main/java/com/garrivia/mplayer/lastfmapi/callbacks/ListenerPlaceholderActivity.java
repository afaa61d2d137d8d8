package com.garrivia.mplayer.lastfmapi.callbacks;

import android.app.Activity;

/**
 * Empty activity.
 */
public class ListenerPlaceholderActivity extends Activity {
}
