package com.cydadex.musicplayer.ui.artists.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydadex.freemusic.R
import com.cydadex.musicplayer.data.models.Artist
import com.cydadex.musicplayer.device.ImageLoader
import com.squareup.picasso.Picasso

class ArtistListAdapter(items: List<Artist>, val onClickArtist: (Artist) -> Unit) : RecyclerView.Adapter<ArtistListAdapter.ArtistViewHolder>() {

    var items = items
        set(value) {
            field = value
            // The index is rebuilt before notifying, so sidebar lookups match the new list.
            buildLetterIndexes()
            notifyDataSetChanged()
        }

    private val letterIndexes: HashMap<String, Int> = HashMap()


    /**
     * This function maps the first character of each artist name to its index position
     * within the artists list. It uses a HashMap to store the mappings, where the key is
     * the first character of the artist name and the value is the index of the artist in
     * the list.
     */
    private fun buildLetterIndexes() {
        // Cleared so letters from the previous list don't keep stale positions.
        letterIndexes.clear()
        // Every name must be non-empty, because name[0] throws on an empty string.
        items.forEachIndexed { index, artist ->
            val letter: String = artist.name[0].toString()
            // Only the first position per letter is kept. For example, ["Abba", "Adele", "Bjork"]
            // gives A→0 and B→2. Keys are case-sensitive.
            if (!letterIndexes.containsKey(letter)) {
                letterIndexes[letter] = index
            }
        }
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    fun getPositionForLetter(letter: String): Int {
        // -1 means no artist starts with this letter.
        return letterIndexes[letter] ?: -1
    }

    override fun onBindViewHolder(holder: ArtistViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_list_artist
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtistViewHolder {
        return ArtistViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_list_artist, parent, false)
        )
    }

    inner class ArtistViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Owning adapter, read by ArtistItemClickListener
        @JvmField
        val adapter = this@ArtistListAdapter
        private val imageView: ImageView = view.findViewById(R.id.imgSong)
        private val titleView: TextView = view.findViewById(R.id.txtTitle)

        fun bind(item: Artist) {
            item.urlImage.takeIf { !it.isNullOrEmpty() }?.let {
                Picasso.get().load(it).fit().into(imageView)
            } ?: ImageLoader.load(imageView, null) // no picture: the recycled row's one is cleared

            titleView.text = item.name
        }

        init {
            // The click listener is set once per holder, not on every bind.
            view.setOnClickListener(ArtistItemClickListener(this))
        }
    }
}
