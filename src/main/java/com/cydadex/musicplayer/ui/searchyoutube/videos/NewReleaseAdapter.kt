/*
 * Binds tracks to rows by position and turns taps into playback or navigation. The item list is
 * read at tap time, so a list swapped in through the setter decides what later taps act on.
 * VideosObserver fills it with search results for SearchVideosFragment. Each row either plays its
 * track with the whole current list as the queue, or hands the track to AppActions.openPlayer.
 */
package com.cydadex.musicplayer.ui.searchyoutube.videos

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydadex.freemusic.R
import com.cydadex.musicplayer.ViewIds
import com.cydadex.musicplayer.data.enteties.MusicTrack
import com.cydadex.musicplayer.device.AppActions
import com.cydadex.musicplayer.player.PlaybackController
import com.squareup.picasso.Picasso

/**
 * A plain list of tracks: a tapped row plays the list from that track (after onVideoSelected),
 * its "more" button opens the track options.
 */
class NewReleaseAdapter @JvmOverloads constructor(
    items: List<MusicTrack>,
    val onVideoSelected: () -> Unit = {}
) : RecyclerView.Adapter<NewReleaseAdapter.TrackViewHolder>() {

    var items = items
        set(value) {
            field = value
            // Any assignment, even of the same list, redraws every row. Until the next layout,
            // each row's adapterPosition is -1, and the click guards below depend on that.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackViewHolder =
        TrackViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_artist, parent, false))

    override fun onBindViewHolder(holder: TrackViewHolder, position: Int) {
        holder.bind(items[position])
    }

    // Inner, so that its listeners read the adapter's current items and callback, not copies taken
    // when the row was created.
    inner class TrackViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val thumbnail = view.findViewById<ImageView>(R.id.imgSong)!!
        private val title = view.findViewById<TextView>(R.id.txtTitle)!!
        private val duration = view.findViewById<TextView>(R.id.txtDuration)!!

        init {
            view.setOnClickListener {
                // -1 means the row was tapped after a data change but before the next layout, so
                // the tap is dropped rather than indexing the list.
                if (adapterPosition >= 0) {
                    onVideoSelected()
                    // The full list becomes the queue: tapping row 1 of five tracks plays the
                    // second track with all five queued.
                    PlaybackController.playTrack(items[adapterPosition], items)
                }
            }
            view.findViewById<View>(ViewIds.btnMore)!!.setOnClickListener {
                // The row's context must be an Activity for this cast to succeed.
                if (adapterPosition >= 0) AppActions.openPlayer(it.context as Activity, items[adapterPosition])
            }
        }

        fun bind(track: MusicTrack) {
            // fit() waits until the ImageView has a size, then scales the image to that size.
            Picasso.get().load(track.imageUrl).fit().into(thumbnail)
            title.text = track.title
            duration.text = track.formatDuration()
        }
    }
}
