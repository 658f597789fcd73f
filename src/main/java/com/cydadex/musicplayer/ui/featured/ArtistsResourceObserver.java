/*
 * Forwards each artist-list Resource to FeaturedFragment.handleArtists, together with the fragment
 * this observer was built with.
 */
package com.cydadex.musicplayer.ui.featured;

import androidx.lifecycle.Observer;

import com.cydadex.musicplayer.base.resource.Resource;
import com.cydadex.musicplayer.data.models.Artist;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class ArtistsResourceObserver<T> implements Observer {
    final FeaturedFragment fragment;
    ArtistsResourceObserver(FeaturedFragment fragment) {
        this.fragment=fragment;
    }

        public final void onChanged(Resource<List<Artist>> resource) {
            FeaturedFragment fragment=this.fragment;
            // A null resource throws here, before the fragment sees it.
            Intrinsics.checkExpressionValueIsNotNull(resource, "resource");
            FeaturedFragment.handleArtists(fragment, resource);
        }

    /**
     * Entry point for the raw Observer interface: it casts to Resource and delegates.
     */
    @Override
    public void onChanged(Object o) {
        onChanged((Resource) o);
    }

    }
