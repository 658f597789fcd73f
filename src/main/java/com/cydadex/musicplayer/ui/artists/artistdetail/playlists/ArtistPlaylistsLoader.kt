package com.cydadex.musicplayer.ui.artists.artistdetail.playlists

import com.cydadex.musicplayer.base.resource.Resource
import kotlinx.coroutines.CoroutineScope

class ArtistPlaylistsLoader(
    private val viewModel: PlaylistsViewModel,
    private val channelId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // setValue - if call in caller thread
        // postValue - if call in Background thread

        viewModel.playlists.setValue(Resource.loading())
        // Loading is published first so observers can show progress; the repository result then
        // replaces it.
        viewModel.playlists.setValue(viewModel.repository.getArtistPlaylists(channelId))
    }
}
