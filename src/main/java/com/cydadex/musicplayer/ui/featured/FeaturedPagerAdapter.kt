/*
 * Supplies ViewPager pages, one per MusicTrack in items, each showing the track image that Picasso
 * loads and fits into the page. instantiateItem adds each page to the container and returns the
 * page view itself as its key; isViewFromObject matches keys by identity and destroyItem removes
 * that same view.
 */
package com.cydadex.musicplayer.ui.featured

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.cydadex.freemusic.R
import com.cydadex.musicplayer.data.enteties.MusicTrack
import com.squareup.picasso.Picasso

class FeaturedPagerAdapter(
    private val context: Context,
    val onVideoSelected: () -> Unit) :
    PagerAdapter() {

  var items = mutableListOf<MusicTrack>()

  private val inflater = LayoutInflater.from(context)

  override fun getCount(): Int {
    return items.size
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {

    // attachToRoot is false because the view is added explicitly below; adding an already attached
    // view again would throw.
    val itemView = inflater.inflate(R.layout.item_featured, container, false)

    val img = itemView.findViewById<View>(R.id.imgSong) as ImageView

    Picasso.get().load(items[position].imageUrl).fit().into(img)

    container.addView(itemView)

    // The !! fails at once if the layout lacks cardView; the listener gets this adapter and the
    // page position.
    itemView.findViewById<View>(R.id.cardView)!!.setOnClickListener(
        NewReleaseClickListener(this, position))

    return itemView
  }

  override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    container.removeView(`object` as View)
  }


  override fun isViewFromObject(view: View, `object`: Any): Boolean {
    return view === `object`
  }
}
