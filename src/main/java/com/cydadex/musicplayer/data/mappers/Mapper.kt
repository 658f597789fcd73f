/*
 * A suspending conversion from one value of type F to type T.
 */
package com.cydadex.musicplayer.data.mappers;

public interface Mapper<F, T> {

        /**
         * Returns Object so an implementation may suspend instead of returning a T directly.
         */
        suspend fun map(from: F): T
}
