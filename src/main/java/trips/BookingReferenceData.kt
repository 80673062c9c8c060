package trips

/** The booking references registered for push tracking, by PNR; stored as JSON under BOOKING_REFERENCE_DATA. */
data class BookingReferenceData(var entries: Map<String, BookingReferenceEntry> = LinkedHashMap()) {
    // The Java callers' form of the defaulted call: (entries, mask, marker).
    constructor(entries: Map<String, BookingReferenceEntry>?, mask: Int, marker: Any?) : this(entries ?: LinkedHashMap())
}

/** The passenger names sent with one tracked PNR. */
data class BookingReferenceEntry(var firstName: String? = null, var lastName: String? = null) {
    // The Java callers' form of the defaulted call: (firstName, lastName, mask, marker).
    constructor(firstName: String?, lastName: String?, mask: Int, marker: Any?) : this(firstName, lastName)
}
