/*
 * Keeps all playback state in static fields: a queue of MusicPlaybackTrack entries, the current
 * position, the shuffle and repeat modes, and the metadata of the current song. playAll fills the
 * queue and must come first, because it also stores the application context that play() uses for
 * MediaStore queries and for the MediaPlayer. Every track change runs through play(), which reads
 * the song's metadata, restarts the single MediaPlayer and records the play in PlayStore. Queue,
 * track and data changes go to the registered MusicStateListener objects through announce().
 */
package com.garrivia.mplayer;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.garrivia.mplayer.dataloaders.PlayStore;
import com.garrivia.mplayer.helpers.MusicPlaybackTrack;
import com.garrivia.mplayer.listeners.MusicStateListener;
import com.garrivia.mplayer.utils.TimberUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The app's player: one play queue played through one MediaPlayer, on the main thread. Changes of
 * track, queue and data are announced to the listeners added with addStateListener.
 */
public final class MusicPlayer {
    public static final int SHUFFLE_NONE = 0, SHUFFLE_NORMAL = 1;
    public static final int REPEAT_NONE = 0, REPEAT_CURRENT = 1, REPEAT_ALL = 2;

    private static final String TAG = "MusicPlayer";
    private static final int META_CHANGED = 0, QUEUE_CHANGED = 1, DATA_CHANGED = 2;
    /**
     * Queue order is list order; sPosition indexes into it, and -1 means nothing has been played
     * yet.
     */
    private static final List<MusicPlaybackTrack> sQueue = new ArrayList<>();
    private static final List<MusicStateListener> sListeners = new ArrayList<>();
    private static final Random sRandom = new Random();

    /**
     * The application context saved by playAll; play() dereferences it, so it is set before any
     * entry can be played.
     */
    private static Context sContext;
    private static MediaPlayer sPlayer;
    /**
     * True only after prepare() has succeeded for the current track; playOrPause checks it so it
     * does not call start() on a player that was reset or failed to prepare.
     */
    private static boolean sPrepared;
    private static int sPosition = -1;
    private static int sShuffleMode = SHUFFLE_NONE, sRepeatMode = REPEAT_NONE;
    private static String sTrackName, sArtistName;
    private static long sAlbumId = -1;

    /**
     * Replaces the queue with list (each entry remembering its source) and plays entry position;
     * forceShuffle turns shuffle on and starts at a random entry instead.
     */
    public static void playAll(Context context, long[] list, int position, long sourceId,
                               TimberUtils.IdType sourceType, boolean forceShuffle) {
        Context app = context.getApplicationContext();
        // A different application context means the old player belongs to another Application, so
        // it is released and a new one is built lazily in play().
        if (app != sContext && sPlayer != null) {
            // A new application (e.g. a new test run in the same process): start a new player.
            sPlayer.release();
            sPlayer = null;
            sPrepared = false;
        }
        sContext = app;
        sQueue.clear();
        for (int i = 0; i < list.length; i++) {
            sQueue.add(new MusicPlaybackTrack(list[i], sourceId, sourceType, i));
        }
        // With an empty list no random position is drawn, because nextInt(0) would throw.
        if (forceShuffle && list.length > 0) {
            sShuffleMode = SHUFFLE_NORMAL;
            position = sRandom.nextInt(list.length);
        }
        // Listeners hear about the queue change first, then the track change announced by play().
        // With an empty list nothing is played.
        announce(QUEUE_CHANGED);
        setQueuePosition(position);
    }

    public static long[] getQueue() {
        long[] ids = new long[sQueue.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = sQueue.get(i).mId;
        }
        return ids;
    }

    public static int getQueuePosition() {
        return sPosition;
    }

    /** Plays that queue entry; a position outside the queue is ignored. */
    public static void setQueuePosition(int position) {
        if (position >= 0 && position < sQueue.size()) {
            play(position);
        }
    }

    /**
     * Shuffle on: a random other entry. Otherwise the next one; past the end REPEAT_ALL and
     * REPEAT_CURRENT wrap to the first, REPEAT_NONE stops on the last.
     */
    public static void next() {
        int size = sQueue.size();
        // The offset from the current position is 1..size-1, so the current entry is never picked.
        // For example, with size 4 and position 2, nextInt(3) gives 0..2, and the new position is
        // 3, 0 or 1.
        if (sShuffleMode == SHUFFLE_NORMAL && size > 1) {
            play((sPosition + 1 + sRandom.nextInt(size - 1)) % size);
        } else if (sPosition + 1 < size) {
            play(sPosition + 1);
        } else if (sRepeatMode != REPEAT_NONE) {
            setQueuePosition(0);
        } else if (isPlaying()) {
            sPlayer.pause();
        }
    }

    /** The entry before; before the first, the last under REPEAT_ALL, otherwise the first again. */
    public static void previous() {
        // For example, with 5 entries at position 0, REPEAT_ALL gives 4 and the other modes give
        // 0, which restarts the first track. With an empty queue both results are out of range and
        // are ignored.
        setQueuePosition(sPosition > 0 ? sPosition - 1 : sRepeatMode == REPEAT_ALL ? sQueue.size() - 1 : 0);
    }

    public static void playOrPause() {
        if (isPlaying()) {
            sPlayer.pause();
        } else if (sPrepared) {
            sPlayer.start();
        } else {
            // Nothing is prepared (no play yet, or the last prepare failed), so the current entry
            // is played again from its start; at position -1 this does nothing.
            setQueuePosition(sPosition);
        }
    }

    public static boolean isPlaying() {
        return sPlayer != null && sPlayer.isPlaying();
    }

    public static int getShuffleMode() {
        return sShuffleMode;
    }

    public static void setShuffleMode(int mode) {
        sShuffleMode = mode;
    }

    /** SHUFFLE_NONE -> SHUFFLE_NORMAL -> SHUFFLE_NONE. */
    public static void cycleShuffle() {
        sShuffleMode = sShuffleMode == SHUFFLE_NONE ? SHUFFLE_NORMAL : SHUFFLE_NONE;
    }

    public static int getRepeatMode() {
        return sRepeatMode;
    }

    /** REPEAT_NONE -> REPEAT_ALL -> REPEAT_CURRENT -> REPEAT_NONE. */
    public static void cycleRepeat() {
        sRepeatMode = sRepeatMode == REPEAT_NONE ? REPEAT_ALL : sRepeatMode == REPEAT_ALL ? REPEAT_CURRENT : REPEAT_NONE;
    }

    public static long getCurrentAudioId() {
        return sPosition >= 0 && sPosition < sQueue.size() ? sQueue.get(sPosition).mId : -1;
    }

    public static String getTrackName() {
        return sTrackName;
    }

    public static String getArtistName() {
        return sArtistName;
    }

    public static long getCurrentAlbumId() {
        return sAlbumId;
    }

    /** Creates a MediaStore playlist; returns its id, or -1 when the name exists or it fails. */
    public static long createPlaylist(Context context, String name) {
        ContentResolver resolver = context.getContentResolver();
        Uri playlists = MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;
        // The name is matched exactly; any existing row stops the insert. A null cursor counts as
        // no match.
        try (Cursor existing = resolver.query(playlists, new String[]{MediaStore.Audio.Playlists._ID},
                MediaStore.Audio.Playlists.NAME + "=?", new String[]{name}, null)) {
            if (existing != null && existing.getCount() > 0) {
                return -1;
            }
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Playlists.NAME, name);
        Uri created = null;
        try {
            // A failed insert is logged and reported as -1, like a duplicate name.
            created = resolver.insert(playlists, values);
        } catch (RuntimeException e) {
            Log.w(TAG, "Unable to create playlist " + name, e);
        }
        if (created == null) {
            return -1;
        }
        // Only a created playlist makes the listeners reload their data (restartLoader).
        announce(DATA_CHANGED);
        return ContentUris.parseId(created);
    }

    /** Appends the songs to the playlist after its current members and says so in a toast. */
    public static void addToPlaylist(Context context, long[] ids, long playlistId) {
        ContentResolver resolver = context.getContentResolver();
        Uri members = MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId);
        // The new rows continue the play order after the existing members. For example, with 3
        // members, adding 2 songs gives them play_order 3 and 4. A null cursor starts them at 0.
        int base = 0;
        try (Cursor cursor = resolver.query(members, new String[]{MediaStore.Audio.Playlists.Members.AUDIO_ID},
                null, null, null)) {
            if (cursor != null) {
                base = cursor.getCount();
            }
        }
        ContentValues[] rows = new ContentValues[ids.length];
        for (int i = 0; i < ids.length; i++) {
            rows[i] = new ContentValues();
            rows[i].put(MediaStore.Audio.Playlists.Members.AUDIO_ID, ids[i]);
            rows[i].put(MediaStore.Audio.Playlists.Members.PLAY_ORDER, base + i);
        }
        int added = resolver.bulkInsert(members, rows);
        // The toast shows the count returned by bulkInsert, not ids.length.
        Toast.makeText(context, added + " song(s) added to playlist", Toast.LENGTH_SHORT).show();
        announce(DATA_CHANGED);
    }

    public static void addStateListener(MusicStateListener listener) {
        // A listener already in the list is not added twice, so it gets each announcement only
        // once.
        if (!sListeners.contains(listener)) {
            sListeners.add(listener);
        }
    }

    public static void removeStateListener(MusicStateListener listener) {
        sListeners.remove(listener);
    }

    /**
     * Reads the track's metadata, starts it from its beginning, records the play and announces the
     * track change.
     */
    private static void play(int position) {
        // The position is callers' responsibility: setQueuePosition and next() range-check it, and
        // the completion listener reuses the current one.
        sPosition = position;
        long id = sQueue.get(position).mId;
        // Cleared first so that a song missing from MediaStore leaves null names and album id -1
        // rather than the previous track's values.
        sTrackName = null;
        sArtistName = null;
        sAlbumId = -1;
        try (Cursor cursor = sContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{"title", "artist", "album_id"}, "_id=?", new String[]{String.valueOf(id)}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                sTrackName = cursor.getString(0);
                sArtistName = cursor.getString(1);
                sAlbumId = cursor.getLong(2);
            }
        }
        // Built once and reused; the completion listener is attached only here, so every track end
        // goes through it.
        if (sPlayer == null) {
            sPlayer = new MediaPlayer();
            sPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // REPEAT_CURRENT replays the same entry. Every other mode goes through next(),
                    // which also applies shuffle and the end-of-queue rule.
                    if (sRepeatMode == REPEAT_CURRENT) {
                        play(sPosition);
                    } else {
                        next();
                    }
                }
            });
        }
        // reset() returns the player to its idle state, which setDataSource requires even if the
        // previous track is still playing.
        sPlayer.reset();
        sPrepared = false;
        try {
            sPlayer.setDataSource(sContext, ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id));
            // prepare() is synchronous and blocks the calling thread while the source is opened.
            sPlayer.prepare();
            sPrepared = true;
            sPlayer.start();
            // A play is recorded only after start() succeeds; any exception above skips it.
            PlayStore.getInstance(sContext).recordPlay(id);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Unable to play song " + id, e);
        }
        // The change is announced even when playback failed, so screens still show the new
        // position and metadata.
        announce(META_CHANGED);
    }

    private static void announce(int change) {
        // A copy is iterated so that a listener can add or remove listeners during its callback
        // without a ConcurrentModificationException.
        for (MusicStateListener listener : new ArrayList<>(sListeners)) {
            if (change == META_CHANGED) {
                listener.onMetaChanged();
            } else if (change == QUEUE_CHANGED) {
                listener.onPlaylistChanged();
            } else {
                listener.restartLoader();
            }
        }
    }
}
