package com.cydadex.musicplayer.ui;

import com.cydadex.freemusic.R;

final class ShowPlaylistRunnable implements Runnable {
    final PlaylistClickListener parent;

    ShowPlaylistRunnable(PlaylistClickListener parent) {
        this.parent = parent;
    }

    /**
     * Runs after the delay, so navigate() gets R.id.playListFragment only once the side menu call has had
     * 500 ms.
     */
    @Override
    public final void run() {
        MainActivity.getNavController(parent.activity).navigate(R.id.playListFragment);
    }
}
