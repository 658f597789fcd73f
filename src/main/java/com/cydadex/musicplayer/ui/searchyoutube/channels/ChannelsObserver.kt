/*
 * Observer for the channel search results that writes each successful result into the fragment's
 * adapter.
 */
package com.cydadex.musicplayer.ui.searchyoutube.channels

import androidx.lifecycle.Observer
import com.cydadex.musicplayer.base.resource.Resource
import com.cydadex.musicplayer.base.resource.Status
import com.cydadex.musicplayer.data.enteties.MediaItem

/**
 * Puts the found channels into the tab's list once they arrive.
 */
class ChannelsObserver(private val fragment: SearchChannelsFragment) : Observer<Resource<List<MediaItem>>> {
    override fun onChanged(resource: Resource<List<MediaItem>>?) {
        // Loading, error and null values leave the current list unchanged, while a success with
        // null data empties it.
        if (resource?.status == Status.SUCCESS) {
            fragment.adapter.items = resource.data ?: emptyList()
        }
    }
}
