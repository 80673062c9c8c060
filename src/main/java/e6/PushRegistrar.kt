package e6

import android.content.Context
import app.booking.PushPayloads
import booking.trip.TripRepository
import datastore.DataStore
import i3.AppInfo
import i3.RequestCallback
import logging.Logger
import org.json.JSONObject
import prefs.PreferencesHolder
import trips.BookingReferenceData

/**
 * Registers the device with the push-tracking server (registerCemUser) for the stored booking
 * references and the stored trips' PNRs, and keeps the profile ID it answers with for the later
 * tracking updates.
 */
object PushRegistrar : RequestCallback {
    @JvmStatic
    fun register(token: String, context: Context, params: Map<String, String>) {
        var tripList: String? = null
        DataStore.load(TripRepository.KEY) { tripList = it }
        val pnrs = PushPayloads.INSTANCE.collectTrips(ArrayList(TripRepository.parseTrips(tripList)), BookingReferenceData.stored()).second
        val request = PushPayloads.INSTANCE.buildDeviceRequest("REGISTRATION", pnrs, context.packageName) +
            ("deviceID" to token) + params
        AppInfo.sendRequest(mapOf(
            AppInfo.RequestKey.URL to PushPayloads.INSTANCE.buildEndpointUrl("REGISTRATION"),
            AppInfo.RequestKey.METHOD to "POST",
            AppInfo.RequestKey.TYPE to "JSON",
            AppInfo.RequestKey.JSON_PARAM to JSONObject(request).toString(),
            AppInfo.RequestKey.REQ_TAG to "PUSH_REGISTRATION"), this)
    }

    override fun onSuccess(reqTag: String, data: String, originalRequest: Map<AppInfo.RequestKey, Any>) {
        val profileId = JSONObject(data).optString("profileID")
        if (profileId.isNotEmpty()) {
            PreferencesHolder.preferences.edit().putString("CEM_PUSH_NOTIFICATION_PROFILE_ID", profileId).apply()
        }
    }

    override fun onError(reqTag: String, error: String, originalRequest: Map<AppInfo.RequestKey, Any>) {
        Logger.error(error)
    }
}
