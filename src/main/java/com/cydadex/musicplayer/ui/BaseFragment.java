package com.cydadex.musicplayer.ui;

import androidx.fragment.app.h_2;

import com.cydadex.musicplayer.MusicApp;

public class BaseFragment extends h_2 {
    @Override
    public void S() {
        // The superclass step runs first, so initViews sees its completed state.
        super.S();
        initViews();
    }

    public void initViews() {
        throw null;
    }

    /**
     * Returns the shared instance from the companion, not a per-fragment object.
     */
    public final MusicApp getApp() {
        return MusicApp.Companion.getInstance();
    }
}
