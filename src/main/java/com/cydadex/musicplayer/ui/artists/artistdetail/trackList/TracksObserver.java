/*
 * Connects LiveData to ArtistVideosFragment. The raw Observer interface hands over an Object, and
 * onChanged casts it to Resource before forwarding it.
 */
package com.cydadex.musicplayer.ui.artists.artistdetail.trackList;

import androidx.lifecycle.Observer;

import com.cydadex.musicplayer.base.resource.Resource;
import com.cydadex.musicplayer.data.enteties.MusicTrack;

import java.util.List;

/**
 * Passes each tracks resource to the fragment's static handler; T is unused.
 */
final class TracksObserver<T> implements Observer {

    TracksObserver(ArtistVideosFragment fragment) {
        this.fragment = fragment;
    }

    public final void onResourceChanged(Resource<List<MusicTrack>> resource) {
        ArtistVideosFragment.handleTracksResource(this.fragment, resource);
    }

    @Override
    public void onChanged( Object o) {
        // Raw cast: a value that is not a Resource throws ClassCastException, and the list's
        // element type is not checked here.
        onResourceChanged((Resource)o);
    }

    final ArtistVideosFragment fragment;

}
