package com.cydadex.musicplayer.ui.artists.list;

import dagger.MembersInjector;

public final class ArtistListFragmentInjector implements MembersInjector<ArtistListFragment> {
    /**
     * Dagger hook that assigns the view model factory field on the fragment.
     */
    public static void injectViewModelFactory(ArtistListFragment fragment, ArtistListViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
