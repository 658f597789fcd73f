package com.cydadex.musicplayer.ui.searchyoutube

import kotlinx.coroutines.launch

/**
 * Searches channels, videos and playlists for the query, unless all three
 * are already loaded for the same query.
 */
fun SearchYoutubeViewModel.search(query: String) {
	scope.launch {
		if (
			query == currentQuery
			&& videos.value != null
			&& channels.value != null
			&& playlists.value != null
		) {
			return@launch
		}

		currentQuery = query
		// The three loads run concurrently as children of this coroutine.
		launch { loadChannels(query) }
		launch { loadVideos(query) }
		launch { loadPlaylists(query) }
	}
}
