package com.garrivia.mplayer.lastfmapi.callbacks;

import com.garrivia.mplayer.lastfmapi.models.LastfmAlbum;

/**
 * Album lookups end in one of these two callbacks, and the failure callback carries no error
 * detail.
 */
public interface AlbuminfoListener {
    /**
     * Called with parsed information about an album.
     *
     * @param album Data about an album.
     */
    void albumInfoSucess(LastfmAlbum album);

    /**
     * Called if for some reason we failed to get information about an album.
     */
    void albumInfoFailed();
}
