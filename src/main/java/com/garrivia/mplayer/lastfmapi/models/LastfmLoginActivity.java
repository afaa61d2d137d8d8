/*
 * An Activity subclass that adds nothing and inherits every behavior.
 */
package com.garrivia.mplayer.lastfmapi.models;

import android.app.Activity;

public class LastfmLoginActivity extends Activity {}
