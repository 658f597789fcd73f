package com.cydadex.musicplayer.ui.playerpanel;

import android.view.View;

/**
 * Each click calls the fragment's skipTrack.
 */
final class PlayerBackClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    PlayerBackClickListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        PlayerFragment.skipTrack(this.fragment);
    }
}
