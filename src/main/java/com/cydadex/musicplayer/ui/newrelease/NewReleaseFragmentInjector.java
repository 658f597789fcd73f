/*
 * Sets the fragment's presenter and Gson by writing the fields directly, one static method per
 * field, with no check on the values passed.
 */
package com.cydadex.musicplayer.ui.newrelease;

import com.google.gson.Gson;

/**
 * Writes NewReleaseFragment's fields directly, so those fields must not be private.
 */
public final class NewReleaseFragmentInjector {
    public static void injectPresenter(NewReleaseFragment instance, NewReleasePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectGson(NewReleaseFragment instance, Gson gson) {
        instance.gson = gson;
    }
}
