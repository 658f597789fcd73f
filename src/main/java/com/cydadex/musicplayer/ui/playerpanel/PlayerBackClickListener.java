package com.cydadex.musicplayer.ui.playerpanel;

import android.view.View;

import com.cydadex.musicplayer.player.PlaybackController;

/**
 * Each click goes to the previous track of the queue.
 */
final class PlayerBackClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    PlayerBackClickListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        PlaybackController.INSTANCE.previous();
    }
}
