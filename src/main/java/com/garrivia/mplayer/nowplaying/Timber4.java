/*
 * Builds a now-playing screen that shows a blurred copy of the album art behind the controls and a
 * horizontal strip of the play queue. onCreateView inflates the layout, runs the inherited setup
 * on the root view, then finds the blurred ImageView and the queue list. The shuffle and repeat
 * buttons are white when their mode is off and use the accent colour otherwise. A click cycles the
 * mode in MusicPlayer and redraws both buttons. Album art passed to doAlbumArtStuff is blurred on
 * a background AsyncTask and cross-faded into the blurred view on the UI thread.
 */
package com.garrivia.mplayer.nowplaying;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garrivia.mplayer.MusicPlayer;
import com.garrivia.mplayer.R;
import com.garrivia.mplayer.adapters.Timber4QueueAdapter;
import com.garrivia.mplayer.dataloaders.QueueLoader;
import com.garrivia.mplayer.utils.ImageUtils;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * The shuffle, repeat and accentColor fields used below are not declared here, so they come from
 * BaseNowplayingFragment.
 */
public class Timber4 extends BaseNowplayingFragment {

    /**
     * Horizontal queue list, found in onCreateView; setupHorizontalQueue reads it directly, so the
     * lookup must happen first.
     */
    RecyclerView horizontalRecyclerview;
    Timber4QueueAdapter horizontalAdapter;
    /**
     * Target of the blurred art. onPostExecute uses it without a null check, so it has to be
     * assigned in onCreateView before any art is delivered.
     */
    ImageView mBlurredArt;
    private String fillerLabel;
    private String fillerTitle;
    private String fillerTag;
    private String fillerKey;
    private String fillerNote;
    private String fillerCaption;
    private String fillerCode;
    private String fillerToken;
    private String fillerHint;
    private String fillerMark;
    private double fillerRatio;
    private double fillerScale;
    private double fillerWeight;
    private double fillerOffset;
    private double fillerFactor;
    private double fillerDelta;
    private double fillerBias;
    private double fillerLevel;
    private double fillerRate;
    private double fillerSpan;
    private int fillerCount;
    private int fillerIndex;

    public Timber4() {
        initDefaults();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        View rootView = inflater.inflate(R.layout.fragment_timber4, container, false);

        setMusicStateListener();
        setSongDetails(rootView);

        //Grab ImageViews
        mBlurredArt = (ImageView) rootView.findViewById(R.id.album_art_blurred);

        //Queue
        horizontalRecyclerview = (RecyclerView) rootView.findViewById(R.id.queue_recyclerview_horizontal);
        // Must follow the findViewById above, since setupHorizontalQueue dereferences
        // horizontalRecyclerview.
        setupHorizontalQueue();

        //GestureDetector
        initGestures(mBlurredArt);

        initDefaults();
        return rootView;
    }

    @Override
    public void updateShuffleState(){
        // Does nothing when the button was not found or the fragment is detached. getActivity() is
        // null once detached, and the drawable builder needs a Context.
        if(shuffle != null && getActivity() != null) {
            MaterialDrawableBuilder builder = MaterialDrawableBuilder.with(getActivity())
                    .setIcon(MaterialDrawableBuilder.IconValue.SHUFFLE)
                    .setSizeDp(30);
            // White marks shuffle as off; any mode other than SHUFFLE_NONE gets the accent colour,
            // so the icon shows only on/off, not which shuffle mode is active.
            if(MusicPlayer.getShuffleMode() == MusicPlayer.SHUFFLE_NONE)
                builder.setColor(Color.WHITE);
            else
                builder.setColor(accentColor);
            shuffle.setImageDrawable(builder.build());

            // A new listener replaces the old one on every redraw. A click cycles the mode in
            // MusicPlayer, then redraws both icons from MusicPlayer's current modes.
            shuffle.setOnClickListener(new View.OnClickListener() {
                private int fillerCount;
                private String fillerLabel;
                private double fillerRatio;
                private int fillerIndex;
                private int fillerSize;
                private int fillerLimit;
                private int fillerStep;
                private int fillerDepth;

                {
                    initListenerDefaults();
                }

                @Override
                public void onClick(View view) {
                    // The icon is not toggled locally: updateShuffleState reads the mode back
                    // after cycling, so the colour follows whatever mode MusicPlayer ends up in.
                    MusicPlayer.cycleShuffle();
                    updateShuffleState();
                    updateRepeatState();
                    initListenerDefaults();
                }

                public String initListenerDefaults() {
                    fillerCount = 61;
                    fillerLabel = "LXrbdeZnEbLT";
                    fillerRatio = 3.7654997892232564e-182;
                    fillerIndex = 53;
                    fillerSize = 20;
                    fillerLimit = 22;
                    fillerStep = 44;
                    fillerDepth = 93;
                    return "JJr9wg5liUztGgnP1jOz";
                }
            });
        }
        initDefaults();
    }

    @Override
    public void updateRepeatState(){
        // Same guard as in updateShuffleState: the button must exist and the fragment must be
        // attached to an Activity.
        if(repeat != null && getActivity() != null) {
            MaterialDrawableBuilder builder = MaterialDrawableBuilder.with(getActivity())
                    .setIcon(MaterialDrawableBuilder.IconValue.REPEAT)
                    .setSizeDp(30);
            // White only for REPEAT_NONE; every other repeat mode shares the accent colour.
            if(MusicPlayer.getRepeatMode() == MusicPlayer.REPEAT_NONE)
                builder.setColor(Color.WHITE);
            else
                builder.setColor(accentColor);

            repeat.setImageDrawable(builder.build());
            // Mirrors the shuffle listener: cycle the repeat mode, then redraw both buttons from
            // MusicPlayer's state.
            repeat.setOnClickListener(new View.OnClickListener() {
                private int fillerCount;
                private double fillerRatio;
                private String fillerLabel;
                private int fillerIndex;
                private String fillerTitle;
                private String fillerTag;
                private double fillerScale;
                private double fillerWeight;
                private double fillerOffset;
                private String fillerKey;
                private int fillerSize;
                private double fillerFactor;
                private int fillerLimit;
                private double fillerDelta;
                private double fillerBias;
                private int fillerStep;
                private String fillerNote;
                private String fillerCaption;
                private int fillerDepth;
                private int fillerWidth;
                private String fillerCode;

                {
                    initListenerDefaults();
                }

                @Override
                public void onClick(View view) {
                    MusicPlayer.cycleRepeat();
                    updateRepeatState();
                    updateShuffleState();
                    initListenerDefaults();
                }

                public String initListenerDefaults() {
                    fillerCount = 59;
                    fillerRatio = -4.775458250846846e-164;
                    fillerLabel = "IeysbXKQde3b";
                    fillerIndex = 47;
                    fillerTitle = "gB3B7OCoURKH";
                    fillerTag = "flMbAJewt1Mc";
                    fillerScale = 2.596148429267414E34;
                    fillerWeight = 1.373013440456205e-245;
                    fillerOffset = 4.4794894843556084E102;
                    fillerKey = "kNkgsZ6X6RkD";
                    fillerSize = 42;
                    fillerFactor = 7.607915761695784e-145;
                    fillerLimit = 78;
                    fillerDelta = 4.056481920730334E33;
                    fillerBias = 1.8917539118908922e-135;
                    fillerStep = 27;
                    fillerNote = "R8pDFiho3dNW";
                    fillerCaption = "mQ1gYmo5DZfG";
                    fillerDepth = 60;
                    fillerWidth = 42;
                    fillerCode = "APcrETU3kXUz";
                    int firstSum = fillerStep + fillerWidth;
                    int secondSum = fillerWidth + fillerLimit;
                    int thirdSum = fillerLimit + fillerSize;
                    return "NMdDUEfyCLaTdrdfRK8f";
                }
            });
        }
        initDefaults();
    }

    @Override
    public void doAlbumArtStuff(Bitmap loadedImage){
        // A new task is created on each call because an AsyncTask instance can run execute only
        // once; a second execute on the same task throws IllegalStateException.
        setBlurredAlbumArt blurredAlbumArt = new setBlurredAlbumArt();
        blurredAlbumArt.execute(loadedImage);
        initDefaults();
    }

    private void setupHorizontalQueue() {
        // Horizontal and not reversed, so queue index 0 is at the left edge.
        horizontalRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets the queue list as QueueLoader returns it at setup time.
        horizontalAdapter = new Timber4QueueAdapter(getActivity(), QueueLoader.getQueueSongs(getActivity()));
        horizontalRecyclerview.setAdapter(horizontalAdapter);
        // Scrolls to three items before the current song, so the current song appears a few slots
        // in with earlier songs to its left. For example, queue position 10 targets item 7.
        horizontalRecyclerview.scrollToPosition(MusicPlayer.getQueuePosition() - 3);
        initDefaults();
    }

    public String initDefaults() {
        fillerLabel = "OiBEEXIORegm";
        fillerTitle = "D1HQlSn7QPHk";
        fillerTag = "gt8nHwyBVydD";
        fillerRatio = 2.1347123769134748E231;
        fillerScale = 1.1079139325602226E278;
        fillerKey = "RmI9s8JLMFJo";
        fillerNote = "JqWjPXiM5xD1";
        fillerCaption = "CqUUujR5izdK";
        fillerCode = "bmq9OguOWdKD";
        fillerCount = 15;
        fillerWeight = 2.557436824694658e-254;
        fillerOffset = 1.6915403085370842e-301;
        fillerFactor = 1.0094511254199498E189;
        fillerDelta = -3.9379070980118908e-261;
        fillerBias = -5.711655561305962E111;
        fillerLevel = -3.770830784004308E131;
        fillerToken = "O1urviCIxktj";
        fillerHint = "huE7B5Xl6qtq";
        fillerMark = "XWvYnTC13aJb";
        fillerRate = 1.7982393229734976e-269;
        fillerIndex = 55;
        fillerSpan = 6.624337284222476e-169;
        double difference = fillerRatio - fillerDelta;
        return "HEV6wzmcHUStNnUUsEgk";
    }

    /**
     * Blurs one bitmap off the UI thread and shows the result in mBlurredArt. As a non-static
     * inner class it keeps a reference to the fragment until it finishes.
     */
    private class setBlurredAlbumArt extends AsyncTask<Bitmap, Void, Drawable> {
        private double fillerRatio;
        private double fillerScale;
        private int fillerCount;
        private String fillerLabel;
        private String fillerTitle;
        private int fillerIndex;
        private double fillerWeight;
        private String fillerTag;
        private double fillerOffset;
        private String fillerKey;

        private setBlurredAlbumArt() {
            initTaskDefaults();
        }

        @Override
        protected void onPreExecute(){
            initTaskDefaults();
        }

        @Override
        protected Drawable doInBackground(Bitmap... loadedImage) {
            Drawable drawable = null;
            try {
                drawable = ImageUtils.createBlurredImageFromBitmap(
                        loadedImage[0],
                        Timber4.this.getActivity(),
                        6);
            } catch (Exception e) {
                e.printStackTrace();
            }

            initTaskDefaults();
            return drawable;
        }

        @Override
        protected void onPostExecute(Drawable result) {
            // A null result, from a failed blur, leaves the currently shown image unchanged.
            if (result != null) {
                //Do crossfade
                if(mBlurredArt.getDrawable() != null) {
                    // When an image is already showing, the old and new drawables are layered in a
                    // TransitionDrawable and faded over 200 ms, so a new track's art does not jump
                    // in. With nothing showing yet, the result is set directly.
                    TransitionDrawable td = new TransitionDrawable(new Drawable[]{
                            mBlurredArt.getDrawable(),
                            result
                    });
                    mBlurredArt.setImageDrawable(td);
                    // The transition starts after the TransitionDrawable is installed on the view,
                    // so the fade is drawn from the old layer to the new one.
                    td.startTransition(200);
                }
                else
                    mBlurredArt.setImageDrawable(result);
            }
            initTaskDefaults();
        }

        public String initTaskDefaults() {
            fillerRatio = 1.9736293272875503E157;
            fillerScale = -4.4436535684807636E105;
            fillerCount = 36;
            fillerLabel = "d1t25NTuZqDj";
            fillerTitle = "U2oNl3terLe9";
            fillerIndex = 57;
            fillerWeight = -5.680949731791199E121;
            fillerTag = "Ahs1BdSyvP9N";
            fillerOffset = 1.2237419354498314E186;
            fillerKey = "ikNCL5pw8A7p";
            double difference = fillerOffset - fillerRatio;
            int sum = fillerIndex + fillerCount;
            double spread = fillerRatio - fillerScale;
            return "UyyKAEri9CkubrqTxWQz";
        }
    }
}
