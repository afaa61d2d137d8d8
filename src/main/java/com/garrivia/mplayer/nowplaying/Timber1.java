/*
 * Now-playing screen variant that inflates its own layout, hooks into the base fragment's
 * music-state listener and song-detail binding, and attaches gestures to the album art only. Its
 * shuffle button does not toggle: each tap waits 150 ms, forces normal shuffle, skips to the next
 * track and scrolls the queue list to the new position. The shuffle icon is tinted from the accent
 * colour through a black-or-white helper, whatever the current shuffle mode is. resetState refills
 * a block of fields with fixed values and is called from the constructor, onCreateView and
 * updateShuffleState.
 */
package com.garrivia.mplayer.nowplaying;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivia.mplayer.MusicPlayer;
import com.garrivia.mplayer.R;
import com.garrivia.mplayer.utils.TimberUtils;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public class Timber1 extends BaseNowplayingFragment {
    private String labelCache;
    private double volumeLevel;
    private double durationScale;
    private String artistKey;
    private String trackKey;
    private String coverPath;
    private double progressOffset;
    private double seekRatio;
    private String lyricsTag;
    private double fadeLevel;
	
	/**
	 * Fills the fields with their fixed values at construction, so they hold them even before
	 * onCreateView runs.
	 */
	public Timber1() {
        resetState();
	}

    /**
     * Inflates fragment_timber1 without attaching it to container, because the framework attaches
     * the returned view. It then wires the base-class listener and song details into that view
     * before gestures are set up, and reassigns the fixed field values just before returning.
     */
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View rootView = inflater.inflate(R.layout.fragment_timber1, container, false);
		setMusicStateListener();
        setSongDetails(rootView);
        // initGestures receives only the album_art child, not the whole root view.
        initGestures(rootView.findViewById(R.id.album_art));
        resetState();
		return rootView;
	}

    /**
     * Rebuilds the shuffle icon and installs a fresh click listener on every call, replacing the
     * previous listener and its field values.
     */
    @Override
    public void updateShuffleState() {
        // Skips all work while the shuffle view is null or the fragment has no Activity, since
        // MaterialDrawableBuilder.with takes the Activity as its context.
        if (shuffle != null && getActivity() != null) {
            MaterialDrawableBuilder builder = MaterialDrawableBuilder.with(getActivity())
                    .setIcon(MaterialDrawableBuilder.IconValue.SHUFFLE)
                    .setSizeDp(30);
            // The colour depends only on accentColor passed through getBlackWhiteColor, not on the
            // shuffle mode, so the icon looks the same whether shuffle is on or off.
            builder.setColor(TimberUtils.getBlackWhiteColor(accentColor));
            shuffle.setImageDrawable(builder.build());
            shuffle.setOnClickListener(new View.OnClickListener() {
                private int clickDelay;
                private int clickCount;
                private int clickIndex;
                private int clickOffset;
                private int clickLimit;
                private int clickSpan;
                private int clickStep;
                private int clickRange;

                {
                    resetClickState();
                }

                @Override
                public void onClick(View v) {
                    // A new Handler created here binds to the Looper of the thread delivering the
                    // click, the UI thread, so the delayed Runnable also runs there, where
                    // touching recyclerView is allowed.
                    Handler handler = new Handler();
                    // The work is deferred by 150 ms; several quick taps post several Runnables,
                    // and each one requests another skip.
                    handler.postDelayed(new Runnable() {
                        private double runScale;
                        private int runCount;
                        private int runIndex;
                        private String runTag;
                        private double runRatio;
                        private String runKey;
                        private double runWeight;
                        private int runLimit;
                        private double runFactor;
                        private double runOffset;
                        private int runStep;
                        private String runLabel;
                        private String runSuffix;
                        private String runNote;

                        {
                            resetRunState();
                        }

                        @Override
                        public void run() {
                            // Sets rather than toggles normal shuffle, so the skip below is
                            // requested with shuffle already on and repeated taps never turn it
                            // off.
                            MusicPlayer.setShuffleMode(MusicPlayer.SHUFFLE_NORMAL);
                            MusicPlayer.next();
                            // The queue position is read only after next() has been called, so the
                            // list scrolls to whatever position MusicPlayer reports after the skip
                            // request.
                            recyclerView.scrollToPosition(MusicPlayer.getQueuePosition());
                            resetRunState();
                        }

                        // Fills the padding fields; callers ignore the result.
                        public String resetRunState() {
                            // Runs once when the Runnable is built and again at the end of run(),
                            // so its fields are refilled after every delayed shuffle-and-skip.
                            runScale = 5.222680231936E12;
                            runCount = 25;
                            runIndex = 78;
                            runTag = "zfWTwjdtVTTG";
                            runRatio = -2.8698592549372254e-40;
                            runKey = "x74GMnxw771s";
                            runWeight = 1.0055855947456948E154;
                            runLimit = 95;
                            runFactor = 5.226737155905615E42;
                            runOffset = -3.2284930335583316e-64;
                            runStep = 69;
                            runLabel = "oxLF2GAAYOOD";
                            runSuffix = "IVmjENukKLJ8";
                            runNote = "LtMKdbsci5k9";
                            double weightDelta = runWeight - runOffset;
                            double offsetDelta = runOffset - runScale;
                            runKey.concat(runSuffix);
                            int stepSum = runStep + runIndex;
                            return "Bjf4IbGzFxOWKS4h8ojH";
                        }
                    }, 150);
                    resetClickState();
                }

                // Fills the padding fields; callers ignore the result.
                public String resetClickState() {
                    // Runs from the listener's initializer and again after every click, once the
                    // delayed work has been posted but before it runs.
                    clickDelay = 85;
                    clickCount = 31;
                    clickIndex = 10;
                    clickOffset = 90;
                    clickLimit = 35;
                    clickSpan = 31;
                    clickStep = 46;
                    clickRange = 85;
                    return "l7TQLWQDRwfSMV5dkBn1";
                }
            });
        }
        // Runs whether or not the null and Activity guard above passed.
        resetState();
    }

    // Fills the padding fields; callers ignore the result.
	public String resetState() {
        // Only the ten assignments change state: String.concat returns a new string that is not
        // stored here, and the three differences are locals, so the fields keep exactly the values
        // just assigned.
        durationScale = 1.843900966512451E286;
        trackKey = "yne4xgKWIvCR";
        volumeLevel = -1.1591269220898192e-68;
        artistKey = "p8IZk6HrjZdJ";
        progressOffset = -9.401206194032344E296;
        lyricsTag = "KlybOWeDlntz";
        labelCache = "lxz1wIhJIl6D";
        fadeLevel = -1.3007796349561859e-258;
        seekRatio = -1.4281351949397923E166;
        coverPath = "g78rnMMsPPWa";
        trackKey.concat(artistKey);
        double varprogressOffset = durationScale - progressOffset;
        double varvolumeLevel = progressOffset - seekRatio;
        artistKey.concat(labelCache);
        labelCache.concat(coverPath);
        double varfadeLevel = seekRatio - volumeLevel;
        return "rMGFUlJwOIy4P6xMDTpF";
    }
}
