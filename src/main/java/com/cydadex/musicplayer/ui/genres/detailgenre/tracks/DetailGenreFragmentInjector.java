package com.cydadex.musicplayer.ui.genres.detailgenre.tracks;

import c.c.c.q;

public final class DetailGenreFragmentInjector implements d.b_2<DetailGenreView>
{
    public DetailGenreFragmentInjector ()
    {
    }

    /**
     * Plain field setters. Each overwrites whatever the view already held, so calling one twice
     * keeps the last value.
     */
    public static void injectAndroidInjector (DetailGenreView detailGenreView, q androidInjector)
    {
        detailGenreView.androidInjector=androidInjector;
    }

    public static void injectViewModelFactory (DetailGenreView detailGenreView, DetailGenreViewModelFactory viewModelFactory)
    {
        detailGenreView.viewModelFactory=viewModelFactory;
    }
}
