/*
 * On each scroll it reads the first visible row and logs the direction by comparing that row with
 * the previous one. It stores the row, then highlights that artist's first letter in the
 * fragment's side bar. The previous position lives in an IntRef passed in, so the caller shares it
 * with this listener.
 */
package com.cydadex.musicplayer.ui.artists.list;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ArtistScrollListener extends RecyclerView.OnScrollListener {
    final LinearLayoutManager layoutManager;
    final ArtistListFragment fragment;
    final Ref.IntRef lastPosition;

    ArtistScrollListener(ArtistListFragment fragment,LinearLayoutManager layoutManager,Ref.IntRef lastPosition){
        this.fragment=fragment;
        this.layoutManager=layoutManager;
        this.lastPosition=lastPosition;
    }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
            super.onScrolled(recyclerView, dx, dy);


            int itemPosition=layoutManager.findFirstVisibleItemPosition();
            // With no row laid out (an empty list) the position is NO_POSITION (-1): no artist
            // to show.
            if(itemPosition==RecyclerView.NO_POSITION) return;
            // The direction is judged by index: moving from first row 3 to 5 counts as up, and
            // moving from 5 to 2, or staying at 5, counts as down.
            if(itemPosition>lastPosition.element){
                Log.d(fragment.getLogTag(),"scroll up!");
            }
            else {
                Log.d(fragment.getLogTag(),"scroll down!");
            }
            // Stored before the item is read, so the next scroll compares against this row.
            lastPosition.element=itemPosition;
            // Highlight the side bar letter of the first visible artist
            char firstLetter = fragment.getArtistAdapter().getItems().get(lastPosition.element).getName().charAt(0);
            // The position indexes the adapter's items directly, so the item list must match the
            // rows laid out, and the artist name must not be empty.
            Log.i(fragment.getLogTag(),"firstVisibleInListview = " + lastPosition.element +" -> "+firstLetter);
            fragment.getSideBar().setChooseLetter(firstLetter);
        }

    }
