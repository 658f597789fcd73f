/*
 * A stateless click listener, shared through its single INSTANCE, that toggles play and pause on
 * the playback controller for each click.
 */
package com.cydadex.musicplayer.ui.playerpanel;

import android.view.View;

import com.cydadex.musicplayer.player.PlaybackController;

final class PlayerControlClickListener implements View.OnClickListener {
    public static final PlayerControlClickListener INSTANCE = new PlayerControlClickListener();

    PlayerControlClickListener() {
    }

    @Override
    public final void onClick(View view) {
        PlaybackController.INSTANCE.togglePlayPause();
    }
}
