package com.garrivia.mplayer.lastfmapi.callbacks;

import com.garrivia.mplayer.lastfmapi.models.LastfmArtist;

/**
 * Artist lookups report through these callbacks, and the failure callback gives no cause.
 */
public interface ArtistInfoListener {
    /**
     * Called with parsed information about an artist
     *
     * @param artist The data about an artist.
     */
    void artistInfoSucess(LastfmArtist artist);

    /**
     * Called if for some reason we failed to get an artist.
     */
    void artistInfoFailed();
}
