package booking.trip

import c3.JsonUtils
import datastore.DataStore
import org.json.JSONArray
import org.json.JSONObject
import trips.Trip

/**
 * The stored trip list (DataStore DB_TRIPLIST): a JSON array of trips as Gson writes trips.Trip, or,
 * as the web container stores it, each booking reference's booking JSON ({PNR: [booking, ...]}).
 */
object TripRepository {
    const val KEY = "DB_TRIPLIST"

    @JvmField val instance = this

    /** The stored trips; unreadable text gives none. */
    @JvmStatic
    fun parseTrips(tripList: String?): List<Trip> = try {
        if (tripList?.trimStart()?.startsWith("{") == true) {
            val bookings = JSONObject(tripList)
            bookings.keys().asSequence().flatMap { TripBuilder.INSTANCE.parseTripArray(JSONArray().put(bookings.getJSONArray(it))).orEmpty() }.toList()
        } else {
            JsonUtils.serializer().fromJson(tripList ?: "[]", Array<Trip>::class.java)?.toList() ?: emptyList()
        }
    } catch (e: RuntimeException) {
        emptyList()
    }

    /**
     * Takes the entries of [bookingRef] out of [tripList] (in either stored form) and stores the rest
     * under DB_TRIPLIST.
     * Gives the removed entries as a JSON array, or null when the list holds none.
     */
    fun findTripList(bookingRef: String, tripList: String): String? {
        if (tripList.trimStart().startsWith("{")) {
            val bookings = JSONObject(tripList)
            val booking = bookings.remove(bookingRef) as? JSONArray ?: return null
            DataStore.save(KEY, bookings.toString())
            return booking.toString()
        }
        val all = JSONArray(tripList)
        val found = JSONArray()
        val rest = JSONArray()
        for (i in 0 until all.length()) {
            val entry = all.getJSONObject(i)
            if (entry.optString("eloc") == bookingRef) found.put(entry) else rest.put(entry)
        }
        if (found.length() == 0) return null
        DataStore.save(KEY, rest.toString())
        return found.toString()
    }
}
