/*
 * Robolectric tests that tap a song in MainActivity's list, open one of three now-playing screens
 * chosen by a preference, and check the screen's texts, queue, mode buttons and swipe gestures
 * against MusicPlayer's state. playRowAndOpen gives every test the same start: seeded songs,
 * shuffle and repeat off, and row n playing as song id n+1. The helpers read icon colours from
 * real drawing in native graphics mode and send touch sequences straight to views. They advance
 * the main looper's clock wherever the screens act after a delay.
 */
package com.garrivia.mplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.garrivia.mplayer.activities.MainActivity;
import com.garrivia.mplayer.host.MediaStoreStandIn;
import com.garrivia.mplayer.host.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The three now-playing screens, opened from MainActivity's menu after a tap on a song. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NowPlayingTest {
    private static final int ACCENT = 0xFFFF4081;
    private MainActivity activity;

    @Test
    public void timber1ShowsSongAndQueueAndItsControlsChangeWhatPlays() throws Exception {
        View screen = playRowAndOpen(1, "timber1");
        RecyclerView queue = screen.findViewById(R.id.queue_recyclerview);
        Screen.waitFor(() -> queue.getChildCount() > 0);
        // Row 1 is playing, so its own two texts come first, followed by the queue from the first
        // song.
        assertEquals(Arrays.asList("Blue Hour", "Felix Marr", "Amber Tide", "Nora Vale"),
                Screen.texts(screen).subList(0, 4));
        View art = screen.findViewById(R.id.album_art);
        // A left swipe goes to the next song (id 3, after 2) and a right swipe goes back; a swipe
        // of 0 is a tap that pauses and, a second later, resumes.
        swipe(art, -300);
        assertEquals(3, MusicPlayer.getCurrentAudioId());
        swipe(art, 300);
        assertEquals(2, MusicPlayer.getCurrentAudioId());
        swipe(art, 0);
        assertFalse(MusicPlayer.isPlaying());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        swipe(art, 0);
        assertTrue(MusicPlayer.isPlaying());
        // From off, repeat steps through 2, 1 and back to 0, with the icon accent while on and
        // white at 0.
        assertCycles(screen.findViewById(R.id.repeat), MusicPlayer::getRepeatMode, 2, 1, 0);
        // Timber1's shuffle only turns shuffle on and skips to another song, 150 ms after a tap.
        for (int i = 0; i < 2; i++) {
            long playing = MusicPlayer.getCurrentAudioId();
            screen.findViewById(R.id.shuffle).performClick();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(150));
            assertEquals(MusicPlayer.SHUFFLE_NORMAL, MusicPlayer.getShuffleMode());
            assertNotEquals(playing, MusicPlayer.getCurrentAudioId());
        }
    }

    @Test
    public void timber2ShowsSongAndQueueOnBlurredArtAndCyclesModes() throws Exception {
        View screen = playRowAndOpen(2, "timber2");
        RecyclerView queue = screen.findViewById(R.id.queue_recyclerview);
        Screen.waitFor(() -> queue.getChildCount() > 0);
        // Row 2 is playing, so its two texts come first, then the queue from its start.
        assertEquals(Arrays.asList("Cinder Road", "Ada Quill", "Amber Tide", "Nora Vale"),
                Screen.texts(screen).subList(0, 4));
        // Id 4 follows id 3, the song playing from row 2.
        assertScreenControls(screen, 4);
    }

    @Test
    public void timber4ShowsQueueStripWhereATapPlaysThatSong() throws Exception {
        View screen = playRowAndOpen(0, "timber4");
        // Timber4's texts are only the current song's two texts.
        assertEquals(Arrays.asList("Amber Tide", "Nora Vale"), Screen.texts(screen));
        assertScreenControls(screen, 2);
        RecyclerView strip = screen.findViewById(R.id.queue_recyclerview_horizontal);
        // Waits for at least four strip items, so position 3 has a view to tap.
        Screen.waitFor(() -> strip.getChildCount() > 3);
        List<Integer> refreshed = new ArrayList<>();
        strip.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                refreshed.add(start);
            }
        });
        // Tapping position 3 plays id 4 within 100 ms; after 50 ms more, the strip has refreshed
        // the old item 0 and then the new item 3.
        strip.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(4, MusicPlayer.getCurrentAudioId());
        assertEquals(Arrays.asList("Driftwood", "Kai Brennan"), Screen.texts(screen));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(Arrays.asList(0, 3), refreshed);
    }

    /** Starts MainActivity on the seeded songs, both modes off, taps a song and opens now playing. */
    private View playRowAndOpen(int row, String nowPlaying) throws Exception {
        MediaStoreStandIn.install().seed();
        // Shuffle can be set directly, but repeat can only be stepped, so it is cycled until it is
        // off; the modes live in MusicPlayer's static state across tests.
        MusicPlayer.setShuffleMode(MusicPlayer.SHUFFLE_NONE);
        while (MusicPlayer.getRepeatMode() != MusicPlayer.REPEAT_NONE) {
            MusicPlayer.cycleRepeat();
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        Screen.waitFor(() -> list.getChildCount() > 0);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Song ids start at 1, so row n plays id n+1.
        assertEquals(row + 1, MusicPlayer.getCurrentAudioId());
        assertTrue(MusicPlayer.isPlaying());
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("now_playing_selector", nowPlaying).commit();
        shadowOf(activity).clickMenuItem(R.id.action_now_playing);
        // Idling runs the pending fragment transaction and any posted work before the view is
        // read.
        shadowOf(getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
    }

    /** Blurred art (the fallback art at 1/6), both modes cycling, a swipe on it playing the next song. */
    private static void assertScreenControls(View screen, long next) throws Exception {
        ImageView blurred = screen.findViewById(R.id.album_art_blurred);
        Screen.waitFor(() -> blurred.getDrawable() != null);
        // The blurred image is the fallback art at a sixth of its size: 96 / 6 gives a width of 16
        // px.
        assertEquals(96 / 6, ((BitmapDrawable) blurred.getDrawable()).getBitmap().getWidth());
        assertCycles(screen.findViewById(R.id.shuffle), MusicPlayer::getShuffleMode, 1, 0);
        assertCycles(screen.findViewById(R.id.repeat), MusicPlayer::getRepeatMode, 2, 1, 0);
        swipe(blurred, -300);
        assertEquals(next, MusicPlayer.getCurrentAudioId());
    }

    /** A tap per expected mode; the icon is white while the mode is off, accent when on. */
    private static void assertCycles(View button, Callable<Integer> mode, int... modes) throws Exception {
        // Every button starts white, since playRowAndOpen turned both modes off.
        assertEquals(Color.WHITE, colour(button));
        for (int m : modes) {
            button.performClick();
            assertEquals(m, (int) mode.call());
            assertEquals(m == 0 ? Color.WHITE : ACCENT, colour(button));
        }
    }

    /** The colour inside the icon's shape. */
    private static int colour(View button) {
        Drawable icon = ((ImageView) button).getDrawable();
        int size = icon.getIntrinsicWidth();
        // The icon is drawn as a square of its intrinsic width onto a blank bitmap, so the sampled
        // pixel comes from the icon alone.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, size, size);
        icon.draw(new Canvas(bitmap));
        // Samples the pixel an eighth of the way across at mid height, a point inside the icon's
        // shape, where the tint shows rather than the background.
        return bitmap.getPixel(size / 8, size / 2);
    }

    /** A swipe across the view by dx pixels (negative: to the left), or a tap when dx is 0. */
    private static void swipe(View view, int dx) {
        long t = SystemClock.uptimeMillis();
        // All three events share one down time and y 100 and start at x 150; the move goes
        // halfway, so dx -300 gives x 150, 0 and -150.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150 + dx / 2, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 150 + dx, 100, 0));
    }
}
