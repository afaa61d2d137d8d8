/*
 * Shows the songs of one playlist chosen by the launching intent. The intent action picks one of
 * four loaders: last added, recently played, top tracks or a user-created playlist. Each loader
 * runs as a background task that builds a SongsListAdapter and attaches it to the RecyclerView on
 * the main thread. The header is filled from intent extras, and on Lollipop with animations
 * enabled an animated launch defers loading until the window enter transition ends. Rows can be
 * dragged to reorder, and only a user-created playlist has the move written to MediaStore; the
 * menu either deletes that playlist or clears an automatic list, and both end the activity with
 * RESULT_OK.
 */
package com.garrivia.mplayer.activities;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.transition.Transition;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.appthemeengine.customizers.ATEActivityThemeCustomizer;
import com.afollestad.appthemeengine.customizers.ATEToolbarCustomizer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garrivia.mplayer.R;
import com.garrivia.mplayer.adapters.SongsListAdapter;
import com.garrivia.mplayer.dataloaders.LastAddedLoader;
import com.garrivia.mplayer.dataloaders.PlaylistLoader;
import com.garrivia.mplayer.dataloaders.PlaylistSongLoader;
import com.garrivia.mplayer.dataloaders.SongLoader;
import com.garrivia.mplayer.dataloaders.TopTracksLoader;
import com.garrivia.mplayer.listeners.SimplelTransitionListener;
import com.garrivia.mplayer.models.Song;
import com.garrivia.mplayer.utils.PreferencesUtility;
import com.garrivia.mplayer.utils.TimberUtils;
import com.garrivia.mplayer.widgets.DividerItemDecoration;
import com.garrivia.mplayer.widgets.DragSortRecycler;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;

/**
 * Implements both theme-engine customizer interfaces, so the engine reads the activity style and
 * toolbar settings from the three overrides further down rather than from fixed manifest values.
 */
public class PlaylistDetailActivity extends BaseActivity implements ATEActivityThemeCustomizer, ATEToolbarCustomizer {

    /**
     * Holds this activity itself, assigned in the constructor. It is passed as the Context to the
     * song loaders, every SongsListAdapter, the divider decoration and the animation preference
     * lookup.
     */
    private AppCompatActivity mContext;
    /**
     * Gets its layout manager in onCreate, but its adapter only when a loader task finishes; until
     * then the list has no adapter at all.
     */
    private RecyclerView recyclerView;
    /**
     * Replaced by whichever loader task ran; written in doInBackground on a worker thread and read
     * on the main thread. AsyncTask runs onPostExecute only after doInBackground returns, so the
     * adapter exists by the time setRecyclerViewAapter attaches it. Drag moves in onItemMoved also
     * read this field.
     */
    private SongsListAdapter mAdapter;

    /**
     * Header views, all looked up in onCreate and filled by setAlbumart from intent extras.
     */
    private TextView playlistname;
    private ImageView blurFrame;
    private View foreground;

    /**
     * Used as the MediaStore playlist id for drag moves and for deletion. Both of those act only
     * when action is navigate_playlist, which is the one path where the value is read from the
     * intent.
     */
    long playlistID;
    /**
     * The intent action string: key into playlistsMap and the selector in onItemMoved,
     * onPrepareOptionsMenu and clearAutoPlaylists.
     */
    String action;
    /**
     * True only when the 'activity_transition' extra was set. It is handed to every
     * SongsListAdapter and rechecked, together with the Lollipop and preference checks, by
     * setRecyclerViewAapter.
     */
    private boolean animate;

    private String titleSeedA;
    private String titleSeedB;
    private String titleSeedC;
    private String labelSeedA;
    private String labelSeedB;
    private String labelSeedC;
    private String labelSeedD;
    private String labelSeedE;
    private int countSeedA;
    private int countSeedB;
    private int countSeedC;
    private int countSeedD;
    private int countSeedE;
    private int countSeedF;
    private int countSeedG;
    private int countSeedH;
    private int headerIndex;
    private double scaleSeedA;
    private double scaleSeedB;
    private double scaleSeedC;
    private double scaleSeedD;
    private double scaleSeedE;
    private double scaleSeedF;
    private double scaleSeedG;
    private double scaleSeedH;

    /**
     * Dispatch table from intent action to the Runnable that starts the matching loader task. It
     * is filled in onCreate because the Runnable fields are declared below it and Java runs field
     * initializers in textual order. Puts made in an initializer at this point would therefore
     * store null.
     */
    HashMap<String, Runnable> playlistsMap = new HashMap<>();

    /**
     * mContext is set here, so it is non-null before onCreate and before any loader task uses it.
     */
    public PlaylistDetailActivity() {
        resetActivityState();
        this.mContext = this;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which look up views inside this layout.
        setContentView(R.layout.activity_playlist_detail);
        action = getIntent().getAction();

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar becomes the action bar so the menu and the up button appear on it. Its title
        // is set empty; the playlist name goes into the separate name view in setAlbumart.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        // Four keys. Any other action, including null, makes playlistsMap.get return null, and
        // setUpSongs then only logs.
        playlistsMap.put("navigate_playlist_lastadded", playlistLastAdded);
        playlistsMap.put("navigate_playlist_recent", playlistRecents);
        playlistsMap.put("navigate_playlist_toptracks", playlistToptracks);
        playlistsMap.put("navigate_playlist", playlistUsercreated);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        blurFrame = (ImageView) findViewById(R.id.blurFrame);
        playlistname = (TextView) findViewById(R.id.name);
        foreground = findViewById(R.id.foreground);
        // LinearLayoutManager gives a single vertical list; the adapter itself is attached later
        // by setRecyclerViewAapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Runs after the view lookups because it writes into playlistname, foreground and
        // blurFrame.
        setAlbumart();

        // Example: with the extra true, a Lollipop device and animations enabled, the listener
        // path is taken. If any of the three is false, songs are loaded right away.
        animate = getIntent().getBooleanExtra("activity_transition", false);
        if (!animate || !TimberUtils.isLollipop() || !PreferencesUtility.getInstance(this).getAnimations()) {
            setUpSongs();
        } else {
            // From here loading starts only in EnterTransitionListener.onTransitionEnd, so the
            // list is filled after the enter transition finishes.
            getWindow().getEnterTransition().addListener(new EnterTransitionListener());
        }
        resetActivityState();
    }

    /**
     * Fills the header from three extras. 'playlist_name' becomes the name text and
     * 'foreground_color' is used as a colour int for the foreground view's background. 'album_id'
     * is turned by TimberUtils into an album-art Uri, whose string form is loaded into blurFrame.
     */
    private void setAlbumart() {
        playlistname.setText(getIntent().getExtras().getString("playlist_name"));
        foreground.setBackgroundColor(getIntent().getExtras().getInt("foreground_color"));

        loadBitmap(TimberUtils.getAlbumArtUri(getIntent().getExtras().getLong("album_id")).toString());
        resetActivityState();
    }

    /**
     * Registered on the window's enter transition only in the animated path of onCreate. There its
     * onTransitionEnd is the single trigger for setUpSongs.
     */
    private class EnterTransitionListener extends SimplelTransitionListener {
        private double transitionScaleA;
        private double transitionScaleB;
        private double transitionScaleC;
        private double transitionScaleD;
        private double transitionScaleE;
        private int transitionIndexA;
        private int transitionIndexB;
        private int transitionIndexC;
        private int transitionIndexD;
        private String transitionLabelA;
        private String transitionLabelB;
        private String transitionLabelC;
        private String transitionLabelD;
        private String transitionLabelE;

        private EnterTransitionListener() {
            initTransitionState();
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void onTransitionEnd(final Transition paramTransition) {
            // Starts the loader selected by action now that the enter transition has finished.
            setUpSongs();
            initTransitionState();
        }

        @Override
        public void onTransitionStart(final Transition paramTransition) {
            initTransitionState();
        }

        public String initTransitionState() {
            transitionScaleA = -6.421064332944792E207;
            transitionScaleB = -5.6486716083151125E119;
            transitionIndexC = 88;
            transitionIndexA = 0;
            transitionIndexB = 67;
            transitionLabelB = "Nq7wjxHlzW1b";
            transitionIndexD = 38;
            transitionLabelC = "cPL9SeZXtLHQ";
            transitionScaleD = -3.573412790272E12;
            transitionScaleC = -2.3749463526509723E-77;
            transitionLabelA = "HpKeoqKo4wIH";
            transitionLabelD = "TVDBBC4olwCF";
            transitionLabelE = "WlilheaTUjw8";
            transitionScaleE = -4.0273458635355414E249;
            int _transitionTemp = transitionIndexA + transitionIndexC;
            transitionLabelA.concat(transitionLabelC);
            return "EhIfPsmJSKyvmmgytTBG";
        }
    }

    /**
     * Runs the Runnable mapped to action, which only starts an AsyncTask and returns at once, then
     * sets up drag-to-reorder on the list. The drag helper is attached right away, while the
     * adapter arrives later on the main thread when the task completes.
     */
    private void setUpSongs() {
        Runnable playlistAction = playlistsMap.get(action);
        if (playlistAction != null) {
            playlistAction.run();
            // One DragSortRecycler is registered three times below on the same RecyclerView: as
            // item decoration, touch listener and scroll listener. Drags start from the row view
            // whose id is reorder.
            DragSortRecycler dragSortRecycler = new DragSortRecycler();
            dragSortRecycler.setViewHandleId(R.id.reorder);
            dragSortRecycler.setOnItemMovedListener(new DragSortRecycler.OnItemMovedListener() {
                private int moveIndexA;
                private int moveIndexB;
                private double moveScaleA;
                private double moveScaleB;
                private double moveScaleC;
                private String moveLabelA;
                private String moveLabelB;
                private String moveLabelC;

                {
                    initItemMovedState();
                }

                // Applies a move in the adapter by reading the song at from, removing it and
                // adding it at to, then redraws the whole list with notifyDataSetChanged. The song
                // must be fetched before removeSongAt drops it. mAdapter here is the adapter built
                // by the loader task that ran.
                @Override
                public void onItemMoved(int from, int to) {
                    Log.d("playlist", "onItemMoved " + from + " to " + to);
                    Song song = mAdapter.getSongAt(from);
                    mAdapter.removeSongAt(from);
                    mAdapter.addSongTo(to, song);
                    mAdapter.notifyDataSetChanged();
                    // Update MediaStore; only a user-created playlist is stored there
                    if (action.equals("navigate_playlist")) {
                        // The same from and to indexes given to the adapter are passed on,
                        // together with the playlist id read from the intent.
                        MediaStore.Audio.Playlists.Members.moveItem(getContentResolver(), playlistID, from, to);
                    }
                    initItemMovedState();
                }

                public String initItemMovedState() {
                    moveIndexB = 96;
                    moveLabelB = "EfaiJqipgadU";
                    moveLabelC = "TOa2eRZaxmog";
                    moveIndexA = 91;
                    moveScaleB = -9.440434642986265E-288;
                    moveLabelA = "QdqhnN8Oi35G";
                    moveScaleA = 8.843436600416711E-74;
                    moveScaleC = 3.757668132438133E109;
                    int moveSum = moveIndexB + moveIndexA;
                    moveLabelA.concat(moveLabelC);
                    moveLabelC.concat(moveLabelB);
                    double moveDelta = moveScaleB - moveScaleC;
                    return "QvHcyMRGvt9wqPKrCyKQ";
                }
            });
            recyclerView.addItemDecoration(dragSortRecycler);
            recyclerView.addOnItemTouchListener(dragSortRecycler);
            recyclerView.addOnScrollListener(dragSortRecycler.getScrollListener());
        } else {
            // Reached when the action is not one of the four keys. No loader runs, so the list
            // never receives an adapter.
            Log.d("PlaylistDetail", "mo action specified");
        }
        resetActivityState();
    }

    // get the list of last added tracks
    Runnable playlistLastAdded = new Runnable() {
        private double lastAddedScaleA;
        private double lastAddedScaleB;
        private double lastAddedScaleC;
        private double lastAddedScaleD;
        private double lastAddedScaleE;
        private double lastAddedScaleF;
        private int lastAddedIndexA;
        private int lastAddedIndexB;
        private int lastAddedIndexC;
        private String lastAddedLabelA;
        private String lastAddedLabelB;
        private String lastAddedLabelC;
        private String lastAddedLabelD;
        private String lastAddedLabelE;
        private String lastAddedLabelF;

        {
            initLastAddedState();
        }

        // Starts a fresh loadLastAdded task; an AsyncTask instance can be executed only once, so
        // each run builds a new one. The empty-string argument is never read by doInBackground.
        @Override
        public void run() {
            new loadLastAdded().execute("");
            initLastAddedState();
        }

        public String initLastAddedState() {
            lastAddedScaleA = 1.09051904E8;
            lastAddedScaleB = -1.2305959681287159E-262;
            lastAddedLabelC = "euyQuy6xdCyP";
            lastAddedIndexB = 71;
            lastAddedIndexC = 50;
            lastAddedScaleC = -4.123876182673758E230;
            lastAddedScaleD = -2.191168721230097E141;
            lastAddedLabelD = "ie5A9tzILqKr";
            lastAddedScaleE = 6.653062250012736E-111;
            lastAddedLabelE = "wWnJWQ52mToh";
            lastAddedScaleF = 2.0395698924163857E186;
            lastAddedLabelF = "pNyungUuPeUm";
            lastAddedLabelA = "nCvUcOvqJAad";
            lastAddedIndexA = 67;
            lastAddedLabelB = "ljV49HgqStwj";
            double _lastAddedTemp = lastAddedScaleC - lastAddedScaleF;
            int _lastAddedSum = lastAddedIndexC + lastAddedIndexB;
            _lastAddedTemp = lastAddedScaleF - lastAddedScaleE;
            _lastAddedTemp = lastAddedScaleE - lastAddedScaleB;
            _lastAddedTemp = lastAddedScaleB - lastAddedScaleD;
            return "FevvNbJgA9ytMusFb2CR";
        }
    };

    // get the most recently played songs
    Runnable playlistRecents = new Runnable() {
        private double recentScaleA;
        private double recentScaleB;
        private int recentIndexA;
        private int recentIndexB;
        private int recentIndexC;
        private String recentLabelA;
        private String recentLabelB;

        {
            initRecentState();
        }

        @Override
        public void run() {
            // Creates a new loadRecentlyPlayed task per run for the same single-execution reason;
            // its argument is likewise never read.
            new loadRecentlyPlayed().execute("");
            initRecentState();
        }

        public String initRecentState() {
            recentIndexA = 60;
            recentScaleB = 9.34424526665397E-207;
            recentLabelB = "PA1dOvpR5cMl";
            recentIndexB = 91;
            recentScaleA = 5.690262398681798E-158;
            recentLabelA = "V5DNsh2pibTm";
            recentIndexC = 43;
            return "TwjPhE1FhEfUFLg6qT33";
        }
    };

    //get the top tracks
    Runnable playlistToptracks = new Runnable() {
        private double topScaleA;
        private double topScaleB;
        private double topScaleC;
        private int topIndexA;
        private int topIndexB;
        private int topIndexC;
        private int topIndexD;
        private int topIndexE;
        private int topIndexF;
        private int topIndexG;
        private int topIndexH;
        private int topIndexI;
        private int topIndexJ;
        private String topLabelA;
        private String topLabelB;
        private String topLabelC;

        {
            initTopTracksState();
        }

        @Override
        public void run() {
            // Starts a new loadTopTracks task; like the other Runnables it returns as soon as the
            // task is queued.
            new loadTopTracks().execute("");
            initTopTracksState();
        }

        public String initTopTracksState() {
            topIndexA = 95;
            topLabelA = "FAZr6qhjaaAv";
            topScaleB = -4.1104733549931645E47;
            topIndexE = 48;
            topLabelB = "nEzL8l88FYij";
            topScaleC = 1.1873212275310743E75;
            topScaleA = 1.0821753624276957E90;
            topIndexB = 72;
            topIndexC = 72;
            topIndexD = 18;
            topIndexI = 69;
            topLabelC = "ONd5Vx8jYNOB";
            topIndexG = 89;
            topIndexF = 89;
            topIndexH = 40;
            topIndexJ = 99;
            double _topTemp = topScaleC - topScaleA;
            int _topSum = topIndexD + topIndexB;
            topLabelB.concat(topLabelC);
            int _topSum2 = topIndexB + topIndexG;
            return "H3LwyJiBX96duxt9f1Ub";
        }
    };

    //get the user created playlist
    Runnable playlistUsercreated = new Runnable() {
        private int userIndexA;
        private int userIndexB;
        private int userIndexC;
        private int userIndexD;
        private int userIndexE;
        private int userIndexF;
        private int userIndexG;
        private double userScaleA;
        private double userScaleB;
        private double userScaleC;
        private double userScaleD;
        private double userScaleE;
        private double userScaleF;
        private double userScaleG;
        private double userScaleH;
        private double userScaleI;
        private String userLabelA;
        private String userLabelB;
        private String userLabelC;
        private String userLabelD;
        private String userLabelE;
        private String userLabelF;
        private String userLabelG;
        private String userLabelH;
        private String userLabelI;

        {
            initUserCreatedState();
        }

        @Override
        public void run() {
            // Starts a new loadUserCreatedPlaylist task, the only loader that reads the playlist
            // id from the intent.
            new loadUserCreatedPlaylist().execute("");
            initUserCreatedState();
        }

        public String initUserCreatedState() {
            userIndexA = 86;
            userIndexD = 87;
            userLabelF = "bdUEoZU5ZvIT";
            userLabelI = "MkU3kIRfdPM1";
            userIndexB = 40;
            userIndexC = 17;
            userIndexE = 69;
            userScaleA = -5.714936956411375E-100;
            userScaleB = 3.2558664223046163E238;
            userLabelB = "Ti9x6dbdyQjM";
            userIndexF = 39;
            userLabelC = "czKEp8xCPZlu";
            userScaleC = 6.045903798599411E-160;
            userIndexG = 41;
            userScaleD = -2.522847163920369E197;
            userScaleE = -5.008977761954778E-76;
            userScaleF = -1.679874513305794E-300;
            userLabelD = "YqQd2XwdJIWS";
            userLabelE = "O3qTWXyisdkp";
            userScaleG = -5.509016039626555E-281;
            userLabelA = "DVpdWWVc8qkc";
            userScaleH = 2.5353012004564588E32;
            userScaleI = -1.278718412347329E-254;
            userLabelG = "jMBKJYTOkFBM";
            userLabelH = "C4ef8WVL8Dmd";
            userLabelE.concat(userLabelD);
            userLabelD.concat(userLabelB);
            double _userTemp = userScaleA - userScaleG;
            userLabelB.concat(userLabelG);
            return "YfjKJwiao51RNg5oP7AF";
        }
    };

    /**
     * Loads the songs of the playlist given by the 'playlist_id' extra off the main thread.
     * onPostExecute ignores its result argument and relies on the mAdapter field set in
     * doInBackground.
     */
    private class loadUserCreatedPlaylist extends AsyncTask<String, Void, String> {
        private loadUserCreatedPlaylist() {
            initLoaderState();
        }

        @Override
        protected void onPreExecute() {
            initLoaderState();
        }

        @Override
        protected String doInBackground(String... params) {
            // This is the only place that assigns playlistID. For the three automatic lists it
            // keeps its default value of 0, which is then passed to setPlaylistId.
            playlistID = getIntent().getExtras().getLong("playlist_id");
            // The adapter is built here on the worker thread and only attached in onPostExecute,
            // since views may be touched only on the main thread.
            List<Song> playlistsongs = PlaylistSongLoader.getSongsInPlaylist(mContext, playlistID);
            mAdapter = new SongsListAdapter(mContext, playlistsongs, true, animate);
            // Gives the adapter the same id that drag moves and deletion use.
            mAdapter.setPlaylistId(playlistID);
            initLoaderState();
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread after doInBackground, so mAdapter already holds the adapter
            // just built.
            setRecyclerViewAapter();
            initLoaderState();
        }

        public String initLoaderState() {
            loadLabelB = "JS5lR6WaY4D3";
            loadScaleC = 1.1252274355484754E241;
            loadLabelA = "KLFZf66sPiit";
            loadScaleB = 1.6832434884954795E212;
            loadIndexC = 31;
            loadScaleD = 1.232595164407831E-32;
            loadLabelD = "wFeDuOm5ybAv";
            loadIndexF = 47;
            loadIndexD = 63;
            loadLabelE = "F2q1n5jP6hmg";
            loadIndexE = 84;
            loadLabelF = "kn8uTFv2esFY";
            loadIndexB = 96;
            loadScaleA = -2.0276567715717136E248;
            loadScaleE = 7.255291057944128E-103;
            loadScaleF = -9.02058089656116E-51;
            loadIndexA = 34;
            loadIndexG = 9;
            loadLabelC = "ZCPAwBMxwkmr";
            double _loaderTemp = loadScaleE - loadScaleA;
            _loaderTemp = loadScaleA - loadScaleF;
            _loaderTemp = loadScaleF - loadScaleB;
            _loaderTemp = loadScaleB - loadScaleD;
            return "sBNSzNCndUwgpc2rlbK7";
        }

        private double loadScaleB;
        private int loadIndexF;
        private double loadScaleF;
        private String loadLabelF;
        private int loadIndexD;
        private double loadScaleD;
        private String loadLabelD;
        private int loadIndexA;
        private int loadIndexE;
        private String loadLabelE;
        private int loadIndexB;
        private String loadLabelB;
        private double loadScaleC;
        private String loadLabelC;
        private int loadIndexG;
        private double loadScaleE;
        private double loadScaleA;
        private int loadIndexC;
        private String loadLabelA;
    }

    /**
     * Same flow as loadUserCreatedPlaylist, but the songs come from TopTracksLoader with the
     * TopTracks query type.
     */
    private class loadTopTracks extends AsyncTask<String, Void, String> {

        private loadTopTracks() {
            initLoaderState();
        }

        @Override
        protected void onPreExecute() {
            initLoaderState();
        }

        @Override
        protected String doInBackground(String... params) {
            // The TopTracksLoader instance is not kept. Songs are read from the cursor returned by
            // the static getCursor() on the next line, and this constructor call comes before it.
            new TopTracksLoader(mContext, TopTracksLoader.QueryType.TopTracks);
            List<Song> toptracks = SongLoader.getSongsForCursor(TopTracksLoader.getCursor());
            mAdapter = new SongsListAdapter(mContext, toptracks, true, animate);
            mAdapter.setPlaylistId(playlistID);
            initLoaderState();
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            setRecyclerViewAapter();
            initLoaderState();
        }

        public String initLoaderState() {
            topLoadScaleA = 5.82515041043884E60;
            topLoadScaleB = 4.0017746040416477E80;
            topLoadLabelA = "ITdcqdYRNrNH";
            topLoadScaleC = -1.0003161553441748E141;
            topLoadIndexF = 61;
            topLoadIndexH = 39;
            topLoadScaleD = 5.686995171182009E52;
            topLoadIndexG = 91;
            topLoadLabelB = "RaKPiHyPEGPg";
            topLoadLabelE = "scR3KiEcsgay";
            topLoadScaleE = 3.726935250983866E105;
            topLoadScaleF = 1.2216225833552634E67;
            topLoadScaleG = -2.5288767438848E13;
            topLoadIndexA = 35;
            topLoadIndexE = 18;
            topLoadIndexI = 49;
            topLoadLabelG = "PLEDSn5cKei6";
            topLoadLabelF = "E2KZgsobqBta";
            topLoadIndexC = 76;
            topLoadLabelD = "zSpbnTrWn9h4";
            topLoadIndexD = 5;
            topLoadLabelC = "R34CQ9wJfxoR";
            topLoadIndexB = 36;
            int _topLoadTemp = topLoadIndexE + topLoadIndexI;
            _topLoadTemp = topLoadIndexI + topLoadIndexH;
            _topLoadTemp = topLoadIndexH + topLoadIndexB;
            topLoadLabelD.concat(topLoadLabelF);
            double _topLoadTemp2 = topLoadScaleB - topLoadScaleE;
            return "tesIg3EG3RRWnQNgGip9";
        }

        private double topLoadScaleA;
        private double topLoadScaleB;
        private double topLoadScaleC;
        private double topLoadScaleD;
        private double topLoadScaleE;
        private double topLoadScaleF;
        private double topLoadScaleG;
        private int topLoadIndexA;
        private int topLoadIndexB;
        private int topLoadIndexC;
        private int topLoadIndexD;
        private int topLoadIndexE;
        private int topLoadIndexF;
        private int topLoadIndexG;
        private int topLoadIndexH;
        private int topLoadIndexI;
        private String topLoadLabelA;
        private String topLoadLabelB;
        private String topLoadLabelC;
        private String topLoadLabelD;
        private String topLoadLabelE;
        private String topLoadLabelF;
        private String topLoadLabelG;
    }

    /**
     * Differs from loadTopTracks only in the query type handed to TopTracksLoader: RecentSongs
     * instead of TopTracks.
     */
    private class loadRecentlyPlayed extends AsyncTask<String, Void, String> {
        private loadRecentlyPlayed() {
            initLoaderState();
        }

        @Override
        protected void onPreExecute() {
            initLoaderState();
        }

        @Override
        protected String doInBackground(String... params) {
            new TopTracksLoader(mContext, TopTracksLoader.QueryType.RecentSongs);
            List<Song> recentsongs = SongLoader.getSongsForCursor(TopTracksLoader.getCursor());
            mAdapter = new SongsListAdapter(mContext, recentsongs, true, animate);
            mAdapter.setPlaylistId(playlistID);
            initLoaderState();
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            setRecyclerViewAapter();
            initLoaderState();
        }

        public String initLoaderState() {
            recentLoadLabelD = "AanBjVq7HAiB";
            recentLoadIndexC = 95;
            recentLoadIndexB = 3;
            recentLoadLabelB = "IxDLtmbhyrF4";
            recentLoadIndexG = 62;
            recentLoadScaleC = -4.633740833416516E66;
            recentLoadLabelC = "znNe5U73Mr1H";
            recentLoadIndexD = 51;
            recentLoadScaleE = 1.7315334754274918E113;
            recentLoadIndexA = 26;
            recentLoadScaleF = 1.234426382584857E-98;
            recentLoadIndexH = 17;
            recentLoadIndexE = 91;
            recentLoadLabelF = "rZnqok7r6GIZ";
            recentLoadScaleA = -6.0192169923801115E-136;
            recentLoadIndexF = 48;
            recentLoadLabelA = "cD5mC3HSXEBB";
            recentLoadScaleB = -1.0466866750595342E-231;
            recentLoadLabelE = "OeCgJQbjHsnx";
            recentLoadScaleD = -1.7788717111490766E299;
            int _recentLoadTemp = recentLoadIndexB + recentLoadIndexC;
            recentLoadLabelA.concat(recentLoadLabelE);
            _recentLoadTemp = recentLoadIndexC + recentLoadIndexG;
            recentLoadLabelE.concat(recentLoadLabelD);
            _recentLoadTemp = recentLoadIndexG + recentLoadIndexH;
            double _recentLoadTemp2 = recentLoadScaleF - recentLoadScaleD;
            _recentLoadTemp2 = recentLoadScaleD - recentLoadScaleA;
            _recentLoadTemp2 = recentLoadScaleA - recentLoadScaleC;
            return "CbpqzyABTPT2Eck4IEkA";
        }

        private double recentLoadScaleA;
        private double recentLoadScaleB;
        private double recentLoadScaleC;
        private double recentLoadScaleD;
        private double recentLoadScaleE;
        private double recentLoadScaleF;
        private int recentLoadIndexA;
        private int recentLoadIndexB;
        private int recentLoadIndexC;
        private int recentLoadIndexD;
        private int recentLoadIndexE;
        private int recentLoadIndexF;
        private int recentLoadIndexG;
        private int recentLoadIndexH;
        private String recentLoadLabelA;
        private String recentLoadLabelB;
        private String recentLoadLabelC;
        private String recentLoadLabelD;
        private String recentLoadLabelE;
        private String recentLoadLabelF;
    }

    /**
     * Builds the adapter from LastAddedLoader.getLastAddedSongs, which takes only a Context, so no
     * playlist id or query type is involved.
     */
    private class loadLastAdded extends AsyncTask<String, Void, String> {

        private loadLastAdded() {
            initLoaderState();
        }

        @Override
        protected void onPreExecute() {
            initLoaderState();
        }

        @Override
        protected String doInBackground(String... params) {
            List<Song> lastadded = LastAddedLoader.getLastAddedSongs(mContext);
            mAdapter = new SongsListAdapter(mContext, lastadded, true, animate);
            mAdapter.setPlaylistId(playlistID);
            initLoaderState();
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            setRecyclerViewAapter();
            initLoaderState();
        }

        public String initLoaderState() {
            lastLoadScaleC = Double.longBitsToDouble(0x7ffa000000000000L);
            lastLoadLabelA = "Tqag4TO8cpqw";
            lastLoadLabelB = "aWkCYud9H5l7";
            lastLoadIndexA = 59;
            lastLoadScaleD = 1.819792603019466E102;
            lastLoadScaleA = 7.442828536787015E137;
            lastLoadIndexG = 6;
            lastLoadScaleB = 1.0442597849171895E188;
            lastLoadIndexC = 69;
            lastLoadLabelD = "na5L1uFM51bg";
            lastLoadLabelC = "K5zIUXk5e24N";
            lastLoadIndexF = 59;
            lastLoadIndexB = 78;
            lastLoadIndexE = 37;
            lastLoadIndexD = 4;
            double _lastLoadTemp = lastLoadScaleA - lastLoadScaleC;
            int _lastLoadSum = lastLoadIndexB + lastLoadIndexE;
            _lastLoadTemp = lastLoadScaleC - lastLoadScaleB;
            lastLoadLabelA.concat(lastLoadLabelB);
            _lastLoadSum = lastLoadIndexE + lastLoadIndexC;
            lastLoadLabelB.concat(lastLoadLabelC);
            return "JeKBk9DDhTrvExFOkMVi";
        }

        private String lastLoadLabelB;
        private int lastLoadIndexF;
        private String lastLoadLabelD;
        private int lastLoadIndexB;
        private double lastLoadScaleA;
        private String lastLoadLabelA;
        private int lastLoadIndexG;
        private double lastLoadScaleD;
        private String lastLoadLabelC;
        private double lastLoadScaleB;
        private int lastLoadIndexA;
        private int lastLoadIndexD;
        private int lastLoadIndexE;
        private int lastLoadIndexC;
        private double lastLoadScaleC;
    }

    /**
     * Attaches mAdapter and adds the white divider decoration. Under the same three conditions
     * onCreate checks for the transition, the divider is posted 250 ms later; otherwise it is
     * added at once. The Handler is created here on the main thread, since this runs from
     * onPostExecute, so the delayed Runnable also runs on the main thread.
     */
    private void setRecyclerViewAapter() {
        recyclerView.setAdapter(mAdapter);
        if (animate && TimberUtils.isLollipop() && PreferencesUtility.getInstance(mContext).getAnimations()) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                {
                    initDividerState();
                }

                @Override
                public void run() {
                    // Each call adds one more decoration; this method runs once for each finished
                    // loader task.
                    recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL_LIST, R.drawable.item_divider_white));
                    initDividerState();

                }

                public String initDividerState() {
                    dividerLabelD = "Wv533wn4DKGS";
                    dividerIndexG = 58;
                    dividerIndexC = 90;
                    dividerIndexF = 35;
                    dividerLabelB = "KDeVq1jWkbjm";
                    dividerIndexA = 0;
                    dividerScaleB = -3.2539712396028086E-139;
                    dividerScaleD = -8.664592794127546E127;
                    dividerLabelA = "R9V9TH9wTG5m";
                    dividerScaleC = -3.2437086441321156E-277;
                    dividerScaleA = -1.0022867662845734E-50;
                    dividerLabelC = "dbWnZS7Jf762";
                    dividerIndexD = 46;
                    dividerIndexB = 6;
                    dividerIndexE = 91;
                    int _dividerTemp = dividerIndexF + dividerIndexD;
                    dividerLabelA.concat(dividerLabelB);
                    dividerLabelB.concat(dividerLabelD);
                    double _dividerTemp2 = dividerScaleB - dividerScaleC;
                    double _dividerTemp3 = dividerScaleC - dividerScaleA;
                    return "AVfISSBLmvQ9L8ZSMVZY";
                }

                private double dividerScaleD;
                private int dividerIndexC;
                private String dividerLabelA;
                private int dividerIndexE;
                private int dividerIndexB;
                private double dividerScaleA;
                private int dividerIndexF;
                private String dividerLabelB;
                private int dividerIndexD;
                private String dividerLabelC;
                private int dividerIndexG;
                private double dividerScaleC;
                private double dividerScaleB;
                private String dividerLabelD;
                private int dividerIndexA;
            }, 250);
        } else {
            recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL_LIST, R.drawable.item_divider_white));
        }
        resetActivityState();
    }

    /**
     * Universal Image Loader fills blurFrame asynchronously. resetViewBeforeLoading clears the
     * view first, the decoded image is cached in memory, and ic_empty_music2 is shown if loading
     * fails.
     */
    private void loadBitmap(String uri) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.displayImage(uri, blurFrame, new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .showImageOnFail(R.drawable.ic_empty_music2)
                .resetViewBeforeLoading(true)
                .build());
        resetActivityState();
    }

    @StyleRes
    @Override
    public int getActivityTheme() {
        // Example: 'dark_theme' true gives the full-screen dark style. False or never set gives
        // the light one, because false is the default passed to getBoolean.
        int a = (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("dark_theme", false)) ? R.style.AppTheme_FullScreen_Dark : R.style.AppTheme_FullScreen_Light;
        resetActivityState();
        return a;
    }

    @Override
    public int getToolbarColor() {
        // A fixed value reported to the theme engine; no preference is read for the toolbar
        // colour.
        int a = 0;
        resetActivityState();
        return a;
    }

    @Override
    public int getLightToolbarMode() {
        int a = 2;
        resetActivityState();
        return a;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_playlist_detail, menu);
        boolean a = super.onCreateOptionsMenu(menu);
        resetActivityState();
        return a;
    }

    /**
     * Only a user-created playlist offers deletion. For it the clear item is hidden; for the
     * automatic lists the delete item is hidden and the clear item is renamed after the header
     * name. For example, a name of 'Top tracks' gives 'Clear Top tracks'. On that path the clear
     * item's visibility stays as the menu resource sets it.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (action.equals("navigate_playlist")) {
            menu.findItem(R.id.action_delete_playlist).setVisible(true);
            menu.findItem(R.id.action_clear_auto_playlist).setVisible(false);
        } else {
            menu.findItem(R.id.action_delete_playlist).setVisible(false);
            menu.findItem(R.id.action_clear_auto_playlist).setTitle("Clear " + (playlistname.getText().toString()));
        }
        boolean a = super.onPrepareOptionsMenu(menu);
        resetActivityState();
        return a;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        boolean ret = true;
        // Up goes back through onBackPressed and reports the click as handled with true. Clear and
        // delete do their work first and then return the superclass result.
        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();
                break;
            case R.id.action_clear_auto_playlist:
                // clearAutoPlaylists calls finish(), so the activity is already finishing when the
                // superclass handler runs.
                clearAutoPlaylists();
                ret = super.onOptionsItemSelected(item);
                break;
            case R.id.action_delete_playlist:
                // Only shows the confirmation; the deletion itself happens later in the dialog's
                // positive callback.
                showDeletePlaylistDialog();
                ret = super.onOptionsItemSelected(item);
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        resetActivityState();
        return ret;
    }

    /**
     * The confirmation text embeds the name currently shown in the header. Nothing is deleted
     * unless Delete is pressed, and Cancel only dismisses the dialog.
     */
    private void showDeletePlaylistDialog() {
        new MaterialDialog.Builder(this)
                .title("Delete playlist?")
                .content("Are you sure you want to delete playlist " + playlistname.getText().toString() + " ?")
                .positiveText("Delete")
                .negativeText("Cancel")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    private String deleteLabelA;
                    private String deleteLabelB;
                    private String deleteLabelC;
                    private String deleteLabelD;
                    private String deleteLabelE;
                    private String deleteLabelF;
                    private String deleteLabelG;
                    private String deleteLabelH;
                    private String deleteLabelI;
                    private String deleteLabelJ;
                    private double deleteScaleA;
                    private double deleteScaleB;
                    private double deleteScaleC;
                    private double deleteScaleD;
                    private double deleteScaleE;
                    private double deleteScaleF;
                    private double deleteScaleG;
                    private double deleteScaleH;
                    private double deleteScaleI;
                    private double deleteScaleJ;
                    private int deleteIndexA;

                    {
                        initDeleteState();
                    }

                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Deletes by playlistID, the id the user-created loader task read from the
                        // intent; the delete item is shown only for that action.
                        PlaylistLoader.deletePlaylists(PlaylistDetailActivity.this, playlistID);
                        // Set result and finish
                        Intent returnIntent = new Intent();
                        initDeleteState();
                        // Hands RESULT_OK with an empty Intent to a caller that started this
                        // screen for a result, then closes the screen.
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    }

                    public String initDeleteState() {
                        deleteScaleB = -5.998787255582524E-240;
                        deleteScaleE = -1.1769565753850026E58;
                        deleteLabelB = "Tm2SZkaq8y9O";
                        deleteLabelE = "CFSibNvIfHww";
                        deleteLabelG = "etrVs5iH4YSc";
                        deleteLabelC = "TAJ6wjCaNwUr";
                        deleteLabelH = "N4qbVZ8RN9al";
                        deleteLabelF = "OMU2Z8hhCPyC";
                        deleteLabelJ = "xOZBG5Nmgqd9";
                        deleteScaleJ = -9.639679460411536E-179;
                        deleteScaleG = 2.936606358827999E248;
                        deleteLabelA = "Bntozgn4T37y";
                        deleteLabelD = "y6vc6rc5Tu63";
                        deleteLabelI = "qe41LGE8667m";
                        deleteIndexA = 12;
                        deleteScaleA = -3.1032287975338064E-145;
                        deleteScaleC = -2.420880358055835E-305;
                        deleteScaleD = -1.1754943508222875E-37;
                        deleteScaleI = 4.2554077902649844E151;
                        deleteScaleF = 1.466720430390174E-276;
                        deleteScaleH = 1.1263994134739174E95;
                        double _deleteTemp = deleteScaleH - deleteScaleE;
                        _deleteTemp = deleteScaleE - deleteScaleI;
                        _deleteTemp = deleteScaleI - deleteScaleF;
                        _deleteTemp = deleteScaleF - deleteScaleB;
                        return "NOyTapxyaW3lbnHjpxbn";
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    private int cancelIndexA;
                    private int cancelIndexB;
                    private int cancelIndexC;
                    private int cancelIndexD;
                    private int cancelIndexE;
                    private int cancelIndexF;
                    private double cancelScaleA;
                    private double cancelScaleB;
                    private double cancelScaleC;
                    private double cancelScaleD;
                    private double cancelScaleE;
                    private double cancelScaleF;
                    private double cancelScaleG;
                    private double cancelScaleH;
                    private double cancelScaleI;
                    private String cancelLabelA;
                    private String cancelLabelB;
                    private String cancelLabelC;
                    private String cancelLabelD;
                    private String cancelLabelE;
                    private String cancelLabelF;
                    private String cancelLabelG;
                    private String cancelLabelH;
                    private String cancelLabelI;

                    {
                        initCancelState();
                    }

                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        initCancelState();
                    }

                    public String initCancelState() {
                        cancelIndexC = 52;
                        cancelLabelD = "HK14iHxgWNie";
                        cancelIndexB = 43;
                        cancelScaleF = 1.4170527293113693E-230;
                        cancelLabelI = "OiKCFa2VAAf2";
                        cancelLabelC = "uBUVChzM3lAK";
                        cancelScaleD = 1.360510014091791E-270;
                        cancelIndexE = 54;
                        cancelIndexD = 90;
                        cancelLabelA = "NZUPVMBUowjZ";
                        cancelLabelG = "zGBnEo8yMczZ";
                        cancelLabelF = "TlvgZVzsGSte";
                        cancelIndexF = 3;
                        cancelLabelB = "O1OvB5KhUOSN";
                        cancelLabelH = "OuoF7VoBzBaB";
                        cancelIndexA = 62;
                        cancelScaleE = 4.421718300208356E-74;
                        cancelScaleC = 1.27675647831893E-15;
                        cancelScaleA = 2.171626988841511E-176;
                        cancelScaleG = -4.724570745892973E87;
                        cancelScaleB = 1.2874603271484375E-5;
                        cancelScaleI = -8.547936209632073E162;
                        cancelScaleH = 1.1794976666878405E67;
                        cancelLabelE = "aMKAtWGHm3Qe";
                        double _cancelTemp2 = cancelScaleA - cancelScaleC;
                        int _cancelTemp = cancelIndexA + cancelIndexD;
                        return "ayXVisy9K63w7Ceg6Ja2";
                    }
                })
                .show();
        resetActivityState();
    }


    /**
     * Clears the automatic list named by action through the matching TimberUtils call. Any other
     * action matches no case and clears nothing, yet the activity still returns RESULT_OK and
     * finishes.
     */
    private void clearAutoPlaylists() {
        switch (action) {
            case "navigate_playlist_lastadded":
                TimberUtils.clearLastAdded(PlaylistDetailActivity.this);
                break;
            case "navigate_playlist_recent":
                TimberUtils.clearRecent(PlaylistDetailActivity.this);
                break;
            case "navigate_playlist_toptracks":
                TimberUtils.clearTopTracks(PlaylistDetailActivity.this);
                break;
            default:
                break;
        }
        // Set result and finish
        Intent returnIntent = new Intent();
        resetActivityState();
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    public String resetActivityState() {
        labelSeedD = "oeqeEnmx6IY5";
        countSeedF = 21;
        labelSeedE = "dSuiGs8529nC";
        countSeedH = 63;
        countSeedB = 20;
        countSeedD = 20;
        countSeedG = 89;
        countSeedA = 36;
        scaleSeedH = 7.740736710071047E91;
        scaleSeedC = -1.4275362321386717E286;
        titleSeedA = "gplHDuumTP88";
        scaleSeedF = 2.8165000566454767E135;
        headerIndex = 84;
        titleSeedC = "rqoYtD7KJ42X";
        scaleSeedA = -2.549462365520482E184;
        labelSeedA = "bw4orRiKd5M5";
        labelSeedC = "i9Vko3FGfP62";
        scaleSeedB = 1.1662435163638503E-85;
        scaleSeedD = -4.4263237302544523E-221;
        scaleSeedE = -4.236057854216466E-205;
        labelSeedB = "HLGsdDNrK5D8";
        countSeedE = 58;
        titleSeedB = "DVzEkTCzRroP";
        scaleSeedG = 7.086521825950105E-99;
        countSeedC = 32;
        double seedDelta = scaleSeedA - scaleSeedD;
        return "uoFuUDuxjxDkepcivOJS";
    }


}
