/*
 * Sets the Gson instance and the view-model factory on a TopTracksFragment by writing its
 * package-visible fields directly, with one static method per dependency.
 */
package com.cydadex.musicplayer.ui.genres.detailgenre.tracks;

import com.google.gson.Gson;

public final class DetailGenreFragmentInjector
{
    public DetailGenreFragmentInjector ()
    {
    }

    public static void injectGson (TopTracksFragment fragment, Gson gson)
    {
        fragment.gson=gson;
    }

    public static void injectViewModelFactory (TopTracksFragment fragment, DetailGenreViewModelFactory viewModelFactory)
    {
        fragment.viewModelFactory=viewModelFactory;
    }
}
