/*
 * Scrolls the fragment's artist list to the first artist whose name starts with the touched
 * side-bar letter, found through the adapter's letter index.
 */
package com.cydadex.musicplayer.ui.artists.list

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydadex.musicplayer.ViewIds
import com.cydadex.musicplayer.base.views.SideBar

class ArtistSideBarListener(private val fragment: ArtistListFragment) :
    SideBar.OnTouchLetterListener {

    override fun onTouchLetter(letter: String) {
        val index = fragment.artistAdapter.getPositionForLetter(letter)
        // -1 means no artist starts with that letter, so the touch does nothing.
        if (index != -1) {
            Log.d(fragment.logTag, "On Touch side bar: $index")
            fragment.requireView().findViewById<RecyclerView>(ViewIds.recycler).apply {
                (this.layoutManager as LinearLayoutManager).apply {
                    // Offset 0 puts the matched row at the list's top edge.
                    scrollToPositionWithOffset(index, 0)
                    stackFromEnd = true
                }
            }
        }
    }
}
