/*
 * Sets the Gson instance and the view model factory directly into a PlaylistVideosFragment's
 * fields, with no null checks.
 */
package com.cydadex.musicplayer.ui.artists.artistdetail.detailplaylist;

import com.google.gson.Gson;

public final class PlaylistVideosFragmentInjector {
    public static void injectGson(PlaylistVideosFragment instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectViewModelFactory(PlaylistVideosFragment instance, PlaylistVideosViewModelFactory playlistVideosViewModelFactory) {
        instance.viewModelFactory = playlistVideosViewModelFactory;
    }
}
