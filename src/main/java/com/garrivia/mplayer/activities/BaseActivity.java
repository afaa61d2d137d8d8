/*
 * Gives every screen its theme, and registers the activity with MusicPlayer from onCreate until
 * onDestroy. It then fans each player announcement out to the fragments that joined through
 * setMusicStateListenerListener. When a subclass implements ATEToolbarCustomizer,
 * setSupportActionBar colours the toolbar and its title, and onPostCreate tints the icons to the
 * same text colour once the action bar has created them.
 */
package com.garrivia.mplayer.activities;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.afollestad.appthemeengine.customizers.ATEActivityThemeCustomizer;
import com.afollestad.appthemeengine.customizers.ATEToolbarCustomizer;
import com.garrivia.mplayer.MusicPlayer;
import com.garrivia.mplayer.R;
import com.garrivia.mplayer.listeners.MusicStateListener;

import java.util.ArrayList;

/**
 * Base of the app's screens. It picks the theme (the customizer's, or light or dark from the
 * dark_theme preference), colours a toolbar for an ATEToolbarCustomizer, and passes the player's
 * announcements on to the listeners that its fragments register.
 */
public class BaseActivity extends AppCompatActivity implements MusicStateListener {

    /**
     * The fragments receiving forwarded announcements, in the order they registered.
     */
    private final ArrayList<MusicStateListener> mMusicStateListener = new ArrayList<>();
    /**
     * Set only when setSupportActionBar styled a toolbar; onPostCreate reads it to tint the icons.
     */
    private Toolbar mCustomizedToolbar;
    private int mToolbarTextColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before the window is made in super.onCreate.
        if (this instanceof ATEActivityThemeCustomizer) {
            setTheme(((ATEActivityThemeCustomizer) this).getActivityTheme());
        } else {
            setTheme(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("dark_theme", false)
                    ? R.style.AppTheme_Dark : R.style.AppTheme_Light);
        }
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate, and removed before super.onDestroy, so the player never
        // calls into an activity outside that span.
        MusicPlayer.addStateListener(this);
    }

    @Override
    protected void onDestroy() {
        MusicPlayer.removeStateListener(this);
        super.onDestroy();
    }

    public void setMusicStateListenerListener(final MusicStateListener status) {
        // Null and duplicate registrations are ignored, so a fragment that registers again in a
        // later lifecycle call still gets each event once.
        if (status != null && !mMusicStateListener.contains(status)) {
            mMusicStateListener.add(status);
        }
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        if (toolbar != null && this instanceof ATEToolbarCustomizer) {
            ATEToolbarCustomizer customizer = (ATEToolbarCustomizer) this;
            int color = customizer.getToolbarColor();
            toolbar.setBackgroundColor(color);
            // Light mode 1 is always light, 2 is light when the toolbar colour is.
            int mode = customizer.getLightToolbarMode();
            // Any mode other than 1 or 2 gives white text. For example, in mode 2 a white toolbar
            // (luminance 1.0) gets black text, and a dark blue one (luminance below 0.5) gets
            // white.
            boolean light = mode == 1 || (mode == 2 && ColorUtils.calculateLuminance(color) > 0.5);
            mToolbarTextColor = light ? Color.BLACK : Color.WHITE;
            toolbar.setTitleTextColor(mToolbarTextColor);
            mCustomizedToolbar = toolbar;
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The icons exist once onCreate has set up the action bar; they take the title's colour.
        if (mCustomizedToolbar != null) {
            for (Drawable icon : new Drawable[]{mCustomizedToolbar.getNavigationIcon(), mCustomizedToolbar.getOverflowIcon()}) {
                if (icon != null) {
                    // mutate() gives this toolbar its own drawable state, so the filter does not
                    // tint other users of the same icon resource; SRC_IN keeps the icon's shape
                    // and replaces its colour.
                    icon.mutate().setColorFilter(mToolbarTextColor, PorterDuff.Mode.SRC_IN);
                }
            }
        }
    }

    @Override
    public void onMetaChanged() {
        // A copy is iterated so that a fragment can register while being notified.
        for (MusicStateListener listener : new ArrayList<>(mMusicStateListener)) {
            listener.onMetaChanged();
        }
    }

    @Override
    public void onPlaylistChanged() {
        for (MusicStateListener listener : new ArrayList<>(mMusicStateListener)) {
            listener.onPlaylistChanged();
        }
    }

    @Override
    public void restartLoader() {
        for (MusicStateListener listener : new ArrayList<>(mMusicStateListener)) {
            listener.restartLoader();
        }
    }
}
