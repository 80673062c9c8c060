/*
 * Callers pass a location to updateLocation or updateDynamicLocation, which start the service with
 * the location and a flag. onHandleIntent then runs on the service's worker thread, geocodes the
 * location and pushes the chosen field into one PublishSubject kept in the companion. Both kinds
 * of lookup share that subject, so an observer of getObservable receives cities and country codes
 * alike. Observers should subscribe before a lookup starts, since the subject replays nothing.
 */
package com.dalrotia.mdp.androidCommon.mdpCoreKtx.utilities

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import logging.Logger
import java.io.IOException
import java.util.Locale

/**
 * Turns a location into a place keyword off the main thread: the city (locality) for the home
 * page, or the country code for the dynamic cards, published to the observers of [getObservable].
 */
class GeoCoderIntentService : IntentService("GeoCoderIntentService") {

    @Deprecated("IntentService")
    override fun onHandleIntent(intent: Intent?) {
        val location = intent?.getParcelableExtra<Location>(EXTRA_LOCATION) ?: return
        val address = try {
            // Asks for one address; a null or empty result ends the work through the elvis return
            // below.
            Geocoder(this, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        } catch (e: IOException) {
            // A failed lookup is logged and treated like no address.
            Logger.error("Geocoder: ${e.message}")
            null
        } ?: return
        val keyword = if (intent.getBooleanExtra(EXTRA_DYNAMIC, false)) address.countryCode else address.locality
        // Either field can be null on an address, and then nothing is published.
        keyword?.let { subject.onNext(it) }
    }

    companion object {
        private const val EXTRA_LOCATION = "LOCATION"
        private const val EXTRA_DYNAMIC = "DYNAMIC"
        private val subject = PublishSubject.create<String>()

        @JvmStatic fun updateLocation(context: Context, location: Location?) = start(context, location, false)

        @JvmStatic fun updateDynamicLocation(context: Context, location: Location?) = start(context, location, true)

        @JvmStatic fun getObservable(): Observable<String> = subject

        private fun start(context: Context, location: Location?, dynamic: Boolean) {
            // A null location starts no service.
            location ?: return
            context.startService(Intent(context, GeoCoderIntentService::class.java)
                .putExtra(EXTRA_LOCATION, location).putExtra(EXTRA_DYNAMIC, dynamic))
        }
    }
}
