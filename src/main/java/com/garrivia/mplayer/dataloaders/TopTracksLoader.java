/*
 * Builds a song cursor from the play counts store. The constructor stores the application context
 * and the list kind in static fields, and every later getCursor() call reads both, so the last
 * construction decides what all callers get.
 */
package com.garrivia.mplayer.dataloaders;

import android.content.Context;
import android.database.Cursor;

/**
 * Song rows of the plays store. Constructing it chooses the list that the static getCursor()
 * then reads.
 */
public class TopTracksLoader {
    public enum QueryType {
        TopTracks,
        RecentSongs
    }

    private static Context sContext;
    private static QueryType sQueryType;

    public TopTracksLoader(Context context, QueryType type) {
        sContext = context.getApplicationContext();
        sQueryType = type;
    }

    /** Most played first (TopTracks) or last played first (RecentSongs). */
    public static Cursor getCursor() {
        return SongLoader.makeSongCursorForIds(sContext, PlayStore.getInstance(sContext).getSongIds(sQueryType));
    }
}
