/*
 * A suspend function object that the view model's launch runs. It writes to the view model's
 * result LiveData twice: loading first, then the repository's answer.
 */
package com.cydadex.musicplayer.ui.genres.detailgenre.playlists

import com.cydadex.musicplayer.base.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block GenreDetailViewModel.fetchGenreMusic launches: posts loading, then the playlists of
 * the genre's channel.
 */
class FetchGenreMusicCoroutine(
    private val viewModel: GenreDetailViewModel,
    private val channelId: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both writes use setValue, which LiveData allows only on the main thread.
        viewModel.result.value = Resource.loading()
        viewModel.result.value = viewModel.repository.getPlaylists(channelId)
    }
}
