/*
 * Small helpers: an API level check, album art URIs, clearing the three automatic playlists, a
 * contrast colour and the queue-source enum.
 */
package com.garrivia.mplayer.utils;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import com.garrivia.mplayer.dataloaders.PlayStore;

public final class TimberUtils {
    private static final Uri ALBUM_ART_URI = Uri.parse("content://media/external/audio/albumart");

    private TimberUtils() {
    }

    public static boolean isLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static Uri getAlbumArtUri(long albumId) {
        // Appends the id as the last path segment, so album 42 gives .../albumart/42.
        return ContentUris.withAppendedId(ALBUM_ART_URI, albumId);
    }

    /** Empties "Last added": only songs added from now on will be listed. */
    public static void clearLastAdded(Context context) {
        // Milliseconds are divided by 1000 to match the cutoff's seconds unit, so 12,345,678 ms
        // becomes 12,345 s.
        PreferencesUtility.getInstance(context).setLastAddedCutoff(System.currentTimeMillis() / 1000);
    }

    public static void clearRecent(Context context) {
        PlayStore.getInstance(context).clearRecent();
    }

    public static void clearTopTracks(Context context) {
        PlayStore.getInstance(context).clearTopTracks();
    }

    /** Black to draw over a light colour, white over a dark one. */
    public static int getBlackWhiteColor(int color) {
        // Weighted sum of the channels, scaled to 0..1: pure red gives 0.299, so white is
        // returned; yellow (255, 255, 0) gives 0.886, so black is returned.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance >= 0.5 ? Color.BLACK : Color.WHITE;
    }

    /** The kind of list a queue entry was taken from; mId is its stored (parcelled) form. */
    public enum IdType {
        NA(0),
        Artist(1),
        Album(2),
        Playlist(3);

        public final int mId;

        IdType(final int id) {
            mId = id;
        }

        public static IdType getTypeById(int id) {
            for (IdType type : values()) {
                if (type.mId == id) {
                    return type;
                }
            }
            // Any id outside 0..3 throws instead of mapping to NA.
            throw new IllegalArgumentException("Unrecognized id: " + id);
        }
    }
}
