/*
 * Declares an empty Activity subclass that adds nothing to Activity.
 */
package com.afollestad.appthemeengine.views;

import android.app.Activity;

public class ThemedViewActivity extends Activity {
}
