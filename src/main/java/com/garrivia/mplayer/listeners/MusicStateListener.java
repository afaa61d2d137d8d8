/*
 * Declares three no-argument void callbacks; implementers must supply all three.
 */
package com.garrivia.mplayer.listeners;

public interface MusicStateListener {
    void onMetaChanged();
    void onPlaylistChanged();
    void restartLoader();
}
