package com.cydadex.musicplayer.player

/**
 * Where the floating video window sits, in window pixels. VideoPlaybackService applies the x, y,
 * width and height of each placement the controller publishes; the subclass says which kind it is.
 */
sealed class Emplacement(val x: Int, val y: Int, val width: Int, val height: Int)

/** Over the expanded player panel; follows the panel while it is dragged. */
class TopEmplacement(x: Int, y: Int, width: Int, height: Int) : Emplacement(x, y, width, height)

/** Over the collapsed panel's mini bar; follows the panel while it is dragged. */
class BottomEmplacement(x: Int, y: Int, width: Int, height: Int) : Emplacement(x, y, width, height)

/** A free window the user drags around while the app is not on screen. */
class FloatingEmplacement(x: Int, y: Int, width: Int, height: Int) : Emplacement(x, y, width, height)

/** The whole screen. */
class FullscreenEmplacement(x: Int, y: Int, width: Int, height: Int) : Emplacement(x, y, width, height)

/** A small window whose y follows ProgressLiveData. */
class CompactEmplacement(x: Int, y: Int, width: Int, height: Int) : Emplacement(x, y, width, height)
