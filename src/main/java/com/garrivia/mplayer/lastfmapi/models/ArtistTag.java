/*
 * Models one artist tag whose JSON key "name" fills mName through Gson. Every other field is
 * private and gets a fixed value when the no-argument constructor calls initTagDefaults.
 */
package com.garrivia.mplayer.lastfmapi.models;

import com.google.gson.annotations.SerializedName;

/**
 * Container with it's information for a tag for an artist
 */
public class ArtistTag {
	
	private static final String NAME="name";
	private double tagRatio6;
private double tagRatio1;
private double tagRatio5;
private String tagText4;
private String tagText2;
private String tagText7;
private double tagRatio8;
private double tagRatio7;
private String tagText6;
private double tagRatio9;
private String tagText5;
private double tagRatio3;
private String tagText1;
private String tagText3;
private String tagText9;
private String tagText8;
private double tagRatio2;
private double tagRatio4;
/**
 * mName stays null until Gson or other code assigns it, because initTagDefaults does not set it.
 */
@SerializedName(NAME)
public String mName;

	public ArtistTag() {
		initTagDefaults();
	}

	// Fills the fields with fixed values; the computed results are discarded.
	public String initTagDefaults(){
		tagRatio6=1.4459519190617305E-180;
		tagRatio1=3.409915766259544E-254;
		tagRatio5=-7.246292365796775E-232;
		tagText4="WWsdgA9qHikY";
		tagText2="yDMWJ8rlCIoS";
		tagText7="Tqw4uy3O5PK1";
		tagRatio8=-1.8794280696499193E250;
		tagRatio7=-1.4432936949851167E-140;
		tagText6="hAOmVBmwDmih";
		tagRatio9=1.109418515384897E271;
		tagText5="aFYCA7ORDQZS";
		tagRatio3=1.2679179243040351E-153;
		tagText1="ZK4ki7xh6uUN";
		tagText3="OTCIQ8wHrdNi";
		tagText9="Jp5DWBB2W1Pd";
		tagText8="Rziaa2UeaZJE";
		tagRatio2=1.0166828217726684E-147;
		tagRatio4=4.1145930515952665E304;
		// The subtractions are done in double precision and stay in range. tagRatio5 is tiny next
		// to tagRatio8, so ratioGap comes out at about 1.88E250.
		double ratioGap=tagRatio5-tagRatio8;
		double ratioSpan=tagRatio8-tagRatio1;
		tagText6.concat(tagText3);
		tagText3.concat(tagText5);
		tagText5.concat(tagText1);
		// ratioDrop is about -4.11E304, since tagRatio1 is near 3.4E-254 and tagRatio4 is near
		// 4.11E304.
		double ratioDrop=tagRatio1-tagRatio4;
		// tagRatio9, near 1.1E271, is negligible against tagRatio4, so ratioShift stays about
		// 4.11E304.
		double ratioShift=tagRatio4-tagRatio9;
		tagText1.concat(tagText4);
		return "bONzXAuLGv5lkGxZlhqY";
	}
}
