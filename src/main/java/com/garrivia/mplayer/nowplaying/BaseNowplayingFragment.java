/*
 * Shared base of the now-playing screens: it binds the common views of a layout, fills them from
 * MusicPlayer's static getters, and redraws them when told that the track or the queue changed. A
 * subclass calls setSongDetails once with its inflated view, which looks up every view, resolves
 * the accent colour and fills the screen. It may then call initGestures and setMusicStateListener.
 * Album art loads asynchronously and is handed to doAlbumArtStuff, the hook that subclasses
 * override.
 */
package com.garrivia.mplayer.nowplaying;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrivia.mplayer.MusicPlayer;
import com.garrivia.mplayer.R;
import com.garrivia.mplayer.activities.BaseActivity;
import com.garrivia.mplayer.adapters.SongsListAdapter;
import com.garrivia.mplayer.dataloaders.QueueLoader;
import com.garrivia.mplayer.listeners.MusicStateListener;
import com.garrivia.mplayer.utils.TimberUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Common part of the now-playing screens: binds the title, artist, album art, shuffle and repeat
 * buttons and the queue list (where the layout has one), fills them from MusicPlayer, and refreshes
 * them when the track or the queue changes.
 */
public class BaseNowplayingFragment extends Fragment implements MusicStateListener {

    /**
     * Package-private, so subclasses in this package can reach them. shuffle, repeat and
     * recyclerView are null when the layout lacks them, and the code below checks for that.
     */
    ImageView shuffle, repeat;
    /**
     * The theme's colorAccent, resolved in setSongDetails before updateSongDetails first draws the
     * mode buttons with it.
     */
    int accentColor;
    RecyclerView recyclerView;

    private TextView songTitle, songArtist;
    private ImageView albumArt;

    /**
     * The host must be a BaseActivity, or the cast throws ClassCastException.
     */
    public void setMusicStateListener() {
        ((BaseActivity) getActivity()).setMusicStateListenerListener(this);
    }

    /**
     * Must run before any update, because it is the only place the views are assigned. The title,
     * artist and album art views are then used without null checks, so the layout must contain
     * them.
     */
    public void setSongDetails(View view) {
        songTitle = (TextView) view.findViewById(R.id.song_title);
        songArtist = (TextView) view.findViewById(R.id.song_artist);
        albumArt = (ImageView) view.findViewById(R.id.album_art);
        shuffle = (ImageView) view.findViewById(R.id.shuffle);
        repeat = (ImageView) view.findViewById(R.id.repeat);
        recyclerView = (RecyclerView) view.findViewById(R.id.queue_recyclerview);
        TypedValue accent = new TypedValue();
        // With resolveRefs true, a reference to a colour is followed, so data holds the colour
        // itself when the attribute resolves to one.
        getActivity().getTheme().resolveAttribute(R.attr.colorAccent, accent, true);
        accentColor = accent.data;
        if (recyclerView != null) {
            // The list needs a layout manager before updateQueue gives it an adapter.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        updateSongDetails();
        updateQueue();
    }

    private void updateSongDetails() {
        songTitle.setText(MusicPlayer.getTrackName());
        songArtist.setText(MusicPlayer.getArtistName());
        // The image loads asynchronously. When it fails, the view shows the fallback drawable and
        // the subclass still gets a bitmap, decoded from that same drawable.
        ImageLoader.getInstance().displayImage(TimberUtils.getAlbumArtUri(MusicPlayer.getCurrentAlbumId()).toString(),
                albumArt, new DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .showImageOnFail(R.drawable.ic_empty_music2)
                        .build(), new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        doAlbumArtStuff(loadedImage);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        doAlbumArtStuff(BitmapFactory.decodeResource(view.getResources(), R.drawable.ic_empty_music2));
                    }
                });
        updateShuffleState();
        updateRepeatState();
    }

    private void updateQueue() {
        if (recyclerView != null) {
            // Every call replaces the old adapter with a new one over a fresh read of the queue.
            recyclerView.setAdapter(new SongsListAdapter((AppCompatActivity) getActivity(),
                    QueueLoader.getQueueSongs(getActivity()), false, false));
        }
    }

    /**
     * Swipe left for the next song, right for the previous one; a tap plays or pauses.
     */
    public void initGestures(View view) {
        final GestureDetector detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on the down event keeps the detector receiving the rest of the
                // gesture; otherwise taps and flings are not reported.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                MusicPlayer.playOrPause();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only mostly horizontal flings count: velocityX -1200 with velocityY 300 plays
                // the next song, while a mostly vertical fling is ignored.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                if (velocityX < 0) {
                    MusicPlayer.next();
                } else {
                    MusicPlayer.previous();
                }
                return true;
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns the detector's answer, so the view consumes the touches the detector
                // handled.
                return detector.onTouchEvent(event);
            }
        });
    }

    public void updateShuffleState() {
        bindModeButton(shuffle, MaterialDrawableBuilder.IconValue.SHUFFLE, MusicPlayer.getShuffleMode());
    }

    public void updateRepeatState() {
        bindModeButton(repeat, MaterialDrawableBuilder.IconValue.REPEAT, MusicPlayer.getRepeatMode());
    }

    /**
     * Draws a mode button white when its mode is 0 (off) and in the accent colour otherwise; a tap
     * cycles the mode.
     */
    private void bindModeButton(final ImageView button, final MaterialDrawableBuilder.IconValue icon, int mode) {
        // Skipped for layouts without the button, and when the fragment is detached and
        // getActivity() is null.
        if (button == null || getActivity() == null) {
            return;
        }
        button.setImageDrawable(MaterialDrawableBuilder.with(getActivity()).setIcon(icon).setSizeDp(30)
                .setColor(mode == 0 ? Color.WHITE : accentColor).build());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (icon == MaterialDrawableBuilder.IconValue.SHUFFLE) {
                    MusicPlayer.cycleShuffle();
                } else {
                    MusicPlayer.cycleRepeat();
                }
                // Both buttons are redrawn from MusicPlayer after the change, which also sets
                // their click listeners again.
                updateShuffleState();
                updateRepeatState();
            }
        });
    }

    /**
     * Called with the loaded album art, or the fallback art's bitmap; the screens with a blurred
     * background override it.
     */
    public void doAlbumArtStuff(Bitmap loadedImage) {
    }

    @Override
    public void onMetaChanged() {
        // songTitle stays null until setSongDetails has run, so callbacks that arrive earlier are
        // dropped.
        if (songTitle != null && getActivity() != null) {
            updateSongDetails();
        }
    }

    @Override
    public void onPlaylistChanged() {
        if (songTitle != null && getActivity() != null) {
            updateQueue();
        }
    }

    @Override
    public void restartLoader() {
    }
}
