/*
 * Shows a playlist's tracks in a list whose load state drives a progress bar and an error text.
 * onViewCreated injects dependencies and reads the playlist id and Artist, both of which must be
 * present. It then builds the adapter and observes the view model's videos, starting a load only
 * when no value is held yet. The companion's handleVideosResource forwards each Resource to the
 * private showVideos, and handleTrackSelected hands a track to the player.
 */
package com.cydadex.musicplayer.ui.artists.artistdetail.detailplaylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.cydadex.freemusic.R
import com.cydadex.musicplayer.ViewIds
import com.cydadex.musicplayer.base.resource.Resource
import com.cydadex.musicplayer.base.resource.Status
import com.cydadex.musicplayer.data.enteties.MusicTrack
import com.cydadex.musicplayer.data.models.Artist
import com.cydadex.musicplayer.device.AppActions
import com.cydadex.musicplayer.ui.BaseFragment
import com.cydadex.musicplayer.ui.artists.artistdetail.ArtistFragment
import com.google.gson.Gson
import javax.inject.Inject

/**
 * The tracks of one playlist (a chart's or an artist's). The arguments hold the playlist id and
 * the Artist whose name labels every row.
 */
class PlaylistVideosFragment : BaseFragment() {

  @Inject
  lateinit var viewModelFactory: PlaylistVideosViewModelFactory

  @Inject
  lateinit var gson: Gson

  lateinit var adapter: PlaylistVideosAdapter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_playlist_videos, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Injection has to run here, before viewModelFactory is read below; reading a lateinit field
    // earlier throws.
    app.appComponent.inject(this)
    // The !! makes a missing playlist id fail at once instead of loading with no id.
    val playlistId = requireArguments().getString(PLAYLIST_ID)!!
    val artist = requireArguments().getParcelable<Artist>(ArtistFragment.artistKey)!!
    // The adapter starts empty and receives items only when a SUCCESS resource arrives.
    adapter = PlaylistVideosAdapter(emptyList(), artist, OpenMainActivityAction(this))
    @Suppress("UNCHECKED_CAST")
    adapter.setOnMoreClickListener(TrackSelectedHandler(this) as (MusicTrack) -> Unit)
    view.findViewById<RecyclerView>(ViewIds.recyclerView)!!.adapter = adapter
    val viewModel = ViewModelProviders.of(this, viewModelFactory).get(PlaylistVideosViewModel::class.java)
    // Observing with viewLifecycleOwner stops delivery once the view is destroyed, while the view
    // model keeps its last value.
    viewModel.videos.observe(viewLifecycleOwner, PlaylistVideosObserver<Any>(this))
    // The view model outlives the view, so coming back to the screen does not load again.
    if (viewModel.videos.value == null) {
      viewModel.loadPlaylistVideos(playlistId)
    }
  }

  private fun showVideos(resource: Resource<List<MusicTrack>>) {
    // A resource that arrives after the view is gone is dropped.
    val view = view ?: return
    // The progress bar shows only while LOADING and the error text only on ERROR, so on SUCCESS
    // both are hidden.
    view.findViewById<View>(ViewIds.progressBar)!!.visibility =
        if (resource.status == Status.LOADING) View.VISIBLE else View.GONE
    view.findViewById<View>(ViewIds.txtError)!!.visibility =
        if (resource.status == Status.ERROR) View.VISIBLE else View.GONE
    if (resource.status == Status.SUCCESS) {
      // A successful resource with null data clears the list instead of leaving the old rows.
      adapter.setItems(resource.data ?: emptyList())
    }
  }

  /**
   * playlistIdKey and argPlaylistId return the same string, so either one can build or read the
   * arguments.
   */
  companion object {
    private const val PLAYLIST_ID = "playlist_id"

    val playlistIdKey: String
      get() = PLAYLIST_ID

    val argPlaylistId: String
      get() = PLAYLIST_ID

    @JvmStatic
    fun handleVideosResource(fragment: PlaylistVideosFragment, resource: Resource<List<MusicTrack>>) {
      fragment.showVideos(resource)
    }

    /**
     * The row's "more" button: opens the track options.
     */
    @JvmStatic
    fun handleTrackSelected(fragment: PlaylistVideosFragment, track: MusicTrack) {
      // requireActivity throws if the fragment is no longer attached when this runs.
      AppActions.openPlayer(fragment.requireActivity(), track)
    }
  }
}
