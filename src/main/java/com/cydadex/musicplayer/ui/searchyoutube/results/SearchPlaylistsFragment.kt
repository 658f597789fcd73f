/*
 * A child search tab that lists playlist summaries from its parent SearchYoutubeFragment's view
 * model. The adapter is created with the fragment and reattached to each new view, so its last
 * list survives view recreation. Only successful results replace that list. A tapped row navigates
 * to the playlist videos screen with the playlist id and an Artist built from the playlist.
 */
package com.cydadex.musicplayer.ui.searchyoutube.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.cydadex.freemusic.R
import com.cydadex.musicplayer.ViewIds
import com.cydadex.musicplayer.base.resource.Resource
import com.cydadex.musicplayer.base.resource.Status
import com.cydadex.musicplayer.data.enteties.PlaylistSummary
import com.cydadex.musicplayer.data.models.Artist
import com.cydadex.musicplayer.device.ImageLoader
import com.cydadex.musicplayer.ui.BaseFragment
import com.cydadex.musicplayer.ui.artists.artistdetail.ArtistFragment
import com.cydadex.musicplayer.ui.artists.artistdetail.detailplaylist.PlaylistVideosFragment
import com.cydadex.musicplayer.ui.searchyoutube.SearchYoutubeFragment
import com.google.gson.Gson

/**
 * The "Playlists" search tab: the playlists found for the query (the parent view model's playlists).
 * A tapped playlist opens its videos.
 */
class SearchPlaylistsFragment : BaseFragment() {

    /**
     * Lateinit, so it must be injected in onViewCreated before any use.
     */
    lateinit var gson: Gson

    private val adapter = PlaylistsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_yt_search_videos, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        app.component.inject(this)
        // The adapter is attached first and the parent's playlists are observed after. The cast
        // below throws unless the parent is a SearchYoutubeFragment.
        view.findViewById<RecyclerView>(ViewIds.recyclerView)!!.adapter = adapter
        (parentFragment as SearchYoutubeFragment).viewModel.playlists.observe(viewLifecycleOwner,
            Observer<Resource<List<PlaylistSummary>>> { resource ->
                if (resource?.status == Status.SUCCESS) adapter.items = resource.data ?: emptyList()
            })
    }

    private class PlaylistsAdapter : RecyclerView.Adapter<PlaylistsAdapter.PlaylistViewHolder>() {

        /**
         * Starts empty, so the list shows nothing until a successful result arrives.
         */
        var items: List<PlaylistSummary> = emptyList()
            set(value) {
                field = value
                // Every assignment redraws all rows.
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistViewHolder =
            PlaylistViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_channel_playlist, parent, false))

        override fun onBindViewHolder(holder: PlaylistViewHolder, position: Int) {
            holder.bind(items[position])
        }

        /**
         * Inner, so its click listener reads the adapter's items at click time rather than at bind
         * time.
         */
        inner class PlaylistViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val image = view.findViewById<ImageView>(R.id.imgSong)!!
            private val title = view.findViewById<TextView>(R.id.txtTitle)!!
            private val count = view.findViewById<TextView>(R.id.txtCount)!!

            init {
                // Like a chart, the playlist travels with an Artist named after it
                view.setOnClickListener {
                    // A position of -1 means the row is no longer bound to a current item, so the
                    // click is dropped.
                    if (adapterPosition >= 0) {
                        val playlist = items[adapterPosition]
                        val bundle = Bundle()
                        // playlist.id goes both into this argument and into the Artist below.
                        bundle.putString(PlaylistVideosFragment.argPlaylistId, playlist.id)
                        // A playlist with no image URL gives the Artist an empty string instead.
                        bundle.putParcelable(ArtistFragment.argArtist, Artist(playlist.title, "", playlist.id, playlist.urlImage ?: ""))
                        Navigation.findNavController(it).navigate(R.id.playlistVideosFragment, bundle)
                    }
                }
            }

            fun bind(item: PlaylistSummary) {
                ImageLoader.load(image, item.urlImage)
                title.text = item.title
                // For example, an itemCount of 25 shows as "25".
                count.text = item.itemCount.toString()
            }
        }
    }
}
