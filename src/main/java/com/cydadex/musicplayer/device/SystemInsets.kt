package com.cydadex.musicplayer.device

import androidx.lifecycle.MutableLiveData

/** The window's system insets (status bar height on top), in pixels. */
open class SystemInsets(val top: Int)

/** Second name of SystemInsets, used by the app bar; the values of [InsetsLiveData]. */
class WindowInsetsInfo(top: Int) : SystemInsets(top)

/** The latest insets, posted by MainActivity; observers of SystemInsets take it as well. */
object InsetsLiveData : MutableLiveData<WindowInsetsInfo>()
