/*
 * Passes each Resource holding a track list that the fragment's LiveData emits to
 * PlaylistVideosFragment.handleVideosResource, along with the fragment this observer was built
 * for.
 */
package com.cydadex.musicplayer.ui.artists.artistdetail.detailplaylist;

import androidx.lifecycle.Observer;

import com.cydadex.musicplayer.base.resource.Resource;
import com.cydadex.musicplayer.data.enteties.MusicTrack;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class PlaylistVideosObserver<T> implements Observer {
    final PlaylistVideosFragment fragment;

    PlaylistVideosObserver(PlaylistVideosFragment playlistVideosFragment) {
        this.fragment = playlistVideosFragment;
    }

    public final void handleResource(Resource<List<MusicTrack>> resource) {
        Intrinsics.checkExpressionValueIsNotNull(resource, "resource");
        PlaylistVideosFragment.handleVideosResource(this.fragment, resource);
    }

    @Override
    public void onChanged(Object t) {
        // The raw Observer receives an Object, which is cast to Resource here. Observing LiveData
        // of any other type throws ClassCastException.
        handleResource((Resource) t);
    }
}
