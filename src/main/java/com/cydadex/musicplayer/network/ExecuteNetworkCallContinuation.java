/*
 * Holds the state of one suspended RetrofitRunner.executeNetworkCall call across its suspension
 * points, and re-enters that method with this object when the coroutine resumes.
 */
package com.cydadex.musicplayer.network;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.cydadex.musicplayer.net.RetrofitRunner",
        f = "RetrofitRunner.kt",
        l = {23, 24},
        m = "executeNetworkCall"
)
final class ExecuteNetworkCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // savedG to savedJ carry the method's values across a suspension, result holds the value
    // delivered on resume, and label records which suspension point to continue from.
    Object savedG;
    Object savedH;
    Object savedI;
    Object savedJ;
    Object result;
    int label;
    final RetrofitRunner owner;

    ExecuteNetworkCallContinuation(RetrofitRunner owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    // Resumes the suspended call; the sign bit of the label marks the resumed state
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.executeNetworkCall(null, null, this);
    }
}
