package com.garrivia.mplayer;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inspector.WindowInspector;
import android.widget.EditText;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garrivia.mplayer.activities.MainActivity;
import com.garrivia.mplayer.activities.PlaylistDetailActivity;
import com.garrivia.mplayer.activities.SettingsActivity;
import com.garrivia.mplayer.adapters.SongsListAdapter;
import com.garrivia.mplayer.dialogs.LastFmLoginDialog;
import com.garrivia.mplayer.fragments.SettingsFragment;
import com.garrivia.mplayer.fragments.SimilarArtistFragment;
import com.garrivia.mplayer.host.LastFmStandIn;
import com.garrivia.mplayer.host.MediaStoreStandIn;
import com.garrivia.mplayer.host.Screen;
import com.garrivia.mplayer.lastfmapi.models.LastfmUserSession;
import com.garrivia.mplayer.nowplaying.Timber2;
import com.garrivia.mplayer.utils.PreferencesUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen, the Last.fm login and logout, and the similar-artists screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndLastFmTest {

    @Test
    public void rightPasswordLogsInAndLogoutClearsTheSession() throws Exception {
        MediaStoreStandIn.install().seed();
        LastFmStandIn.start().addUser("alice", "s3cret");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity settings = openSettings(main);
        login(settings, "alice", "s3cret");
        waitForText(settings, "Logged in as alice");
        // The saved session is read back by a new settings screen.
        Activity again = openSettings(main);
        waitForText(again, "Logged in as alice");
        click(again, "lastfm_login");
        assertNull(LastfmUserSession.getSession(again));
        waitForText(again, "Login to Last.fm");
    }

    @Test
    public void emptyFieldSendsNothingAndWrongPasswordFails() throws Exception {
        MediaStoreStandIn.install().seed();
        LastFmStandIn lastFm = LastFmStandIn.start();
        lastFm.addUser("bob", "right");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity settings = openSettings(main);
        login(settings, "carol", "");
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        login(settings, "bob", "wrong");
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        Screen.waitFor(() -> "Failed to Login".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(LastfmUserSession.getSession(settings));
        waitForText(settings, "Login to Last.fm");
        assertTrue(lastFm.requests().contains("auth.getMobileSession:bob"));
        assertFalse(lastFm.requests().contains("auth.getMobileSession:carol"));
    }

    @Test
    public void similarArtistsOfASongAsksLastFmAboutItsArtist() throws Exception {
        MediaStoreStandIn.install().seed();
        LastFmStandIn lastFm = LastFmStandIn.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerview);
        Screen.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        String artist = ((SongsListAdapter) list.getAdapter()).getSongAt(0).artistName;
        lastFm.addArtist(artist, "A singer.", "Felix Marr");
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.popup_menu).performClick();
        idle();
        List<View> windows = WindowInspector.getGlobalWindowViews();
        ListView menu = listIn(windows.get(windows.size() - 1));
        for (int i = 0; i < menu.getCount(); i++) {
            if ("Similar artists".equals(String.valueOf(menu.getItemAtPosition(i)))) {
                menu.performItemClick(null, i, i);
            }
        }
        idle();
        Fragment top = main.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(top instanceof SimilarArtistFragment && top.isVisible());
        Screen.waitFor(() -> lastFm.requests().contains("artist.getinfo:" + artist));
    }

    @Test
    public void settingsSwitchTheThemeAndTheNowPlayingScreen() throws Exception {
        MediaStoreStandIn.install().seed();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.style.AppTheme_Light, main.getThemeResId());
        Activity settings = openSettings(main);
        click(settings, "dark_theme");
        click(settings, "toggle_animations");
        click(settings, "now_playing_selector");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertFalse(PreferencesUtility.getInstance(settings).getAnimations());

        MainActivity dark = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.style.AppTheme_Dark, dark.getThemeResId());
        assertEquals(R.style.AppTheme_Dark, openSettings(dark).getThemeResId());
        Intent playlist = new Intent("navigate_playlist_lastadded").putExtra("playlist_name", "Last added");
        assertEquals(R.style.AppTheme_FullScreen_Dark, Robolectric.buildActivity(PlaylistDetailActivity.class,
                playlist).setup().get().getThemeResId());
        shadowOf(dark).clickMenuItem(R.id.action_now_playing);
        idle();
        assertTrue(dark.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof Timber2);
    }

    private static Activity openSettings(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.action_settings);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        settings.getFragmentManager().executePendingTransactions();
        return settings;
    }

    private static void click(Activity settings, String key) {
        SettingsFragment f = (SettingsFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        f.findPreference(key).performClick(f.getPreferenceScreen());
        idle();
    }

    private static void login(Activity settings, String user, String password) {
        click(settings, "lastfm_login");
        settings.getFragmentManager().executePendingTransactions();
        MaterialDialog dialog = (MaterialDialog) ((DialogFragment) settings.getFragmentManager()
                .findFragmentByTag(LastFmLoginDialog.FRAGMENT_NAME)).getDialog();
        ((EditText) dialog.findViewById(R.id.lastfm_username)).setText(user);
        ((EditText) dialog.findViewById(R.id.lastfm_password)).setText(password);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    private static void waitForText(Activity activity, String text) throws Exception {
        Screen.waitFor(() -> Screen.texts(activity.getWindow().getDecorView()).contains(text));
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        ListView found = null;
        for (int i = 0; view instanceof ViewGroup && found == null && i < ((ViewGroup) view).getChildCount(); i++) {
            found = listIn(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
