package app.trips

import org.json.JSONArray
import org.json.JSONException
import prefs.PreferencesHolder
import trips.Trip

/** Reads a trip list as StartupHelper hands it (a JSON array of trips, as Gson writes trips.Trip) into trips. */
object TripParser {
    /** Null, blank or malformed text gives no trips. */
    fun parse(tripList: String?): List<Trip> = try {
        val array = JSONArray(tripList ?: "[]")
        (0 until array.length()).map { array.getJSONObject(it) }.map {
            Trip(
                pnr = it.optString("eloc"),
                lastName = it.optString("lastName"),
                firstName = it.optString("firstName"),
                departureMillis = it.optLong("beginDateTimeGMT"),
                arrivalMillis = it.optLong("endDateTimeGMT"),
                isHidden = it.optBoolean("hidden")
            )
        }
    } catch (e: JSONException) {
        emptyList()
    }

    /** Keeps a value of the trips' state under its key in the app's preferences. */
    fun store(key: String, value: String) {
        PreferencesHolder.preferences.edit().putString(key, value).apply()
    }
}
