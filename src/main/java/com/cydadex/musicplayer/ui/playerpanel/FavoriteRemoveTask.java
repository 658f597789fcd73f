package com.cydadex.musicplayer.ui.playerpanel;

import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.data.enteties.MusicTrackDao;

import kotlin.jvm.internal.Intrinsics;

/**
 * Background task that deletes the track that was current at click time, matched by its YouTube id.
 */
final class FavoriteRemoveTask implements Runnable {
    final FavoriteTaskContext listener;
    final MusicTrack track;

    FavoriteRemoveTask(FavoriteTaskContext listener, MusicTrack track) {
        this.listener = listener;
        this.track = track;
    }

    @Override
    public final void run() {
        MusicTrackDao dao = this.listener.fragment.getDatabase().getMusicTrackDao();
        MusicTrack currentTrack = this.track;
        // Never null here: with nothing playing, a click takes the add path.
        if (currentTrack == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        dao.deleteByYoutubeId(currentTrack.getYoutubeId());
    }
}
