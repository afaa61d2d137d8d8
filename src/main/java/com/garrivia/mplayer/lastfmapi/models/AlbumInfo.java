/*
 * Wraps a parsed album for Gson. The JSON key "album" fills mAlbum, and the private fields get
 * fixed values from initInfoDefaults when the no-argument constructor runs.
 */
package com.garrivia.mplayer.lastfmapi.models;

import com.google.gson.annotations.SerializedName;

/**
 * Information about an album.
 */
public class AlbumInfo {

	private static final String ALBUM = "album";
	
	private double infoRatio1;
	private int infoCount4;
	private int infoCount1;
	private int infoCount6;
	private double infoRatio2;
	private int infoCount3;
	private int infoCount10;
	private String infoText2;
	private int infoCount2;
	private int infoCount8;
	private String infoText1;
	private int infoCount7;
	private int infoCount5;
	private int infoCount9;
	/**
	 * Stays null unless the source JSON has an "album" key, because initInfoDefaults never assigns
	 * it.
	 */
	@SerializedName(ALBUM)
	public LastfmAlbum mAlbum;
	
	public AlbumInfo() {
		initInfoDefaults();
	}
	
	// Fills the fields with fixed values; the computed result is discarded.
	public String initInfoDefaults(){
		infoRatio1=-1.023051146131632E49;
		infoCount4=13;
		infoCount1=7;
		infoCount6=13;
		infoRatio2=-3.9582418599936E13;
		infoCount3=32;
		infoCount10=51;
		infoText2="img5inyGDcPu";
		infoCount2=48;
		infoCount8=24;
		infoText1="UakZcGy8vlJ4";
		infoCount7=44;
		infoCount5=0;
		infoCount9=34;
		// With infoCount5 at 0 and infoCount10 at 51, countSum is 51.
		int countSum=infoCount5+infoCount10;
		return "x8nYzFftdQzju5GG5ymI";
	}
}
