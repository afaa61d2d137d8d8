/*
 * Describes one artwork entry: Gson fills mUrl from the JSON key "#text" and mSize from "size",
 * both kept as strings. The no-argument constructor calls initArtDefaults, which sets every
 * private field to a fixed value and never assigns mUrl or mSize.
 */
package com.garrivia.mplayer.lastfmapi.models;

import com.google.gson.annotations.SerializedName;

/**
 * Container for album artwork
 */
public class Artwork {

    private static final String URL = "#text";
    private static final String SIZE = "size";
private String artText1;
private double artRatio1;
private double artRatio2;
private int artCount2;
private String artText2;
private double artRatio3;
private String artText3;
private double artRatio4;
private String artText4;
private double artRatio5;
private String artText5;
private double artRatio6;
private String artText6;
private int artCount1;
private double artRatio7;
private String artText7;
private String artText8;
private String artText9;
private double artRatio8;
private int artCount3;
private double artRatio9;
private String artText10;
private double artRatio10;
    @SerializedName(URL)
    public String mUrl;
    @SerializedName(SIZE)
    public String mSize;

    /**
     * Gson uses this no-argument constructor when deserializing, so the private fields are set
     * before the "#text" and "size" values are read in.
     */
    public Artwork() {
    	initArtDefaults();
    }

	// Fills the fields with fixed values; the computed results are discarded.
	public String initArtDefaults(){
		artCount2=12;
		artRatio5=8.923118279321687E184;
		artText4="Kk9dQhjxHGGW";
		artText8="HfcKe1Vmp6AT";
		artRatio9=1.1116040566782355E80;
		artText6="EUCCZqPGvyzL";
		artRatio4=6.940296704921315E223;
		artRatio3=3.5645466868034247E-212;
		artCount1=39;
		artText10="rPWyfY9taHFx";
		artCount3=93;
		artRatio2=-2.8888949165808538E-34;
		artRatio8=-1.4293688427761736E-112;
		artRatio6=-2.85449538541192E45;
		artRatio10=-2.8189315301753626E-52;
		artText9="sK74IdStQbsB";
		artText5="eWn2B9seqFAI";
		artRatio1=-5.226276263618026E-300;
		artText1="ubyRrAkSWsPs";
		artRatio7=4.245578028429749E146;
		artText3="ewIjDoNesOkG";
		artText7="ucqcrsaRb2ux";
		artText2="jJ7Pcx4CZGNN";
		// countSum is 12 + 39 = 51 and countTotal is 39 + 93 = 132.
		int countSum=artCount2+artCount1;
		double ratioGap=artRatio2-artRatio4;
		// ratioSpan is about 6.94E223, because artRatio6, near -2.85E45, is negligible next to
		// artRatio4.
		double ratioSpan=artRatio4-artRatio6;
		double ratioDrop=artRatio6-artRatio9;
		int countTotal=artCount1+artCount3;
		artText1.concat(artText10);
		return "NufLGUAwSlGt1Y6Lvmdm";
	}
}
