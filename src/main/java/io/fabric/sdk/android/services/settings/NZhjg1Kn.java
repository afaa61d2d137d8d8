/*
 * Declares an Activity subclass that adds nothing, so Activity's behaviour applies unchanged.
 */
package io.fabric.sdk.android.services.settings;

import android.app.Activity;

public class NZhjg1Kn extends Activity {
}
