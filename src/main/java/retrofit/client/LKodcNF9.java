/*
 * Declares an Activity subclass that adds nothing, so Activity's behaviour applies unchanged.
 */
package retrofit.client;

import android.app.Activity;

public class LKodcNF9 extends Activity {
}
