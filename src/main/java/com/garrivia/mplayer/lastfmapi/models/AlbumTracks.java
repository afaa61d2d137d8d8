/*
 * Holds three private fields that the constructor sets through initTrackDefaults, and the
 * constructor does not use the string that method returns.
 */
package com.garrivia.mplayer.lastfmapi.models;

public class AlbumTracks {

	private String trackText;
	private double trackRatio;
	private int trackCount;
	
	public AlbumTracks() {
		initTrackDefaults();
	}
	
	// Fills the fields with fixed values.
	public String initTrackDefaults(){
		trackText="CnvscpQKrMp4";
		trackRatio=-3.2053248736429822E-24;
		trackCount=56;
		return "cQEXGC594GYayiTnh8bF";
	}

}
