package com.cydadex.musicplayer.ui.newrelease

import com.cydadex.musicplayer.ui.MainActivity

/**
 * Hands the action over to the hosting MainActivity.
 */
internal class MainActivityCallAction(val fragment: NewReleaseFragment) : () -> Unit {
	/**
	 * Throws if the fragment is not attached or its activity is not a MainActivity.
	 */
	override fun invoke() {
		((fragment.requireActivity()) as MainActivity).onNewReleaseAction()
	}

}
