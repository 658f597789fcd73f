/*
 * Binds chart models to card rows. Each holder shows the chart's image, title and three extra
 * track texts, and a tap on the card navigates to the playlist screen with arguments built from
 * the chart. Assigning items replaces the whole list and redraws every row.
 */
package com.cydadex.musicplayer.ui.charts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.cydadex.freemusic.R
import com.cydadex.musicplayer.data.models.Artist
import com.cydadex.musicplayer.ui.artists.artistdetail.ArtistFragment
import com.cydadex.musicplayer.ui.artists.artistdetail.detailplaylist.PlaylistVideosFragment
import com.cydadex.musicplayer.ui.home.items.ChartModel

/**
 * One row per chart with its first three tracks; a tap opens the chart's playlist.
 */
class ChartsAdapter(items: List<ChartModel>) : RecyclerView.Adapter<ChartsAdapter.ChartViewHolder>() {

  var items = items
    set(value) {
      field = value
      // No per-item change is computed, so even reassigning the same list redraws all rows and
      // shows updated extras.
      notifyDataSetChanged()
    }

  override fun getItemCount() = items.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChartViewHolder(
      LayoutInflater.from(parent.context).inflate(R.layout.item_chart, parent, false))

  override fun onBindViewHolder(holder: ChartViewHolder, position: Int) {
    holder.bind(items[position])
  }

  inner class ChartViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val image = view.findViewById<ImageView>(R.id.imgChart)!!
    private val title = view.findViewById<TextView>(R.id.txtTitle)!!
    /**
     * The three text views are kept in this order, so index 0 shows extraOne.
     */
    private val tracks = listOf(R.id.txtTrack1, R.id.txtTrack2, R.id.txtTrack3).map { view.findViewById<TextView>(it)!! }

    init {
      view.findViewById<View>(R.id.cardView)!!.setOnClickListener {
        // adapterPosition is negative while the row has no bound position, and such taps are
        // ignored.
        if (adapterPosition >= 0) open(items[adapterPosition])
      }
    }

    fun bind(item: ChartModel) {
      image.setImageDrawable(ContextCompat.getDrawable(itemView.context, item.imageRes))
      title.text = item.title
      tracks[0].text = item.extraOne
      tracks[1].text = item.extraTwo
      tracks[2].text = item.extraThree
    }

    /**
     * Opens the playlist with an Artist made from the chart, as the dashboard's chart tiles do.
     */
    private fun open(chart: ChartModel) {
      val bundle = Bundle()
      // The playlist screen requires this id and reads it under the same key.
      bundle.putString(PlaylistVideosFragment.playlistIdKey, chart.playlistId)
      // The Artist gets the chart title as its name, then "US" and the playlist id; argArtist is
      // the same key as artistKey, which the playlist screen reads.
      bundle.putParcelable(ArtistFragment.argArtist, Artist(chart.title, "US", chart.playlistId))
      Navigation.findNavController(itemView).navigate(R.id.playlistVideosFragment, bundle)
    }
  }
}
