/*
 * A hand-built Kotlin Function1 over HomeItem, the same shape as HomeAdapter's onItemClick. For a
 * tapped genre or artist it builds a Bundle holding the item's Parcelable model and navigates from
 * the held fragment straight to the destination id.
 */
package com.cydadex.musicplayer.ui.featured;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.ui.artists.artistdetail.ArtistFragment;
import com.cydadex.musicplayer.ui.genres.detailgenre.DetailGenreFragment;
import com.cydadex.musicplayer.ui.home.items.ArtistItem;
import com.cydadex.musicplayer.ui.home.items.GenreItem;
import com.cydadex.musicplayer.ui.home.items.HomeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Home item tap handler. Genres open the genre detail, artists open the artist detail.
 */
final class HomeItemNavigator extends Lambda implements Function1 {
    final FeaturedFragment fragment;

    HomeItemNavigator(FeaturedFragment fragment) {
        // Lambda's constructor takes the arity, which is 1 for the single HomeItem argument.
        super(1);
        this.fragment=fragment;
    }

    @Override
    public Object invoke(Object o) {
        // This generic entry point is the one Kotlin callers use. The cast throws
        // ClassCastException for anything but a HomeItem, and the result is always Unit.
        invoke((HomeItem) o);
        return Unit.INSTANCE;
    }

        public final void invoke(HomeItem it) {
            Bundle bundle;
            NavController navController;
            // A null item throws here, before any navigation.
            Intrinsics.checkParameterIsNotNull(it, "it");
            // Any other HomeItem type is ignored without navigating.
            if (it instanceof GenreItem) {
                bundle = new Bundle();
                // Each screen reads its argument under the key taken from that fragment's
                // Companion.
                bundle.putParcelable(DetailGenreFragment.Companion.getArgGenre(), ((GenreItem)it).getGenre());
                // The fragment must be inside a nav host, or findNavController throws
                // IllegalStateException.
                navController = NavHostFragment.findNavController(this.fragment);
                // Navigates by destination id rather than by an action from the dashboard.
                navController.navigate(R.id.detailGenreFragment, bundle);
            } else if (it instanceof ArtistItem) {
                bundle = new Bundle();
                // Works like the genre branch: ArtistFragment's companion supplies the key and the
                // ArtistItem's Artist supplies the value.
                bundle.putParcelable(ArtistFragment.Companion.getArgArtist(), ((ArtistItem)it).getArtist());
                navController = NavHostFragment.findNavController(this.fragment);
                navController.navigate(R.id.artistFragment, bundle);
            }

        }
    }
