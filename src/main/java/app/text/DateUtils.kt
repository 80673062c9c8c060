package app.text

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/** Durations and day counts between dates, as the trip card shows them. */
object DateUtils {
    /** The time from [from] to [to] as "1d 2h 5m", leading zero parts left out ("2h 5m", "5m"). */
    @JvmStatic
    fun formatDuration(to: Date, from: Date): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(abs(to.time - from.time))
        val days = minutes / (24 * 60)
        val hours = minutes / 60 % 24
        return when {
            days > 0 -> "${days}d ${hours}h ${minutes % 60}m"
            hours > 0 -> "${hours}h ${minutes % 60}m"
            else -> "${minutes % 60}m"
        }
    }

    /** "3d" for three whole days or more to go, else the time left; "" once [to] is past. */
    @JvmStatic
    fun formatDaysBetween(to: Date, from: Date): String {
        if (to.before(from)) return ""
        val days = TimeUnit.MILLISECONDS.toDays(to.time - from.time)
        return if (days >= 3) "${days}d" else formatDuration(to, from)
    }

    @JvmStatic
    fun formatDateInZone(date: Date, pattern: String, locale: Locale, zone: String): String =
        SimpleDateFormat(pattern, locale).apply { timeZone = TimeZone.getTimeZone(zone) }.format(date)
}
