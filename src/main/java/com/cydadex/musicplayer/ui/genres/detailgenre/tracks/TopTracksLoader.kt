/*
 * Holds the view model and playlist id and, when run, writes twice to the view model's tracks
 * LiveData.
 */
package com.cydadex.musicplayer.ui.genres.detailgenre.tracks

import com.cydadex.musicplayer.base.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block DetailGenreViewModel.loadTopTracks launches: posts loading, then the genre's top
 * tracks.
 */
class TopTracksLoader(
    private val viewModel: DetailGenreViewModel,
    private val topTracksPlaylist: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The loading value goes out before the suspend call, so observers see progress while
        // getTopTracks runs. Both writes use setValue, which LiveData allows only on the main
        // thread.
        viewModel.tracksLiveData.value = Resource.loading()
        viewModel.tracksLiveData.value = viewModel.repository.getTopTracks(topTracksPlaylist)
    }
}
