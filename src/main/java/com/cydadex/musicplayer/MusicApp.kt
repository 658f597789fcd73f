/*
 * Application subclass that, in onCreate, stores itself in the companion's instance, builds the
 * Dagger component and installs a Picasso singleton built from itself. Other code reaches the app
 * through MusicApp.get() and the graph through appComponent or component. Both lateinit properties
 * are set only in onCreate, so reading them earlier throws UninitializedPropertyAccessException.
 */
package com.cydadex.musicplayer

import android.app.Application
import com.cydadex.musicplayer.di.AppComponent
import com.cydadex.musicplayer.di.DaggerAppComponent
import com.squareup.picasso.Picasso

/**
 * The application: keeps the single instance (MusicApp.get() from Kotlin,
 * MusicApp.Companion.getInstance() from Java) and builds the DI graph once.
 */
class MusicApp : Application() {

    /** The one component; `component` is its second name (SearchYoutubeFragment). */
    lateinit var appComponent: AppComponent
        private set

    val component: AppComponent
        get() = appComponent

    override fun onCreate() {
        super.onCreate()
        // Set first: the graph's OkHttp client takes this instance as its Context.
        instance = this
        appComponent = DaggerAppComponent.create()
        // Picasso.get() needs either this or Picasso's content provider, which the manifest does not declare.
        try {
            // Picasso rejects a second singleton with IllegalStateException; the catch keeps
            // onCreate from failing in that case.
            Picasso.setSingletonInstance(Picasso.Builder(this).build())
        } catch (alreadySet: IllegalStateException) {
            // An earlier app instance in this process set it.
        }
    }

    companion object {
        lateinit var instance: MusicApp
            private set

        @JvmStatic
        fun get(): MusicApp = instance
    }
}
