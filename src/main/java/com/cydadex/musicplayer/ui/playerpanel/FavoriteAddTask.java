package com.cydadex.musicplayer.ui.playerpanel;

import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.data.enteties.MusicTrackDao;
import com.cydadex.musicplayer.player.PlaybackController;

import kotlin.jvm.internal.Intrinsics;

/**
 * Background task that inserts the track that is current when it runs, which may differ from the
 * one current at click time.
 */
final class FavoriteAddTask implements Runnable {
    final FavoriteTaskContext listener;

    FavoriteAddTask(FavoriteTaskContext listener) {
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
        Intrinsics.checkExpressionValueIsNotNull(currentTrack, "PlayerQueue.value!!");
        dao.insertTrack(currentTrack);
    }
}
