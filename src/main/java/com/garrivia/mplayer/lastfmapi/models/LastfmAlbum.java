/*
 * Holds only private fields, which initAlbumDefaults sets to fixed values when the no-argument
 * constructor runs. It is the type carried by AlbumInfo's mAlbum and by the album listener's
 * success callback.
 */
package com.garrivia.mplayer.lastfmapi.models;

/**
 * Everything related to an album.
 */
public class LastfmAlbum {

	private double albRatio1,albRatio3;
	private String albText6,albText5,albText3;
	private double albRatio7;
	private double albRatio8;
	private double albRatio2;
	private double albRatio6;
	private double albRatio4;
	private String albText7;
	private String albText1,albText2,albText4;
	private double albRatio5;
	private String albText8;

	public LastfmAlbum() {
		initAlbumDefaults();
	}
	
	// Fills the fields with fixed values; the computed results are discarded.
	public String initAlbumDefaults(){
		albText6="oeRZZSZzqcnz";
		albRatio7=-1.6562730606334846E-270;
		albText5="EHICsbCsDLZc";
		albRatio3=-3.3230699894622897E36;
		albRatio8=1.0669241997528372E-159;
		albText3="SNtUdQ8mXGbq";
		albRatio6=-7.32822279120928E-57;
		albText7="pRzgJD2TwOLy";
		albRatio4=3.895164882623918E-219;
		albRatio1=-8.953632661337695E237;
		albText8="X8hMYGjUJy8K";
		albRatio2=-8.572405434617062E-101;
		albText1="jBxkWiK1FnWb";
		albText2="LTYkRCKj4vzU";
		albText4="QQM6WrL6VIxG";
		albRatio5=2.104136975048067E-191;
		// ratioGap is about -8.95E237, because albRatio3, near -3.3E36, barely changes albRatio1.
		// ratioSpan is about -3.3E36.
		double ratioGap=albRatio1-albRatio3;
		double ratioSpan=albRatio3-albRatio7;
			// The constructor ignores this return value.
			return "LRcaSkfe9oI9HZ7OMtdU";
	}
}
