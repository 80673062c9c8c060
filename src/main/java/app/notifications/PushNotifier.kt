package app.notifications

import config.RemoteConfig
import i3.AppInfo
import org.json.JSONObject
import trips.Trip

/**
 * Registers a trip with the operational push service (settings "operationalPushUrl"); the HTTP
 * method says what to do with it ("PUT" adds or updates it).
 */
class PushNotifier private constructor() {
    fun send(trip: Trip, method: String) {
        val body = JSONObject().put("pnr", trip.pnr.orEmpty()).put("lastName", trip.lastName.orEmpty()).put("firstName", trip.firstName.orEmpty())
            .put("departure", trip.departureMillis)
        AppInfo.sendRequest(
            mapOf(
                AppInfo.RequestKey.URL to RemoteConfig.getValue("operationalPushUrl"),
                AppInfo.RequestKey.METHOD to method,
                AppInfo.RequestKey.TYPE to "JSON",
                AppInfo.RequestKey.JSON_PARAM to body.toString(),
                AppInfo.RequestKey.REQ_TAG to "OPERATIONAL_PUSH"
            ),
            NotificationManager.LoggingCallback
        )
    }

    companion object {
        @JvmStatic
        val instance = PushNotifier()
    }
}
