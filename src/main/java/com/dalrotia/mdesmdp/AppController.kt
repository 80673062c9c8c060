package com.dalrotia.mdesmdp

import android.app.Application
import app.profile2.ActivityRegistry
import app.profile2.NavigationEventHandler
import app.store.AppStoreHolder
import app.trip2.TripConverter
import com.squareup.picasso.PicassoProvider
import org.rekotlin.Store

/**
 * The application: builds the app store over the root reducer when the process starts, and the
 * handler that routes its navigation events.
 */
class AppController : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        AppStoreHolder.setAppStore(Store({ action, state -> TripConverter.reduce(action, state) }, null))
        registerActivityLifecycleCallbacks(ActivityRegistry.instance)
        NavigationEventHandler()
        // Picasso.get() takes its context from Picasso's provider, which the build's manifest does not merge.
        PicassoProvider().attachInfo(this, null)
    }

    companion object {
        private lateinit var instance: AppController

        @JvmStatic
        fun instance(): AppController = instance
    }
}
