/*
 * Declares an Activity subclass with no members, so it keeps Activity's behavior unchanged.
 */
package com.garrivia.mplayer;

import android.app.Activity;

public class StubActivityFour extends Activity {

}
