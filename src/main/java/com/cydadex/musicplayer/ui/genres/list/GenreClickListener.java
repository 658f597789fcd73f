/*
 * Opens the genre detail screen when a genre card is tapped. The item at the holder's current
 * adapter position goes into a Bundle under DetailGenreFragment's genre key, and that Bundle is
 * passed to the navigation controller.
 */
package com.cydadex.musicplayer.ui.genres.list;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.Navigation;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.ui.genres.detailgenre.DetailGenreFragment;

final class GenreClickListener implements View.OnClickListener
{
    final GenresAdapter.GenreViewHolder holder;
    final View itemView;

    GenreClickListener (GenresAdapter.GenreViewHolder genreViewHolder, View view)
    {
        super();
        holder=genreViewHolder;
        itemView=view;
    }

    @Override
    public final void onClick (View view)
    {
        Bundle bundle=new Bundle();
        bundle.putParcelable(DetailGenreFragment.Companion.getGenreKey(),
                (Parcelable)holder.adapter.getItems().get(holder.getAdapterPosition()));
        // findNavController walks up from the item view to its NavHost, then navigates to the
        // detailGenreFragment destination with the bundle as arguments.
        Navigation.findNavController(itemView).navigate(R.id.detailGenreFragment, bundle);
    }
}
