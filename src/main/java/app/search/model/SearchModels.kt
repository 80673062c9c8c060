/*
 * Plain data holders for the search page: the route, the cabin choice, the travel dates with their
 * display labels, the trip-type tabs, flexible dates, payment details and the multi-city limits.
 * Most fields are mutable vars, so callers change them in place. The CalendarData getters
 * recompute their labels from the stored milliseconds on every read.
 */
package app.search.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The parts of a search ([app.model.SearchData]) the search page shows. */
data class AirportPair(var departureCode: String = "", var departureCity: String = "",
                       var arrivalCode: String = "", var arrivalCity: String = "") {
    /**
     * True when either code is blank, so a route with only one end picked counts as empty; the
     * city fields are not checked.
     */
    fun isEmpty(): Boolean = departureCode.isEmpty() || arrivalCode.isEmpty()
}

data class Cabin(var code: String = "", var name: String = "")

/**
 * selection and multiCitySelection are indexes into the cabin lists. SearchViewModel.updateCabin
 * writes multiCitySelection when tripType is "M" and selection otherwise.
 */
class CabinData(var selectedCabin: Cabin = Cabin(), var isAward: Boolean = false, var tripType: String = "R",
                var selection: Int = 0, var multiCitySelection: Int = 0)

/** Travel dates (ms) with the labels the date selector shows; [timeZone] is the departure's zone id, if known. */
class CalendarData(var departureTime: Long = 0L, var returnTime: Long = 0L, var minDate: Long = 0L,
                   var maxDate: Long = 0L, var tripType: String = "R", var timeZone: String? = null) {
    var dealEndDate: Long = 0L
    val depTimePair: Pair<Long, String?> get() = Pair(departureTime, timeZone)
    /**
     * Each label is formatted on read in the zone chosen by format. For example, a departureTime
     * of 0 ms with timeZone "UTC" gives depDay "01", and in an English default locale depMonth
     * "Jan".
     */
    val depDay: String get() = format("dd", departureTime)
    val depMonth: String get() = format("MMM", departureTime)
    val depWeekday: String get() = format("EEE", departureTime)
    /**
     * The raw milliseconds, unformatted; arrYearTime does the same for returnTime.
     */
    val depYearTime: Long get() = departureTime
    val arrDay: String get() = format("dd", returnTime)
    val arrMonth: String get() = format("MMM", returnTime)
    val arrWeekday: String get() = format("EEE", returnTime)
    val arrYearTime: Long get() = returnTime

    /**
     * A new formatter is built on every call. The receiver-qualified timeZone is needed because
     * inside apply a bare timeZone means the formatter's own field. A null id uses the device
     * zone, and an unknown id gives GMT.
     */
    private fun format(pattern: String, time: Long): String = SimpleDateFormat(pattern, Locale.getDefault())
        .apply { timeZone = TimeZone.getTimeZone(this@CalendarData.timeZone ?: TimeZone.getDefault().id) }
        .format(Date(time))
}

/** A trip-type tab: "R" return, "O" one way, "M" multi-city. */
class TripType(var code: String = "R", var position: Int = 0, var isDisabled: Boolean = false)

/**
 * SearchViewModel selects one of the tabs in list here, and applyCustomDeal disables tabs and may
 * move selected.
 */
class TripTypes(var selected: TripType = TripType(), var list: ArrayList<TripType> = ArrayList())

class FlexDates(var isAvailable: Boolean = false, var isChecked: Boolean = false)

/**
 * Data-class equality lets updatePaymentCard skip a card equal to the current one.
 */
data class PaymentCard(var staticString: String = "", var requestKey: String = "")

/**
 * market is set to "" by updatePaymentCard when card payment is switched off.
 */
class PaymentInfo(var market: String = "", var card: PaymentCard = PaymentCard())

enum class PaymentType { CASH_AND_CARD, MILES, CASH_AND_MILES }

/**
 * Every type other than CASH_AND_CARD counts as a miles payment in applyMilesRestriction.
 */
data class PaymentOption(val name: String, val type: PaymentType = PaymentType.CASH_AND_CARD)

/** How many flights a multi-city search may hold. */
class MultiCityOptions(var minSegments: Int = 2, var maxSegments: Int = 6)
