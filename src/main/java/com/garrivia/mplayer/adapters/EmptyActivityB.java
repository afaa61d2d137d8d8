/*
 * Declares another Activity subclass that adds no members and inherits all its behavior.
 */
package com.garrivia.mplayer.adapters;

import android.app.Activity;

public class EmptyActivityB extends Activity {
}
