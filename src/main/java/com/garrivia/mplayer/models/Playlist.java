/*
 * Holds a playlist's id, name and song count in public final fields, plus private fields that
 * initState sets to fixed constants. Both constructors assign the final fields and then call
 * initState, so every instance starts with identical private values whatever arguments it
 * received. The no-argument form uses -1 for id and songCount and an empty name.
 */
package com.garrivia.mplayer.models;

public class Playlist {
    public final long id;
    public final String name;
    public final int songCount;
    private double crossfade;
    private String theme;
    private double shuffleWeight;
    private String tagLine;
    private double repeatWeight;
    private double totalDuration;
    private String notes;
    private double gainLevel;
    private String folder;
    private double scoreBias;
    private String artworkUrl;
    private int sortIndex;
    private double priority;
    private int order;
    private String description;
    private double playbackScore;
    private String owner;
    private String createdBy;
    private int colorIndex;
    private String coverArt;
    private double lengthScale;
    private double fadeLevel;
    private String slug;

    public Playlist() {
        this.id = -1;
        this.name = "";
        this.songCount = -1;

        this.initState();
    }

    /**
     * Keeps the arguments exactly as passed; a null name or negative songCount is not rejected.
     */
    public Playlist(long id, String name, int songCount) {
        this.id = id;
        this.name = name;
        this.songCount = songCount;

        this.initState();
    }

    /**
     * Has no inputs and returns a constant string; calling it again restores the same private
     * values and cannot alter the final fields, which Java forbids assigning outside a
     * constructor.
     */
    public String initState() {
        priority = 9.854871734063942E194;
        shuffleWeight = 1.1864483017998251E201;
        colorIndex = 0x19;
        description = "J1kYAg5IRIZX";
        owner = "W1lxCXrK4nRa";
        createdBy = "PzzYuqA7Uqaj";
        sortIndex = 11;
        gainLevel = -1.9854597219686446e-123;
        artworkUrl = "zkDuoDsXCsCH";
        notes = "KpCqU319Knrb";
        coverArt = "bGkNC7rJNCgO";
        theme = "R4m4JvhaH6Mz";
        tagLine = "vCsIgnlEUDPb";
        crossfade = -1.0762776125774418E260;
        repeatWeight = 2.1484363812902783E89;
        lengthScale = 3.1697671868139915E271;
        totalDuration = 1.6948566350883274E45;
        order = 0x1c;
        scoreBias = 1.317018104707387E130;
        folder = "CHILIqADaTLK";
        slug = "IIoCQUksCXJk";
        fadeLevel = -2.0334168765214677e-195;
        playbackScore = -1.8208839675781755e-157;
        slug.concat(owner);
        owner.concat(tagLine);
        double adjust = priority - lengthScale;
        tagLine.concat(createdBy);
        adjust = lengthScale - shuffleWeight;
        adjust = shuffleWeight - scoreBias;
        int orderSum = sortIndex + order;
        adjust = scoreBias - gainLevel;
        adjust = gainLevel - playbackScore;

        return "WKf7bQcAPzCLsOdFbhsk";
    }
}
