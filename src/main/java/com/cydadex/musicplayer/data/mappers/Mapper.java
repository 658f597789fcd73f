package com.cydadex.musicplayer.data.mappers;

import g.c.d_2;

public interface Mapper<F, T> {

        /**
         * Returns Object so an implementation may suspend instead of returning a T directly.
         */
        Object map(F from, d_2<? super T> continuation);
}
