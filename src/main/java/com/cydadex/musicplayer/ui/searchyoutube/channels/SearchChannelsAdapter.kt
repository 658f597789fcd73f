/*
 * RecyclerView adapter over a list of MediaItem channels, where each row shows the channel's image
 * and title. A row's click listener reads the current items by position, packs that channel into
 * an Artist and navigates to the artist screen with it.
 */
package com.cydadex.musicplayer.ui.searchyoutube.channels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.cydadex.freemusic.R
import com.cydadex.musicplayer.data.enteties.MediaItem
import com.cydadex.musicplayer.data.models.Artist
import com.cydadex.musicplayer.device.ImageLoader
import com.cydadex.musicplayer.ui.artists.artistdetail.ArtistFragment

/**
 * Lists found channels; a tapped channel opens its artist screen.
 */
class SearchChannelsAdapter(items: List<MediaItem>) : RecyclerView.Adapter<SearchChannelsAdapter.ChannelViewHolder>() {

    var items = items
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder =
        ChannelViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_list_artist, parent, false))

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Inner, so the click listener can read the adapter's current items.
     */
    inner class ChannelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val image = view.findViewById<ImageView>(R.id.imgSong)!!
        private val title = view.findViewById<TextView>(R.id.txtTitle)!!

        init {
            view.setOnClickListener {
                // The position is -1 while the row is being removed or is not yet laid out after a
                // data change, so such clicks are ignored.
                if (adapterPosition >= 0) {
                    val channel = items[adapterPosition]
                    val bundle = Bundle()
                    // A channel with no image URL gets an empty string instead.
                    bundle.putParcelable(ArtistFragment.argArtist, Artist(channel.title, "", channel.id, channel.urlImage ?: ""))
                    Navigation.findNavController(it).navigate(R.id.artistFragment, bundle)
                }
            }
        }

        fun bind(item: MediaItem) {
            ImageLoader.load(image, item.urlImage)
            title.text = item.title
        }
    }
}
