package com.garrivia.mplayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.transition.Transition;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garrivia.mplayer.activities.MainActivity;
import com.garrivia.mplayer.activities.PlaylistDetailActivity;
import com.garrivia.mplayer.adapters.SongsListAdapter;
import com.garrivia.mplayer.dataloaders.PlaylistLoader;
import com.garrivia.mplayer.dataloaders.PlaylistSongLoader;
import com.garrivia.mplayer.host.MediaStoreStandIn;
import com.garrivia.mplayer.host.Screen;
import com.garrivia.mplayer.models.Playlist;
import com.garrivia.mplayer.models.Song;
import com.garrivia.mplayer.utils.TimberUtils;
import com.garrivia.mplayer.widgets.DividerItemDecoration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The songs list, the playlists screen, the playlist screens and the playlist dialogs. */
@RunWith(RobolectricTestRunner.class)
public class SongsAndPlaylistsTest {
    /** Song lists are compared by their titles' initials: Amber Tide, Blue Hour, ... Fable. */
    private static final String AZ = "ABCDEF";
    private Context app;

    @Before
    public void seed() {
        MediaStoreStandIn.install().seed();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void songsListSortsInSixSavedOrdersAndRefreshesOnATrackChange() throws Exception {
        MainActivity main = main();
        RecyclerView list = list(main);
        assertTitles(AZ, list);
        int[] items = {R.id.menu_sort_by_za, R.id.menu_sort_by_year, R.id.menu_sort_by_duration,
                R.id.menu_sort_by_artist, R.id.menu_sort_by_az, R.id.menu_sort_by_album};
        String[] orders = {"FEDCBA", "FBDACE", "ECAFBD", "CBDEAF", AZ, "FACDBE"};
        for (int i = 0; i < items.length; i++) {
            shadowOf(main).clickMenuItem(items[i]);
            assertTitles(orders[i], list);
        }
        RecyclerView again = list(main());
        assertTitles(orders[5], again);

        final int[] changes = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        row(list, 1).performClick();
        assertEquals(1, MusicPlayer.getCurrentAudioId());
        assertTrue(changes[0] > 0);
    }

    @Test
    public void sortOrderReachesTheListOnlyOnTheMainThread() throws Exception {
        MainActivity main = main();
        RecyclerView list = list(main);
        assertTitles(AZ, list);
        List<Runnable> background = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        shadowOf(main).clickMenuItem(R.id.menu_sort_by_za);
        background.remove(0).run();
        assertEquals(AZ, titles(list));
        shadowOf(getMainLooper()).idle();
        assertEquals("FEDCBA", titles(list));
    }

    @Test
    public void rowMenuAddsTheSongToAPickedOrANewPlaylist() throws Exception {
        long road = MusicPlayer.createPlaylist(app, "Road");
        RecyclerView list = list(main());
        assertTitles(AZ, list);
        MaterialDialog add = addToPlaylist(row(list, 1));
        assertEquals("[Create new playlist, Road]", add.getItems().toString());
        pick(add, 1);
        assertEquals("1 song(s) added to playlist", ShadowToast.getTextOfLatestToast());
        assertEquals("B", titles(PlaylistSongLoader.getSongsInPlaylist(app, road)));

        pick(addToPlaylist(row(list, 2)), 0);
        create("Morning");
        List<Playlist> playlists = PlaylistLoader.getPlaylists(app, false);
        assertEquals("Morning", playlists.get(0).name);
        assertEquals("C", titles(PlaylistSongLoader.getSongsInPlaylist(app, playlists.get(0).id)));
    }

    @Test
    public void playlistsScreenCreatesOpensAndReloadsAfterADelete() throws Exception {
        MainActivity main = main();
        ListView lists = playlistsScreen(main);
        assertEquals("Last added,Recently played,Top tracks", names(lists));
        shadowOf(main).clickMenuItem(R.id.action_create_playlist);
        create("Road");
        assertEquals("Created playlist", ShadowToast.getTextOfLatestToast());
        assertEquals("Last added,Recently played,Top tracks,Road", names(lists));

        lists.performItemClick(null, 3, 3);
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("navigate_playlist", intent.getAction());
        assertEquals("Road", intent.getStringExtra("playlist_name"));
        assertEquals(PlaylistLoader.getPlaylists(app, false).get(0).id, intent.getLongExtra("playlist_id", 0));
        assertTrue(intent.getBooleanExtra("activity_transition", false));
        PlaylistDetailActivity detail = Robolectric.buildActivity(PlaylistDetailActivity.class, intent).setup().get();
        endEnterTransition(detail);
        assertTitles("", list(detail));
        Menu menu = ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu();
        assertFalse(menu.findItem(R.id.action_clear_auto_playlist).isVisible());
        shadowOf(detail).clickMenuItem(R.id.action_delete_playlist);
        assertFalse(detail.isFinishing());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());
        assertTrue(PlaylistLoader.getPlaylists(app, false).isEmpty());
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, new Intent());
        assertEquals("Last added,Recently played,Top tracks", names(lists));
    }

    @Test
    public void animationsSettingDefersPlaylistSongsUntilTheEnterTransitionEnds() throws Exception {
        MusicPlayer.addToPlaylist(app, new long[]{1, 2}, MusicPlayer.createPlaylist(app, "Road"));
        MainActivity main = main();
        ListView lists = playlistsScreen(main);

        lists.performItemClick(null, 3, 3);
        PlaylistDetailActivity detail = Robolectric.buildActivity(PlaylistDetailActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(titles(list(detail)));
        endEnterTransition(detail);
        // One task at a time: the rows' animation frames move the clock on, past the divider's delay.
        for (int i = 0; i < 500 && titles(list(detail)) == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).runOneTask();
        }
        assertEquals("AB", titles(list(detail)));
        assertEquals(0, dividers(list(detail)));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(1, dividers(list(detail)));

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("toggle_animations", false).commit();
        lists.performItemClick(null, 3, 3);
        detail = Robolectric.buildActivity(PlaylistDetailActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        assertTitles("AB", list(detail));
        assertEquals(1, dividers(list(detail)));
    }

    @Test
    public void automaticListsShowTheirSongsAndClear() throws Exception {
        MusicPlayer.playAll(app, new long[]{1, 3}, 1, -1, TimberUtils.IdType.NA, false);
        MusicPlayer.setQueuePosition(1);
        MusicPlayer.setQueuePosition(0);
        String[][] lists = {
                {"navigate_playlist_lastadded", "Last added", "BDFAEC"},
                {"navigate_playlist_recent", "Recently played", "AC"},
                {"navigate_playlist_toptracks", "Top tracks", "CA"}};
        for (String[] l : lists) {
            PlaylistDetailActivity detail = detail(l[0], l[1], 0);
            assertTitles(l[2], list(detail));
            Menu menu = ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu();
            assertEquals("Clear " + l[1], menu.findItem(R.id.action_clear_auto_playlist).getTitle().toString());
            shadowOf(detail).clickMenuItem(R.id.action_clear_auto_playlist);
            assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
            assertTrue(detail.isFinishing());
            assertTitles("", list(detail(l[0], l[1], 0)));
        }
    }

    @Test
    public void dragOnTheHandleMovesTheSongInTheListAndInMediaStore() throws Exception {
        long road = MusicPlayer.createPlaylist(app, "Road");
        MusicPlayer.addToPlaylist(app, new long[]{1, 2, 3, 4}, road);
        RecyclerView list = list(detail("navigate_playlist", "Road", road));
        assertTitles("ABCD", list);
        View handle = row(list, 0).findViewById(R.id.reorder);
        float x = handle.getWidth() / 2f, y = handle.getHeight() / 2f;
        for (View v = handle; v != list; v = (View) v.getParent()) {
            x += v.getX();
            y += v.getY();
        }
        float to = row(list, 2).getY() + row(list, 2).getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        touch(list, MotionEvent.ACTION_MOVE, x, to);
        touch(list, MotionEvent.ACTION_UP, x, to);
        assertEquals("BCAD", titles(list));
        assertEquals("BCAD", titles(PlaylistSongLoader.getSongsInPlaylist(app, road)));
    }

    @Test
    public void existingNameEmptyPlaylistAndUnknownAction() throws Exception {
        long road = MusicPlayer.createPlaylist(app, "Road");
        RecyclerView list = list(main());
        assertTitles(AZ, list);
        pick(addToPlaylist(row(list, 0)), 0);
        create("Road");
        assertEquals("Unable to create playlist", ShadowToast.getTextOfLatestToast());
        assertEquals(1, PlaylistLoader.getPlaylists(app, false).size());

        assertTitles("", list(detail("navigate_playlist", "Road", road)));

        RecyclerView other = list(detail("navigate_album", "Road", road));
        shadowOf(getMainLooper()).idle();
        assertNull(other.getAdapter());
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static ListView playlistsScreen(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.action_playlists);
        shadowOf(getMainLooper()).idle();
        return (ListView) main.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerview);
    }

    private PlaylistDetailActivity detail(String action, String name, long id) {
        Intent intent = new Intent(app, PlaylistDetailActivity.class).setAction(action)
                .putExtra("playlist_name", name).putExtra("playlist_id", id);
        return Robolectric.buildActivity(PlaylistDetailActivity.class, intent).setup().get();
    }

    /**
     * Robolectric does not run a window's enter transition between two activities, so this plays
     * the system's part: it ends the transition for the listeners the screen added to it.
     */
    private static void endEnterTransition(Activity activity) {
        Transition enter = activity.getWindow().getEnterTransition();
        List<Transition.TransitionListener> listeners = ReflectionHelpers.getField(enter, "mListeners");
        for (Transition.TransitionListener listener : new ArrayList<>(listeners)) {
            listener.onTransitionEnd(enter);
        }
    }

    private static int dividers(RecyclerView list) {
        int count = 0;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            count += list.getItemDecorationAt(i) instanceof DividerItemDecoration ? 1 : 0;
        }
        return count;
    }

    private static MaterialDialog addToPlaylist(View row) {
        row.findViewById(R.id.popup_menu).performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("Add to playlist", menu.getAdapter().getItem(0).toString());
        menu.performItemClick(null, 0, 0);
        shadowOf(getMainLooper()).idle();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static void pick(MaterialDialog dialog, int position) {
        row(dialog.getRecyclerView(), position).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void create(String name) {
        shadowOf(getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(name);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        int size = View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 1600, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static void assertTitles(String expected, RecyclerView list) throws Exception {
        try {
            Screen.waitFor(() -> expected.equals(titles(list)));
        } catch (AssertionError timedOut) {
            assertEquals(expected, titles(list));
        }
    }

    private static String titles(RecyclerView list) {
        SongsListAdapter adapter = (SongsListAdapter) list.getAdapter();
        List<Song> songs = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            songs.add(adapter.getSongAt(i));
        }
        return adapter == null ? null : titles(songs);
    }

    private static String titles(List<Song> songs) {
        StringBuilder initials = new StringBuilder();
        for (Song song : songs) {
            initials.append(song.title.charAt(0));
        }
        return initials.toString();
    }

    private static String names(ListView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.append(i > 0 ? "," : "").append(list.getAdapter().getItem(i));
        }
        return names.toString();
    }
}
