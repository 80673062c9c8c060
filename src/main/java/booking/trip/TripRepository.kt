package booking.trip

import app.util.StartupHelper
import c3.JsonUtils
import datastore.DataStore
import org.json.JSONArray
import org.json.JSONObject
import trips.Trip

/**
 * The stored trip list (DataStore DB_TRIPLIST) as the web container stores it: each booking
 * reference's booking JSON ({PNR: [booking, ...]}).
 */
object TripRepository {
    const val KEY = "DB_TRIPLIST"

    @JvmField val instance = this

    /** The trips of the stored trip list; no list or unreadable text gives none. */
    @JvmStatic
    fun parseTrips(tripList: String?): List<Trip> = try {
        val bookings = JSONObject(tripList ?: "{}")
        bookings.keys().asSequence().flatMap { TripBuilder.INSTANCE.parseTripArray(JSONArray().put(bookings.getJSONArray(it))).orEmpty() }.toList()
    } catch (e: Exception) {
        emptyList()
    }

    /** Stores [bookings] under DB_TRIPLIST and hands its trips, as a JSON array, to StartupHelper. */
    @JvmStatic
    fun save(bookings: JSONObject) {
        DataStore.save(KEY, bookings.toString())
        StartupHelper.tripsUpdated(JsonUtils.toJson(parseTrips(bookings.toString())))
    }

    /**
     * Takes the entries of [bookingRef] out of [tripList] and stores the rest under DB_TRIPLIST.
     * Gives the removed entries as a JSON array, or null when the list holds none.
     */
    fun findTripList(bookingRef: String, tripList: String): String? {
        val bookings = JSONObject(tripList)
        val booking = bookings.remove(bookingRef) as? JSONArray ?: return null
        save(bookings)
        return booking.toString()
    }
}
