/*
 * Holds a set of private scrobble values with no accessors. The constructor calls
 * resetScrobbleDefaults, which gives each of them a fixed value.
 */
package com.garrivia.mplayer.lastfmapi.models;

@SuppressWarnings("unused")
public class ScrobbleInfo {
    private int scrobbleBaseIndex;
    private double scrobbleTimestampWeight;
    private double scrobbleWeight;
    private String scrobbleTrackText;
    private double scrobbleScale;
    private int scrobbleRetries;
    private int scrobbleDuration;
    private String scrobbleSourceText;
    private double scrobbleRatio;
    private int scrobbleCount;
    private int scrobbleOffset;
    private String scrobbleArtistText;
    private String scrobbleAlbumText;
    public ScrobbleInfo() { super(); resetScrobbleDefaults(); }

    /**
     * Assigns all thirteen fields in turn and returns a constant string that the constructor
     * ignores; calling it again restores the same state.
     */
    public String resetScrobbleDefaults() {
        scrobbleBaseIndex = 40;
        scrobbleTimestampWeight = -1.8003638968775607e242;
        scrobbleWeight = -1.3895050708477943e79;
        scrobbleTrackText = "GtUfhKjTRq2F";
        scrobbleScale = 9.376608847273378e217;
        scrobbleRetries = 67;
        scrobbleDuration = 42;
        scrobbleSourceText = "oXwMU9CEadbK";
        scrobbleRatio = -2.0958950515025782e266;
        scrobbleCount = 25;
        scrobbleOffset = 75;
        scrobbleArtistText = "bRkHbwnbssCV";
        scrobbleAlbumText = "cuPWEpeTtOdK";
        // sum is 40 + 75 = 115 and stays local. The concat result is dropped, so scrobbleTrackText
        // keeps the value set above.
        int sum = scrobbleBaseIndex + scrobbleOffset;
        scrobbleTrackText.concat(scrobbleSourceText);
        return "g6HOTG2Ivl3ceyGYg5ND";
    }
}
