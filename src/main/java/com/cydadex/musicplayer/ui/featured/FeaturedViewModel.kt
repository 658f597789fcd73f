/*
 * Each list is held as LiveData of Resource, so observers see a loading state before the
 * repository's result arrives. Both loads start in init, inside the view model's own coroutine
 * scope.
 */
package com.cydadex.musicplayer.ui.featured

import androidx.lifecycle.MutableLiveData
import com.cydadex.musicplayer.base.ScopedViewModel
import com.cydadex.musicplayer.base.resource.Resource
import com.cydadex.musicplayer.data.enteties.MusicTrack
import com.cydadex.musicplayer.data.models.Artist
import com.cydadex.musicplayer.device.getCountryCode
import com.cydadex.musicplayer.repository.HomeRepository
import kotlinx.coroutines.launch

/**
 * Dashboard data, loaded once per view model: the new releases shown in the pager and six artists
 * of the device's country.
 */
class FeaturedViewModel(val repository: HomeRepository) : ScopedViewModel() {

  val newReleases = MutableLiveData<Resource<List<MusicTrack>>>()

  val artists = MutableLiveData<Resource<List<Artist>>>()

  init {
    // These are two separate coroutines, so the artists load does not wait for the new releases.
    // Each field goes to loading first, then to whatever Resource the repository returns.
    launch {
      newReleases.value = Resource.loading()
      newReleases.value = repository.loadNewReleases()
    }
    launch {
      artists.value = Resource.loading()
      artists.value = repository.loadArtists(getCountryCode())
    }
  }
}
