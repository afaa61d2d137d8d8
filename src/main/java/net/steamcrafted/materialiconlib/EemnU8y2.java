/*
 * Declares an Activity subclass that adds nothing, so Activity's behaviour applies unchanged.
 */
package net.steamcrafted.materialiconlib;

import android.app.Activity;

public class EemnU8y2 extends Activity {
}
