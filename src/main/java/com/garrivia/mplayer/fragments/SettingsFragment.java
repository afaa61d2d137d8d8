/*
 * Loads the settings screen from XML and drives its single Last.fm entry. A click either clears
 * the saved session or opens the login dialog, and updateLastFM rewrites the entry's title and
 * summary from whatever session is stored.
 */
package com.garrivia.mplayer.fragments;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.garrivia.mplayer.R;
import com.garrivia.mplayer.dialogs.LastFmLoginDialog;
import com.garrivia.mplayer.lastfmapi.models.LastfmUserSession;

/**
 * The settings: dark theme, animations, the now-playing screen, and the Last.fm login or logout.
 */
public class SettingsFragment extends PreferenceFragment {

    private static final String LASTFM_LOGIN = "lastfm_login";

    private Preference lastFmLogin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        // The XML must declare a preference with this key; otherwise findPreference returns null
        // and the next line throws.
        lastFmLogin = findPreference(LASTFM_LOGIN);
        lastFmLogin.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                if (LastfmUserSession.getSession(getActivity()) != null) {
                    // A session with no name and token logs out.
                    new LastfmUserSession().update(getActivity());
                    updateLastFM();
                } else {
                    LastFmLoginDialog dialog = new LastFmLoginDialog();
                    // Lets the dialog reach this fragment through getTargetFragment().
                    dialog.setTargetFragment(SettingsFragment.this, 0);
                    dialog.show(getFragmentManager(), LastFmLoginDialog.FRAGMENT_NAME);
                }
                // Returning true marks the click as handled.
                return true;
            }
        });
        // Sets the first title and summary, which would otherwise stay as the XML gives them until
        // a logout.
        updateLastFM();
    }

    /**
     * Shows who is logged in to Last.fm, or how to log in.
     */
    public void updateLastFM() {
        // Reads the stored session on every call instead of caching it, so the text reflects a
        // login or logout made elsewhere.
        LastfmUserSession session = LastfmUserSession.getSession(getActivity());
        if (session != null) {
            lastFmLogin.setTitle("Logout from Last.fm");
            lastFmLogin.setSummary("Logged in as " + session.mUsername);
        } else {
            lastFmLogin.setTitle("Login to Last.fm");
            lastFmLogin.setSummary("Log in with your Last.fm account");
        }
    }
}
