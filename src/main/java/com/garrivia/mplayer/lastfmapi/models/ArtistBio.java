/*
 * Gson fills the two public fields from the bio JSON object, matching keys by the annotation names
 * rather than by the field names.
 */
package com.garrivia.mplayer.lastfmapi.models;

import com.google.gson.annotations.SerializedName;

/**
 * The biography of an artist, as in the "bio" object of artist.getinfo.
 */
public class ArtistBio {

    private static final String SUMMARY = "summary";
    private static final String CONTENT = "content";

    @SerializedName(SUMMARY)
    public String mSummary;

    @SerializedName(CONTENT)
    public String mContent;
}
