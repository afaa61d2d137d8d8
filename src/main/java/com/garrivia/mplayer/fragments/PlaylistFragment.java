/*
 * Shows every playlist by name in a plain ListView and opens the tapped one in
 * PlaylistDetailActivity. updatePlaylists rebuilds playlists and the adapter's names together, so
 * a row position is also an index into playlists. The detail screen is started for a result, and
 * onActivityResult reloads the list on its reply. The options menu only opens the create-playlist
 * dialog.
 */
package com.garrivia.mplayer.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garrivia.mplayer.R;
import com.garrivia.mplayer.activities.PlaylistDetailActivity;
import com.garrivia.mplayer.dataloaders.PlaylistLoader;
import com.garrivia.mplayer.dialogs.CreatePlaylistDialog;
import com.garrivia.mplayer.models.Playlist;
import com.garrivia.mplayer.utils.TimberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the automatic playlists (last added, recently played, top tracks) and the device
 * playlists. A row opens PlaylistDetailActivity, which answers RESULT_OK when it cleared or deleted
 * the list, and the menu creates a new playlist.
 */
public class PlaylistFragment extends Fragment {

    /**
     * Request code that lets onActivityResult tell the detail screen's reply apart from other
     * results sent to this fragment.
     */
    private static final int REQUEST_PLAYLIST = 1;

    private ListView listView;
    /**
     * Replaced, not edited, on every reload; the click listener reads it at click time, so it
     * always sees the list behind the current adapter.
     */
    private List<Playlist> playlists = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called, so the
        // create action would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getActivity());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes playlists directly because the adapter's names were added in
                // the same order.
                openPlaylist(playlists.get(position));
            }
        });
        // listView must already exist here, since updatePlaylists sets its adapter.
        updatePlaylists(-1);
        return listView;
    }

    /**
     * Reloads the list, e.g. after the playlist with the given id was created.
     */
    public void updatePlaylists(long id) {
        playlists = PlaylistLoader.getPlaylists(getActivity(), true);
        List<String> names = new ArrayList<>();
        for (Playlist playlist : playlists) {
            names.add(playlist.name);
        }
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
    }

    private void openPlaylist(Playlist playlist) {
        String action;
        // The ids -1, -2 and -3 mark the automatic lists; any other id is a device playlist and
        // uses the plain action.
        if (playlist.id == -1) {
            action = "navigate_playlist_lastadded";
        } else if (playlist.id == -2) {
            action = "navigate_playlist_recent";
        } else if (playlist.id == -3) {
            action = "navigate_playlist_toptracks";
        } else {
            action = "navigate_playlist";
        }
        Intent intent = new Intent(getActivity(), PlaylistDetailActivity.class);
        intent.setAction(action);
        intent.putExtra("playlist_name", playlist.name);
        intent.putExtra("foreground_color", ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        // The L suffix stores the extra as a long rather than an int.
        intent.putExtra("album_id", -1L);
        intent.putExtra("playlist_id", playlist.id);
        // One flag decides both the extra and whether transition options are passed, so the two
        // always agree, and makeSceneTransitionAnimation is only called on API 21 or later.
        boolean transition = TimberUtils.isLollipop();
        intent.putExtra("activity_transition", transition);
        startActivityForResult(intent, REQUEST_PLAYLIST,
                transition ? ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity()).toBundle() : null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other results, or a cancelled detail screen, leave the list as it is.
        if (requestCode == REQUEST_PLAYLIST && resultCode == Activity.RESULT_OK) {
            updatePlaylists(-1);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_playlist, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_create_playlist) {
            // The dialog is shown with the child fragment manager, so it belongs to this fragment
            // rather than to the activity.
            CreatePlaylistDialog.newInstance().show(getChildFragmentManager(), "CREATE_PLAYLIST");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
