/*
 * Refreshes the playback notification when the track changes. It sets the title in the shared
 * RemoteViews, then has Picasso load the track image into the image view and repost the
 * notification under its id.
 */
package com.cydadex.musicplayer.services;

import androidx.lifecycle.Observer;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.squareup.picasso.Picasso;

final class MetadataObserver<T> implements Observer<MusicTrack> {
    final PlaybackNotifier notifier;

    MetadataObserver(PlaybackNotifier notifier) {
        this.notifier = notifier;
    }

    public final void onChanged(final MusicTrack track) {
        this.notifier.getRemoteViews().setTextViewText(R.id.title, track.getTitle());
        Picasso.get().load(track.getImageUrl()).into(this.notifier.getRemoteViews(),
                R.id.image, this.notifier.getNotificationId(), this.notifier.getNotification());
    }
}
