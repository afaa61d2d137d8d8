/*
 * Prompts for a playlist name, creates the playlist, and optionally fills it with songs passed in
 * by id. The three factories all end in the array factory, which stores the ids under "songs". A
 * null song becomes an empty array rather than a null argument. When a name is entered,
 * MusicPlayer.createPlaylist returns the new id, with -1 meaning failure. On success the stored
 * songs are added, or a "Created playlist" toast is shown when there are none. A parent
 * PlaylistFragment, if there is one, is then told to refresh using that id.
 */
package com.garrivia.mplayer.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrivia.mplayer.MusicPlayer;
import com.garrivia.mplayer.fragments.PlaylistFragment;
import com.garrivia.mplayer.models.Song;

/**
 * Arguments are expected to come from newInstance. onInput reads "songs" from getArguments() and
 * does not check that result for null.
 */
public class CreatePlaylistDialog extends DialogFragment {

    public CreatePlaylistDialog() {
        misdirectField88();
    }

    /**
     * The (Song) cast is needed because a bare null would match both the Song and the long[]
     * overloads and would not compile. With the cast, the call ends up storing an empty array.
     */
    public static CreatePlaylistDialog newInstance() {
        return newInstance((Song) null);
    }

    /**
     * A null song gives a zero-length array, and a real song gives {song.id}. Either way the
     * stored argument is non-null, and onInput treats a zero-length array as "no songs to add".
     */
    public static CreatePlaylistDialog newInstance(Song song) {
        long[] list;
        if (song == null) {
            list = new long[0];
        } else {
            list = new long[1];
            list[0] = song.id;
        }

        return newInstance(list);
    }

    /**
     * Stores the ids under "songs", the key onInput reads back. A caller may still pass null here
     * directly, and onInput checks for that case.
     */
    public static CreatePlaylistDialog newInstance(long[] songList) {
        CreatePlaylistDialog fragment = new CreatePlaylistDialog();
        Bundle bundle = new Bundle();
        bundle.putLongArray("songs", songList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a name-input dialog with Create and Cancel buttons and no title. The
        // InputCallback below runs with the text the user typed.
        Dialog dialog = new MaterialDialog.Builder(getActivity())
                .positiveText("Create")
                .negativeText("Cancel")
                .input("Enter playlist name", "", false, new MaterialDialog.InputCallback() {
                    private int lineCount;
                    private double letterSpacing;
                    private double cursorWidth;
                    private String prefillText;
                    private int maxLength;
                    private int textSize;
                    private int minLength;
                    private int inputType;
                    private String inputHint;

                    {
                        misdirectInputFields();
                    }

                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        // Reads the ids at callback time, so they are the ones saved with the
                        // fragment's arguments.
                        long[] songs = CreatePlaylistDialog.this.getArguments().getLongArray("songs");
                        //create the playlist and get the id so we can add songs if necessary
                        long id = MusicPlayer.createPlaylist(CreatePlaylistDialog.this.getActivity(), input.toString());
                        // createPlaylist signals failure with -1. Any other value is used as the
                        // new playlist's id, both for adding songs and for the parent refresh.
                        if (id != -1) {
                            // Both null and an empty array take the toast branch. Only a non-empty
                            // array is passed to addToPlaylist with the new id.
                            if (songs != null && songs.length != 0) {
                                MusicPlayer.addToPlaylist(CreatePlaylistDialog.this.getActivity(), songs, id);
                            } else {
                                // This confirmation appears only when there are no songs to add.
                                // The add branch shows no toast here.
                                Toast.makeText(CreatePlaylistDialog.this.getActivity(), "Created playlist", Toast.LENGTH_SHORT).show();
                            }

                            //update the parent playlist fragment so we see the newly created playlist
                            if (CreatePlaylistDialog.this.getParentFragment() instanceof PlaylistFragment) {
                                ((PlaylistFragment) CreatePlaylistDialog.this.getParentFragment()).updatePlaylists(id);
                            }
                        } else {
                            // On failure nothing is created, so no songs are added and the parent
                            // fragment is not refreshed. This toast is the only feedback.
                            Toast.makeText(CreatePlaylistDialog.this.getActivity(), "Unable to create playlist", Toast.LENGTH_SHORT).show();
                        }
                        misdirectInputFields();
                    }

                    // Fills placeholder fields; callers ignore the return value.
                    public String misdirectInputFields() {
                        maxLength = 91;
                        inputHint = "xxyVFAPZQSR8";
                        minLength = 61;
                        cursorWidth = 2.557336412418861E150;
                        inputType = 16;
                        lineCount = 86;
                        prefillText = "PPXZmVjuh159";
                        textSize = 57;
                        letterSpacing = 2.7508495055930734E82;
                        prefillText.concat(inputHint);
                        return "rrXMLm6ySbkHjbeykZ3C";
                    }
                })
                .build();

        misdirectField88();
        return dialog;
    }

    private String labelA;
    private String labelB;
    private double ratioA;
    private double ratioB;
    private String labelC;
    private int spacingA;
    private int paddingA;
    private double ratioC;
    private int paddingB;
    private double ratioD;
    private int spacingB;
    private String labelD;
    private String hintA;
    private double ratioE;
    private double ratioF;
    private int countA;
    private double ratioG;
    private int spacingC;
    private int spacingD;
    private String labelE;
    private String hintB;
    private int paddingC;
    private String labelF;
    private double ratioH;

    // Fills placeholder fields; callers ignore the return value.
    public String misdirectField88() {
        ratioC = 5.115751414778595e-35;
        labelD = "Z1KI94bjnyLP";
        ratioH = 1.1557915799300625E208;
        hintB = "zkqAR3gVLESm";
        ratioF = 2.065799902469527E121;
        ratioB = -3.757815675016824e-292;
        ratioA = -3.4701483524606577E224;
        labelA = "HaQi6CIKpedU";
        labelE = "Z9ayUBfstUuD";
        spacingC = 63;
        labelB = "iznUeU2tUmpQ";
        hintA = "I5M5vpqT7LYr";
        labelC = "ec6DaxoPlvV3";
        ratioG = 1.4429445628562431E113;
        spacingB = 31;
        countA = 44;
        labelF = "QODAZscVafbd";
        spacingD = 22;
        spacingA = 37;
        ratioD = 3.553571436286109e-176;
        paddingA = 41;
        paddingB = 14;
        paddingC = 34;
        ratioE = 7.591901187723333E195;
        labelA.concat(labelD);
        int t1 = countA + spacingB;
        int t2 = spacingB + paddingB;
        int t3 = paddingB + spacingD;
        labelD.concat(hintB);
        hintB.concat(hintA);
        int t6 = spacingD + spacingA;
        double d1 = ratioC - ratioF;
        int t9 = spacingA + spacingC;
        return "LKPWuqnlnb1rKRdTY3Lv";
    }
}
