package com.garrivia.mplayer.lastfmapi.callbacks;

import android.app.Activity;

/**
 * Empty activity.
 */
public class ListenerEmptyActivity extends Activity {
}
