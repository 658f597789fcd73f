package com.cydadex.musicplayer.ui.newrelease

import com.cydadex.musicplayer.base.resource.hasNonEmptyList
import com.cydadex.musicplayer.base.resource.isLoading
import com.cydadex.musicplayer.base.resource.postLoading

/**
 * Loads the trending music unless it is already loaded or being loaded.
 */
internal suspend fun NewReleaseViewModel.loadTrendingMusic() {
	if (hasNonEmptyList(music) || isLoading(music)) {
		return
	}

	// Posted before the fetch so that a call made meanwhile sees the loading state and returns.
	music.postLoading()
	val resource = source.loadNewReleases()
	music.value = resource
}
