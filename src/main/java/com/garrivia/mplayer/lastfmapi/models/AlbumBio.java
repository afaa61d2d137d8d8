/*
 * Holds a fixed set of private numbers and strings that the constructor fills in through
 * initBioDefaults. No field has a @SerializedName, so Gson would match JSON keys to the field
 * names exactly as written.
 */
package com.garrivia.mplayer.lastfmapi.models;

public class AlbumBio {

	private double bioRatio7;
	private int bioCount3,bioCount1;
	private String bioText6;
	private double bioRatio4;
	private String bioText3;
	private double bioRatio3;
	private String bioText1;
	private String bioText7;
	private int bioCount4;
	private double bioRatio6;
	private double bioRatio1;
	private int bioCount2;
	private int bioCount5;
	private double bioRatio5;
	private String bioText5;
	private int bioCount6;
	private double bioRatio2;
	private String bioText2;
	private String bioText4;
	
	/**
	 * Runs initBioDefaults once per new instance, so every field holds its fixed value before any
	 * caller sees the object.
	 */
	public AlbumBio() {
		initBioDefaults();
	}
	
	// Fills the fields with fixed values; the computed results are discarded.
	public String initBioDefaults(){
		bioRatio7=4.9896007738367995E293;
		bioCount3=26;
		bioCount1=30;
		bioText6="YrotTMPGCkk9";
		bioRatio4=5.071627498902386E271;
		bioText3="jP1FD8kfpnSB";
		bioRatio3=7.602143641087859E123;
		bioText1="Y6neuwF7HWKG";
		bioText7="kTfB2mSb68rZ";
		bioCount4=50;
		bioRatio6=3.7242173131079793E208;
		bioRatio1=-9.343878384890256E197;
		bioCount2=53;
		bioCount5=81;
		bioRatio5=-6.459638981852359E240;
		bioText5="LhD7VObvar6M";
		bioCount6=26;
		bioRatio2=6.828046779268971E245;
		bioText2="J7RlcfhhgmIo";
		bioText4="HfikmR7eJjZF";
		// Differences and sums are taken only after every field is assigned. For example, countSum
		// is 81 + 53 = 134 and countTotal is 53 + 30 = 83.
		double ratioGap=bioRatio4-bioRatio7;
		double ratioSpan=bioRatio7-bioRatio1;
		int countSum=bioCount5+bioCount2;
		double ratioDrop=bioRatio1-bioRatio5;
		int countTotal=bioCount2+bioCount1;
		bioText5.concat(bioText2);
		// The constructor ignores this fixed return string.
		return "FBMo93lZKfDCpQcNK4t3";
	}
}
