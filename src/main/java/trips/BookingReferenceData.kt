package trips

import com.google.gson.Gson
import datastore.DataStore

/** The booking references registered for push tracking, by PNR; stored as JSON under BOOKING_REFERENCE_DATA. */
data class BookingReferenceData(var entries: Map<String, BookingReferenceEntry> = LinkedHashMap()) {
    // The Java callers' form of the defaulted call: (entries, mask, marker).
    constructor(entries: Map<String, BookingReferenceEntry>?, mask: Int, marker: Any?) : this(entries ?: LinkedHashMap())

    companion object {
        /** The references saved under BOOKING_REFERENCE_DATA, or none. */
        @JvmStatic
        fun stored(): BookingReferenceData {
            var data = BookingReferenceData()
            DataStore.load("BOOKING_REFERENCE_DATA") { json ->
                if (json != null) data = Gson().fromJson(json, BookingReferenceData::class.java)
            }
            return data
        }
    }
}

/** The passenger names sent with one tracked PNR. */
data class BookingReferenceEntry(var firstName: String? = null, var lastName: String? = null) {
    // The Java callers' form of the defaulted call: (firstName, lastName, mask, marker).
    constructor(firstName: String?, lastName: String?, mask: Int, marker: Any?) : this(firstName, lastName)
}
