/*
 * Observes the new-release LiveData, turns the raw Observer call into a typed Resource, and hands
 * it to the fragment's static handleTracks bridge.
 */
package com.cydadex.musicplayer.ui.featured;

import androidx.lifecycle.Observer;

import com.cydadex.musicplayer.base.resource.Resource;
import com.cydadex.musicplayer.data.enteties.MusicTrack;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards the new-release track resources to FeaturedFragment.handleTracks.
 */
final class NewReleasesResourceObserver<T> implements Observer {
    final FeaturedFragment fragment;
    NewReleasesResourceObserver(FeaturedFragment fragment) {
        this.fragment=fragment;
    }

        /**
         * This typed overload does the work; the raw onChanged below only casts and forwards here.
         */
        public final void onChanged(Resource<List<MusicTrack>> resource) {
            FeaturedFragment fragment=this.fragment;
            // A null resource throws here, before it reaches the fragment.
            Intrinsics.checkExpressionValueIsNotNull(resource, "resource");
            FeaturedFragment.handleTracks(fragment, resource);
        }

    @Override
    public void onChanged(Object o) {
        // LiveData calls this raw entry point. The cast is unchecked, so only the LiveData's
        // declared type ensures a Resource of tracks arrives.
        onChanged((Resource) o);
    }

    }
