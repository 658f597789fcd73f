package com.cydadex.musicplayer.data.mappers;

import kotlin.coroutines.Continuation;

public interface Mapper<F, T> {

        /**
         * Returns Object so an implementation may suspend instead of returning a T directly.
         */
        Object map(F from, Continuation<? super T> continuation);
}
