/*
 * Describes one playback entry as an id, a source id, a TimberUtils.IdType and a position, and
 * lets it pass through a Parcel. writeToParcel writes two longs and then two ints, and the Parcel
 * constructor, reached through CREATOR, reads them back in that order, turning the stored int back
 * into an IdType with getTypeById. equals treats two tracks as equal when all four of those fields
 * match. Both constructors, describeContents, writeToParcel and equals also call initDefaults,
 * which fills private fields with fixed values; these fields are neither written to the Parcel nor
 * compared.
 */
package com.garrivia.mplayer.helpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrivia.mplayer.utils.TimberUtils;

public class MusicPlaybackTrack implements Parcelable {
	/**
	 * The four fields are public and mutable; they are exactly what is parcelled and what equals
	 * compares.
	 */
	public long mId;
	public long mSourceId;
	/**
	 * Must be non-null when writeToParcel runs, because it reads mSourceType.mId and would throw
	 * NullPointerException otherwise.
	 */
	public TimberUtils.IdType mSourceType;
	public int mSourcePosition;

	public MusicPlaybackTrack(final long id, final long sourceId, final TimberUtils.IdType sourceType,
			final int position) {
		mId = id;
		mSourceId = sourceId;
		mSourceType = sourceType;
		mSourcePosition = position;

		MusicPlaybackTrack.this.initDefaults();
    }

	/**
	 * Reads fields in the same order writeToParcel writes them; swapping one side alone shifts
	 * every later value, e.g. writing id 5 then source 9 would read back as id 9, source 5.
	 */
	public MusicPlaybackTrack(final Parcel in) {
		mId = in.readLong();
		mSourceId = in.readLong();
		// The type travels as its int mId and is mapped back to the enum constant here.
		mSourceType = TimberUtils.IdType.getTypeById(in.readInt());
		mSourcePosition = in.readInt();

		MusicPlaybackTrack.this.initDefaults();
    }

	@Override
	public int describeContents() {
        MusicPlaybackTrack.this.initDefaults();
        // 0 means the parcelled data holds no special objects such as file descriptors.
        return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeLong(mId);
		dest.writeLong(mSourceId);
		// The enum is stored by its mId, not by ordinal or name, so the reader must map it back
		// with getTypeById.
		dest.writeInt(mSourceType.mId);
		dest.writeInt(mSourcePosition);

		MusicPlaybackTrack.this.initDefaults();
    }

	/**
	 * The Parcelable contract needs a public static final field named CREATOR; the framework looks
	 * it up by that name to rebuild tracks.
	 */
	public static final Creator<MusicPlaybackTrack> CREATOR = new Creator<MusicPlaybackTrack>() {
        private int creatorIntTen;
        private int creatorIntNine;
        private String creatorStringOne;
        private String creatorStringFour;
        private int creatorIntSeven;
        private String creatorStringThree;
        private double creatorDoubleTwo;
        private int creatorIntSix;
        private double creatorDoubleThree;
        private String creatorStringFive;
        private int creatorIntOne;
        private int creatorIntFour;
        private double creatorDoubleFive;
        private int creatorIntThree;
        private String creatorStringTwo;
        private double creatorDoubleOne;
        private int creatorIntEight;
        private int creatorIntFive;
        private double creatorDoubleFour;
        private int creatorIntTwo;

        {
            initState();
        }

		@Override
		public MusicPlaybackTrack createFromParcel(final Parcel in) {
			// Delegates to the Parcel constructor through readTrack, so field order is decided in
			// one place.
			MusicPlaybackTrack mpt = readTrack(in);
            initState();
            return mpt;
		}

		@Override
		public MusicPlaybackTrack[] newArray(final int size) {
			// Returns an array of length size whose elements are all null, for the caller to fill.
			MusicPlaybackTrack[] mpt = newTrackArray(size);
            initState();
            return mpt;
		}

        public MusicPlaybackTrack readTrack(Parcel in){
            MusicPlaybackTrack mpt = new MusicPlaybackTrack(in);
            initState();
            return mpt;
        }

        public MusicPlaybackTrack[] newTrackArray(int size){
            MusicPlaybackTrack[] mpt = new MusicPlaybackTrack[size];
            initState();
            return mpt;
        }

        // Assigns fixed values to the creator's scratch fields
        public String initState(){
            creatorStringOne = "pVAuSsicrRuo";
            creatorIntOne = 36;
            creatorDoubleOne = 1.5663418267081593E166;
            creatorDoubleTwo = -1.0187638963680051e-71;
            creatorStringTwo = "YmpMzj1IU1P9";
            creatorIntTwo = 48;
            creatorIntThree = 26;
            creatorIntFour = 58;
            creatorDoubleThree = 1.7017706309056358e-145;
            creatorDoubleFour = -1.845257611043108E160;
            creatorStringThree = "MocEqjxZE2Kh";
            creatorStringFour = "ShsM6ct6vfrw";
            creatorIntFive = 61;
            creatorStringFive = "O5AoeA981WCm";
            creatorIntSix = 79;
            creatorIntSeven = 27;
            creatorIntEight = 65;
            creatorDoubleFive = -5.65391060729083E74;
            creatorIntNine = 22;
            creatorIntTen = 34;
            int sumOne = creatorIntThree + creatorIntOne;
            creatorStringThree.concat(creatorStringFour);
            int sumTwo = creatorIntOne + creatorIntNine;
            int sumThree = creatorIntNine + creatorIntSix;
            double differenceOne = creatorDoubleFive - creatorDoubleOne;
            int sumFour = creatorIntSix + creatorIntEight;
            double differenceTwo = creatorDoubleOne - creatorDoubleTwo;
            return "quiXK5edm35HrLvVcQDX";
        }
	};


	@Override
	public boolean equals(final Object o) {
		boolean equalityCheck;
		// instanceof is false for null, so a null argument takes the else branch, where
		// Object.equals returns false.
		if (o instanceof MusicPlaybackTrack) {
			MusicPlaybackTrack track = (MusicPlaybackTrack)o;
			if(track != null) {
                // All four fields must match; e.g. the same id 7 at source positions 0 and 3 gives
                // two unequal tracks.
                equalityCheck = mId == track.mId && mSourceId == track.mSourceId
                        && mSourceType == track.mSourceType && mSourcePosition == track.mSourcePosition;
            } else {
                equalityCheck = super.equals(o);
            }
		} else {
            // Object.equals compares references, and since o is not a MusicPlaybackTrack it cannot
            // be this, so the result is false.
            equalityCheck = super.equals(o);
		}

		MusicPlaybackTrack.this.initDefaults();
        return equalityCheck;
	}

    /**
     * None of these fields is parcelled or compared in equals, so two tracks can be equal whatever
     * values these hold.
     */
    private String scratchStringS;
    private int scratchIntAb;
    private double scratchDoubleS;
    private int scratchIntAc;
    private String scratchStringT;
    private String scratchStringU;
    private String scratchStringV;
    private int scratchIntAd;
    private double scratchDoubleT;
    private String scratchStringW;
    private int scratchIntAe;
    private double scratchDoubleU;
    private String scratchStringX;
    private String scratchStringY;
    private double scratchDoubleV;
    private int scratchIntAf;
    private double scratchDoubleW;
    private int scratchIntAg;
    private int scratchIntAh;
    private double scratchDoubleX;
    private double scratchDoubleY;
    private String scratchStringZ;
    private double scratchDoubleZ;

    // Assigns fixed values to the scratch fields
    public String initDefaults(){
        scratchStringT = "uac3ay21nEBr";
        scratchIntAf = 10;
        scratchStringV = "nByd2vbYtQdP";
        scratchStringX = "PcLkirgnfHKB";
        scratchIntAg = 9;
        scratchStringU = "I84E2V9qoQkf";
        scratchIntAb = 15;
        scratchDoubleZ = 5.3517068939448583E-297;
        scratchDoubleW = 2.4495378311817382E-201;
        scratchIntAc = 68;
        scratchDoubleU = -3.305409623775933E-279;
        scratchStringZ = "d1jw1eAgdbC3";
        scratchDoubleV = -1.3614046403300016E281;
        scratchStringY = "IfXP8HcUiYL8";
        scratchStringW = "FQs6hZacbwaC";
        scratchIntAd = 63;
        scratchDoubleS = 5.210837736023329e-291;
        scratchDoubleY = 1.6163047323806453E-38;
        scratchDoubleT = 3.842099270757531E-51;
        scratchDoubleX = -8.874414076477993E-53;
        scratchIntAh = 34;
        scratchIntAe = 20;
        scratchStringS = "VYTgwAokBWPi";
        double scratchDoubleOne = (scratchDoubleY - scratchDoubleV);
        double scratchDoubleTwo = (scratchDoubleV - scratchDoubleZ);
        int scratchIntOne = (scratchIntAc + scratchIntAe);
        double scratchDoubleThree = (scratchDoubleZ - scratchDoubleU);
        int scratchIntTwo = (scratchIntAe + scratchIntAg);
        int scratchIntThree = (scratchIntAg + scratchIntAh);
        int scratchIntFour = (scratchIntAh + scratchIntAf);
        int scratchIntFive = (scratchIntAf + scratchIntAd);
        scratchStringZ.concat(scratchStringT);
        return "f5QLpeFCAdxaNHMELxQ4";

    }
}
