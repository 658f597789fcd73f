/*
 * Loads all artists into the view model, sending a loading state first and the repository result
 * through postArtists.
 */
package com.cydadex.musicplayer.ui.artists.list

import com.cydadex.musicplayer.base.resource.Resource

class ArtistListLoader(
    private val viewModel: ArtistListViewModel
) {

    suspend fun load() {
        // Already non-empty data skips the fetch; null or empty data reloads.
        if (viewModel.artists.value?.data?.isNotEmpty() == true) {
            return
        }

        viewModel.artists.setValue(Resource.loading())
        viewModel.postArtists(viewModel.repository.getAllArtists())
    }
}
