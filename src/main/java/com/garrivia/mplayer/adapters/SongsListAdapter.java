/*
 * Binds a caller-owned list of Song objects to RecyclerView rows and loads each row's album art
 * through the shared ImageLoader. A tap hands the ids of the whole list and the row's position to
 * MusicPlayer.playAll. The per-row popup either opens the add-to-playlist dialog or stacks a
 * similar-artists fragment. The reorder handle is shown only when the adapter was built for a
 * playlist. removeSongAt and addSongTo change the list without notifying the adapter, so callers
 * notify it themselves.
 */
package com.garrivia.mplayer.adapters;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrivia.mplayer.MusicPlayer;
import com.garrivia.mplayer.R;
import com.garrivia.mplayer.dialogs.AddPlaylistDialog;
import com.garrivia.mplayer.fragments.SimilarArtistFragment;
import com.garrivia.mplayer.models.Song;
import com.garrivia.mplayer.utils.TimberUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * A list of songs: title, artist and album art per row, with a popup menu. A tap plays the whole
 * list from that row. Playlist screens also show a reorder handle in each row.
 */
public class SongsListAdapter extends RecyclerView.Adapter<SongsListAdapter.ItemHolder> {

    private static final int MENU_ADD_TO_PLAYLIST = 0;
    private static final int MENU_SIMILAR_ARTISTS = 1;

    private final AppCompatActivity mContext;
    /**
     * The list is shared with the caller; it is replaced by updateDataSet.
     */
    private List<Song> arraylist;
    private final boolean isPlaylist;
    private final boolean animate;
    /**
     * Passed to playAll as the source id; it stays 0 unless setPlaylistId is called.
     */
    private long playlistId;
    /**
     * The highest position animated so far; rows at or below it do not animate again. For example,
     * after rows 0..5 have appeared, scrolling back to row 3 shows no animation.
     */
    private int lastPosition = -1;

    /**
     * The list is kept as given (not copied); removeSongAt and addSongTo change it.
     */
    public SongsListAdapter(AppCompatActivity context, List<Song> list, boolean isPlaylist, boolean animate) {
        this.mContext = context;
        this.arraylist = list;
        this.isPlaylist = isPlaylist;
        this.animate = animate;
    }

    /**
     * The source id handed to the player when a row is tapped.
     */
    public void setPlaylistId(long playlistId) {
        this.playlistId = playlistId;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_song, parent, false);
        return new ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        Song song = arraylist.get(position);
        holder.title.setText(song.title);
        holder.artist.setText(song.artistName);
        // resetViewBeforeLoading clears a recycled row's old art while the new one loads, and
        // failed loads show the placeholder drawable.
        ImageLoader.getInstance().displayImage(TimberUtils.getAlbumArtUri(song.albumId).toString(), holder.albumArt,
                new DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .showImageOnFail(R.drawable.ic_empty_music2)
                        .resetViewBeforeLoading(true)
                        .build());
        holder.reorder.setVisibility(isPlaylist ? View.VISIBLE : View.GONE);
        if (animate && position > lastPosition) {
            holder.itemView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.scale));
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked for a position.
        return arraylist != null ? arraylist.size() : 0;
    }

    /**
     * Song ids in list order.
     */
    public long[] getSongIds() {
        // Built from the current list on every call, so after removeSongAt or addSongTo it
        // reflects the new order.
        long[] ret = new long[getItemCount()];
        for (int i = 0; i < ret.length; i++) {
            ret[i] = arraylist.get(i).id;
        }
        return ret;
    }

    public Song getSongAt(int i) {
        return arraylist.get(i);
    }

    public void removeSongAt(int i) {
        // The adapter is not notified here, so the caller must notify it before the RecyclerView
        // binds again.
        arraylist.remove(i);
    }

    public void addSongTo(int i, Song song) {
        arraylist.add(i, song);
    }

    /**
     * Replaces the list; the caller notifies the adapter.
     */
    public void updateDataSet(List<Song> list) {
        this.arraylist = list;
    }

    public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        protected TextView title;
        protected TextView artist;
        protected ImageView albumArt;
        protected ImageView popupMenu;
        protected ImageView reorder;

        public ItemHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.song_title);
            artist = (TextView) view.findViewById(R.id.song_artist);
            albumArt = (ImageView) view.findViewById(R.id.albumArt);
            popupMenu = (ImageView) view.findViewById(R.id.popup_menu);
            reorder = (ImageView) view.findViewById(R.id.reorder);
            view.setOnClickListener(this);
            popupMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not at bind time, so it follows rows
                    // that have moved since they were bound.
                    showPopupMenu(v, getAdapterPosition());
                }
            });
        }

        @Override
        public void onClick(View v) {
            // The whole list becomes the queue, starting at the tapped row. If the row is being
            // removed, getAdapterPosition returns -1 and the queue is replaced without anything
            // playing.
            MusicPlayer.playAll(mContext, getSongIds(), getAdapterPosition(), playlistId, TimberUtils.IdType.NA, false);
        }
    }

    private void showPopupMenu(View anchor, int position) {
        final Song song = arraylist.get(position);
        PopupMenu menu = new PopupMenu(mContext, anchor);
        menu.getMenu().add(Menu.NONE, MENU_ADD_TO_PLAYLIST, Menu.NONE, "Add to playlist");
        menu.getMenu().add(Menu.NONE, MENU_SIMILAR_ARTISTS, Menu.NONE, "Similar artists");
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only two items exist, so every id other than MENU_ADD_TO_PLAYLIST means similar
                // artists.
                if (item.getItemId() == MENU_ADD_TO_PLAYLIST) {
                    AddPlaylistDialog.newInstance(song).show(mContext.getSupportFragmentManager(), "ADD_PLAYLIST");
                } else {
                    Fragment f = SimilarArtistFragment.newInstance(song.artistId);
                    // The fragment is added on top of the current screen, not swapped for it, and
                    // Back removes it.
                    mContext.getSupportFragmentManager().beginTransaction()
                            .add(android.R.id.content, f).addToBackStack(null).commit();
                }
                return true;
            }
        });
        menu.show();
    }
}
