package com.cydadex.musicplayer.ui.featured

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's shared dispatcher for blocking work and its app-wide coroutine scope.
 */
object AppDispatchers {

    /**
     * Dispatcher for network mapping and other blocking work.
     */
    @JvmStatic
    val io: CoroutineDispatcher = Dispatchers.IO

    /**
     * App-wide scope on the main thread; a failing child does not cancel the others.
     */
    @JvmStatic
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The same scope as [scope].
     */
    fun appScope(): CoroutineScope = scope
}
