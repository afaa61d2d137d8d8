/*
 * Wraps two Last.fm calls, artist lookup and mobile login, behind one lazily built client.
 * Requests go out asynchronously through the Retrofit interface, and each Retrofit callback
 * becomes exactly one success or failure call on the caller's listener. Login requests are signed
 * by sign(), which hashes the sorted parameters together with the secret. A successful login saves
 * the returned session through the context last passed to getInstance.
 */
package com.garrivia.mplayer.lastfmapi;

import android.content.Context;

import com.garrivia.mplayer.lastfmapi.callbacks.ArtistInfoListener;
import com.garrivia.mplayer.lastfmapi.callbacks.UserListener;
import com.garrivia.mplayer.lastfmapi.models.ArtistInfo;
import com.garrivia.mplayer.lastfmapi.models.ArtistQuery;
import com.garrivia.mplayer.lastfmapi.models.UserLoginInfo;
import com.garrivia.mplayer.lastfmapi.models.UserLoginQuery;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.Endpoint;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * Talks to the Last.fm web service (API 2.0) through Retrofit. The service address, API key and
 * secret are settings: the system properties lastfm.api.url (default the public API), lastfm.api.key
 * and lastfm.api.secret.
 */
public class LastFmClient {

    public static final String BASE_API_URL = "https://ws.audioscrobbler.com/2.0";
    private static final String LOGIN_METHOD = "auth.getMobileSession";

    /**
     * Created on the first getInstance call; later calls reuse it and only swap the context.
     */
    private static LastFmClient sInstance;

    private final LastFmRestService mRestService;
    /**
     * Application context from the latest getInstance call; getUserLoginInfo uses it to save the
     * session.
     */
    private Context mContext;

    interface LastFmRestService {
        /**
         * Query values are appended after the fixed format and method parameters in the path.
         */
        @GET("/?format=json&method=artist.getinfo")
        void getArtistInfo(@Query("artist") String artist, @Query("api_key") String apiKey, Callback<ArtistInfo> callback);

        /**
         * The fields go in a form-encoded POST body and must carry the same values that
         * getUserLoginInfo signed.
         */
        @FormUrlEncoded
        @POST("/?format=json&method=" + LOGIN_METHOD)
        void getUserLoginInfo(@Field("username") String username, @Field("password") String password,
                              @Field("api_key") String apiKey, @Field("api_sig") String apiSig,
                              Callback<UserLoginInfo> callback);
    }

    private LastFmClient() {
        mRestService = new RestAdapter.Builder()
                .setEndpoint(new Endpoint() {
                    @Override
                    public String getUrl() {
                        // Falls back to BASE_API_URL when the property is unset.
                        return System.getProperty("lastfm.api.url", BASE_API_URL);
                    }

                    @Override
                    public String getName() {
                        return "Last.fm";
                    }
                })
                .build()
                .create(LastFmRestService.class);
    }

    public static synchronized LastFmClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new LastFmClient();
        }
        // Replaced on every call and reduced to the application context, so the singleton never
        // holds on to an activity.
        sInstance.mContext = context.getApplicationContext();
        return sInstance;
    }

    public void getArtistInfo(ArtistQuery artistQuery, final ArtistInfoListener listener) {
        mRestService.getArtistInfo(artistQuery.mArtist, apiKey(), new Callback<ArtistInfo>() {
            @Override
            public void success(ArtistInfo artistInfo, Response response) {
                // A reply that parses but carries no artist is also reported as a failure, so
                // listeners only ever receive a non-null artist.
                if (artistInfo != null && artistInfo.mArtist != null) {
                    listener.artistInfoSucess(artistInfo.mArtist);
                } else {
                    listener.artistInfoFailed();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                listener.artistInfoFailed();
            }
        });
    }

    /**
     * Logs in with auth.getMobileSession and saves the session it answers.
     */
    public void getUserLoginInfo(UserLoginQuery userLoginQuery, final UserListener listener) {
        // Captured now, so the callback saves the session through this context even if getInstance
        // is called again before the reply arrives.
        final Context context = mContext;
        String apiKey = apiKey();
        // TreeMap keeps the keys in name order, which sign() relies on; here that order is
        // api_key, method, password, username. format sits in the path and is not signed.
        Map<String, String> params = new TreeMap<>();
        params.put("api_key", apiKey);
        params.put("method", LOGIN_METHOD);
        params.put("password", userLoginQuery.mPassword);
        params.put("username", userLoginQuery.mUsername);
        mRestService.getUserLoginInfo(userLoginQuery.mUsername, userLoginQuery.mPassword, apiKey, sign(params),
                new Callback<UserLoginInfo>() {
                    @Override
                    public void success(UserLoginInfo userLoginInfo, Response response) {
                        // The session is stored before the listener hears of success, so a
                        // listener that reads the stored session will find it.
                        if (userLoginInfo != null && userLoginInfo.mSession != null) {
                            userLoginInfo.mSession.update(context);
                            listener.userSuccess();
                        } else {
                            listener.userInfoFailed();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        listener.userInfoFailed();
                    }
                });
    }

    private static String apiKey() {
        return System.getProperty("lastfm.api.key", "");
    }

    /**
     * The api_sig of Last.fm: md5 of the parameters sorted by name, each name followed by its value,
     * then the secret.
     */
    static String sign(Map<String, String> sortedParams) {
        StringBuilder text = new StringBuilder();
        // For {api_key=k, method=m} the text becomes api_keykmethodm, and the secret is appended
        // after the loop.
        for (Map.Entry<String, String> param : sortedParams.entrySet()) {
            text.append(param.getKey()).append(param.getValue());
        }
        text.append(System.getProperty("lastfm.api.secret", ""));
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            // Prints the digest as a positive number in hex, zero-padded to 32 digits; a digest
            // whose first byte is 0 would otherwise lose its leading zeros.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required MessageDigest algorithm on Java platforms, so this is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
