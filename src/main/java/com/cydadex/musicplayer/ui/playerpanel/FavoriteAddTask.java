package com.cydadex.musicplayer.ui.playerpanel;

import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.data.enteties.MusicTrackDao;

import kotlin.jvm.internal.Intrinsics;

/**
 * Background task that inserts the track that was current at click time.
 */
final class FavoriteAddTask implements Runnable {
    final FavoriteTaskContext listener;
    final MusicTrack track;

    FavoriteAddTask(FavoriteTaskContext listener, MusicTrack track) {
        this.listener = listener;
        this.track = track;
    }

    @Override
    public final void run() {
        MusicTrackDao dao = this.listener.fragment.getDatabase().getMusicTrackDao();
        MusicTrack currentTrack = this.track;
        // With nothing playing at the click, there is nothing to save.
        if (currentTrack == null) {
            return;
        }
        Intrinsics.checkExpressionValueIsNotNull(currentTrack, "PlayerQueue.value!!");
        dao.insertTrack(currentTrack);
    }
}
