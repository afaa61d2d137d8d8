/*
 * Immutable pair of credentials; LastFmClient.getUserLoginInfo sends both fields and includes them
 * in the request signature.
 */
package com.garrivia.mplayer.lastfmapi.models;

/**
 * The user name and password of a Last.fm login (auth.getMobileSession).
 */
public class UserLoginQuery {

    public final String mUsername;
    public final String mPassword;

    public UserLoginQuery(String username, String password) {
        mUsername = username;
        mPassword = password;
    }
}
