/*
 * Empty Activity subclass declaring no fields, callbacks or other members.
 */
package com.garrivia.mplayer.nowplaying;

import android.app.Activity;

public class StubActivity extends Activity {
}
