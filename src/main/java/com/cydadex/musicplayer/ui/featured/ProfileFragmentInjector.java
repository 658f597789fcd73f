/*
 * This setter is used by dependency injection. It overwrites the fragment's presenter, so
 * injecting twice keeps the last one.
 */
package com.cydadex.musicplayer.ui.featured;

/**
 * Writes FeaturedFragment's presenter field directly, so that field must not be private.
 */
public final class ProfileFragmentInjector {
    public static void injectPresenter(FeaturedFragment instance, ProfilePresenter presenter) {
        instance.presenter = presenter;
    }
}
