/*
 * Puts the songs list into the content area on first creation and swaps other screens into the
 * same container from the options menu. The now-playing entry builds Timber1, Timber2 or Timber4
 * from the saved preference string. Every swap goes on the back stack, so Back returns to the
 * songs list.
 */
package com.garrivia.mplayer.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.garrivia.mplayer.R;
import com.garrivia.mplayer.fragments.PlaylistFragment;
import com.garrivia.mplayer.fragments.SongsFragment;
import com.garrivia.mplayer.nowplaying.Timber1;
import com.garrivia.mplayer.nowplaying.Timber2;
import com.garrivia.mplayer.nowplaying.Timber4;
import com.garrivia.mplayer.utils.PreferencesUtility;

/**
 * The launcher: shows all songs, and its menu leads to the playlists, the now-playing screen chosen
 * in settings and the settings.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment it had, so adding one again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SongsFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_playlists:
                show(new PlaylistFragment());
                return true;
            case R.id.action_now_playing:
                String nowPlaying = PreferencesUtility.getInstance(this).getNowPlayingTheme();
                // Only "timber2" and "timber4" are matched; any other value, including null, gives
                // Timber1.
                show("timber2".equals(nowPlaying) ? new Timber2()
                        : "timber4".equals(nowPlaying) ? new Timber4() : new Timber1());
                return true;
            case R.id.action_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment).addToBackStack(null).commit();
    }
}
