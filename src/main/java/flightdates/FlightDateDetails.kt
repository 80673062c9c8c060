package flightdates

import java.util.Date

/**
 * The date chosen for a flight status, as the backend gives it: the day number ([displayDate]),
 * the month's short name, the weekday ([dayOfMonth]) and the whole date as text; [minDate] and
 * [maxDate] bound the chosen range (the start of its first and of its last day), [returnDate] is the
 * last day the flight status covers and [extraParams] the days it covers.
 */
data class FlightDateDetails(
    val displayDate: String,
    val month: String,
    val dayOfMonth: String,
    val selectedDateText: String,
    val date: Date,
    val minDate: Long,
    val maxDate: Long,
    val returnDate: Long,
    val extraParams: DateList
)

/** The days (start of each, in ms) that have a flight status. */
class DateList(val value: LongArray) {
    override fun equals(other: Any?) = other is DateList && value.contentEquals(other.value)
    override fun hashCode() = value.contentHashCode()
}
