/*
 * Builds the playlist list the playlist screens show. The automatic lists come from
 * LastAddedLoader and PlayStore, and their sizes are found by loading the full lists. Then each
 * MediaStore playlist gets its member count from a separate query. Deleting removes the members
 * before the playlist row.
 */
package com.garrivia.mplayer.dataloaders;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.garrivia.mplayer.models.Playlist;

import java.util.ArrayList;
import java.util.List;

public class PlaylistLoader {
    /**
     * With withAutoPlaylists the automatic lists come first (ids -1 "Last added", -2 "Recently
     * played", -3 "Top tracks"), then the MediaStore playlists by name, with their member counts.
     */
    public static List<Playlist> getPlaylists(Context context, boolean withAutoPlaylists) {
        List<Playlist> playlists = new ArrayList<>();
        if (withAutoPlaylists) {
            PlayStore plays = PlayStore.getInstance(context);
            // The negative ids set the automatic lists apart from MediaStore playlists.
            playlists.add(new Playlist(-1, "Last added", LastAddedLoader.getLastAddedSongs(context).size()));
            playlists.add(new Playlist(-2, "Recently played",
                    plays.getSongIds(TopTracksLoader.QueryType.RecentSongs).length));
            playlists.add(new Playlist(-3, "Top tracks", plays.getSongIds(TopTracksLoader.QueryType.TopTracks).length));
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Playlists._ID, MediaStore.Audio.Playlists.NAME}, null, null,
                MediaStore.Audio.Playlists.NAME);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                // One members query per playlist, so the cost grows with the number of playlists.
                playlists.add(new Playlist(id, cursor.getString(1), countMembers(resolver, id)));
            }
            cursor.close();
        }
        return playlists;
    }

    /** Deletes the MediaStore playlist and its members. */
    public static void deletePlaylists(Context context, long playlistId) {
        ContentResolver resolver = context.getContentResolver();
        // Members are deleted first, while the playlist id still addresses them.
        resolver.delete(MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId), null, null);
        resolver.delete(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, MediaStore.Audio.Playlists._ID + "=?",
                new String[]{String.valueOf(playlistId)});
    }

    private static int countMembers(ContentResolver resolver, long playlistId) {
        Cursor cursor = resolver.query(MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId),
                new String[]{MediaStore.Audio.Playlists.Members.AUDIO_ID}, null, null, null);
        // A null cursor counts as an empty playlist.
        if (cursor == null) {
            return 0;
        }
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
}
