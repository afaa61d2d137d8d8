/*
 * Declares an Activity subclass with an empty body, so every lifecycle method is Activity's own.
 */
package com.garrivia.mplayer;

import android.app.Activity;

public class StubActivityTwo extends Activity {

}
