/*
 * Stores the given factory in the fragment's viewModelFactory field, with no checks or other side
 * effects.
 */
package com.cydadex.musicplayer.ui.searchyoutube;

public final class SearchYoutubeFragment_MembersInjector {

    public static void injectViewModel(SearchYoutubeFragment searchYoutubeFragment, SearchViewModelFactory searchViewModelFactory) {
        searchYoutubeFragment.viewModelFactory = searchViewModelFactory;
    }
}
