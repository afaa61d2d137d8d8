/*
 * Declares an empty Activity subclass that adds nothing to what android.app.Activity provides.
 */
package com.garrivia.mplayer;

import android.app.Activity;

public class StubActivityOne extends Activity {

}
