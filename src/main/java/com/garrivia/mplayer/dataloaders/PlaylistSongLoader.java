/*
 * Loads a playlist's songs in play order.
 */
package com.garrivia.mplayer.dataloaders;

import android.content.Context;
import android.provider.MediaStore;

import com.garrivia.mplayer.models.Song;

import java.util.List;

public class PlaylistSongLoader {
    /** The playlist's songs in member order (play_order); each Song.id is the member's audio_id. */
    public static List<Song> getSongsInPlaylist(Context context, long playlistId) {
        String[] projection = {MediaStore.Audio.Playlists.Members.AUDIO_ID, "title", "artist", "album", "duration",
                "track", "artist_id", "album_id"};
        return SongLoader.getSongsForCursor(context.getContentResolver().query(
                MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId), projection, null, null,
                MediaStore.Audio.Playlists.Members.PLAY_ORDER), MediaStore.Audio.Playlists.Members.AUDIO_ID);
    }
}
