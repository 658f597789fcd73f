package com.cydadex.musicplayer.ui.artists.artistdetail.trackList

import com.cydadex.musicplayer.base.resource.Resource

class ArtistVideosLoader(
    private val viewModel: ArtistVideosViewModel,
    private val artistId: String,
) {

    suspend fun load() {
        // setValue - if call in caller thread
        // postValue - if call in Background thread

        viewModel.tracks.setValue(Resource.loading())
        // Loading is published first so observers can show progress; the fetched tracks then
        // replace it.
        viewModel.tracks.setValue(viewModel.repository.getArtistTracks(artistId))
    }
}
