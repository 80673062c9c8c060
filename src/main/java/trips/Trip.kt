package trips

/**
 * A trip; for now only the fields the joined code reads (push tracking, the trip filters); the
 * trips issue adds the rest.
 */
open class Trip @JvmOverloads constructor(
    var pnr: String? = null,
    var lastName: String? = null,
    var firstName: String? = null,
    var departureMillis: Long = 0,
    var arrivalMillis: Long = 0,
    var isHidden: Boolean = false
) {
    /** Past once it has arrived. */
    val isPast: Boolean get() = arrivalMillis in 1 until System.currentTimeMillis()

    /** Trips sort by departure. */
    val sortKey: Long get() = departureMillis
}
