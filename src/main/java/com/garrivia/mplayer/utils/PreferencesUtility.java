/*
 * Each getInstance call wraps the default shared preferences in a new object. Getters return a
 * default when a key is unset, and setters save with apply().
 */
package com.garrivia.mplayer.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Typed access to the app settings kept in the default shared preferences (the store the
 * "dark_theme" switch lives in).
 */
public final class PreferencesUtility {
    private static final String TOGGLE_ANIMATIONS = "toggle_animations";
    private static final String SONG_SORT_ORDER = "song_sort_order";
    private static final String NOW_PLAYING_SELECTOR = "now_playing_selector";
    private static final String LAST_ADDED_CUTOFF = "last_added_cutoff";

    private final SharedPreferences mPreferences;

    private PreferencesUtility(Context context) {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static PreferencesUtility getInstance(Context context) {
        return new PreferencesUtility(context);
    }

    public boolean getAnimations() {
        // Animations are on until the user turns them off.
        return mPreferences.getBoolean(TOGGLE_ANIMATIONS, true);
    }

    /** An ORDER BY clause for the audio media table, e.g. "title_key" or "year DESC". */
    public String getSongSortOrder() {
        // Used as stored, so a saved value must be a valid clause for that table.
        return mPreferences.getString(SONG_SORT_ORDER, "title_key");
    }

    public void setSongSortOrder(String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read that follows already sees the new value.
        mPreferences.edit().putString(SONG_SORT_ORDER, value).apply();
    }

    /** "timber1", "timber2" or "timber4". */
    public String getNowPlayingTheme() {
        return mPreferences.getString(NOW_PLAYING_SELECTOR, "timber1");
    }

    /** Songs added at or before this time (seconds) are left out of "Last added". */
    public long getLastAddedCutoff() {
        // Stays 0 until setLastAddedCutoff is first called.
        return mPreferences.getLong(LAST_ADDED_CUTOFF, 0);
    }

    public void setLastAddedCutoff(long seconds) {
        mPreferences.edit().putLong(LAST_ADDED_CUTOFF, seconds).apply();
    }
}
