package com.cydadex.musicplayer.ui;

import android.view.View;

import b.o.l;

import com.cydadex.freemusic.R;

final class PlaylistClickListener implements View.OnClickListener {
    final MainActivity activity;

    /**
     * A null current destination counts as not being on the playlist. The check happens at click
     * time, and each click that passes posts its own runnable.
     */
    @Override
    public final void onClick(View view) {
        l currentDestination = MainActivity.getNavController(activity).c();
        if (currentDestination == null || currentDestination.d() != R.id.playListFragment) {
            MainActivity.getSideMenu(activity).a();
            activity.getHandler().postDelayed(new ShowPlaylistRunnable(this), 500L);
        }
    }

    PlaylistClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
