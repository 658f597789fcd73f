package com.cydadex.musicplayer.ui.artists.artistdetail.detailplaylist;

import c.c.c.q;

import dagger.MembersInjector;

/**
 * Static setters write the fragment's fields directly, so those fields must not be private and are
 * unset until injection runs.
 */
public final class PlaylistVideosFragmentInjector implements MembersInjector<PlaylistVideosFragment> {
    public static void injectDependency(PlaylistVideosFragment instance, q dependency) {
        instance.dependency = dependency;
    }

    public static void injectViewModelFactory(PlaylistVideosFragment instance, PlaylistVideosViewModelFactory playlistVideosViewModelFactory) {
        instance.viewModelFactory = playlistVideosViewModelFactory;
    }
}
