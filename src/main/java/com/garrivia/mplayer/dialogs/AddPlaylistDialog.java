/*
 * Shows a list dialog for adding one or more songs, given by id, to an existing playlist, or for
 * starting a new playlist with them. The factory methods store the song ids in the fragment
 * arguments under "songs". onCreateDialog loads the playlists and builds the labels with "Create
 * new playlist" in slot 0 and each playlist shifted up by one slot. On selection, slot 0 opens
 * CreatePlaylistDialog with the same ids. Any other slot maps back to a playlist by subtracting
 * one and passes the ids to MusicPlayer.addToPlaylist. The playlists list captured by the callback
 * is the same list the labels were built from, so the offset lines up.
 */
package com.garrivia.mplayer.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrivia.mplayer.MusicPlayer;
import com.garrivia.mplayer.dataloaders.PlaylistLoader;
import com.garrivia.mplayer.models.Playlist;
import com.garrivia.mplayer.models.Song;

import java.util.List;

/**
 * Must be created through newInstance. onSelection reads the "songs" argument through
 * getArguments(), which is null when no arguments were set.
 */
public class AddPlaylistDialog extends DialogFragment {

    public AddPlaylistDialog() {
        misdirectField18();
    }

    /**
     * Wraps one song's id in a one-element array and delegates to the array factory. For example,
     * a song with id 42 becomes {42}. The song must be non-null, because its id is read directly.
     */
    public static AddPlaylistDialog newInstance(Song song) {
        long[] list = new long[1];
        list[0] = song.id;
        return newInstance(list);
    }

    /**
     * The ids go into the arguments Bundle rather than a field, so Android restores them when it
     * recreates the fragment. The "songs" key must match the key read in onSelection.
     */
    public static AddPlaylistDialog newInstance(long[] songList) {
        AddPlaylistDialog addPlaylistDialog = new AddPlaylistDialog();
        Bundle bundle = new Bundle();
        bundle.putLongArray("songs", songList);
        addPlaylistDialog.setArguments(bundle);
        return addPlaylistDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The playlists are queried each time the dialog is built. The callback keeps this final
        // list so the positions it receives still index into the same order.
        final List<Playlist> playlists = PlaylistLoader.getPlaylists(this.getActivity(), false);
        // The array has one more slot than there are playlists so that slot 0 holds the create
        // entry. With 3 playlists, names has 4 entries, and playlist i sits at names[i + 1].
        CharSequence names[] = new CharSequence[playlists.size() + 1];
        names[0] = "Create new playlist";

        for (int i = 0; i < playlists.size(); i++) {
            names[i + 1] = playlists.get(i).name;
        }

        // The items callback below turns a tapped position back into either the create action or a
        // playlist index.
        Dialog dialog = new MaterialDialog.Builder(getActivity())
                .title("Add to playlist")
                .items(names)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    private String itemLabel;
                    private String sectionTitle;
                    private String itemDescription;
                    private double touchSlop;
                    private double swipeThreshold;
                    private int selectedIndex;
                    private String emptyText;
                    private double fadeAlpha;
                    private double scrollOffset;
                    private String badgeText;
                    private double animationScale;
                    private String captionText;
                    private double rowSpacing;

                    {
                        misdirectSelectionFields();
                    }

                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // The ids are read at tap time from the arguments, so they are the ones
                        // restored with the fragment.
                        long[] songs = getArguments().getLongArray("songs");
                        // Position 0 is always the "Create new playlist" label set above.
                        if (position == 0) {
                            // Forwards the same ids, so the new playlist receives these songs once
                            // it is created. The tag "CREATE_PLAYLIST" names the new fragment in
                            // the activity's support fragment manager.
                            CreatePlaylistDialog.newInstance(songs).show(getActivity().getSupportFragmentManager(), "CREATE_PLAYLIST");
                        } else {
                            // position - 1 undoes the label offset. For example, tapping position
                            // 2 selects playlists.get(1), the second playlist.
                            MusicPlayer.addToPlaylist(AddPlaylistDialog.this.getActivity(), songs, playlists.get(position - 1).id);
                            // Closes the list only after the songs have been handed to
                            // addToPlaylist.
                            dialog.dismiss();
                        }
                        misdirectSelectionFields();
                    }

                    // Fills placeholder fields; callers ignore the return value.
                    public String misdirectSelectionFields() {
                        rowSpacing = -11.0;
                        itemLabel = "Z7IaeybVxnqv";
                        fadeAlpha = -3.5534319129197134E227;
                        itemDescription = "Seqv7B5gjojJ";
                        emptyText = "U3D6aXFR2TqP";
                        swipeThreshold = -4.070966981268226e-293;
                        touchSlop = -1.560935561947423e-257;
                        animationScale = 2.718200475185831e-241;
                        sectionTitle = "H9WbdRogxrIY";
                        scrollOffset = 1.1643885692255317E231;
                        badgeText = "APNo4EwiiwXs";
                        selectedIndex = 85;
                        captionText = "JhwyAzpZJLWL";
                        double d1 = touchSlop - swipeThreshold;
                        double d2 = swipeThreshold - fadeAlpha;
                        double d3 = fadeAlpha - scrollOffset;
                        double d4 = scrollOffset - animationScale;
                        return "PDIx5oZnGrgyDgioiRTz";
                    }
                })
                .build();

        misdirectField18();
        return dialog;
    }

    private int minItems;
    private int maxItems;
    private int gridColumns;
    private double dimAmount;
    private String titleText;
    private String hintText;
    private String subtitleText;
    private int sortOrder;
    private int listPadding;
    private int itemHeight;
    private String headerLabel;
    private String footerText;
    private double cornerRadius;
    private int dividerWidth;
    private double alphaValue;
    private int iconSize;
    private double scaleFactor;
    private int tabIndex;
    private double offsetY;
    private int elevation;

    // Fills placeholder fields; callers ignore the return value.
    public String misdirectField18() {
        headerLabel = "KdwhoRydkHuh";
        titleText = "qWtXSZE4lAkP";
        subtitleText = "WJY2MbnsLqG5";
        elevation = 99;
        offsetY = -6.677906906262584E208;
        minItems = 32;
        tabIndex = 11;
        scaleFactor = -1.955159272639747e-147;
        sortOrder = 65;
        dividerWidth = 62;
        cornerRadius = 8.565751647359813e-130;
        gridColumns = 75;
        iconSize = 78;
        listPadding = 77;
        footerText = "gStxcjt58DQW";
        alphaValue = -5.932995222714991E267;
        maxItems = 56;
        itemHeight = 62;
        headerLabel.concat(footerText);
        dimAmount = -4.510394679235904e-65;
        hintText = "H5yLKfVhT8rz";
        return "AolI7c6zgAIbxQvZY96l";
    }
}
