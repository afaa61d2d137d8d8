package com.garrivia.mplayer.lastfmapi.models;

import android.app.Activity;

/**
 * Empty activity.
 */
public class ModelStubActivity extends Activity {

}
