/*
 * Declares an Activity subclass without fields or overrides, relying entirely on inherited
 * Activity behavior.
 */
package com.garrivia.mplayer;

import android.app.Activity;

public class StubActivityThree extends Activity {

}
