package calendar.dialog

import api.model.AirBestPrices
import lowfare.LowFareCalendarData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Maps low-fare answers for the calendar and formats the fare of a day. */
object LowFareCalendarHelper {
    private fun day(date: Date): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(date)

    /**
     * The first day to ask fares for: the picked departure when a return is being chosen on a round
     * trip (unless [reset]), otherwise the calendar's first day. A departure before that day (none
     * chosen yet) counts as none.
     */
    @JvmStatic
    fun calendarForTrip(minDate: Date?, tripType: String, departureDate: Date?, reset: Boolean): Calendar {
        val first = minDate ?: Date()
        return Calendar.getInstance().apply {
            time = if (tripType == "R" && !reset && departureDate != null && departureDate.after(first)) departureDate else first
        }
    }

    @JvmStatic
    fun fromAirBestPrices(tripType: String, prices: AirBestPrices?, reset: Boolean): LowFareCalendarData =
        LowFareCalendarData(tripType, prices?.currency ?: "",
            prices?.prices.orEmpty().map { LowFareCalendarData.Fare(it.date, it.price, it.miles) }, System.currentTimeMillis())

    /** "EUR 120" or "12000" (miles) for the fare of [date]; empty without instant search or a fare. */
    @JvmStatic
    fun formatPrice(kind: String, instantSearch: Boolean, date: Date, data: LowFareCalendarData): String {
        val fare = (if (instantSearch) data.fareOn(day(date)) else null) ?: return ""
        return if (kind == "miles") fare.miles.toString() else String.format(Locale.US, "%s %.0f", data.currency, fare.price)
    }
}
