/*
 * Sets a ChartsFragment's viewModelFactory field from the given factory.
 */
package com.cydadex.musicplayer.ui.charts;

/**
 * Writes ChartsFragment's viewModelFactory field directly, so that field must not be private.
 */
public final class ChartsFragmentMembersInjector {
    public static void injectViewModelFactory(ChartsFragment instance, ChartsViewModelFactory viewModelFactory) {
        // Any factory set before is overwritten.
        instance.viewModelFactory = viewModelFactory;
    }
}
