/*
 * Declares an empty Activity subclass that adds nothing to Activity.
 */
package com.afollestad.materialdialogs.commons;

import android.app.Activity;

public class CommonsActivity extends Activity {
}
