/*
 * Declares an empty Activity subclass that adds nothing to Activity.
 */
package com.afollestad.appthemeengine.util;

import android.app.Activity;

public class ColorUtilActivity extends Activity {
}
