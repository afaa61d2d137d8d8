/*
 * Android Activity subclass that declares no members of its own.
 */
package de.Dorviro.trackselectorlib;

import android.app.Activity;

public class TrackSelectorActivity extends Activity {}
