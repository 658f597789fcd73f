/*
 * Builds an artist's screen as a two-tab pager. onCreateView inflates the pager layout.
 * onViewCreated then sets the activity title from the Artist in the arguments, passes this
 * fragment's arguments to both tab fragments, and binds the pager to the tab strip. The companion
 * holds the single arguments key, which callers can reach under either accessor.
 */
package com.cydadex.musicplayer.ui.artists.artistdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cydadex.freemusic.R
import com.cydadex.musicplayer.ViewIds
import com.cydadex.musicplayer.data.models.Artist
import com.cydadex.musicplayer.ui.artists.artistdetail.playlists.DetailCategoryFragment
import com.cydadex.musicplayer.ui.artists.artistdetail.trackList.ArtistVideosFragment
import com.google.android.material.tabs.TabLayout

/**
 * One artist: the "Videos" tab (the channel's videos) and the "Playlist" tab (its playlists).
 * Both tabs get this screen's arguments, which hold the Artist.
 */
class ArtistFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_detail_pager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the Artist are missing, the title becomes null instead of failing.
        activity?.title = arguments?.getParcelable<Artist>(ARG_ARTIST)?.name
        val tabs = listOf(ArtistVideosFragment(), DetailCategoryFragment())
        // Each tab reads the Artist under the same key from the arguments it receives here; the
        // order of the list fixes the order of the tabs.
        tabs.forEach { it.arguments = arguments }
        val pager = view.findViewById<ViewPager>(ViewIds.viewPager)!!
        // childFragmentManager is used because the tab fragments are nested inside this fragment.
        pager.adapter = ArtistPagerAdapter(childFragmentManager, tabs)
        view.findViewById<TabLayout>(ViewIds.tabLayout)!!.setupWithViewPager(pager)
    }

    companion object {
        private const val ARG_ARTIST = "artist"

        /** The key of the Artist in the arguments; artistKey is its second name. */
        val argArtist: String
            get() = ARG_ARTIST

        val artistKey: String
            get() = ARG_ARTIST
    }
}
