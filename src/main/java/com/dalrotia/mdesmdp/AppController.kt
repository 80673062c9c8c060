package com.dalrotia.mdesmdp

import android.app.Application
import app.encryption.EncryptionKeyManager
import app.encryption.EncryptionStatusFetcher
import app.profile2.ActivityRegistry
import app.profile2.NavigationEventHandler
import app.store.AppStoreHolder
import app.trip2.TripConverter
import config.AppConfig
import java.lang.ref.WeakReference
import org.rekotlin.Store

/**
 * The application: builds the app store over the root reducer when the process starts, and the
 * handler that routes its navigation events, and fetches the encryption status and key.
 */
class AppController : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        AppStoreHolder.setAppStore(Store({ action, state -> TripConverter.reduce(action, state) }, null))
        registerActivityLifecycleCallbacks(ActivityRegistry.instance)
        NavigationEventHandler()
        EncryptionStatusFetcher.INSTANCE.fetchStatus(AppConfig.appPackage()) {}
        EncryptionKeyManager.INSTANCE.fetchEncryptionKey(AppConfig.appPackage(), WeakReference(null))
    }

    companion object {
        private lateinit var instance: AppController

        @JvmStatic
        fun instance(): AppController = instance
    }
}
