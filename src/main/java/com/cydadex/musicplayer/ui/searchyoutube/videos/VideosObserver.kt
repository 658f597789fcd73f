/*
 * Moves successful search results from the parent's videos LiveData into the adapter of
 * SearchVideosFragment, whose setter redraws the list.
 */
package com.cydadex.musicplayer.ui.searchyoutube.videos

import androidx.lifecycle.Observer
import com.cydadex.musicplayer.base.resource.Resource
import com.cydadex.musicplayer.base.resource.Status
import com.cydadex.musicplayer.data.enteties.MusicTrack

/**
 * Puts the found tracks into the tab's list once they arrive.
 */
class VideosObserver(private val fragment: SearchVideosFragment) : Observer<Resource<List<MusicTrack>>> {
    override fun onChanged(resource: Resource<List<MusicTrack>>?) {
        // Null, loading and error values leave the current list unchanged.
        if (resource?.status == Status.SUCCESS) {
            // A success without data empties the list.
            fragment.adapter.items = resource.data ?: emptyList()
        }
    }
}
