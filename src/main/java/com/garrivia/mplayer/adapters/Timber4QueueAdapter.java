/*
 * Supplies a RecyclerView with one row per song in a given list, each row showing only the song's
 * album art, loaded through Universal Image Loader. The framework's create and bind callbacks
 * delegate to createItemHolder, which inflates the row, and to a typed onBindViewHolder, which
 * starts the image load. A tap starts Handler callbacks on the tapping thread: after 100 ms the
 * player's queue position becomes the row's adapter position, 50 ms later the row at the static
 * currentlyPlayingPosition and the tapped row are redrawn, and 50 ms after that a last callback
 * runs. The constructor sets currentlyPlayingPosition, which every adapter instance shares.
 */
package com.garrivia.mplayer.adapters;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.garrivia.mplayer.MusicPlayer;
import com.garrivia.mplayer.R;
import com.garrivia.mplayer.models.Song;
import com.garrivia.mplayer.utils.TimberUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Declared with the raw RecyclerView.Adapter type, so the framework callbacks take the base
 * ViewHolder, and each one casts or delegates to the ItemHolder-typed methods below.
 */
public class Timber4QueueAdapter extends RecyclerView.Adapter {

    /**
     * Read only as the Context for loading the row animation in setAnimation.
     */
    private Activity mContext;
    /**
     * Static, so it is shared by every adapter instance and outlives any one adapter; the
     * constructor overwrites it with the player's queue position, and the click chain redraws the
     * row it names.
     */
    public static int currentlyPlayingPosition;
    /**
     * The caller's list itself, not a copy; rows and song ids come from it by index, and a null
     * list yields zero rows.
     */
    private List<Song> arraylist;
    /**
     * Highest position animated so far by setAnimation; starting at -1 lets position 0 animate
     * first.
     */
    private int lastPosition = -1;
    /**
     * The scratch fields from here down are written and read only inside resetScratchState.
     */
    private double scratchDoubleA;
    private String scratchStringA;
    private int scratchIntA;
    private String scratchStringB;
    private double scratchDoubleB;
    private String scratchStringC;
    private String scratchStringD;
    private double scratchDoubleC;
    private String scratchStringE;
    private double scratchDoubleD;
    private int scratchIntB;
    private int scratchIntC;
    private double scratchDoubleE;
    private int scratchIntD;
    private int scratchIntE;
    private int scratchIntF;
    private int scratchIntG;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // Because itemHolder has the static type ItemHolder, Java picks the more specific
        // onBindViewHolder(ItemHolder, int) overload here, so this is a delegation, not recursion;
        // a holder of another type would fail at the cast above.
        onBindViewHolder(itemHolder, position);
        resetScratchState();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Delegates inflation to createItemHolder; viewType is passed along but that method does
        // not read it, so every row uses the same layout.
        ItemHolder itemHolder = createItemHolder(parent, viewType);
        resetScratchState();
        return itemHolder;
    }

    /**
     * Holds one row's album art view and handles taps on the whole row; as a non-static inner
     * class its callbacks can call the adapter's notifyItemChanged and read
     * currentlyPlayingPosition.
     */
    public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        protected ImageView albumArt;
        /**
         * Scratch fields of the holder, written and read only inside resetHolderScratch.
         */
        private int scratchIntA;
        private int scratchIntB;
        private int scratchIntC;
        private String scratchStringA;
        private double scratchDoubleA;
        private double scratchDoubleB;
        private String scratchStringB;
        private String scratchStringC;
        private double scratchDoubleC;
        private double scratchDoubleD;
        private String scratchStringD;
        private int scratchIntD;
        private int scratchIntE;
        private int scratchIntF;
        private int scratchIntG;
        private int scratchIntH;
        private double scratchDoubleE;
        private String scratchStringE;

        public ItemHolder(View view) {
            super(view);
            // Looks up the album art view once per holder, so binding can reuse it for whichever
            // song the holder is recycled to.
            albumArt = (ImageView) view.findViewById(R.id.album_art);
            // The holder itself is the click listener for the entire row view, not just the image.
            view.setOnClickListener(this);
            resetHolderScratch();
        }

        /**
         * Nothing visible happens at tap time; the method only schedules the delayed chain and
         * then resets the holder's fields.
         */
        @Override
        public void onClick(View v) {
            // A Handler created without arguments posts to the Looper of the current thread, which
            // is the UI thread for click callbacks, so each delayed step runs there too.
            final Handler handler = new Handler();
            // Each step reads getAdapterPosition() when it runs, not at tap time, so a row that
            // moved in the meantime is addressed by its position at that moment.
            handler.postDelayed(new Runnable() {

                // Each anonymous Runnable below declares its own scratch fields, which shadow the
                // holder's and are touched only by that Runnable's reset method.
                private int scratchIntA;
                private double scratchDoubleA;
                private double scratchDoubleB;
                private double scratchDoubleC;
                private String scratchStringA;
                private String scratchStringB;
                private int scratchIntB;
                private String scratchStringC;
                private double scratchDoubleD;
                private String scratchStringD;
                private double scratchDoubleE;
                private int scratchIntC;
                private double scratchDoubleF;
                private double scratchDoubleG;
                private String scratchStringE;
                private String scratchStringF;
                private String scratchStringG;
                private int scratchIntD;

                {
                    // Instance initializer: runs once when this Runnable is created at tap time,
                    // before the 100 ms delay starts.
                    resetClickScratch();
                }

                // Runs about 100 ms after the tap: moves the player's queue to the tapped row,
                // then schedules the redraw step.
                @Override
                public void run() {
                    //Do something after 100ms
                    MusicPlayer.setQueuePosition(getAdapterPosition());
                    // A fresh Handler on the same thread; the next step runs about 50 ms later,
                    // that is about 150 ms after the tap.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {

                        private double scratchDoubleA;
                        private double scratchDoubleB;
                        private int scratchIntA;
                        private double scratchDoubleC;
                        private double scratchDoubleD;
                        private String scratchStringA;
                        private double scratchDoubleE;
                        private String scratchStringB;
                        private String scratchStringC;
                        private String scratchStringD;
                        private String scratchStringE;
                        private double scratchDoubleF;
                        private String scratchStringF;
                        private int scratchIntB;
                        private int scratchIntC;

                        {
                            resetTimerScratch();
                        }

                        // Redraws two rows: the one at currentlyPlayingPosition and the tapped
                        // one; if both indexes are equal, the same row is notified twice.
                        @Override
                        public void run() {
                            // notify the adapter that the playing item and the clicked item have changed
                            notifyItemChanged(currentlyPlayingPosition);
                            // This getAdapterPosition() belongs to the enclosing ItemHolder and is
                            // read again now rather than captured earlier.
                            notifyItemChanged(getAdapterPosition());

                            final Handler handler = new Handler();
                            // Third step, e.g. a tap at t=0 sets the queue at about t=100, redraws
                            // at about t=150 and reaches this callback at about t=200.
                            handler.postDelayed(new Runnable() {

                                private String scratchStringA;
                                private double scratchDoubleA;
                                private double scratchDoubleB;
                                private String scratchStringB;
                                private double scratchDoubleC;
                                private String scratchStringC;
                                private int scratchIntA;
                                private int scratchIntB;
                                private String scratchStringD;
                                private int scratchIntC;
                                private String scratchStringE;
                                private double scratchDoubleD;
                                private double scratchDoubleE;
                                private String scratchStringF;
                                private double scratchDoubleF;
                                private double scratchDoubleG;
                                private String scratchStringG;
                                private int scratchIntD;

                                {
                                    resetDelayScratch();
                                }

                                // Does nothing beyond resetting this Runnable's own scratch
                                // fields.
                                @Override
                                public void run() {
                                    resetDelayScratch();
                                }

                                // Assigns fixed values to this Runnable's fields and returns a
                                // fixed string that its callers do not read.
                                public String resetDelayScratch() {
                                    scratchDoubleF = 1.3201408764941772e-157;
                                    scratchStringE = "aXJHfEiCjzRT";
                                    scratchDoubleB = -4.5287549097858496E170;
                                    scratchStringD = "fvUJtgvNuXWU";
                                    scratchDoubleA = -2.9266392659212427E143;
                                    scratchDoubleE = -2.580281868656985e-263;
                                    scratchDoubleC = 8.943061999405234e-183;
                                    scratchIntD = 33;
                                    scratchStringG = "J3B136ydm4Dk";
                                    scratchIntA = 89;
                                    scratchDoubleG = 2.1227890142148747E146;
                                    scratchIntC = 75;
                                    scratchStringB = "gRhcWnUPqVOA";
                                    scratchStringF = "lgMgBoj1jfrr";
                                    scratchIntB = 54;
                                    scratchStringC = "aBHXE67C1cX4";
                                    scratchStringA = "DnMK2HIktd8X";
                                    scratchDoubleD = 1.3528108203544333e-257;
                                    double dubA = scratchDoubleF - scratchDoubleD;
                                    return "TzIgwuMqW6DOemJZ9Slj";
                                }

                            }, 50);

                            // Runs right after the third step is posted, not after it executes.
                            resetTimerScratch();
                        }

                        // Same pattern as the other reset methods, for the second step's own
                        // fields; also invoked by its initializer.
                        public String resetTimerScratch() {
                            scratchIntB = 34;
                            scratchIntA = 44;
                            scratchStringE = "Cd7aGd78OXnm";
                            scratchStringA = "x7VV4zFBoOAE";
                            scratchDoubleA = 7.762590461503545E230;
                            scratchStringB = "EnWBxYpKwvYY";
                            scratchIntC = 33;
                            scratchDoubleE = 1.4768447965773021E208;
                            scratchStringD = "S5Unezmdgbip";
                            scratchDoubleD = -4.3168221765627026E256;
                            scratchStringC = "HgGQ8PDANvil";
                            scratchDoubleB = -1.4432899320127035e-15;
                            scratchDoubleF = 8.23263888865989E183;
                            scratchDoubleC = 1.2831864237062424E192;
                            scratchStringF = "it8rGOStBbEz";
                            double dubA = scratchDoubleC - scratchDoubleF;
                            scratchStringB.concat(scratchStringA);
                            double dubB = scratchDoubleF - scratchDoubleE;
                            double dubC = scratchDoubleE - scratchDoubleD;
                            scratchStringA.concat(scratchStringD);
                            return "ZdiOBgIMWoPwNQLBOCeF";
                        }

                    }, 50);

                    // Runs right after the second step is posted, still inside the first step.
                    resetClickScratch();
                }

                // Reset method for the first step's fields; also invoked by the initializer when
                // the Runnable is built.
                public String resetClickScratch() {
                    scratchDoubleB = 4.5292710400813075E69;
                    scratchStringA = "vOlsBWQIybkx";
                    scratchStringC = "cScuikNARFIg";
                    scratchIntD = 80;
                    scratchStringB = "BaNdvllawGHR";
                    scratchDoubleE = 7.623296525288703e-21;
                    scratchDoubleF = 5.5169839471172E55;
                    scratchDoubleC = -1.0130653244338362E179;
                    scratchStringE = "IarXSyLX4WcH";
                    scratchIntC = 88;
                    scratchIntB = 24;
                    scratchStringG = "YwwxzH7hMKq3";
                    scratchDoubleG = -4.725903349047367E209;
                    scratchDoubleD = 9.406927917146778E103;
                    scratchIntA = 61;
                    scratchDoubleA = 1.702693372511029E109;
                    scratchStringF = "ZdyyawulUDpC";
                    scratchStringD = "vE1WasCuujif";
                    double dubA = scratchDoubleA - scratchDoubleD;
                    int intI = scratchIntD + scratchIntA;
                    scratchStringG.concat(scratchStringF);
                    return "ydruoXfHuToHzXC7Km1w";
                }

            }, 100);

            // Runs synchronously at tap time, after the first step has been scheduled.
            resetHolderScratch();
        }

        /**
         * Assigns fixed values to the holder's scratch fields; called from the constructor and
         * after each tap, with its returned string not read.
         */
        public String resetHolderScratch() {
            scratchStringC = "eZ62WYVp7Qsm";
            scratchStringD = "qJBG4PlojZ5U";
            scratchDoubleB = 1.2829270608442539e-48;
            scratchDoubleE = -3.9452568282151255e-192;
            scratchIntD = 88;
            scratchDoubleD = 8.6858970270951E295;
            scratchIntA = 22;
            scratchDoubleA = 4.034923857148356e-283;
            scratchDoubleC = -2.8865858868995713e-49;
            scratchIntF = 41;
            scratchStringE = "ppnSvhHPnWRh";
            scratchIntE = 36;
            scratchIntB = 58;
            scratchIntH = 65;
            scratchIntC = 70;
            scratchStringB = "qQyqG73xyMX8";
            scratchStringA = "Fej3B7C8Y4o6";
            scratchIntG = 70;
            int intB = scratchIntB + scratchIntD;
            int intA = scratchIntD + scratchIntC;
            int intC = scratchIntC + scratchIntH;
            double dubC = scratchDoubleA - scratchDoubleE;
            int intD = scratchIntH + scratchIntG;
            scratchStringE.concat(scratchStringD);
            double dubD = scratchDoubleE - scratchDoubleC;
            return "wWMyJEFz2Ys7a1LjjoZf";
        }

    }

    /**
     * Keeps the given activity and list, and records the player's current queue position as the
     * playing row.
     */
    public Timber4QueueAdapter(Activity context, List<Song> arrayList) {
        this.arraylist = arrayList;
        mContext = context;
        // Overwrites the shared static value, so building a second adapter changes which row the
        // first adapter's click chain redraws.
        currentlyPlayingPosition = MusicPlayer.getQueuePosition();
        resetScratchState();
    }

    /**
     * Inflates the queue row layout and wraps it in a new ItemHolder; the int argument is not
     * read.
     */
    public ItemHolder createItemHolder(ViewGroup viewGroup, int i) {
        // With a null root, inflate neither attaches the view nor builds layout parameters from a
        // parent; RecyclerView attaches the row itself later.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_queue_timber4_bottom, null);
        ItemHolder itemHolder = new ItemHolder(v);
        resetScratchState();
        return itemHolder;
    }

    public void onBindViewHolder(ItemHolder itemHolder, int i) {
        // Index i must lie within the list; a position past its end throws
        // IndexOutOfBoundsException.
        final Song localItem = arraylist.get(i);

        // Loads the art for the song's albumId asynchronously into the recycled ImageView;
        // resetViewBeforeLoading clears the previous song's image first, results are cached in
        // memory, and a failed load shows ic_empty_music2.
        ImageLoader.getInstance()
                .displayImage(TimberUtils.getAlbumArtUri(localItem.albumId).toString(), itemHolder.albumArt, new DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .showImageOnFail(R.drawable.ic_empty_music2)
                        .resetViewBeforeLoading(true)
                        .build());

        resetScratchState();
    }

    @Override
    public int getItemCount() {
        // A null list reports 0 rows instead of throwing.
        int returnint = (arraylist != null) ? arraylist.size() : 0;
        resetScratchState();
        return returnint;
    }

    /**
     * Returns the ids of all songs in list order, e.g. songs with ids 7, 3 and 9 give [7, 3, 9]; a
     * null or empty list gives an empty array.
     */
    public long[] getSongIds() {
        long[] ret = new long[getItemCount()];
        // getItemCount is evaluated again on every pass, so each iteration also runs
        // resetScratchState once.
        for (int i = 0; i < getItemCount(); i++) {
            ret[i] = arraylist.get(i).id;
        }
        resetScratchState();
        return ret;
    }

    /**
     * Plays the scale animation only when a row appears at a position greater than any animated
     * before, so scrolling forward animates new rows while scrolling back does not.
     */
    private void setAnimation(View viewToAnimate, int position)
    {
        // Example: with lastPosition at 4, position 5 animates and raises lastPosition to 5, while
        // position 3 is skipped.
        if (position > lastPosition)
        {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.scale);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
        resetScratchState();
    }

    /**
     * Assigns fixed values to the adapter's scratch fields and returns a fixed string; methods
     * throughout the adapter call it after their own work, do not read the result, and no row data
     * depends on these fields.
     */
    public String resetScratchState(){
        this.scratchIntA = 29;
        this.scratchDoubleB = 2.1337646185215534E243;
        this.scratchIntG = 41;
        this.scratchDoubleA = -2.090694862362246E43;
        this.scratchIntF = 89;
        this.scratchDoubleC = 1.5541351137805833E85;
        this.scratchIntB = 83;
        this.scratchStringA = "wCD2rn6nZOWr";
        this.scratchDoubleE = -8.318335683985135e-273;
        this.scratchIntC = 2;
        this.scratchStringB = "ikgPfIP36CBL";
        this.scratchIntE = 38;
        this.scratchStringE = "lHeoVHIYnG7e";
        this.scratchStringD = "G7lhZBWETABj";
        this.scratchStringC = "hGHv72gzavVL";
        this.scratchIntD = 44;
        scratchDoubleD = 4.163336342344337e-17;
        double dubA = scratchDoubleB - scratchDoubleD;
        int intA = scratchIntB + scratchIntA;
        double dubB = scratchDoubleD - scratchDoubleE;
        scratchStringC.concat(scratchStringD);
        return "XrwgLYCpxRhZQ7EMrc1y";
    }


}
