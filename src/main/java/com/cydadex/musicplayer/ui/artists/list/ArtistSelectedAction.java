/*
 * Callback run when an artist is picked. It puts the Artist into a bundle as a parcelable under
 * the artist-detail argument key and navigates the list fragment's NavController to the artist
 * screen.
 */
package com.cydadex.musicplayer.ui.artists.list;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.data.models.Artist;
import com.cydadex.musicplayer.ui.artists.artistdetail.ArtistFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ArtistSelectedAction extends Lambda implements Function1 {
    final ArtistListFragment fragment;
    ArtistSelectedAction(ArtistListFragment fragment) {
        super(1);
        this.fragment=fragment;
    }

    /**
     * Entry point for the raw Function1 interface: it casts the argument to Artist and returns
     * Unit.
     */
    @Override
    public Object invoke(Object o) {
        navigateToArtist((Artist) o);
        return Unit.INSTANCE;
    }

        public final void navigateToArtist(Artist it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            Bundle bundle = new Bundle();
            bundle.putParcelable(ArtistFragment.Companion.getArgArtist(), it);
            // The controller is looked up from the fragment on each call, so the fragment must be
            // hosted in a navigation host.
            NavController navController = NavHostFragment.findNavController(fragment);
            navController.navigate(R.id.artistFragment, bundle);

        }
    }
