package trips

/**
 * One flight of a trip (TripBuilder.buildSegment's 29 values). The names Gson gives are the ones
 * the share text reads from a trip's watchData.
 */
class TripSegment(
    var airBoundId: Int = 0,
    var flightNumber: String = "",
    var airlineName: String = "",
    var airlineCode: String = "",
    var equipmentName: String = "",
    var fareFamily: String = "",
    var cabinClass: String? = null,
    var duration: Int = 0,
    var connectionTime: Int = 0,
    var departureCityCode: String? = null,
    var departureCityName: String? = null,
    var departureAirportCode: String? = null,
    var departureAirportName: String? = null,
    var departureDateTime: Long = 0,
    var departureUtc: Long = 0,
    var arrivalCityCode: String? = null,
    var arrivalCityName: String? = null,
    var arrivalAirportCode: String? = null,
    var arrivalAirportName: String? = null,
    var arrivalDateTime: Long = 0,
    var arrivalUtc: Long = 0,
    var arrivalTerminal: String? = null,
    var departureTerminal: String? = null,
    var type: String = "AIR",
    var hasBoardingPass: Boolean = false,
    var isCheckedIn: Boolean = false,
    var isDisrupted: Boolean = false,
    var isFlown: Boolean = false,
    var notes: ArrayList<String> = ArrayList()
) {
    val departureTime: Long get() = departureDateTime
    val arrivalTime: Long get() = arrivalDateTime
    val departureCode: String? get() = departureAirportCode
    val arrivalCode: String? get() = arrivalAirportCode

    // The card's names.
    val terminal: String? get() = departureTerminal
    val originAirport: String? get() = departureAirportCode?.ifEmpty { null }
    val originFallback: String? get() = departureCityCode
    val originCity: String? get() = departureCityName
    val destAirport: String? get() = arrivalAirportCode?.ifEmpty { null }
    val destFallback: String? get() = arrivalCityCode
    val destCity: String? get() = arrivalCityName
    val note: String get() = notes.joinToString("\n")
    val departureMillis: Long get() = departureDateTime
    val arrivalMillis: Long get() = arrivalDateTime
    val baseDepartureMillis: Long get() = departureUtc
    val baseArrivalMillis: Long get() = arrivalUtc
    val carrierCode: String get() = airlineCode
    val durationMillis: Long get() = duration.toLong()
}
