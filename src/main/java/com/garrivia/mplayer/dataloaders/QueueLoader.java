/*
 * Turns the player's queue ids back into Song objects.
 */
package com.garrivia.mplayer.dataloaders;

import android.content.Context;

import com.garrivia.mplayer.MusicPlayer;
import com.garrivia.mplayer.models.Song;

import java.util.List;

public class QueueLoader {
    /** The songs of the play queue, in queue order. */
    public static List<Song> getQueueSongs(Context context) {
        // Queue order and repeated ids are kept, but ids no longer in MediaStore are dropped, so
        // the list can be shorter than the queue.
        return SongLoader.getSongsForCursor(SongLoader.makeSongCursorForIds(context, MusicPlayer.getQueue()));
    }
}
