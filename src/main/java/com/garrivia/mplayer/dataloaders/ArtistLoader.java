/*
 * Looks up a single artist by MediaStore id.
 */
package com.garrivia.mplayer.dataloaders;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.garrivia.mplayer.models.Artist;

public class ArtistLoader {
    /** The MediaStore artist with that id, or an empty Artist when there is none. */
    public static Artist getArtist(Context context, long artistId) {
        Artist artist = new Artist();
        // Cursor columns 0..3 follow this projection's order, which the Artist constructor below
        // relies on.
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "artist", "number_of_albums", "number_of_tracks"}, "_id=?",
                new String[]{String.valueOf(artistId)}, null);
        if (cursor != null) {
            // A null cursor or an unknown id leaves the no-argument Artist.
            if (cursor.moveToFirst()) {
                artist = new Artist(cursor.getLong(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3));
            }
            cursor.close();
        }
        return artist;
    }
}
