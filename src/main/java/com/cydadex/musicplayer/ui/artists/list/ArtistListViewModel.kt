/*
 * Loads the artist list and then fills in missing pictures. load launches loadArtists in the
 * app-wide scope with this view model's coroutine context. loadArtists runs ArtistListLoader,
 * reads whatever artists then holds, and passes that list to loadImages, which asks the repository
 * for the channels of artists that lack a picture and republishes the same list.
 */
package com.cydadex.musicplayer.ui.artists.list

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.cydadex.musicplayer.base.ScopedViewModel
import com.cydadex.musicplayer.base.resource.Resource
import com.cydadex.musicplayer.base.resource.Status
import com.cydadex.musicplayer.data.models.Artist
import com.cydadex.musicplayer.repository.ArtistsRepository
import com.cydadex.musicplayer.ui.featured.AppDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * All artists of assets/artists.json (see ArtistListLoader), then their channel pictures.
 */
class ArtistListViewModel(val repository: ArtistsRepository) : ScopedViewModel() {

    val artists = MutableLiveData<Resource<List<Artist>>>()

    fun load(logTag: String): Job {
        return AppDispatchers.appScope().launch(coroutineContext) { loadArtists(logTag) }
    }

    fun postArtists(list: List<Artist>) {
        // This sets value rather than postValue, so it has to be called on the main thread.
        artists.value = Resource(Status.SUCCESS, list, null)
    }

    suspend fun loadArtists(logTag: String) {
        ArtistListLoader(this).load()
        // If the loader left no data, nothing is logged and no pictures load.
        val list = artists.value?.data ?: return
        Log.d(logTag, "${list.size} artists")
        loadImages(list)
    }

    /**
     * Fills in the channel pictures the artists lack, one API page (50 channels) at a time, and
     * publishes the list again after each page.
     */
    suspend fun loadImages(list: List<Artist>) {
        val missing = list.filter { it.urlImage.isNullOrEmpty() }
        // Example: 120 artists without pictures make pages of 50, 50 and 20, so three repository
        // calls.
        for (page in missing.chunked(50)) {
            // A page that returns no data is skipped, and its artists keep their empty pictures.
            val channels = repository.getArtists(page).data ?: continue
            for (channel in channels) {
                // The matching Artist objects are changed in place, and they are the same objects
                // held in list, so posting list shows the new pictures.
                page.filter { it.channelId == channel.channelId }.forEach { it.urlImage = channel.urlImage }
            }
            postArtists(list)
        }
    }
}
