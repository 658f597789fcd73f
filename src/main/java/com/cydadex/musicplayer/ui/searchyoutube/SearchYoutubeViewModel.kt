/*
 * Holds YouTube search state for a screen: playlist, channel and video results each sit in their
 * own LiveData wrapped in a Resource, beside a list of suggestion strings. The public entry points
 * launch coroutines in the app scope with this model's coroutineContext. The suspend loaders post
 * a loading Resource first, then replace it with the repository's reply. Suggestion fetches share
 * one tracked job, so a new fetch or a video search cancels the previous one.
 */
package com.cydadex.musicplayer.ui.searchyoutube

import androidx.lifecycle.MutableLiveData
import com.cydadex.musicplayer.base.ScopedViewModel
import com.cydadex.musicplayer.base.resource.Resource
import com.cydadex.musicplayer.data.enteties.MediaItem
import com.cydadex.musicplayer.data.enteties.MusicTrack
import com.cydadex.musicplayer.data.enteties.PlaylistSummary
import com.cydadex.musicplayer.repository.SearchRepository
import com.cydadex.musicplayer.ui.featured.AppDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchYoutubeViewModel(val searchRepository: SearchRepository) : ScopedViewModel() {
    /**
     * Each holder emits twice per load: loading, then the final Resource.
     */
    val playlists = MutableLiveData<Resource<List<PlaylistSummary>>>()
    val channels = MutableLiveData<Resource<List<MediaItem>>>()
    val videos = MutableLiveData<Resource<List<MusicTrack>>>()

    val suggestions = MutableLiveData<List<String>>()
    var currentQuery: String = ""
    /** The pending suggestion fetch: a search cancels it, so a late reply cannot cover the results. */
    private var suggestionsJob: Job? = null

    /**
     * Unlike searchVideos, this updates only channels and leaves any pending suggestion fetch
     * running.
     */
    fun searchChannels(query: String): Job {
        return AppDispatchers.appScope().launch(coroutineContext) { loadChannels(query) }
    }

    fun searchVideos(query: String): Job {
        suggestionsJob?.cancel()
        // Searches all three result types. The videos LiveData is posted again so that a search
        // already loaded for this query still leaves the loading state.
        return AppDispatchers.appScope().launch(coroutineContext) { search(query); videos.value = videos.value }
    }

    fun loadSuggestions(query: String): Job {
        suggestionsJob?.cancel()
        // The job is stored before returning so the next call can cancel it.
        return AppDispatchers.appScope().launch(coroutineContext) { getSuggestions(query) }.also { suggestionsJob = it }
    }

    suspend fun loadChannels(query: String) {
        // Setting value directly requires the main thread; observers see loading before the
        // repository call suspends.
        channels.value = Resource.loading()
        channels.value = searchRepository.searchChannels(query)
        println()
    }

    suspend fun loadPlaylists(query: String) {
        playlists.value = Resource.loading()
        playlists.value = searchRepository.searchPlaylists(query)
        println()
    }

    suspend fun loadVideos(query: String) {
        videos.value = Resource.loading()
        videos.value = searchRepository.searchTracks(query)
        println()
    }
}
