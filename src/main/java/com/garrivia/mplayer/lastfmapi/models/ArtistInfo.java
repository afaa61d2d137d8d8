/*
 * Wraps a parsed artist for Gson, mapping the JSON key "artist" to mArtist. The no-argument
 * constructor calls initArtistDefaults, which gives each private field a fixed value. Gson uses
 * that constructor when deserializing, so those values are already in place before the JSON is
 * read, and they stay unless the JSON has keys with the same names.
 */
package com.garrivia.mplayer.lastfmapi.models;

import com.google.gson.annotations.SerializedName;

/**
 * Information about an artist.
 */
public class ArtistInfo {
	

	private static final String ARTIST = "artist";
	private double artistRatio7;
	private String artistText7;
	private double artistRatio5;
	private double artistRatio1;
	private String artistText3;
	private String artistText5;
	private int artistCount1;
	private double artistRatio3;
	private String artistText6;
	private int artistCount2;
	private String artistText8;
	private String artistText9;
	private String artistText1;
	private double artistRatio8;
	private String artistText4;
	private double artistRatio6;
	private double artistRatio4;
	private double artistRatio9;
	private double artistRatio2;
	private String artistText2;
	/**
	 * This is the only field given a JSON name, and initArtistDefaults leaves it untouched.
	 */
	@SerializedName(ARTIST)
	public LastfmArtist mArtist;

	public ArtistInfo() {
	initArtistDefaults();
	}
	
	// Fills the fields with fixed values; the computed results are discarded.
	public String initArtistDefaults(){
		artistRatio7=4.437342591868191E-31;
		artistText7="J8kbypCMRD6t";
		artistRatio5=1.3760991695940429E107;
		artistRatio1=4.8999163945791E18;
		artistText3="RQLmddFSwSpW";
		artistText5="FwGZsmTmcGTx";
		artistCount1=84;
		artistRatio3=-1.9311156722153784E306;
		artistText6="CJV5ISY9mhoe";
		artistCount2=83;
		artistText8="AwODYWt7Ysxp";
		artistText9="XFwdWQNNQmBk";
		artistText1="r6zltzXjqxcA";
		artistRatio8=5.210644015679229E77;
		artistText4="XGJQiEOgktWy";
		artistRatio6=2.5390691198910773E-127;
		artistRatio4=-1.0114221925397713E-53;
		artistRatio9=1.8956212500340294E66;
		artistText2="quhe6t8rwII3";
		artistRatio2=2.5015545693966927E120;
		// The double differences stay finite: artistRatio3, near -1.93E306, minus a value near
		// 4.4E-31 is still about -1.93E306.
		double ratioGap=artistRatio3-artistRatio7;
		double ratioSpan=artistRatio7-artistRatio4;
		double ratioDrop=artistRatio4-artistRatio1;
		// countSum is 83 + 84 = 167.
		int countSum=artistCount2+artistCount1;
		double ratioShift=artistRatio1-artistRatio8;
		return "oHIEwqtlQcpP1kRK7hB4";
	}
}
