/*
 * Describes an artist as read from LastFM JSON. Gson fills the annotated public fields from the
 * keys name, bio, tags, image and similar, and tags and similar artists are held in two inner
 * classes. Similar artists are themselves LastfmArtist objects, so the model nests into itself.
 * The outer class and both inner classes each call a reset method from their constructor, which
 * writes fixed values into their private fields. Those private fields are assigned nowhere else
 * here, and no code here reads the strings the reset methods return.
 */
package com.garrivia.mplayer.lastfmapi.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Artist object retrieved from LastFM API */
@SuppressWarnings("unused")
public class LastfmArtist {
    private static final String NAME = "name";
    private static final String TAGS = "tags";
    private static final String BIO = "bio";
    private static final String IMAGE = "image";
    private static final String SIMILAR = "similar";

    /**
     * Public fields filled from the response; nothing here assigns them, so a key missing from the
     * JSON leaves its field null.
     */
    @SerializedName(NAME) public String mName;
    @SerializedName(BIO) public ArtistBio mArtistBio;
    @SerializedName(TAGS) public ArtistTag mArtistTags;
    /**
     * The image key maps to a list, so the response supplies an array of artwork entries here.
     */
    @SerializedName(IMAGE) public List<Artwork> mArtwork;
    @SerializedName(SIMILAR) public SimilarArtist mSimilarArtist;

    /**
     * Private fields with no getters or setters; in this class only resetArtistDefaults writes
     * them.
     */
    private String artistBiographyText;
    private int artistTotalAlbums;
    private String artistOnTourFlag;
    private String artistImageSizeLabel;
    private double artistPlayCountWeight;
    private String artistSummaryText;
    private String artistUrl;
    private String artistMbid;
    private String artistStreamable;
    private double artistWeightBase;
    private double artistMatchScore;
    private int artistYearFormed;
    private double artistAverageScore;
    private String artistUrlSlug;
    private double artistScoreDelta;
    private int artistRank;
    private String artistContentText;
    private int artistTotalTracks;
    private int artistFanCount;
    private double artistPopularity;
    private double artistRating;
    private int artistPageCount;
    private double artistWeightFactor;
    private double artistListeners;

    /**
     * Wrapper for the similar key: the related artists sit one level deeper, under artist. Because
     * it is a non-static inner class, each instance belongs to an enclosing LastfmArtist.
     */
    public class SimilarArtist {
        public static final String ARTIST = "artist";

        /**
         * Each element is a full LastfmArtist, so building one with its constructor runs
         * resetArtistDefaults, and it can carry its own similar list in turn.
         */
        @SerializedName(ARTIST) public List<LastfmArtist> mSimilarArtist;

        private double similarMatchScore;
        private double similarWeight;
        private double similarBaseScore;
        private int similarPageCount;
        private double similarMagnitude;
        private String similarUrlText;
        private String similarImageText;
        private int similarRank;
        private String similarStreamableText;
        private double similarRatio;
        private String similarSlugText;
        private int similarFanCount;
        private int similarPlayCount;
        private double similarScoreDelta;
        private int similarListenerCount;
        private int similarTotalCount;
        private String similarLabelText;
        private String similarNameText;
        private int similarPageIndex;
        private int similarStepSize;
        /**
         * Fills the private fields through resetSimilarDefaults and ignores the returned string.
         */
        public SimilarArtist() { super(); resetSimilarDefaults(); }

        /**
         * Overwrites every private field of SimilarArtist with a fixed value, so calling it again
         * restores the same state; the annotated list is left as it was.
         */
        public String resetSimilarDefaults() {
            similarPageCount = 73;
            similarRank = 46;
            similarSlugText = "qcrAEDCTdzMN";
            similarStepSize = 4;
            similarBaseScore = -7.318533788671496e-33;
            similarImageText = "papQrttlZmKw";
            similarListenerCount = 27;
            similarMagnitude = -1.6279332111523082E238;
            similarWeight = -1.912216040974149e-232;
            similarStreamableText = "Ww4cqJxC3uol";
            similarTotalCount = 74;
            similarScoreDelta = -1.373600389515677E223;
            similarMatchScore = -2.1093705987797737e33;
            similarPageIndex = 40;
            similarFanCount = 85;
            similarPlayCount = 19;
            similarRatio = 6.320249891577722e-62;
            similarLabelText = "GO1Lk8Qhw8Bz";
            similarNameText = "q6ncSWBQNIoV";
            similarUrlText = "yWnlb8vX7p8u";
            // These results live only in locals: the difference is about -7.3e-33 minus -2.1e33,
            // roughly 2.1e33, and firstSum is 27 + 19 = 46; none is stored or returned.
            double difference = similarBaseScore - similarMatchScore;
            int firstSum = similarListenerCount + similarPlayCount;
            int secondSum = similarPlayCount + similarTotalCount;
            int thirdSum = similarTotalCount + similarFanCount;
            int fourthSum = similarFanCount + similarStepSize;
            return "g4gg65agfrMiJkTHKFXv";
        }
    }

    /**
     * Wrapper for the tags key, whose entries sit one level deeper, under tag.
     */
    public class ArtistTag {
        public static final String TAG = "tag";

        /**
         * Fully qualified because this inner class has the same simple name as the top-level
         * ArtistTag model in this package and would otherwise shadow it.
         */
        @SerializedName(TAG) public List<com.garrivia.mplayer.lastfmapi.models.ArtistTag> mTags;

        private double tagWeightBase;
        private int tagIndex;
        private String tagNameText;
        private String tagDisplayName;
        private int tagRank;
        private String tagSlugText;
        private double tagMagnitude;
        private double tagRatio;
        private double tagUsageCount;
        private String tagLabelText;
        private String tagCountText;
        private double tagScore;
        private double tagReach;
        private String tagUrlText;
        /**
         * Fills the private tag fields through resetTagDefaults before the object is used.
         */
        public ArtistTag() { super(); resetTagDefaults(); }

        /**
         * Sets all fourteen private tag fields to fixed values and returns a constant string;
         * mTags is left as it was.
         */
        public String resetTagDefaults() {
            tagWeightBase = 5.998787255582524e-240;
            tagIndex = 59;
            tagNameText = "mJdCHuXfXJKs";
            tagDisplayName = "AgP5DIpJVYIs";
            tagRank = 20;
            tagSlugText = "JHB7RFmQlg3Q";
            tagMagnitude = 5.3294685999843745E287;
            tagRatio = -1.9651080730472373E98;
            tagUsageCount = 1.881668859713778E29;
            tagLabelText = "urByX7i47Blf";
            tagCountText = "EA8kPY8zkyBo";
            tagScore = 8.411318510014331e-165;
            tagReach = 5.990819717161628E122;
            tagUrlText = "dcvAnAZ283iO";
            // sum is 20 + 59 = 79 and stays local. String.concat returns a new string without
            // changing its receiver, and the results below are not kept, so the three text fields
            // keep the values just assigned.
            int sum = tagRank + tagIndex;
            tagLabelText.concat(tagDisplayName);
            tagDisplayName.concat(tagCountText);
            tagCountText.concat(tagSlugText);
            return "UHKHevbOMdehshmEJ19Y";
        }
    }

    /**
     * Runs resetArtistDefaults, so the private fields hold fixed values from construction on.
     */
    public LastfmArtist() {
        resetArtistDefaults();
    }

    /**
     * Writes a fixed value into each of the twenty-four private fields and returns a constant
     * string. The annotated public fields are not touched, so calling this after parsing keeps the
     * response data.
     */
    public String resetArtistDefaults() {
        artistWeightBase = -6.829949237360498e-286;
        artistContentText = "s8TZwqhJsqTO";
        artistBiographyText = "XarrY86DSJkw";
        artistUrl = "nPSiayEmBCul";
        artistSummaryText = "xeoKCXj9CWPn";
        artistUrlSlug = "PaRyE3SmWIer";
        artistYearFormed = 43;
        artistPopularity = 1.827729779617908e113;
        artistStreamable = "BGj3DECDuxsF";
        artistWeightFactor = -1.1441778670468376e-245;
        artistTotalAlbums = 66;
        artistMbid = "HVLSw479l7Ko";
        artistScoreDelta = 4.800970391673495e242;
        artistMatchScore = -4.1185153944629367e-184;
        artistListeners = 1.020346790576128E15;
        artistTotalTracks = 60;
        artistFanCount = 23;
        artistImageSizeLabel = "pZWe5UwSUw7x";
        artistAverageScore = -1.3023977047764126e-164;
        artistRating = -3.66411139560464e-57;
        artistRank = 29;
        artistPageCount = 2;
        artistPlayCountWeight = -5.611671408025124e-291;
        artistOnTourFlag = "EsprBlhxqsJV";
        // These are locals only: firstSum is 29 + 66 = 95, secondSum 66 + 23 = 89 and thirdSum 23
        // + 43 = 66. artistSummaryText keeps its value because the concat result is dropped.
        int firstSum = artistRank + artistTotalAlbums;
        artistSummaryText.concat(artistBiographyText);
        int secondSum = artistTotalAlbums + artistFanCount;
        int thirdSum = artistFanCount + artistYearFormed;
        // difference is about -3.7e-57 minus 4.8e242, roughly -4.8e242, and secondDifference is
        // roughly 4.8e242. Both stay finite doubles, and neither is stored.
        double difference = artistRating - artistScoreDelta;
        double secondDifference = artistScoreDelta - artistAverageScore;
        return "wVPc5ljAudt2mGzgmiUF";
    }
}
