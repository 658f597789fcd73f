/*
 * Sets the view-model factory on the fragment's field from outside the fragment.
 */
package com.cydadex.musicplayer.ui.artists.list;

public final class ArtistListFragmentInjector {
    public static void injectViewModelFactory(ArtistListFragment fragment, ArtistListViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
