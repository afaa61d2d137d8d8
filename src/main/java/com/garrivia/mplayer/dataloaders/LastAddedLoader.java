/*
 * Lists the music added after a saved cut-off time, newest first.
 */
package com.garrivia.mplayer.dataloaders;

import android.content.Context;

import com.garrivia.mplayer.models.Song;
import com.garrivia.mplayer.utils.PreferencesUtility;

import java.util.List;

public class LastAddedLoader {
    /** Music added after the cut-off set by TimberUtils.clearLastAdded, newest first. */
    public static List<Song> getLastAddedSongs(Context context) {
        long cutoff = PreferencesUtility.getInstance(context).getLastAddedCutoff();
        // The cut-off is bound as a text argument to date_added>?, so it compares in whatever
        // units the preference stores.
        return SongLoader.getSongsForCursor(SongLoader.makeSongCursor(context, "is_music=1 AND date_added>?",
                new String[]{String.valueOf(cutoff)}, "date_added DESC"));
    }
}
