/*
 * Hosts the videos tab of the YouTube search. It enables the collapsing toolbar's title and fits
 * the activity's container, gives its RecyclerView a NewReleaseAdapter, and then registers a
 * VideosObserver on the parent's videos LiveData. That observer writes each successful result into
 * this fragment's adapter, so the adapter must exist before observing starts.
 */
package com.cydadex.musicplayer.ui.searchyoutube.videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.cydadex.freemusic.R
import com.cydadex.musicplayer.ViewIds
import com.cydadex.musicplayer.data.enteties.MusicTrack
import com.cydadex.musicplayer.device.LayoutUtils
import com.cydadex.musicplayer.ui.searchyoutube.SearchYoutubeFragment
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Lists search results observed from the parent SearchYoutubeFragment's videos.
 */
class SearchVideosFragment : Fragment() {

    private val tag="NewReleaseFragment"

    /**
     * Replaced by a new, empty adapter on every view creation. VideosObserver reaches the list
     * through this property.
     */
    lateinit var adapter: NewReleaseAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_yt_search_videos, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views looked up through the activity may be missing, so every use is null-safe.
        val collapsingToolbar = activity?.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)
        collapsingToolbar?.setTitleEnabled(true)


        val layContainer = activity?.findViewById<RelativeLayout>(R.id.rltContainer)
        val imgCollapsed = activity?.findViewById<CircleImageView>(R.id.imgCollapsed)

        layContainer?.let {
            LayoutUtils.fitToScreen(it)
        }

        // An empty adapter is set at once, so the RecyclerView never lays out without one.
        adapter = NewReleaseAdapter(emptyList<MusicTrack>())

        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            // Inside apply, a bare adapter means the RecyclerView's own property, so the
            // fragment's property has to be qualified.
            adapter= this@SearchVideosFragment.adapter
        }

        // Runs after the adapter is assigned because the observer writes into it. Since the
        // observer is tied to viewLifecycleOwner, LiveData hands its stored value to a recreated
        // view, which refills the new empty adapter.
        observeVideos();
    }



    /**
     * Reads videos from the parent's view model. It throws if the parent is not a
     * SearchYoutubeFragment.
     */
    fun observeVideos() {

        (parentFragment as SearchYoutubeFragment).viewModel.videos.observe(viewLifecycleOwner, VideosObserver(this))

    }

}
