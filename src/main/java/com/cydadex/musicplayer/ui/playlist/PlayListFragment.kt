/*
 * Shows the favourites list from FavoritesCache and rebuilds it each time the cached tracks
 * change. Each update replaces the RecyclerView's adapter, keeps the scroll position and toggles
 * an empty-list image.
 */
package com.cydadex.musicplayer.ui.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.cydadex.freemusic.R
import com.cydadex.musicplayer.data.enteties.MusicTrack
import com.cydadex.musicplayer.device.AppActions
import com.cydadex.musicplayer.device.FavoritesCache
import com.cydadex.musicplayer.ui.playerpanel.VideoAdapter

/**
 * The favourites (R.id.playListFragment, from the side menu): the tracks saved in music_track,
 * following the table. Tapping a row plays the list from it; its "more" opens the track options.
 */
class PlayListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_play_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        val imgNoSongs = view.findViewById<View>(R.id.imgNoSongs)!!
        // Bound to the view's lifecycle, so the observer goes away with the view.
        FavoritesCache.getTracks().observe(viewLifecycleOwner, Observer { tracks ->
            // A new adapter on a copy, so a list already handed to the player never changes.
            val adapter = VideoAdapter(ArrayList<MusicTrack>(tracks.orEmpty()))
            // A tapped row is passed to AppActions.openPlayer together with the hosting activity.
            adapter.setItemClickListener { track -> AppActions.openPlayer(requireActivity(), track) }
            // The scroll state is saved before the new adapter is set and restored after, so a
            // change to the favourites does not jump the list back to the top.
            val scroll = recyclerView.layoutManager?.onSaveInstanceState()
            recyclerView.adapter = adapter
            recyclerView.layoutManager?.onRestoreInstanceState(scroll)
            // A null list counts as empty and shows the image.
            imgNoSongs.visibility = if (tracks.isNullOrEmpty()) View.VISIBLE else View.GONE
        })
    }
}
