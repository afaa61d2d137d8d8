/*
 * Robolectric tests that start MainActivity on the seeded songs and check what reaches the screen:
 * the song list, menu navigation to other screens, and the fast scroller. Each test that depends
 * on how many rows fit fixes the screen height with a qualifier. Screen.waitFor is used wherever
 * content arrives after the activity has started.
 */
package com.garrivia.mplayer;

import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.garrivia.mplayer.activities.MainActivity;
import com.garrivia.mplayer.activities.SettingsActivity;
import com.garrivia.mplayer.fragments.PlaylistFragment;
import com.garrivia.mplayer.host.MediaStoreStandIn;
import com.garrivia.mplayer.host.Screen;
import com.garrivia.mplayer.nowplaying.Timber4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    @Config(qualifiers = "h800dp")
    public void startsAndListsTheSeededSongs() throws Exception {
        // Seeding comes before the activity is built, so the list loads these songs.
        MediaStoreStandIn.install().seed();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerview);
        // Waiting for both an adapter and exactly six children means the list has loaded and laid
        // out the rows that fit in 800 dp.
        Screen.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 6);
        // Six rows give twelve strings, two texts per row in row order.
        assertEquals(Arrays.asList("Amber Tide", "Nora Vale", "Blue Hour", "Felix Marr", "Cinder Road", "Ada Quill",
                        "Driftwood", "Kai Brennan", "Echo Valley", "Lena Ostrow", "Fable", "Omar Reyes"),
                Screen.texts(list));
    }

    @Test
    public void menuLeadsToPlaylistsNowPlayingAndSettings() throws Exception {
        MediaStoreStandIn.install().seed();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_playlists);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(shown(activity) instanceof PlaylistFragment);

        // The now-playing screen is chosen from this preference when the menu item is clicked, so
        // the preference is written first; commit writes synchronously.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("now_playing_selector", "timber4").commit();
        shadowOf(activity).clickMenuItem(R.id.action_now_playing);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(shown(activity) instanceof Timber4);

        shadowOf(activity).clickMenuItem(R.id.action_settings);
        // Settings opens a separate activity, so the test checks the next started intent instead
        // of the fragment container.
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "h300dp")
    public void draggingTheFastScrollerScrollsTheList() throws Exception {
        MediaStoreStandIn.install().seed();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerview);
        View scroller = activity.findViewById(R.id.fastscroller);
        Screen.waitFor(() -> list.getChildCount() > 0);
        // At 300 dp the row at position 5 is not laid out at first.
        assertNull(list.findViewHolderForAdapterPosition(5));
        long t = SystemClock.uptimeMillis();
        // A down on the strip's last pixel gives a fraction just under 1, the end of the list,
        // which must bring position 5 into view and push position 0 out.
        scroller.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, scroller.getHeight() - 1, 0));
        Screen.waitFor(() -> list.findViewHolderForAdapterPosition(5) != null);
        assertNull(list.findViewHolderForAdapterPosition(0));
    }

    private static Fragment shown(MainActivity activity) {
        // Screens are placed in android.R.id.content, so this finds the one shown now.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }
}
