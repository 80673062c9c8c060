package webview

import android.content.Context
import config.RemoteConfig
import java.lang.ref.WeakReference

/**
 * The DX trip details page: its URL (settings value tripDetailsUrl) and the parameters that open a
 * booking, or the message to show when the booking reference or last name is missing.
 */
class TripWebViewHelper(private val contextRef: WeakReference<Context>) {

    fun loadTripDetails(recLoc: String, lastName: String, callback: (String, Map<String, String>?, String?) -> Unit) =
        loadTripDetailsWithKey(recLoc, lastName, "", callback)

    fun loadTripDetailsWithKey(recLoc: String, lastName: String, key: String, callback: (String, Map<String, String>?, String?) -> Unit) {
        val url = RemoteConfig.getValue("tripDetailsUrl")
        if (recLoc.isBlank() || lastName.isBlank()) {
            callback(url, null, RemoteConfig.translate("tx_merciapps_trip_not_found"))
            return
        }
        val params = hashMapOf("recLoc" to recLoc.uppercase(), "lastName" to lastName, "lang" to RemoteConfig.getValue("defaultLanguage"))
        if (key.isNotEmpty()) params["inputMode"] = key
        callback(url, params, null)
    }
}
