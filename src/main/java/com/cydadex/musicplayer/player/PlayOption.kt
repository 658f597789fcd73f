/*
 * End-of-track behaviours, each with a drawable id. next cycles by ordinal, so SHUFFLE wraps back
 * to REPEAT_ALL.
 */
package com.cydadex.musicplayer.player

import com.cydadex.freemusic.R

/**
 * What happens when a track ends: the queue repeats, the track repeats, or a random track of the
 * queue follows. The play-option button shows the icon and cycles through them in this order.
 */
enum class PlayOption(val iconRes: Int) {
    REPEAT_ALL(R.drawable.ic_repeat_all),
    REPEAT_ONE(R.drawable.ic_repeat_one),
    SHUFFLE(R.drawable.ic_shuffle);

    fun next(): PlayOption = values()[(ordinal + 1) % values().size]
}
