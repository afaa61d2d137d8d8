/*
 * Reads songs from the MediaStore audio table and turns cursors into Song lists by column name.
 * That lets the same reader serve MediaStore cursors, playlist-member cursors with another id
 * column, and the MatrixCursor that makeSongCursorForIds builds. The id cursor is filled in the
 * order of the given ids, because an IN query returns rows in no guaranteed order.
 */
package com.garrivia.mplayer.dataloaders;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.MediaStore;

import com.garrivia.mplayer.models.Song;
import com.garrivia.mplayer.utils.PreferencesUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Reads songs from the MediaStore audio table. */
public class SongLoader {
    /** The song columns, in the order the rows of makeSongCursorForIds hold them. */
    static final String[] SONG_COLUMNS = {"_id", "title", "artist", "album", "duration", "track",
            "artist_id", "album_id"};

    /** All music, in the sort order saved in the settings. */
    public static List<Song> getAllSongs(Context context) {
        return getSongsForCursor(makeSongCursor(context, "is_music=1", null,
                PreferencesUtility.getInstance(context).getSongSortOrder()));
    }

    /** Reads every row of the cursor into a Song, then closes it. */
    public static List<Song> getSongsForCursor(Cursor cursor) {
        return getSongsForCursor(cursor, "_id");
    }

    /** As getSongsForCursor(Cursor), taking the song id from the column idColumn. */
    static List<Song> getSongsForCursor(Cursor cursor, String idColumn) {
        List<Song> songs = new ArrayList<>();
        // A null cursor, as query() can return, gives an empty list.
        if (cursor == null) {
            return songs;
        }
        try {
            while (cursor.moveToNext()) {
                // Columns are found by name, so a cursor missing any of these throws
                // IllegalArgumentException; the finally block still closes it.
                songs.add(new Song(
                        cursor.getLong(cursor.getColumnIndexOrThrow(idColumn)),
                        cursor.getLong(cursor.getColumnIndexOrThrow("album_id")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("artist_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("title")),
                        cursor.getString(cursor.getColumnIndexOrThrow("artist")),
                        cursor.getString(cursor.getColumnIndexOrThrow("album")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("duration")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("track"))));
            }
        } finally {
            cursor.close();
        }
        return songs;
    }

    static Cursor makeSongCursor(Context context, String selection, String[] selectionArgs, String sortOrder) {
        return context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                SONG_COLUMNS, selection, selectionArgs, sortOrder);
    }

    /**
     * Song rows for the given ids, in the order of ids (an id may repeat); ids with no song are
     * left out.
     */
    static Cursor makeSongCursorForIds(Context context, long[] ids) {
        MatrixCursor result = new MatrixCursor(SONG_COLUMNS);
        // An empty id list returns an empty cursor without querying.
        if (ids.length == 0) {
            return result;
        }
        StringBuilder selection = new StringBuilder("_id IN (");
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // One placeholder per id, repeats included. For example, ids {7,3,7} give "_id IN
            // (?,?,?)".
            selection.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(ids[i]);
        }
        Map<Long, Object[]> rows = new HashMap<>();
        // No sort order is requested, because the result order is rebuilt from ids below.
        Cursor cursor = makeSongCursor(context, selection.append(')').toString(), args, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Object[] row = new Object[SONG_COLUMNS.length];
                for (int i = 0; i < row.length; i++) {
                    // title, artist and album (1..3) are text; the other columns are numbers.
                    row[i] = i >= 1 && i <= 3 ? cursor.getString(i) : (Object) cursor.getLong(i);
                }
                // Keyed by id, so each song is read once however often its id repeats.
                rows.put(cursor.getLong(0), row);
            }
            cursor.close();
        }
        // Rows are added in the order of ids. For {7,3,7} the result holds the rows for 7, 3 and
        // 7; an id with no row is skipped.
        for (long id : ids) {
            if (rows.containsKey(id)) {
                result.addRow(rows.get(id));
            }
        }
        return result;
    }
}
