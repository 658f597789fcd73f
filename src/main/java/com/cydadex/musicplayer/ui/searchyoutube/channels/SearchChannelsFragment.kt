/*
 * A child fragment that shows channel search results held by its parent SearchYoutubeFragment's
 * view model. onViewCreated adjusts the host activity's toolbar and container and attaches an
 * empty SearchChannelsAdapter. Only then does it start observing, because ChannelsObserver writes
 * into that adapter. Each later update replaces the adapter's items.
 */
package com.cydadex.musicplayer.ui.searchyoutube.channels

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
import com.cydadex.musicplayer.data.enteties.MediaItem
import com.cydadex.musicplayer.device.LayoutUtils
import com.cydadex.musicplayer.ui.searchyoutube.SearchYoutubeFragment
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Shows channel results that the parent SearchYoutubeFragment's view model provides.
 */
class SearchChannelsFragment : Fragment() {

    private val tag = "DetailCategoryFragment"

    /**
     * Reading this before onViewCreated assigns it throws, which is why observation starts only
     * after the assignment.
     */
    lateinit var adapter: SearchChannelsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_yt_search_channels, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar and container belong to the hosting activity and may be absent, hence the
        // null-safe lookups.
        val collapsingToolbar = activity?.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)
        collapsingToolbar?.setTitleEnabled(true)

        val layContainer = activity?.findViewById<RelativeLayout>(R.id.rltContainer)
        val imgCollapsed = activity?.findViewById<CircleImageView>(R.id.imgCollapsed)

        layContainer?.let {
            // Runs only when the host has the container.
            LayoutUtils.fitToScreen(it)
        }

        // Starts empty so the list has an adapter before any result arrives.
        adapter = SearchChannelsAdapter(emptyList<MediaItem>())

        // requireView returns the same view that was passed in here.
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            // The qualified this is needed because inside apply, adapter refers to the
            // RecyclerView's own adapter property.
            adapter = this@SearchChannelsFragment.adapter
        }

        // Must follow the adapter assignment above.
        observeChannels()

    }


    /**
     * Only valid while the parent fragment is a SearchYoutubeFragment; otherwise the cast throws.
     * Observation is bound to this fragment's view.
     */
    fun observeChannels() {

        (parentFragment as SearchYoutubeFragment).viewModel.channels.observe(viewLifecycleOwner, ChannelsObserver(this))

    }


}
