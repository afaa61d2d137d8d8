/*
 * Hosts the preference screen in the content area, added once on first creation.
 */
package com.garrivia.mplayer.activities;

import android.os.Bundle;

import com.garrivia.mplayer.fragments.SettingsFragment;

/**
 * Hosts the settings screen.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // The framework fragment manager, not the support one, holds this fragment; after
            // recreation it restores it, hence the null check.
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment()).commit();
        }
    }
}
