package trips

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * One bound of a booking as the app keeps it. Handed to the trip-update callbacks (StartupHelper) as
 * Gson gives it: eloc, beginDateTimeGMT/endDateTimeGMT, hidden and the segments as watchData.
 */
open class Trip @JvmOverloads constructor(
    @SerializedName("eloc") var pnr: String? = null,
    var lastName: String? = null,
    var firstName: String? = null,
    @SerializedName("beginDateTimeGMT") var departureMillis: Long = 0,
    @SerializedName("endDateTimeGMT") var arrivalMillis: Long = 0,
    @SerializedName("hidden") var isHidden: Boolean = false
) {
    var stops: String? = null
    var duration: String? = null
    /** First segment's departure, epoch millis as text; also sets departureMillis. */
    var departureTime: String? = null
        set(value) { field = value; value?.toLongOrNull()?.let { departureMillis = it } }
    var arrivalTime: String? = null
        set(value) { field = value; value?.toLongOrNull()?.let { arrivalMillis = it } }
    var departureCode: String? = null
    var arrivalCode: String? = null
    var flightLabels: ArrayList<String> = ArrayList()
    var originCityName: String? = null
    var destinationCityName: String? = null
    var originCityCode: String? = null
    var destinationCityCode: String? = null
    var originLocationCode: String? = null
    var destinationLocationCode: String? = null
    var originCountryCode: String? = null
    var destinationCountryCode: String? = null
    var originLabel: String? = null
    var destinationLabel: String? = null
    var segmentsJson: String? = null
    @SerializedName("watchData") var segments: ArrayList<TripSegment> = ArrayList()
    var tripsJson: String? = null
    var price: String? = null
    var eticket: String? = null
    var tripType: String? = null
    var travelersCount: String? = null
    var notes: String? = null
    var hasWarning: Boolean = false
    var flagged: Boolean = false
    var creationMillis: Long = 0

    /** The card's date line: departure and arrival days ("1 Mar 2030"), set by TripBuilder. */
    var startDate: String? = null
    var endDate: String? = null
    // Card state (check-in, disruption), filled from the trip's refresh; hasBoardingPass from the stored passes.
    var scheduledDeparture: String? = null
    var scheduledArrival: String? = null
    var checkinOpenMillis: Long = 0
    var checkinCloseMillis: Long = 0
    var isCheckinOpen: Boolean = false
    var hasBoardingPass: Boolean = false
    var isDisrupted: Boolean = false
    var isCodeshare: Boolean = false

    var bookingRef: String?
        get() = pnr
        set(value) { pnr = value }

    val depCode: String? get() = departureCode
    val arrCode: String? get() = arrivalCode
    val depCity: String? get() = originCityName
    val arrCity: String? get() = destinationCityName
    val originCode: String? get() = departureCode
    val destinationCode: String? get() = arrivalCode
    val originCity: String? get() = originCityName
    val destinationCity: String? get() = destinationCityName
    val durationText: String? get() = duration
    /** The airport whose picture the trip's card shows: the destination. */
    val airportCode: String? get() = arrivalCode
    val allTripJson: String? get() = tripsJson
    val passengerName: String get() = listOfNotNull(firstName, lastName).joinToString(" ").trim()
    val depDate: String get() = format(departureMillis, "dd MMM yyyy")
    val arrDate: String get() = format(arrivalMillis, "dd MMM yyyy")
    val depTime: String get() = format(departureMillis, "yyyyMMddHHmm")
    val arrTime: String get() = format(arrivalMillis, "yyyyMMddHHmm")
    /** The destination picture's key: the arrival city code in lower case. */
    val drawableKey: String get() = (destinationCityCode ?: arrivalCode ?: "").lowercase(Locale.ENGLISH)

    /** Past once it has arrived. */
    val isPast: Boolean get() = arrivalMillis in 1 until System.currentTimeMillis()

    /** Trips sort by departure. */
    val sortKey: Long get() = departureMillis

    private fun format(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date(millis))
}
