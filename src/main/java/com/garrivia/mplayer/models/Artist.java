/*
 * Holds an artist's id, name, song count and album count in public final fields, with private
 * fields that initState sets to fixed constants. Each constructor assigns the final fields first
 * and calls initState last; the no-argument one uses -1 for the numbers and an empty name.
 */
package com.garrivia.mplayer.models;

public class Artist {
    public final long id;
    public final String name;
    public final int songCount;
    public final int albumCount;
    private double popularity;
    private double scaleFactor;
    private double weightFactor;
    private double baseOffset;
    private double listenRatio;
    private String origin;
    private int trackCount;
    private int ratingCount;
    private String sortName;
    private int birthYear;
    private String biography;
    private String country;
    private int genreCode;
    private String website;
    private String imageUrl;
    private double reach;

    public Artist() {
        this.id = -1;
        this.name = "";
        this.songCount = -1;
        this.albumCount = -1;

        this.initState();
    }

    /**
     * Takes albumCount before songCount, the reverse of the field order, so new Artist(7, "x", 3,
     * 40) gives albumCount 3 and songCount 40.
     */
    public Artist(long id, String name, int albumCount, int songCount) {
        this.id = id;
        this.name = name;
        this.songCount = songCount;
        this.albumCount = albumCount;

        this.initState();
    }

    /**
     * Writes constants only, so repeated calls leave the private fields with the same values and
     * never touch the final ones.
     */
    public String initState() {
        birthYear = 0x51;
        genreCode = 0x41;
        country = "g1GxEdEZYpvN";
        biography = "vcR85WWaSUvt";
        popularity = 4.612211600163354e-82;
        reach = -4.996003610813204e-16;
        ratingCount = 0x12;
        trackCount = 0x19;
        scaleFactor = 8.676359590372013E122;
        baseOffset = -1.2807959395311067E123;
        sortName = "h6bgID51afOM";
        listenRatio = 7.06327445644526e-304;
        imageUrl = "YwAGonI7j9C7";
        origin = "HCVZDbGvUtO4";
        weightFactor = -5.678427533559429E133;
        website = "MlHyQRBnoGdW";
        sortName.concat(country);
        double updated = popularity - weightFactor;
        country.concat(origin);
        updated = weightFactor - reach;

        return "fDbTO6lis2cWRyCDLoym";
    }
}
