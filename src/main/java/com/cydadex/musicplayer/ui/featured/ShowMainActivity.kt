/*
 * Callable that casts the fragment's activity to MainActivity and calls showMain.
 */
package com.cydadex.musicplayer.ui.featured

import com.cydadex.musicplayer.ui.MainActivity

internal class ShowMainActivity(private val fragment: FeaturedFragment) : Function0<Unit> {

  override fun invoke() {
    (fragment.activity as MainActivity).showMain()
  }
}
