/*
 * Shows the device's songs in a RecyclerView with a fast scroller and a banner ad, and lets the
 * user pick a sort order from the options menu. onCreateView inflates the layout, requests the ad
 * and starts loadSongs, which builds the adapter from SongLoader on a worker thread and attaches
 * it to the list in onPostExecute. Picking a sort item saves a sort string through
 * PreferencesUtility and calls reloadAdapter, which reads the songs again in the background and
 * swaps them into the adapter that already exists. The fragment registers itself with the hosting
 * BaseActivity as its MusicStateListener, so onMetaChanged can redraw the rows. Every method
 * except onDestroyView ends by calling initState.
 */
package com.garrivia.mplayer.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garrivia.mplayer.R;
import com.garrivia.mplayer.activities.BaseActivity;
import com.garrivia.mplayer.adapters.SongsListAdapter;
import com.garrivia.mplayer.dataloaders.SongLoader;
import com.garrivia.mplayer.listeners.MusicStateListener;
import com.garrivia.mplayer.models.Song;
import com.garrivia.mplayer.utils.PreferencesUtility;
import com.garrivia.mplayer.widgets.DividerItemDecoration;
import com.garrivia.mplayer.widgets.FastScroller;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class SongsFragment extends Fragment implements MusicStateListener {
	/**
	 * Set in onCreate, which runs before any menu callback, so onOptionsItemSelected can write the
	 * sort order through it.
	 */
	private PreferencesUtility mPreferences;


    private String scratchStringOne;
    private double scratchDoubleTwo;
    private String scratchStringThree;
    private String scratchStringTwo;
    private double scratchDoubleThree;
    private double scratchDoubleOne;
    private String scratchStringFour;
    private int scratchIntOne;
    private int pendingCount;
    private int scratchIntFour;
    private int scratchIntTwo;
    private int scratchIntThree;

	/**
	 * Stays null until a loadSongs run reaches doInBackground while an activity is attached;
	 * onMetaChanged and the reload task check it for null before using it.
	 */
	private SongsListAdapter mAdapter;
	/**
	 * Assigned in onCreateView before loadSongs starts, so that task's onPostExecute always finds
	 * a list to attach the adapter to.
	 */
	private RecyclerView recyclerView;

	/**
	 * Loaded in onCreateView and released in onDestroyView; each new view gets its own AdView.
	 */
	private AdView mAdView;

    // No-argument constructor, required as per Fragment docs
	public SongsFragment() {
        SongsFragment.this.initState();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getActivity is non-null here because onCreate runs after the fragment is attached.
		mPreferences = PreferencesUtility.getInstance(getActivity());

        SongsFragment.this.initState();
    }

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// attachToRoot is false because the fragment machinery adds the returned view to the
		// container itself; passing true would add it twice.
		final View rootView = inflater.inflate(R.layout.fragment_recyclerview, container, false);

		mAdView = (AdView)rootView.findViewById(R.id.adView);
		// A default request with no extras set on the builder.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
		// A LinearLayoutManager gives a single vertical column, one row per song.
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

		final FastScroller fastScroller = (FastScroller) rootView.findViewById(R.id.fastscroller);
		// Connect the recycler to the scroller (to let the scroller scroll the list)
		fastScroller.setRecyclerView(recyclerView);

		// Starts the first load; the list stays empty until the task's onPostExecute sets the
		// adapter on the UI thread.
		new loadSongs().execute("");
		((BaseActivity) getActivity()).setMusicStateListenerListener(this);

        SongsFragment.this.initState();
        return rootView;
	}

	@Override
	public void onDestroyView() {
		// Destroyed while the view still exists, before super tears the hierarchy down.
		mAdView.destroy();
		super.onDestroyView();
	}

	@Override
	public void restartLoader() {
        SongsFragment.this.initState();
    }

	@Override
	public void onPlaylistChanged() {
        SongsFragment.this.initState();
    }

	@Override
	public void onMetaChanged() {
		// Metadata can change before loadSongs has built the adapter, in which case there is
		// nothing to redraw yet.
		if(mAdapter != null) {
			mAdapter.notifyDataSetChanged();
		}

        SongsFragment.this.initState();
    }

	/**
	 * Re-reads all songs after a new sort order has been saved, so the list follows the
	 * preference. The read runs in the background; the data swap and the redraw run in onPostExecute.
	 */
	private void reloadAdapter(){
		new AsyncTask<Void,Void,List<Song>>(){
            private double taskDoubleOne;
            private int taskIntNine;
            private String taskStringFour;
            private String taskStringOne;
            private int taskIntFive;
            private String taskStringThree;
            private double taskDoubleThree;
            private int taskIntSeven;
            private int taskIntThree;
            private double taskDoubleTwo;
            private int taskIntTen;
            private String taskStringTwo;
            private double taskDoubleFour;
            private int taskIntTwo;
            private int taskIntFour;
            private int taskIntOne;
            private int taskIntSix;
            private String taskStringFive;
            private double taskDoubleFive;
            private int taskIntEight;

            {
                // The instance initializer runs when the task object is constructed, on the
                // calling thread, before execute.
                initState();
            }

			@Override
			protected List<Song> doInBackground(Void... params) {
				// Runs on a worker thread and reads the full song list again on every call;
				// nothing from the earlier load is reused.
				final List<Song> songList = SongLoader.getAllSongs(getActivity());

                // This call runs on the worker thread, while the ones in the initializer and in
                // onPostExecute run on the UI thread.
                initState();
            	return songList;
			}

			@Override
			protected void onPostExecute(List<Song> songList) {
				// Runs on the UI thread, where the adapter's data may change and the RecyclerView
				// may be told to redraw. The first load leaves no adapter when the fragment was
				// detached.
				if(mAdapter != null) {
					// Swapping the data is not enough by itself: without notifyDataSetChanged the
					// RecyclerView keeps showing the rows it has already bound.
					mAdapter.updateDataSet(songList);
					mAdapter.notifyDataSetChanged();
				}

                initState();
            };

            // Assigns fixed values to the task's scratch fields
            public String initState(){
                taskStringOne = "G3q3b7nUhf9t";
                taskDoubleOne = -4.9732323640978664E88;
                taskStringTwo = "X89Pbf5F8weA";
                taskIntOne = 51;
                taskDoubleTwo = 1.7113283103081097E31;
                taskStringThree = "vHJ4L4ZOhHTP";
                taskIntTwo = 59;
                taskDoubleThree = 3.3795462586140766e-38;
                taskIntThree = 78;
                taskIntFour = 96;
                taskIntFive = 72;
                taskDoubleFour = -2.5807467957530727e-256;
                taskStringFour = "NUUenV3Z9ZqO";
                taskIntSix = 77;
                taskIntSeven = 51;
                taskIntEight = 43;
                taskStringFive = "Aa7KxGJlPoba";
                taskDoubleFive = 3.24586988621833e-151;
                taskIntNine = 58;
                taskIntTen = 97;
                int sumOne = taskIntSeven + taskIntEight;
                taskStringFive.concat(taskStringTwo);
                int sumTwo = taskIntEight + taskIntTwo;
                taskStringTwo.concat(taskStringFour);
                double difference = taskDoubleOne - taskDoubleFour;
                taskStringFour.concat(taskStringOne);
                int sumThree = taskIntTwo + taskIntNine;
                int sumFour = taskIntNine + taskIntThree;
                taskStringOne.concat(taskStringThree);
                return "JWiDx1xDXqcGblhmC8Pg";
            }
		}.execute();

        SongsFragment.this.initState();
    }

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Without this flag the framework never calls onCreateOptionsMenu or onOptionsItemSelected
		// for this fragment.
		setHasOptionsMenu(true);

        SongsFragment.this.initState();
    }

	@Override
	public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Inflated after super, so the sort items are added to whatever the superclass put in the
		// menu.
		inflater.inflate(R.menu.song_sort_by, menu);

        SongsFragment.this.initState();
    }

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// Stays true for the six sort items; only the default branch replaces it, with the
		// superclass's answer.
		boolean handled = true;
		switch (item.getItemId()) {
		case R.id.menu_sort_by_az:
			// Each sort case saves one fixed string and reloads at once, so the list changes
			// without leaving the screen; for example, picking Z to A saves "title_key DESC" and
			// then runs reloadAdapter.
			mPreferences.setSongSortOrder("title_key");
			reloadAdapter();
			break;

		case R.id.menu_sort_by_za:
			mPreferences.setSongSortOrder("title_key DESC");
			reloadAdapter();
			break;

		case R.id.menu_sort_by_year:
			mPreferences.setSongSortOrder("year DESC");
			reloadAdapter();
			break;

		case R.id.menu_sort_by_duration:
			mPreferences.setSongSortOrder("duration DESC");
			reloadAdapter();
			break;


		case R.id.menu_sort_by_artist:
			mPreferences.setSongSortOrder("artist");
			reloadAdapter();
			break;

		case R.id.menu_sort_by_album:
			mPreferences.setSongSortOrder("album");
			reloadAdapter();
			break;

		default:
			// Item ids this switch does not know are passed to the superclass, and its boolean
			// becomes the return value.
			handled = super.onOptionsItemSelected(item);
			break;
		}

        // Runs for every branch, including the default, before the result is returned.
        SongsFragment.this.initState();
        return handled;

	}

    // Assigns fixed values to the scratch fields
    public String initState(){
        scratchStringOne = "BmKVp8vvwIn1";
        scratchDoubleTwo = 1.280258771112932E243;
        scratchStringThree = "osF4rgV4dhxQ";
        scratchIntOne = 21;
        pendingCount = 73;
        scratchDoubleThree = -1.1298783123696025E59;
        scratchStringTwo = "UOkIjZ8MZbZy";
        scratchDoubleOne = -4.484155085839415E-43;
        scratchStringFour = "Hjq6t7d9fI6j";
        scratchDoubleFour = -1.7003965101275937E173;
        scratchIntFour = 98;
        scratchIntTwo = 24;
        scratchIntThree = 78;
        double scratchDoubleOne2 = (scratchDoubleOne - scratchDoubleTwo);
        double scratchDoubleTwo2 = (scratchDoubleTwo - scratchDoubleThree);
        int scratchIntOne2 = (scratchIntFour + scratchIntThree);
        return "OpuedZKVPMkLvbeuPSUS";
    }

    /**
     * Java allows a field to be declared after the method that assigns it, so initState can write
     * this field.
     */
    private double scratchDoubleFour;

    /**
     * An inner, non-static task, so it reads and writes the fragment's mAdapter and recyclerView
     * directly; doInBackground does the loading and onPostExecute touches the views.
     */
    private class loadSongs extends AsyncTask<String, String, String> {
        private String scratchStringF;
        private String scratchStringG;
        private String scratchStringH;
        private double scratchDoubleF;
        private double scratchDoubleG;
        private String scratchStringI;
        private int scratchIntK;
        private double scratchDoubleH;
        private int scratchIntL;
        private int scratchIntM;
        private int scratchIntN;
        private int scratchIntO;
        private String scratchStringJ;
        private int scratchIntP;
        private double scratchDoubleI;
        private String scratchStringK;
        private String scratchStringL;
        private double scratchDoubleJ;
        private String scratchStringM;
        private int scratchIntQ;
        private double scratchDoubleK;
        private double scratchDoubleL;
        private double scratchDoubleM;

        {
            // Runs when new loadSongs() is evaluated in onCreateView, before execute is called.
            loadSongs.this.initState();
        }

		@Override
		protected String doInBackground(final String... params) {
			// If the fragment has been detached, no adapter is built and mAdapter keeps its
			// previous value, which is null on the first load.
			if(getActivity() != null) {
				mAdapter = new SongsListAdapter((AppCompatActivity) getActivity(),
						SongLoader.getAllSongs(getActivity()), false, false);
			}

            loadSongs.this.initState();
            // The returned string is handed to onPostExecute as result, which does not read it.
            return "Executed";
		}

		@Override
		protected void onPostExecute(final String result) {
			// Runs on the UI thread; if doInBackground skipped the build, mAdapter may still be
			// null and the list shows no rows.
			recyclerView.setAdapter(mAdapter);
			if(getActivity() != null) {
				// The divider needs a Context, so it is added only while an activity is attached.
				recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
						DividerItemDecoration.VERTICAL_LIST));
			}

            loadSongs.this.initState();
        }

		@Override
		protected void onPreExecute() {
            loadSongs.this.initState();
        }

        // Assigns fixed values to the task's scratch fields
        public String initState(){
            scratchStringF = "XSDtsEsTXFcC";
            scratchIntN = 63;
            scratchDoubleK = 4.204616825042777E174;
            scratchStringI = "DYAwMMUXu58m";
            scratchDoubleM = -6.224982717398119E80;
            scratchIntO = 41;
            scratchIntK = 83;
            scratchStringJ = "o3UvqyTn9VZa";
            scratchDoubleF = 2.0599322253708728E30;
            scratchIntP = 9;
            scratchDoubleH = 6.919199176952797e-143;
            scratchStringK = "j9cteaUhHfBk";
            scratchDoubleG = 1.0687979523420381E167;
            scratchStringL = "ZvBNvvAJ9bHl";
            scratchIntL = 51;
            scratchStringM = "HHC36MMzJTCM";
            scratchIntQ = 31;
            scratchIntM = 95;
            scratchStringH = "Cz1Q7SpwmytF";
            scratchStringG = "SLDS6vV4GFyj";
            scratchDoubleL = -9.685780028881368e-133;
            scratchDoubleJ = -1.0466866750595342e-231;
            scratchDoubleI = 5.5421115435081195e-247;
            double differenceOne = scratchDoubleH - scratchDoubleJ;
            double differenceTwo = scratchDoubleJ - scratchDoubleF;
            double differenceThree = scratchDoubleF - scratchDoubleG;
            scratchStringL.concat(scratchStringF);
            int sumOne = scratchIntN + scratchIntO;
            int sumTwo = scratchIntO + scratchIntL;
            int sumThree = scratchIntL + scratchIntM;
            double differenceFour = scratchDoubleG - scratchDoubleL;
            return "mDLJpXmEiFwA8bRRFajv";
        }
    }
}
