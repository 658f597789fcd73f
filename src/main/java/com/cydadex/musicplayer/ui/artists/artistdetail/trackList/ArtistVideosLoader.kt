package com.cydadex.musicplayer.ui.artists.artistdetail.trackList

import com.cydadex.musicplayer.base.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ArtistVideosLoader(
    private val viewModel: ArtistDetailViewModel,
    private val channelId: String,
) : suspend (CoroutineScope) -> Unit {

    /** The form ArtistDetailViewModel launches: a coroutine block with its (unused) completion. */
    constructor(viewModel: ArtistDetailViewModel, channelId: String, completion: Continuation<*>?) : this(viewModel, channelId)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // setValue - if call in caller thread
        // postValue - if call in Background thread

        viewModel.tracks.setValue(Resource.loading())
        // Loading is published first so observers can show progress; the fetched tracks then
        // replace it.
        viewModel.tracks.setValue(viewModel.repository.getArtistTracks(channelId))
    }
}
