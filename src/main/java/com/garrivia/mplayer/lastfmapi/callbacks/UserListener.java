package com.garrivia.mplayer.lastfmapi.callbacks;

/**
 * Neither callback passes data, and the failure callback gives no reason.
 */
public interface UserListener {

	/**
	 * Called after successfully getting the user's information.
	 */
	void userSuccess();

	/**
	 * Called if for some reason we failed to get the user's information.
	 */
	void userInfoFailed();

}
