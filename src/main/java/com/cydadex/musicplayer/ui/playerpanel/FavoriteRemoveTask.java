package com.cydadex.musicplayer.ui.playerpanel;

import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.data.enteties.MusicTrackDao;
import com.cydadex.musicplayer.player.PlaybackController;

import kotlin.jvm.internal.Intrinsics;

/**
 * Background task that deletes the track that is current when it runs, matched by its YouTube id.
 */
final class FavoriteRemoveTask implements Runnable {
    final FavoriteTaskContext listener;

    FavoriteRemoveTask(FavoriteTaskContext listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        MusicTrackDao dao = this.listener.fragment.getDatabase().getMusicTrackDao();
        MusicTrack currentTrack = PlaybackController.INSTANCE.getCurrentTrack();
        // With nothing playing at run time, this throws a NullPointerException on the executor
        // thread.
        if (currentTrack == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        dao.deleteByYoutubeId(currentTrack.getYoutubeId());
    }
}
