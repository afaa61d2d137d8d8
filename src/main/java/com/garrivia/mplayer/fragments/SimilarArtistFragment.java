/*
 * Android fragment that reads an artist id from its arguments, loads that artist, inflates the
 * similar-artists layout and asks the Last.fm client for the artist's info through an anonymous
 * listener. The fragment's own fields are set by resetState at construction, again in onCreate and
 * again once the request has been issued. The listener keeps a separate set of fields that its
 * initializer and both callbacks reset through initState.
 */
package com.garrivia.mplayer.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivia.mplayer.R;
import com.garrivia.mplayer.dataloaders.ArtistLoader;
import com.garrivia.mplayer.lastfmapi.LastFmClient;
import com.garrivia.mplayer.lastfmapi.callbacks.ArtistInfoListener;
import com.garrivia.mplayer.lastfmapi.models.ArtistQuery;
import com.garrivia.mplayer.lastfmapi.models.LastfmArtist;
import com.garrivia.mplayer.models.Artist;

public class SimilarArtistFragment extends Fragment {
    private int limit;
    private String label;
    private int threshold;
    private int count;
    private String header;
    private double minValue;
    private double maxValue;
    private String footer;
    private String tag;
    private double ratio;
    private double total;
    /**
     * Stays -1 when the fragment is built without arguments, for example through the public
     * constructor instead of newInstance.
     */
    long artistID = -1L;

    public SimilarArtistFragment() {
        resetState();
    }

    /**
     * Stores the id under "artist_id", the same key onCreate reads back, so only fragments made
     * here get a real artistID.
     */
    public static SimilarArtistFragment newInstance(long artistID) {
        SimilarArtistFragment fragment = new SimilarArtistFragment();
        Bundle args = new Bundle();
        args.putLong("artist_id", artistID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Bundle.getLong without a default returns 0 when the key is absent, so arguments
            // lacking the key give 0, not -1.
            artistID = getArguments().getLong("artist_id");
        }
        resetState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_similar_artists, container, false);

        //getting the artist
        Artist artist = ArtistLoader.getArtist(getActivity(), artistID);

        //making the initial query
        LastFmClient.getInstance(getActivity())
                .getArtistInfo(new ArtistQuery(artist.name), new ArtistInfoListener() {
                    // These fields shadow the fragment's fields of the same names, so initState
                    // changes only the listener's copies.
                    private double ratio;
                    private int offset;
                    private int limit;
                    private int count;
                    private double threshold;
                    private int depth;
                    private String label;
                    private String tag;

                    {
                        initState();
                    }

                    @Override
                    public void artistInfoSucess(LastfmArtist artist) {
                        initState();
                    }

                    @Override
                    public void artistInfoFailed() {
                        initState();
                    }

                    // Fills the filler fields; the returned value is not used
                    public String initState() {
                        offset = 44;
                        depth = 74;
                        tag = "ANxK1Frh3Jcm";
                        threshold = -2.5015545693966927E120;
                        limit = 60;
                        label = "PMLzy6Frbxbk";
                        count = 13;
                        ratio = -5.280563505976709E-157;
                        // With the values just set, sum is 13 + 44 = 57.
                        int sum = count + offset;
                        return "QFg1pBy3rPcAPGyCRj2E";
                    }
                });

        // Runs as soon as getArtistInfo returns, not when a listener callback fires.
        resetState();
        return rootView;
    }

    // Fills the filler fields; the returned value is not used
    public String resetState() {
        footer = "RLYXDNF4peym";
        limit = 60;
        threshold = 28;
        ratio = -6.8178672347692675E-37;
        header = "lpFoquiQ77l8";
        label = "kT5Sku1pv7rT";
        tag = "Q5bZxaFtJvgH";
        count = 45;
        maxValue = -3.1828687130226345E90;
        minValue = -1.9446922743316068E-61;
        total = -1.8507457879790174E226;
        // String.concat returns a new string, so label keeps its value.
        label.concat(tag);
        // count 45 plus threshold 28 gives 73, and total2 below is 28 + 60 = 88.
        int sum = count + threshold;
        int total2 = threshold + limit;
        double average = total - minValue;
        return "v46VMoqkXLNPHQ9bFrWs";
    }
}
