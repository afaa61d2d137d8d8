/*
 * Declares an Activity subclass that adds nothing, so Activity's behaviour applies unchanged.
 */
package io.fabric.sdk.android.services.persistence;

import android.app.Activity;

public class CXZwahE8 extends Activity {
}
