/*
 * Robolectric tests for pieces that need an Android runtime: a playback track that goes through a
 * Parcel and back, the mapping of dialog gravity values, and the rating dialog's button callbacks.
 * The activity is built with Robolectric, and the main looper is drained by hand before callbacks
 * are checked.
 */
package com.garrivia.mplayer;

import android.os.Parcel;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garrivia.mplayer.activities.MainActivity;
import com.garrivia.mplayer.activities.RateMeMaybeFragment;
import com.garrivia.mplayer.helpers.MusicPlaybackTrack;
import com.garrivia.mplayer.host.MediaStoreStandIn;
import com.garrivia.mplayer.utils.TimberUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The library-like pieces that run on the Android host. */
@RunWith(RobolectricTestRunner.class)
public class AndroidPiecesTest {

    @Test
    public void playbackTrackSurvivesAParcel() {
        MusicPlaybackTrack track = new MusicPlaybackTrack(7, 3, TimberUtils.IdType.Playlist, 2);
        Parcel parcel = Parcel.obtain();
        track.writeToParcel(parcel, 0);
        // Rewinds the parcel so the creator reads from the start of what was just written; without
        // this the read would begin after the data.
        parcel.setDataPosition(0);
        MusicPlaybackTrack copy = MusicPlaybackTrack.CREATOR.createFromParcel(parcel);
        // Equality must survive the round trip. The assertions after it show that the last
        // constructor argument and the source type both take part in equals, and that an object of
        // another type is never equal.
        assertEquals(track, copy);
        assertEquals(TimberUtils.IdType.Playlist, copy.mSourceType);
        assertNotEquals(track, new MusicPlaybackTrack(7, 3, TimberUtils.IdType.Playlist, 3));
        assertNotEquals(track, new MusicPlaybackTrack(7, 3, TimberUtils.IdType.Album, 2));
        assertNotEquals(track, "7");
    }

    @Test
    public void gravityMapsToAndroidGravity() {
        assertEquals(Gravity.START, GravityEnum.START.getGravityInt());
        assertEquals(Gravity.CENTER_HORIZONTAL, GravityEnum.CENTER.getGravityInt());
        assertEquals(Gravity.END, GravityEnum.END.getGravityInt());
        assertEquals(4, GravityEnum.CENTER.getTextAlignment());
        assertEquals(6, GravityEnum.END.getTextAlignment());
    }

    @Test
    public void rateDialogReportsEachButtonAndACancel() {
        MediaStoreStandIn.install();
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final List<String> choices = new ArrayList<>();
        RateMeMaybeFragment fragment = new RateMeMaybeFragment();
        // The three labels go to the positive, neutral and negative buttons in that order, as the
        // check on the neutral button's text shows.
        fragment.setData(0, "Rate MPlayer", "Do you like it?", "Rate", "Later", "Never",
                new RateMeMaybeFragment.RMMFragInterface() {
                    public void _handlePositiveChoice() { choices.add("positive"); }
                    public void _handleNeutralChoice() { choices.add("neutral"); }
                    public void _handleNegativeChoice() { choices.add("negative"); }
                    public void _handleCancel() { choices.add("cancel"); }
                });
        fragment.show(activity.getSupportFragmentManager(), "rate");
        // show only commits a transaction; running pending transactions creates the dialog, so
        // getDialog below returns it.
        activity.getSupportFragmentManager().executePendingTransactions();
        MaterialDialog dialog = (MaterialDialog) fragment.getDialog();
        assertEquals("Rate MPlayer", dialog.getTitleView().getText().toString());
        assertEquals("Do you like it?", dialog.getContentView().getText().toString());
        assertEquals("Later", dialog.getActionButton(DialogAction.NEUTRAL).getText().toString());
        // Each button and then a cancel are triggered in turn; the expected list asks for exactly
        // one callback per action, in this order.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        dialog.getActionButton(DialogAction.NEUTRAL).performClick();
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        dialog.cancel();
        // Callbacks may be posted to the main looper, so it is idled before the recorded choices
        // are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("[positive, neutral, negative, cancel]", choices.toString());
    }
}
