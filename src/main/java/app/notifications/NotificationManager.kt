/*
 * Posts the user's trip list as JSON to a URL from remote settings through AppInfo's request
 * sender. LoggingCallback, which PushNotifier also uses, ignores success and warns on error.
 */
package app.notifications

import config.RemoteConfig
import i3.AppInfo
import i3.RequestCallback
import logging.Logger
import org.json.JSONArray
import org.json.JSONObject

/** Hands the user's updated trip list to the app-notification service (settings "appsNotificationUrl"). */
class NotificationManager private constructor() {
    fun send(tripList: String?, userId: String?) {
        // A null userId becomes an empty string and a null tripList an empty array; any other
        // tripList text must be a JSON array, or the JSONArray constructor throws before any
        // request goes out.
        val body = JSONObject().put("userId", userId.orEmpty()).put("trips", JSONArray(tripList ?: "[]"))
        AppInfo.sendRequest(
            mapOf(
                AppInfo.RequestKey.URL to RemoteConfig.getValue("appsNotificationUrl"),
                AppInfo.RequestKey.METHOD to "POST",
                AppInfo.RequestKey.TYPE to "JSON",
                AppInfo.RequestKey.JSON_PARAM to body.toString(),
                AppInfo.RequestKey.REQ_TAG to "APPS_NOTIFICATION"
            ),
            LoggingCallback
        )
    }

    /** Logs what went wrong; a sent update needs nothing more. */
    internal object LoggingCallback : RequestCallback {
        override fun onSuccess(reqTag: String, data: String, originalRequest: Map<AppInfo.RequestKey, Any>) {}

        override fun onError(reqTag: String, error: String, originalRequest: Map<AppInfo.RequestKey, Any>) =
            Logger.warn("$reqTag: $error")
    }

    companion object {
        @JvmStatic
        val instance = NotificationManager()
    }
}
