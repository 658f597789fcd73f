/*
 * Holds the music list as LiveData of Resource values and starts loading it in a coroutine of the
 * ScopedViewModel's scope, returning that coroutine's Job.
 */
package com.cydadex.musicplayer.ui.newrelease

import androidx.lifecycle.MutableLiveData
import com.cydadex.musicplayer.base.ScopedViewModel
import com.cydadex.musicplayer.base.resource.Resource
import com.cydadex.musicplayer.data.enteties.MusicTrack
import com.cydadex.musicplayer.repository.NewReleaseRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The new-releases screen's trending music.
 */
class NewReleaseViewModel(val source: NewReleaseRepository) : ScopedViewModel() {

	/**
	 * Observed by NewReleaseFragment, which reacts to each Resource status.
	 */
	val music = MutableLiveData<Resource<List<MusicTrack>>>()

	/**
	 * Loads the trending music unless it is loaded or loading already.
	 */
	fun loadMusic(): Job = launch { loadTrendingMusic() }
}
