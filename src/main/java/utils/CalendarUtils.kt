/*
 * Moves a calendar, in place, to midnight of its day and returns that same calendar object.
 */
package utils

import java.util.Calendar

object CalendarUtils {
    /** [calendar] set to 00:00:00.000 of its day. */
    @JvmStatic
    fun toStartOfDay(calendar: Calendar): Calendar = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
