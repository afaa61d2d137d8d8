/*
 * Holds a song's ids, title, artist and album names, duration and track number in public final
 * fields, with private fields set to fixed constants by initState. Both constructors assign every
 * final field before calling initState last.
 */
package com.garrivia.mplayer.models;

public class Song {
    public final long id;
    public final long albumId;
    public final long artistId;
    public final String title;
    public final String artistName;
    public final String albumName;
    public final int duration;
    public final int trackNumber;
    private String lyricsText;
    private double gain;
    private String tag;
    private double peak;
    private int discIndex;
    private int channels;
    private String comment;
    private int bitDepth;
    private int playCount;
    private int bitrate;
    private double energy;

    /**
     * Defaults every numeric field to -1 and every text field to an empty string, not null.
     */
    public Song() {
        this.id = -1;
        this.albumId = -1;
        this.artistId = -1;
        this.title = "";
        this.artistName = "";
        this.albumName = "";
        this.duration = -1;
        this.trackNumber = -1;

        this.initState();
    }

    /**
     * Takes albumId before artistId and duration before trackNumber, matching the field order;
     * values are stored unchecked.
     */
    public Song(long id, long albumId, long artistId, String title, String artistName, String albumName, int duration,
            int trackNumber) {
        this.id = id;
        this.albumId = albumId;
        this.artistId = artistId;
        this.title = title;
        this.artistName = artistName;
        this.albumName = albumName;
        this.duration = duration;
        this.trackNumber = trackNumber;

        this.initState();
    }

    /**
     * Returns a constant string; repeated calls give the same private values.
     */
    public String initState() {
        gain = -3.6201100261066533E64;
        comment = "OpJQvqNKE8HU";
        peak = -9.707690493793462e-293;
        discIndex = 0x3b;
        tag = "WThMOdeCqLOc";
        bitrate = 0x63;
        playCount = 0x24;
        channels = 0x33;
        bitDepth = 0x2b;
        lyricsText = "P2QmsxwgJC9T";
        energy = 8.049082667201484E101;
        int helper = discIndex + bitDepth;

        return "vMptj3YSdIRAoEDn4ThD";
    }
}
