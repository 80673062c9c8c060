package trips

/** The booking references registered for push tracking, by PNR; stored as JSON under BOOKING_REFERENCE_DATA. */
data class BookingReferenceData(var entries: Map<String, BookingReferenceEntry> = LinkedHashMap())

/** The passenger names sent with one tracked PNR. */
data class BookingReferenceEntry(var firstName: String? = null, var lastName: String? = null)
