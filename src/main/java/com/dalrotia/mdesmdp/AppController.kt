package com.dalrotia.mdesmdp

import android.app.Application
import app.store.AppStoreHolder
import app.trip2.TripConverter
import org.rekotlin.Store

/** The application: builds the app store over the root reducer when the process starts. */
class AppController : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        AppStoreHolder.setAppStore(Store({ action, state -> TripConverter.reduce(action, state) }, null))
    }

    companion object {
        private lateinit var instance: AppController

        @JvmStatic
        fun instance(): AppController = instance
    }
}
