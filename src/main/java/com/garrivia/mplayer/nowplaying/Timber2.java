/*
 * Now-playing screen variant whose background is a blurred copy of the album art, crossfaded in
 * whenever new art arrives. onCreateView inflates the layout, registers with the base fragment's
 * state listener and song binding, and keeps the blurred ImageView in mBlurredArt, which also
 * receives the gestures. doAlbumArtStuff hands each bitmap to an AsyncTask that blurs it off the
 * main thread and swaps it into mBlurredArt when done. The shuffle and repeat icons are white when
 * their mode is off and accent-coloured otherwise; tapping either one cycles that mode in
 * MusicPlayer and redraws both icons.
 */
package com.garrivia.mplayer.nowplaying;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garrivia.mplayer.MusicPlayer;
import com.garrivia.mplayer.R;
import com.garrivia.mplayer.utils.ImageUtils;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public class Timber2 extends BaseNowplayingFragment {
    private int bandCount;
    private int bandLimit;
    private int bandStep;
    private double bandScale;
    private double bandRatio;
    private int bandOffset;
    private String bandTag;
    private int bandWidth;
    private String bandKey;
    private int bandIndex;
    /**
     * Set in onCreateView and read by the blur task's onPostExecute, which dereferences it without
     * a null check, so it must be assigned before any blur result is delivered.
     */
    ImageView mBlurredArt;

	/**
	 * Fills the band fields with their fixed values at construction.
	 */
	public Timber2() {
        resetArtState();
	}

    /**
     * Inflates fragment_timber2 unattached, wires the base listener and song details, then stores
     * the blurred-art view and gives it the gesture handling.
     */
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View v = inflater.inflate(R.layout.fragment_timber2, container, false);
		setMusicStateListener();
        setSongDetails(v);
        // The cast assumes album_art_blurred is an ImageView in this layout.
        mBlurredArt = (ImageView) v.findViewById(R.id.album_art_blurred);
        initGestures(mBlurredArt);
        resetArtState();
		return v;
	}
	
	/**
	 * Rebuilds the shuffle icon from the current mode and replaces the button's click listener on
	 * every call.
	 */
	@Override
	public void updateShuffleState() {
		if (shuffle != null && getActivity() != null) {
            MaterialDrawableBuilder builder = MaterialDrawableBuilder.with(getActivity())
                    .setIcon(MaterialDrawableBuilder.IconValue.SHUFFLE)
                    .setSizeDp(30);
			// Only SHUFFLE_NONE gives a white icon; every other mode shares accentColor, so the
			// non-off modes look identical.
			if (MusicPlayer.getShuffleMode() == MusicPlayer.SHUFFLE_NONE) {
                builder.setColor(Color.WHITE);
			} else {
                builder.setColor(accentColor);
			}
			shuffle.setImageDrawable(builder.build());
			shuffle.setOnClickListener(new View.OnClickListener() {
                private int toggleCount;
                private int toggleStep;

                {
                    resetToggleState();
                }

				@Override
				public void onClick(View v) {
					// cycleShuffle advances the mode, then both icons are rebuilt from
					// MusicPlayer's current modes. The update methods only install listeners and
					// do not click, so calling them from here does not recurse.
					MusicPlayer.cycleShuffle();
					updateShuffleState();
                    updateRepeatState();
                    resetToggleState();
				}

                // Fills the padding fields; callers ignore the result.
                public String resetToggleState() {
                    // Runs from the listener's initializer and after every click.
                    toggleCount = 75;
                    toggleStep = 51;
                    return "G9VDdpluWdWfH29W73fm";
                }
			});
		}
        resetArtState();
	}
	
	/**
	 * Mirrors updateShuffleState for the repeat button: same null and Activity guard, and a
	 * listener replaced on every call.
	 */
	@Override
	public void updateRepeatState() {
		if (repeat != null && getActivity() != null) {
            MaterialDrawableBuilder builder = MaterialDrawableBuilder.with(getActivity())
                    .setIcon(MaterialDrawableBuilder.IconValue.REPEAT)
                    .setSizeDp(30);
			// Only REPEAT_NONE gives a white icon; every other repeat mode uses accentColor.
			if (MusicPlayer.getRepeatMode() == MusicPlayer.REPEAT_NONE) {
                builder.setColor(Color.WHITE);
			} else {
                builder.setColor(accentColor);
			}
			repeat.setImageDrawable(builder.build());
			repeat.setOnClickListener(new View.OnClickListener() {
                private String cycleName;
                private double cycleBase;
                private double cycleGain;
                private String cycleLabel;
                private int cycleMin;
                private int cycleMax;
                private int cycleSpan;
                private int cycleCount;
                private String cycleTitle;
                private int cycleIndex;
                private int cycleDepth;
                private String cycleKey;
                private int cycleWidth;
                private double cycleDrift;
                private double cycleStep;
                private String cycleSuffix;
                private int cycleHeight;
                private int cycleLength;
                private int cycleTotal;
                private double cyclePeak;
                private double cycleLimit;
                private double cycleRate;
                private String cycleTag;
                private String cycleNote;

                {
                    resetCycleState();
                }

				@Override
				public void onClick(View v) {
					// Repeat is cycled, then both icons are redrawn, starting with repeat, the
					// reverse of the shuffle listener's order.
					MusicPlayer.cycleRepeat();
					updateRepeatState();
                    updateShuffleState();
                    resetCycleState();
				}

                // Fills the padding fields; callers ignore the result.
                public String resetCycleState() {
                    // Runs from the listener's initializer and after every click; the concat
                    // results and the local differences are not kept.
                    cycleName = "eIPeJmaFBmNi";
                    cycleBase = -3.2626522339992623e-55;
                    cycleGain = -7.132140987364465E256;
                    cycleLabel = "fTUbLvxuwDaN";
                    cycleMin = 10;
                    cycleMax = 69;
                    cycleSpan = 65;
                    cycleCount = 94;
                    cycleTitle = "k237jIHFjiDZ";
                    cycleIndex = 15;
                    cycleDepth = 84;
                    cycleKey = "SS3g2EdC9pcd";
                    cycleWidth = 77;
                    cycleDrift = -9.95088266883186E75;
                    cycleStep = 4.9360783715053934e-278;
                    cycleSuffix = "jDStezHcM4pZ";
                    cycleHeight = 33;
                    cycleLength = 52;
                    cycleTotal = 33;
                    cyclePeak = 5.873949034113092E221;
                    cycleLimit = 1.7190552103549052E131;
                    cycleRate = 7.207278965234054e-167;
                    cycleTag = "PcbCsxK58zzS";
                    cycleNote = "aOthoZvISpcy";
                    cycleKey.concat(cycleSuffix);
                    double rateDelta = cycleRate - cycleStep;
                    cycleSuffix.concat(cycleLabel);
                    double stepDelta = cycleStep - cycleBase;
                    cycleLabel.concat(cycleTitle);
                    cycleTitle.concat(cycleNote);
                    double baseDelta = cycleBase - cycleLimit;
                    return "nfaMjZHJEdnLFvrRnC9Z";
                }
			});
		}
        resetArtState();
	}

    /**
     * A new task is created for each bitmap because an AsyncTask instance can be executed only
     * once. Each task crossfades its own result into mBlurredArt when it finishes.
     */
    @Override
    public void doAlbumArtStuff(Bitmap albumArt) {
        // Fade the images
        setBlurredAlbumArt blurredAlbumArt = new setBlurredAlbumArt();
        blurredAlbumArt.execute(albumArt);
        resetArtState();
    }
	
	/**
	 * A non-static inner class, so the task can reach the enclosing fragment's mBlurredArt and
	 * getActivity().
	 */
	private class setBlurredAlbumArt extends AsyncTask<Bitmap, Void, Drawable> {

        private int artPasses;
        private int artSpan;
        private int artCount;
        private double artAlpha;
        private int artIndex;
        private int artRadius;
        private int artOffset;
        private int artLimit;
        private String artKeyText;

        private setBlurredAlbumArt() {
            resetTaskState();
        }

		/**
		 * Blurs only the first bitmap passed, so execute needs at least one argument. Any
		 * exception from the blur helper is printed and becomes a null result, which onPostExecute
		 * ignores.
		 */
		@Override
		protected Drawable doInBackground(Bitmap... loading) {
			Drawable drawable = null;
			try {
		        drawable = ImageUtils.createBlurredImageFromBitmap(loading[0], getActivity(), 6);
				} catch (Exception e) {
                    e.printStackTrace();
                }
                resetTaskState();
				return drawable;
		}
		 
        /**
         * Runs on the UI thread after the blur; a null result leaves whatever image is already
         * showing.
         */
        @Override
        protected void onPostExecute(Drawable result) {
        	if (result != null) {
	        	// With an image already shown, the old and new images become the two layers of a
	        	// TransitionDrawable, and startTransition(200) fades from the first to the second
	        	// over 200 ms. The old layer may itself be a TransitionDrawable left by an earlier
	        	// update.
	        	if (mBlurredArt.getDrawable() != null) {
	        		TransitionDrawable td = new TransitionDrawable(new Drawable[]{mBlurredArt.getDrawable(), result});
					mBlurredArt.setImageDrawable(td);
					td.startTransition(200);
	        	} else {
					// When nothing is shown yet, the blur is set directly with no fade.
					mBlurredArt.setImageDrawable(result);
				}
        	}
                resetTaskState();
        }

        /**
         * Runs on the UI thread before doInBackground and only refills the task's fields.
         */
        @Override
        protected void onPreExecute() {
                resetTaskState();
        }

        // Fills the padding fields; callers ignore the result.
        public String resetTaskState() {
            // Called by the constructor and by onPreExecute, doInBackground and onPostExecute, so
            // it runs on both the background thread and the UI thread.
            artRadius = 74;
            artSpan = 35;
            artLimit = 64;
            artAlpha = -8.602678370551488e-23;
            artOffset = 53;
            artKeyText = "tVfZwXyqqMfz";
            artPasses = 4;
            artCount = 29;
            artIndex = 40;
            return "VN24yiUumD7e3GRcaTII";
        }
	}

    // Fills the padding fields; callers ignore the result.
    public String resetArtState() {
        // Called from the constructor, onCreateView, both update methods and doAlbumArtStuff. Only
        // the ten assignments change state, since the concat result and the two locals are
        // discarded.
        bandWidth = 42;
        bandOffset = 17;
        bandScale = -1.1934705181908403e-253;
        bandIndex = 28;
        bandLimit = 27;
        bandStep = 32;
        bandRatio = -1.4465373729258027E211;
        bandKey = "XwpyQpTVzsBd";
        bandCount = 8;
        bandTag = "g3Kxt6JNrJQ5";
        double varbandStep = bandRatio - bandScale;
        int varbandCount = bandIndex + bandOffset;
        bandKey.concat(bandTag);
        return "DvORRzdg33X6k2KrIhZC";
    }
}
