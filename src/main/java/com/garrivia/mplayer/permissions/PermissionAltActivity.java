/*
 * Empty Activity subclass; all behaviour is inherited unchanged from android.app.Activity.
 */
package com.garrivia.mplayer.permissions;

import android.app.Activity;

public class PermissionAltActivity extends Activity {}
