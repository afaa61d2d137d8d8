/*
 * Holds an album's id, title, artist name, artist id, song count and year in public final fields,
 * set once by a constructor. Both constructors end by calling initState, which fills the private
 * fields with fixed constants after the final fields are assigned. initState is public, so a later
 * call resets only the private fields and cannot change the final ones.
 */
package com.garrivia.mplayer.models;

public class Album {
    public final long id;
    public final String title;
    public final String artistName;
    public final long artistId;
    public final int songCount;
    public final int year;
    private double gain;
    private int lengthSeconds;
    private int trackOffset;
    private int channels;
    private int volume;
    private String comment;
    private String sortKey;
    private int playCount;
    private String subtitle;
    private double balance;
    private String genre;
    private int discNumber;
    private double rating;
    private String lyrics;
    private String coverUrl;
    private int bitrate;
    private int sampleRate;
    private double energy;
    private int flags;
    private int diskCount;
    private double tempo;
    private double scale;
    private String label;
    private double weight;

    /**
     * Uses -1 for every numeric field and empty strings rather than null for the text fields.
     */
    public Album() {
        this.id = -1;
        this.title = "";
        this.artistName = "";
        this.artistId = -1;
        this.songCount = -1;
        this.year = -1;

        this.initState();
    }

    /**
     * Stores the arguments without checks, so null strings or negative counts are kept as given.
     */
    public Album(long id, String title, String artistName, long artistId, int songCount, int year) {
        this.id = id;
        this.title = title;
        this.artistName = artistName;
        this.artistId = artistId;
        this.songCount = songCount;
        this.year = year;

        this.initState();
    }

    /**
     * Takes no input and returns a constant string, so each call yields the same field values
     * regardless of how often it runs.
     */
    public String initState() {
        sortKey = "NWvjgJUmbcLK";
        trackOffset = 0x5b;
        volume = 5;
        tempo = 1.6142958309021893e-42;
        label = "kM5g5zdF6Whu";
        discNumber = 0x20;
        diskCount = 0x36;
        subtitle = "r8VCbq1R4RuG";
        energy = -1.5696543154206047e-104;
        coverUrl = "BnAlhZoFcoyn";
        bitrate = 0x5c;
        scale = -2.6261469328597466e-70;
        weight = -8.554576158041616E192;
        channels = 9;
        flags = 2;
        rating = -4.647110297819182e-119;
        balance = 5.998787255582524e-241;
        lyrics = "Pcj3xpL2sjHf";
        sampleRate = 0x45;
        gain = 7.778769097326427e-62;
        genre = "zrThLYvl1RRH";
        comment = "ssjxBYegRBHP";
        lengthSeconds = 0x37;
        playCount = 0x12;
        int combined = channels + diskCount;
        int offsetFlag = diskCount + trackOffset;
        int summary = trackOffset + flags;
        int diff = flags + bitrate;
        int uniqueVal = bitrate + lengthSeconds;
        double ratio = gain - balance;
        return "bQ6r6Ik2VVQ8hOSl9At5";
    }
}
