/*
 * Publishes the chart list at once. Then, for each chart without extras, it launches a load of
 * that chart's first three videos and republishes the list when one succeeds.
 */
package com.cydadex.musicplayer.ui.charts

import androidx.lifecycle.MutableLiveData
import com.cydadex.musicplayer.base.ScopedViewModel
import com.cydadex.musicplayer.base.resource.Status
import com.cydadex.musicplayer.repository.PlaylistRepository
import com.cydadex.musicplayer.ui.home.items.ChartModel
import kotlinx.coroutines.launch

/**
 * The charts of ChartModel. Each chart's first three track titles are loaded once into its extras;
 * the list is published again whenever one chart gets them.
 */
class ChartsViewModel(val repository: PlaylistRepository) : ScopedViewModel() {

  val charts = MutableLiveData<List<ChartModel>>()

  init {
    val list = ChartModel.Companion.charts
    charts.value = list
    // A chart whose extraOne is already set is not fetched again.
    for (chart in list.filter { it.extraOne.isEmpty() }) {
      launch {
        val resource = repository.firstThreeVideo(chart.playlistId)
        val tracks = resource.data
        if (resource.status == Status.SUCCESS && tracks != null) {
          // Fewer than three tracks leave the remaining extras empty; for example, two tracks set
          // extraThree to an empty string.
          chart.extraOne = tracks.getOrNull(0)?.title ?: ""
          chart.extraTwo = tracks.getOrNull(1)?.title ?: ""
          chart.extraThree = tracks.getOrNull(2)?.title ?: ""
          // The same list is reassigned so observers see the changed charts; a failed load changes
          // nothing.
          charts.value = list
        }
      }
    }
  }
}
