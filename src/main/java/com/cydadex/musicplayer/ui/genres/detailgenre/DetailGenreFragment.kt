/*
 * Hosts a genre's two tabs in a ViewPager tied to a TabLayout; the tab fragments are created here
 * and owned through the child fragment manager. It sets the activity title from the GenreMusic
 * argument and publishes the argument key in its companion, so senders and the tabs use the same
 * key.
 */
package com.cydadex.musicplayer.ui.genres.detailgenre

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cydadex.freemusic.R
import com.cydadex.musicplayer.ViewIds
import com.cydadex.musicplayer.ui.genres.detailgenre.playlists.GenreDetailFragment
import com.cydadex.musicplayer.ui.genres.detailgenre.tracks.TopTracksFragment
import com.cydadex.musicplayer.ui.home.items.GenreMusic
import com.google.android.material.tabs.TabLayout

/**
 * One genre: its top tracks and its playlists, in two tabs. Both tabs get this screen's
 * arguments, which hold the GenreMusic.
 */
class DetailGenreFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_detail_pager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no genre, the chain yields null and the title is set to null.
        activity?.title = arguments?.getParcelable<GenreMusic>(ARG_GENRE)?.title
        val tabs = listOf(TopTracksFragment(), GenreDetailFragment())
        // Each tab is given this fragment's own arguments object, so both tabs read the genre
        // under the same key.
        tabs.forEach { it.arguments = arguments }
        val pager = view.findViewById<ViewPager>(ViewIds.viewPager)!!
        // childFragmentManager makes the tabs children of this fragment, so they are created and
        // destroyed along with it.
        pager.adapter = GenrePagerAdapter(childFragmentManager, tabs)
        view.findViewById<TabLayout>(ViewIds.tabLayout)!!.setupWithViewPager(pager)
    }

    private class GenrePagerAdapter(fm: FragmentManager, private val tabs: List<Fragment>) : FragmentPagerAdapter(fm) {
        /**
         * Titles are indexed by position alongside tabs, so their order must match
         * TopTracksFragment then GenreDetailFragment. A third tab would need a third title, or
         * getPageTitle throws IndexOutOfBoundsException.
         */
        private val titles = listOf("Top Tracks", "Playlists")

        override fun getCount(): Int = tabs.size

        override fun getPageTitle(position: Int): CharSequence = titles[position]

        override fun getItem(position: Int): Fragment = tabs[position]
    }

    companion object {
        private const val ARG_GENRE = "genre"

        /** The key of the GenreMusic in the arguments; genreKey is its second name. */
        val argGenre: String
            get() = ARG_GENRE

        val genreKey: String
            get() = ARG_GENRE
    }
}
