// Stand-in (test source): stands in for the device's MediaStore content provider (authority "media"),
// which Robolectric lacks. Songs, artists, playlists and playlist members live in an in-memory SQLite database.
package com.garrivia.mplayer.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class MediaStoreStandIn extends ContentProvider {

    private static final int MEDIA = 0, MEDIA_ID = 1, ARTISTS = 2, ARTIST_ID = 3, PLAYLISTS = 4, PLAYLIST_ID = 5,
            MEMBERS = 6, MEMBER_ID = 7;
    /** Table or view, and default sort order, per match. */
    private static final String[] TABLES = {"audio", "audio", "artists", "artists", "playlists", "playlists",
            "members_view", "members_view"};
    private static final String[] SORTS = {"title_key", "title_key", "artist", "artist", "name", "name",
            "play_order", "play_order"};
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        String[] paths = {"media", "media/#", "artists", "artists/#", "playlists", "playlists/#",
                "playlists/#/members", "playlists/#/members/#"};
        for (int i = 0; i < paths.length; i++) {
            MATCHER.addURI("media", "external/audio/" + paths[i], i);
        }
    }

    private SQLiteOpenHelper helper;

    public static MediaStoreStandIn install() {
        return Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
    }

    @Override
    public boolean onCreate() {
        // The helper gets no database name, so the tables live only in memory and are gone with
        // the provider, unlike the device's store, which keeps them on disk.
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, title_key TEXT,"
                        + " artist TEXT, artist_id INTEGER, album TEXT, album_id INTEGER, duration INTEGER,"
                        + " track INTEGER, year INTEGER, date_added INTEGER, is_music INTEGER)");
                db.execSQL("CREATE TABLE playlists (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT UNIQUE)");
                db.execSQL("CREATE TABLE members (_id INTEGER PRIMARY KEY AUTOINCREMENT, playlist_id INTEGER,"
                        + " audio_id INTEGER, play_order INTEGER)");
                db.execSQL("CREATE VIEW artists AS SELECT artist_id AS _id, artist,"
                        + " COUNT(DISTINCT album_id) AS number_of_albums, COUNT(*) AS number_of_tracks"
                        + " FROM audio GROUP BY artist_id");
                db.execSQL("CREATE VIEW members_view AS SELECT m._id AS _id, m.audio_id AS audio_id,"
                        + " m.playlist_id AS playlist_id, m.play_order AS play_order, a.title AS title,"
                        + " a.title_key AS title_key, a.artist AS artist, a.artist_id AS artist_id, a.album AS album,"
                        + " a.album_id AS album_id, a.duration AS duration, a.track AS track, a.year AS year,"
                        + " a.date_added AS date_added, a.is_music AS is_music"
                        + " FROM members m JOIN audio a ON a._id = m.audio_id");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** Adds a song and makes it playable by Robolectric's MediaPlayer; returns its id. */
    public long addSong(String title, String artist, String album, int durationMs, int track, int year,
                        long dateAddedSeconds) {
        ContentValues v = new ContentValues();
        v.put("title", title);
        // The key is just the lower-cased title here, while MediaStore's own title_key comes from
        // Audio.keyFor, which also drops leading articles and punctuation, so the default sort can
        // differ from a device.
        v.put("title_key", title.toLowerCase());
        v.put("artist", artist);
        v.put("artist_id", idFor("artist", artist));
        v.put("album", album);
        v.put("album_id", idFor("album", album));
        v.put("duration", durationMs);
        v.put("track", track);
        v.put("year", year);
        v.put("date_added", dateAddedSeconds);
        v.put("is_music", 1);
        long id = helper.getWritableDatabase().insert("audio", null, v);
        Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(getContext(), uri),
                new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        return id;
    }

    /** Adds the songs of the data file songs.csv (title,artist,album,duration,track,year,date_added); ids in file order. */
    public List<Long> seed() {
        List<Long> ids = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                MediaStoreStandIn.class.getResourceAsStream("/songs.csv"), "UTF-8"))) {
            in.readLine();
            for (String line; (line = in.readLine()) != null; ) {
                if (line.trim().isEmpty()) continue;
                String[] f = line.split(",");
                ids.add(addSong(f[0], f[1], f[2], Integer.parseInt(f[3]), Integer.parseInt(f[4]),
                        Integer.parseInt(f[5]), Long.parseLong(f[6])));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return ids;
    }

    /** The id the songs with this artist / album name share, or a new one. */
    private long idFor(String column, String name) {
        return DatabaseUtils.longForQuery(helper.getReadableDatabase(), "SELECT IFNULL((SELECT " + column
                + "_id FROM audio WHERE " + column + " = ? LIMIT 1), (SELECT IFNULL(MAX(" + column
                + "_id), 0) + 1 FROM audio))", new String[]{name});
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = MATCHER.match(uri);
        if (match < 0) return null;
        List<String> args = new ArrayList<>();
        String where = scope(uri, match, selection, args, selectionArgs);
        return helper.getReadableDatabase().query(TABLES[match], projection, where, args.toArray(new String[0]),
                null, null, sortOrder != null ? sortOrder : SORTS[match]);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = MATCHER.match(uri);
        ContentValues v = new ContentValues(values);
        if (match == MEMBERS) {
            v.put("playlist_id", Long.parseLong(uri.getPathSegments().get(3)));
        } else if (match != PLAYLISTS) {
            // Only playlists and their members can be inserted in this stub, and every other URI
            // gives null, unlike MediaStore, which also takes new audio rows.
            return null;
        }
        long id = helper.getWritableDatabase().insert(match == MEMBERS ? "members" : "playlists", null, v);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = MATCHER.match(uri);
        // Songs and artists are never deleted here and the call returns 0, while the platform
        // provider can remove audio rows.
        if (match < PLAYLISTS) return 0;
        SQLiteDatabase db = helper.getWritableDatabase();
        List<String> args = new ArrayList<>();
        String where = scope(uri, match, selection, args, selectionArgs);
        int count = db.delete(match < MEMBERS ? "playlists" : "members", where, args.toArray(new String[0]));
        db.delete("members", "playlist_id NOT IN (SELECT _id FROM playlists)", null);
        return count;
    }

    /**
     * Only the update MediaStore.Audio.Playlists.Members.moveItem sends:
     * .../playlists/P/members/FROM?move=true with play_order = TO (positions in play order, 0-based).
     * The members are renumbered 0..n-1 in their new order.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Any update other than a member move changes nothing and returns 0, unlike MediaStore,
        // which writes the given columns to the matched rows.
        if (MATCHER.match(uri) != MEMBER_ID || !"true".equals(uri.getQueryParameter("move"))) return 0;
        List<String> seg = uri.getPathSegments();
        int from = Integer.parseInt(seg.get(5));
        int to = values.getAsInteger("play_order");
        SQLiteDatabase db = helper.getWritableDatabase();
        List<Long> ids = new ArrayList<>();
        try (Cursor c = db.query("members", new String[]{"_id"}, "playlist_id = ?", new String[]{seg.get(3)},
                null, null, "play_order, _id")) {
            while (c.moveToNext()) ids.add(c.getLong(0));
        }
        if (from < 0 || from >= ids.size() || to < 0 || to >= ids.size()) return 0;
        ids.add(to, ids.remove(from));
        ContentValues v = new ContentValues();
        for (int i = 0; i < ids.size(); i++) {
            v.put("play_order", i);
            db.update("members", v, "_id = ?", new String[]{String.valueOf(ids.get(i))});
        }
        return 1;
    }

    /** Adds the id / playlist of the URI to the caller's selection; fills args. */
    private static String scope(Uri uri, int match, String selection, List<String> args, String[] selectionArgs) {
        List<String> seg = uri.getPathSegments();
        StringBuilder where = new StringBuilder();
        if (match >= MEMBERS) {
            where.append("playlist_id = ?");
            args.add(seg.get(3));
        }
        if (match % 2 == 1) {
            where.append(where.length() > 0 ? " AND _id = ?" : "_id = ?");
            args.add(uri.getLastPathSegment());
        }
        if (selection != null && !selection.isEmpty()) {
            where.append(where.length() > 0 ? " AND (" : "(").append(selection).append(")");
            if (selectionArgs != null) {
                for (String a : selectionArgs) args.add(a);
            }
        }
        return where.length() > 0 ? where.toString() : null;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Always throws, so no media file or album art ever opens through this stub, unlike
        // MediaStore, which serves the files behind its URIs.
        throw new FileNotFoundException("No album art: " + uri);
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type for any URI, unlike MediaStore, which names the directory or item type of
        // its audio URIs.
        return null;
    }
}
