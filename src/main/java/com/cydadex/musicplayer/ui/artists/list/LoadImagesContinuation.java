/*
 * Holds the suspended state of ArtistListViewModel.loadImages, which has two suspension points
 * according to its metadata: the resume result, the state label, three object slots and four int
 * slots for locals kept across a suspension.
 */
package com.cydadex.musicplayer.ui.artists.list;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "ArtistListViewModel.kt",
        l = {38, 42},
        m = "loadImages",
        c = "com.cydadex.musicplayer.ui.artists.list.ArtistListViewModel"
)
final class LoadImagesContinuation extends ContinuationImpl {
        Object result;
        int label;
        Object L$0;
        Object L$1;
        Object L$2;
        int I$0;
        int I$1;
        int I$2;
        int I$3;
        final ArtistListViewModel viewModel;

        LoadImagesContinuation(ArtistListViewModel viewModel, Continuation continuation) {
            super(continuation);
            this.viewModel=viewModel;
        }

        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Flag the resumed call so loadImages continues from the saved state
            this.label |= Integer.MIN_VALUE;
            // Passes this object as the continuation, so loadImages restores its locals from these
            // slots.
            return viewModel.loadImages(null,this);
        }
    }
