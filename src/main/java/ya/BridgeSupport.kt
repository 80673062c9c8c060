package ya

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.os.Bundle
import android.provider.CalendarContract
import androidx.core.app.ActivityCompat
import booking.trip.TripRepository
import com.dalrotia.mdp.webview.WebViewActivity
import com.google.gson.annotations.SerializedName
import model.BoardingPassDetails
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/** The page's OAuth token reply (sendAccessToken). */
class AuthData(@SerializedName("access_token") var accessToken: String? = null)

/** The page's OAuth error reply. */
class ErrorResponse(@SerializedName("error_description") var message: String? = null, var error: String? = null)

object AuthUtils {
    fun isValid(authData: AuthData?): Boolean = !authData?.accessToken.isNullOrBlank()

    fun generateId(): UUID = UUID.randomUUID()

    /** A page's navigation request, {"destination": …, "extras": {k: v}}, as (destination, extras). */
    fun parseResult(result: String): Pair<String, Bundle?> {
        val json = JSONObject(result)
        val extras = json.optJSONObject("extras") ?: return json.optString("destination") to null
        val bundle = Bundle()
        extras.keys().forEach { bundle.putString(it, extras.optString(it)) }
        return json.optString("destination") to bundle
    }
}

/** Keeps one pass per passenger and flight; the newer pass replaces the stored one. */
object BoardingPassMerger {
    fun merge(old: List<BoardingPassDetails>, new: List<BoardingPassDetails>): ArrayList<BoardingPassDetails> {
        fun key(bp: BoardingPassDetails) = listOf(bp.pnr, bp.flightNumber, bp.departureDate, bp.firstName, bp.lastName)
        val newKeys = new.map { key(it) }.toSet()
        return ArrayList(old.filter { key(it) !in newKeys } + new)
    }
}

/** Trips the page sent, kept under DataStore "DB_TRIPLIST" as {PNR: [trip, …]}. */
object TripDataHelper {
    /** REFX/DC trips come as one list, of that booking's trips; an empty one gives null. */
    fun refreshTrips(trips: JSONArray): JSONArray? = if (trips.length() == 0) null else trips

    /** Each entry is one booking's trip list, keyed by its reference: its first trip's recLoc, else (DX order JSON) its id. */
    fun storeTrips(trips: JSONArray, context: Context) {
        val stored = JSONObject()
        for (i in 0 until trips.length()) {
            val trip = trips.optJSONArray(i) ?: continue
            val first = trip.optJSONObject(0)
            stored.put(first?.optString("recLoc").orEmpty().ifEmpty { first?.optString("id").orEmpty() }.uppercase(), trip)
        }
        TripRepository.save(stored)
    }

    /** The booking's trip list replaces the stored one of that PNR; the others stay. */
    fun mergeTrips(stored: String, trip: JSONArray, pnr: String, trips: JSONArray, context: Context) {
        TripRepository.save(JSONObject(stored).put(pnr, trip))
    }
}

/** Adds the trip's flights to the device calendar once the user has allowed it. */
object CalendarHelper {
    private var tripData: String = ""

    fun setTripData(data: String) { tripData = data }

    fun requestAccess(data: String, context: Context, activity: WebViewActivity) {
        tripData = data
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_CALENDAR), 3)
    }

    /** One event per flight of the trip data ({"PNR": [{"departureMillis", "arrivalMillis", "title"}]}). */
    fun addEvents(activity: WebViewActivity) {
        val json = runCatching { JSONObject(tripData) }.getOrNull() ?: return
        json.keys().forEach { pnr ->
            val flights = json.optJSONArray(pnr) ?: return@forEach
            for (i in 0 until flights.length()) {
                val flight = flights.optJSONObject(i) ?: continue
                val start = flight.optLong("departureMillis")
                if (start == 0L) continue
                val values = ContentValues().apply {
                    put(CalendarContract.Events.CALENDAR_ID, 1)
                    put(CalendarContract.Events.TITLE, flight.optString("title", pnr))
                    put(CalendarContract.Events.DTSTART, start)
                    put(CalendarContract.Events.DTEND, flight.optLong("arrivalMillis", start))
                    put(CalendarContract.Events.EVENT_TIMEZONE, "UTC")
                }
                activity.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
            }
        }
    }
}
