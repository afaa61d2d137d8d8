/*
 * Declares an Activity subclass that adds nothing, so Activity's behaviour applies unchanged.
 */
package retrofit.android;

import android.app.Activity;

public class iQMHMNzG extends Activity {
}
