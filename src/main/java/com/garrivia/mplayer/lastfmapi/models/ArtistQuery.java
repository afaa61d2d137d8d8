/*
 * Carries an artist name that Gson reads and writes under the JSON key "artist", along with
 * private fields set to fixed values by initQueryDefaults. Gson also serializes private
 * non-transient fields, so JSON built from this object includes those fields too.
 */
package com.garrivia.mplayer.lastfmapi.models;

import com.google.gson.annotations.SerializedName;

/**
 * This is a container for the query for an artist
 */
public class ArtistQuery {

	private static final String ARTIST_NAME = "artist";
	private double queryRatio1;
	private double queryRatio2;
	private int queryCount1;

private double queryRatio3;
private String queryText1;
private int queryCount2;
private int queryCount3;
private int queryCount4;
private int queryCount5;
private String queryText2;
private double queryRatio4;
private String queryText3;
private int queryCount6;
private String queryText4;

	@SerializedName(ARTIST_NAME)
	public String mArtist;
	
	/**
	 * mArtist is set before initQueryDefaults runs. The order does not matter, because that method
	 * never touches mArtist.
	 */
	public ArtistQuery(String artist) {
		mArtist = artist;
		initQueryDefaults();
	}
	
	// Fills the fields with fixed values; the computed results are discarded.
	public String initQueryDefaults(){
		queryRatio1=-8.125021183651447E-126;
		queryRatio3=-20;
		queryText1="CJn1DQHxrQc9";
		queryText4="XJHFT8dnYsAA";
		queryCount5=24;
		queryCount2=83;
		queryText3="B2i8JiAPB5Td";
		queryRatio2=1.235554618338881E-183;
		queryRatio4=-1.9520035572152167E209;
		queryCount6=47;
		queryCount1=40;
		queryCount3=79;
		queryText2="pdLkSKhPSNhm";
		queryCount4=55;
		// Here countSum is 47 + 55 = 102, countTotal is 55 + 83 = 138 and countExtra is 83 + 40 =
		// 123.
		int countSum=queryCount6+queryCount4;
		int countTotal=queryCount4+queryCount2;
		int countExtra=queryCount2+queryCount1;
		// queryRatio4, near -1.95E209, dwarfs queryRatio3 at -20, so ratioGap stays about
		// -1.95E209.
		double ratioGap=queryRatio4-queryRatio3;
		queryText3.concat(queryText1);
		queryText1.concat(queryText2);
		queryText2.concat(queryText4);
		return "zf1oagWOoFxQU14dI6J8";
	}
}
