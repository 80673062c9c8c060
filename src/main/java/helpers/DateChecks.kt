/*
 * Date tests: an inclusive range check and a same-day check in the default time zone.
 */
package helpers

import java.util.Calendar
import java.util.Date

object DateChecks {
    /**
     * Inclusive: a date equal to min or max counts as in range.
     */
    @JvmStatic
    fun isInRange(date: Date, min: Date, max: Date): Boolean = !date.before(min) && !date.after(max)

    @JvmStatic
    fun isSameDay(first: Date, second: Date): Boolean {
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }
}
