/*
 * Sets a DetailCategoryFragment's viewModelFactory field directly from the given factory, so that
 * field must stay reachable from this package.
 */
package com.cydadex.musicplayer.ui.artists.artistdetail.playlists;

public final class DetailCategoryFragmentMembersInjector {
    public static void injectViewModelFactory(DetailCategoryFragment instance, PlaylistsViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
