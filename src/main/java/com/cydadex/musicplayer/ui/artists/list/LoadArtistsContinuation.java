/*
 * Holds the suspended state of ArtistListViewModel.loadArtists: the resume result, the state label
 * and two slots for saved locals.
 */
package com.cydadex.musicplayer.ui.artists.list;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "ArtistListViewModel.kt",
        l = {46},
        m = "loadArtists",
        c = "com.cydadex.musicplayer.ui.artists.list.ArtistListViewModel"
)
final class  LoadArtistsContinuation extends ContinuationImpl {
        Object result;
        int label;
        Object L$0;
        Object L$1;
        final ArtistListViewModel viewModel;

        LoadArtistsContinuation(ArtistListViewModel viewModel, Continuation continuation) {
            super(continuation);
            this.viewModel=viewModel;
        }

        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Flag the resumed call so loadArtists continues from the saved state
            this.label |= Integer.MIN_VALUE;
            // Passes this object as the continuation, so loadArtists reads the label and saved
            // slots from it; the return value is either the final result or a suspension marker.
            return viewModel.loadArtists(null, this);
        }

    }
