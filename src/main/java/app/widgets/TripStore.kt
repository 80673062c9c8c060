package app.widgets

import booking.trip.TripRepository
import datastore.DataStore
import org.json.JSONObject
import timber.log.Timber
import y6.TripRecord

/** Trips booked in the web container (stored by trip code under "DB_TRIPLIST"), and page analytics. */
object TripStore {
    fun logData(data: String) = Timber.d("analytics %s", data)

    fun addTrip(trip: TripRecord) {
        DataStore.writer.read("DB_TRIPLIST") { stored ->
            val trips = if (stored.isNullOrEmpty()) JSONObject() else JSONObject(stored)
            TripRepository.save(trips.put(trip.pnr, trip.tripData))
        }
    }
}
