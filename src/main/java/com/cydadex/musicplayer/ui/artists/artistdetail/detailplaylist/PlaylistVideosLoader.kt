/*
 * A suspend block that publishes a loading state to the view model's videos, then the repository's
 * videos for the given playlist id.
 */
package com.cydadex.musicplayer.ui.artists.artistdetail.detailplaylist

import com.cydadex.musicplayer.base.resource.Resource
import kotlinx.coroutines.CoroutineScope

class PlaylistVideosLoader(
    private val viewModel: PlaylistVideosViewModel,
    private val playlistId: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored; invoking just runs load.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // setValue - if call in caller thread
        // postValue - if call in Background thread

        viewModel.videos.setValue(Resource.loading())
        viewModel.videos.setValue(viewModel.playlistRepository.getPlaylistVideos(playlistId))
    }
}
