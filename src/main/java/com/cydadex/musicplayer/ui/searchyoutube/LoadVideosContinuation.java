/*
 * Continuation that lets SearchYoutubeViewModel.loadVideos suspend and later resume. It keeps the
 * view model and the caller's continuation. When resumed, it records the result and calls
 * loadVideos again, passing itself.
 */
package com.cydadex.musicplayer.ui.searchyoutube;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.cydadex.musicplayer.ui.searchyoutube.SearchYoutubeViewModel", f = "SearchYoutubeViewModel.kt", l = {42}, m = "loadVideos")
final class LoadVideosContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object spilledFirst;
    Object spilledSecond;
    final SearchYoutubeViewModel viewModel;

    LoadVideosContinuation(SearchYoutubeViewModel searchYoutubeViewModel, Continuation completion) {
        super(completion);
        this.viewModel = searchYoutubeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the top bit while keeping the lower bits of label marks the next call as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadVideos(null, this);
    }
}
