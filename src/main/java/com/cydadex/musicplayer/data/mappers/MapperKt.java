package com.cydadex.musicplayer.data.mappers;

import g.f.b.i_2;

import java.util.List;

public final class MapperKt {

    public static final <F, T> Mapper<List<F>, List<T>> listMapper(Mapper<F, T> receiver) {

        i_2.b(receiver, "receiver$0");

        // Each call builds a new ListMapper around receiver for whole lists.
        return new ListMapper<>(receiver);
    }
}
