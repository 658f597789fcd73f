/*
 * Stores the suspended state of ListMapper.map between resumptions: result holds the value it
 * resumed with and label the point to resume from. The mapper field ties this state to the
 * ListMapper whose map call it belongs to.
 */
package com.cydadex.musicplayer.data.mappers;

/**
 * Suspended state of ListMapper.map.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.cydadex.musicplayer.data.mappers.ListMapper",
        f = "ListMapper.kt",
        l = {10},
        m = "map"
)
final class ListMapperContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    Object result;
    int label;
    Object saved1;
    Object saved2;
    Object saved3;
    Object saved4;
    Object saved5;
    Object saved6;
    Object saved7;
    Object saved8;
    Object saved9;
    final ListMapper mapper;


    ListMapperContinuation(ListMapper mapper, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;

        // Resumes by re-entering map with this continuation; the list argument on this path is
        // always null.
        return this.mapper.map((java.util.List)null, this);
    }
}
