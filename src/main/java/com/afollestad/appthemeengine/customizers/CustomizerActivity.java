/*
 * Declares an empty Activity subclass that adds nothing to Activity.
 */
package com.afollestad.appthemeengine.customizers;

import android.app.Activity;

public class CustomizerActivity extends Activity {
}
