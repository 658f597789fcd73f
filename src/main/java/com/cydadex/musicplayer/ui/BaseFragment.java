package com.cydadex.musicplayer.ui;

import androidx.fragment.app.Fragment;

import com.cydadex.musicplayer.MusicApp;

public class BaseFragment extends Fragment {
    @Override
    public void onDestroyView() {
        // The superclass step runs first, so clearViewCache sees its completed state.
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
    }

    /**
     * Returns the shared instance from the companion, not a per-fragment object.
     */
    public final MusicApp getApp() {
        return MusicApp.Companion.getInstance();
    }
}
