/*
 * Keeps a single SQLite table of plays behind one instance per application context. MusicPlayer
 * calls recordPlay on every successful start. The auto playlists read song ids through getSongIds,
 * and the clear methods zero a column instead of deleting rows.
 */
package com.garrivia.mplayer.dataloaders;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's record of plays: per song its play count and last play time (ms). The top tracks list
 * reads the count and the recent list the time; clearing a list zeroes its column.
 */
public class PlayStore extends SQLiteOpenHelper {
    private static PlayStore sInstance;

    private final Context mContext;

    private PlayStore(Context context) {
        super(context, "plays.db", null, 1);
        mContext = context;
    }

    public static synchronized PlayStore getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A different application context replaces the instance, so a helper never outlives the
        // Application it was built from.
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new PlayStore(app);
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // song_id is the primary key, so each song has one row; both counters start at 0, which
        // the queries treat as absent.
        db.execSQL("CREATE TABLE plays (song_id INTEGER PRIMARY KEY, play_count INTEGER NOT NULL,"
                + " last_played INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void recordPlay(long songId) {
        SQLiteDatabase db = getWritableDatabase();
        // Creates the row with zeroed counters on first play only; the update then increments the
        // count in both cases.
        db.execSQL("INSERT OR IGNORE INTO plays (song_id, play_count, last_played) VALUES (?, 0, 0)",
                new Object[]{songId});
        // Kept strictly increasing, so two plays in the same millisecond still have an order.
        db.execSQL("UPDATE plays SET play_count = play_count + 1,"
                        + " last_played = MAX(?, (SELECT MAX(last_played) FROM plays) + 1) WHERE song_id = ?",
                new Object[]{System.currentTimeMillis(), songId});
    }

    public void clearRecent() {
        // Zeroed rows drop out of the recent list because it only selects last_played > 0; play
        // counts stay.
        getWritableDatabase().execSQL("UPDATE plays SET last_played = 0");
    }

    public void clearTopTracks() {
        getWritableDatabase().execSQL("UPDATE plays SET play_count = 0");
    }

    public long[] getSongIds(TopTracksLoader.QueryType type) {
        // Top tracks break count ties by recency; any type other than TopTracks gives the recent
        // list.
        String sql = type == TopTracksLoader.QueryType.TopTracks
                ? "SELECT song_id FROM plays WHERE play_count > 0 ORDER BY play_count DESC, last_played DESC"
                : "SELECT song_id FROM plays WHERE last_played > 0 ORDER BY last_played DESC";
        Cursor cursor = getReadableDatabase().rawQuery(sql, null);
        // getCount() sizes the array to the rows the query returns, so the loop fills it exactly.
        long[] ids = new long[cursor.getCount()];
        for (int i = 0; cursor.moveToNext(); i++) {
            ids[i] = cursor.getLong(0);
        }
        cursor.close();
        return ids;
    }
}
