/*
 * loadTrips reads the stored PNR-keyed trip map; create builds a TripRecord whose PNR comes from
 * the captured booking or else from inputMode, and whose trips come from that booking or else from
 * the map under the uppercased PNR.
 */
package app.text

import android.content.Context
import android.net.ConnectivityManager
import datastore.DataStore
import o7.PaymentDetails
import org.json.JSONArray
import org.json.JSONObject
import y6.TripRecord

/** Builds the record of a trip captured from a web page. */
object TripBuilder {
    /** The stored trips ({PNR: [trip…]}), empty when none. */
    fun loadTrips(callback: (JSONObject) -> Unit) =
        DataStore.writer.read("DB_TRIPLIST") { callback(if (it.isNullOrEmpty()) JSONObject() else JSONObject(it)) }

    fun create(
        context: Context,
        trips: JSONObject,
        conn: ConnectivityManager? = null,
        inputMode: String = "",
        source: String = "",
        status: String = "",
        payment: PaymentDetails? = null,
        tripData: JSONArray? = null
    ): TripRecord {
        val booking = tripData?.optJSONArray(0)
        // recLoc is preferred over id; a first element with an empty recLoc and id "abc12" gives
        // "abc12", uppercased to ABC12 below.
        val pnr = booking?.optJSONObject(0)?.let { it.optString("recLoc").ifEmpty { it.optString("id") } }?.takeIf { it.isNotEmpty() } ?: inputMode
        return TripRecord(pnr.uppercase(), source, status, booking ?: trips.optJSONArray(pnr.uppercase()))
    }
}
