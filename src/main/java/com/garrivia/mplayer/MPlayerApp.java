/*
 * Initialises the shared image loader when the process starts, before any screen shows album art.
 */
package com.garrivia.mplayer;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The application: sets up the image loader that the lists and now-playing screens load album art
 * with.
 */
public class MPlayerApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Uses the library's default configuration; displayImage calls made before this init would
        // fail, which is why it runs in Application.onCreate.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
