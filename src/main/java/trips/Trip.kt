package trips

/** A booked trip: so far only the fields the joined code reads; the trips issue adds the rest. */
open class Trip(
    var pnr: String? = null,
    var lastName: String? = null,
    var departureMillis: Long = 0,
    var arrivalMillis: Long = 0,
    var isHidden: Boolean = false
) {
    /** Past once it has arrived. */
    val isPast: Boolean get() = arrivalMillis in 1 until System.currentTimeMillis()

    /** Trips sort by departure. */
    val sortKey: Long get() = departureMillis
}
