/*
 * Passes each emitted value, cast to a Resource of track lists, to the static
 * TopTracksFragment.showTracks along with the fragment given at construction.
 */
package com.cydadex.musicplayer.ui.genres.detailgenre.tracks;

import androidx.lifecycle.Observer;

import com.cydadex.musicplayer.base.resource.Resource;
import com.cydadex.musicplayer.data.enteties.MusicTrack;

import java.util.List;

final class ResourcesObserver<T> implements Observer
{
    final TopTracksFragment fragment;

    ResourcesObserver (TopTracksFragment fragment)
    {
        super();
        this.fragment=fragment;
    }

    public final void handleResource (Resource<List<MusicTrack>> resource)
    {
        TopTracksFragment.showTracks(fragment, resource);
    }

    @Override
    public void onChanged (Object obj)
    {
        // The raw Observer interface hands over Object, so this cast is where a value of another
        // type would fail.
        handleResource((Resource<List<MusicTrack>>)obj);
    }
}
