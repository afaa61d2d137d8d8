package com.garrivia.mplayer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

import com.garrivia.mplayer.activities.MainActivity;
import com.garrivia.mplayer.activities.PlaylistDetailActivity;
import com.garrivia.mplayer.host.MediaStoreStandIn;
import com.garrivia.mplayer.host.Screen;
import com.garrivia.mplayer.utils.TimberUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The player's queue rules, and the plays lists that playing fills. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    @Test
    public void songsTappedInMainActivityAreListedInRecentlyPlayedAndTopTracks() throws Exception {
        MediaStoreStandIn.install().seed();
        RecyclerView list = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.recyclerview);
        for (int row : new int[]{0, 0, 2}) {
            Screen.waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
            list.findViewHolderForAdapterPosition(row).itemView.performClick();
        }
        assertEquals(Arrays.asList("Cinder Road", "Ada Quill", "Amber Tide", "Nora Vale"),
                playlist("navigate_playlist_recent"));
        assertEquals(Arrays.asList("Amber Tide", "Nora Vale", "Cinder Road", "Ada Quill"),
                playlist("navigate_playlist_toptracks"));
    }

    @Test
    public void queueEndUnderEachRepeatModeShuffleAndPositionsOutOfRange() {
        MediaStoreStandIn.install().seed();
        Context context = RuntimeEnvironment.getApplication();
        MusicPlayer.setShuffleMode(MusicPlayer.SHUFFLE_NONE);
        for (int mode : new int[]{MusicPlayer.REPEAT_NONE, MusicPlayer.REPEAT_ALL, MusicPlayer.REPEAT_CURRENT}) {
            while (MusicPlayer.getRepeatMode() != mode) {
                MusicPlayer.cycleRepeat();
            }
            MusicPlayer.playAll(context, new long[]{4, 5, 6}, 2, -1, TimberUtils.IdType.NA, false);
            // The last song (201 s) ends: it stops, wraps to the first or plays again.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(202));
            assertEquals(mode == MusicPlayer.REPEAT_ALL ? 0 : 2, MusicPlayer.getQueuePosition());
            assertEquals(mode != MusicPlayer.REPEAT_NONE, MusicPlayer.isPlaying());
            MusicPlayer.setQueuePosition(2);
            MusicPlayer.next();
            assertEquals(mode == MusicPlayer.REPEAT_NONE ? 2 : 0, MusicPlayer.getQueuePosition());
            assertEquals(mode != MusicPlayer.REPEAT_NONE, MusicPlayer.isPlaying());
            MusicPlayer.setQueuePosition(0);
            MusicPlayer.previous();
            assertEquals(mode == MusicPlayer.REPEAT_ALL ? 2 : 0, MusicPlayer.getQueuePosition());
        }
        MusicPlayer.setQueuePosition(1);
        MusicPlayer.setQueuePosition(-1);
        MusicPlayer.setQueuePosition(3);
        assertEquals(5, MusicPlayer.getCurrentAudioId());

        MusicPlayer.playAll(context, new long[]{1, 2, 3, 4, 5, 6}, 0, -1, TimberUtils.IdType.NA, true);
        assertEquals(MusicPlayer.SHUFFLE_NORMAL, MusicPlayer.getShuffleMode());
        int jumps = 0;
        for (int i = 0; i < 30; i++) {
            int from = MusicPlayer.getQueuePosition();
            MusicPlayer.next();
            assertNotEquals(from, MusicPlayer.getQueuePosition());
            jumps += MusicPlayer.getQueuePosition() == (from + 1) % 6 ? 0 : 1;
        }
        assertTrue(jumps > 0);
    }

    /** The texts of the songs of the automatic playlist screen opened with this action. */
    private static List<String> playlist(String action) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaylistDetailActivity.class)
                .setAction(action).putExtra("playlist_name", action).putExtra("foreground_color", Color.BLACK)
                .putExtra("album_id", 1L).putExtra("playlist_id", -1L).putExtra("activity_transition", false);
        RecyclerView list = Robolectric.buildActivity(PlaylistDetailActivity.class, intent).setup().get()
                .findViewById(R.id.recyclerview);
        Screen.waitFor(() -> list.getChildCount() > 0);
        return Screen.texts(list);
    }
}
