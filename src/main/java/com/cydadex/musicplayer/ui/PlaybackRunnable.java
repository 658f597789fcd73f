/*
 * Runnable shared through INSTANCE that calls onPlayerExpanded, the same call PanelSlideListener
 * makes when the panel reaches EXPANDED.
 */
package com.cydadex.musicplayer.ui;

import com.cydadex.musicplayer.player.PlaybackController;

final class PlaybackRunnable implements Runnable {
    public static final PlaybackRunnable INSTANCE = new PlaybackRunnable();

    @Override
    public final void run() {
        PlaybackController.INSTANCE.onPlayerExpanded();
    }
}
