/*
 * A stateless click listener, used through its single INSTANCE, that asks the playback controller
 * to skip to the next track.
 */
package com.cydadex.musicplayer.ui.playerpanel;

import android.view.View;

import com.cydadex.musicplayer.player.PlaybackController;

final class SkipClickListener implements View.OnClickListener {
    public static final SkipClickListener INSTANCE = new SkipClickListener();

    SkipClickListener() {
    }

    @Override
    public final void onClick(View view) {
        PlaybackController.INSTANCE.skipToNext();
    }
}
