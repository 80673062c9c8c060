/*
 * Builds an ordered map of month to formatted date to activities: first an empty entry for each
 * month from the end bound back to the start bound, then the statement's activities, newest first,
 * filed under their month and day.
 */
package app.profile

import app.model.ActivityDate
import app.model.MilesActivity
import app.model.MonthYear
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Turns the loyalty server's statement into month → date → activities, newest first. */
object MilesParser {
    /**
     * [start] and [end] are the yyyyMMddHHmm bounds of the request: every month between them gets
     * an entry, an empty one when it had no activity.
     */
    @JvmStatic
    fun parse(data: String, start: String, end: String): LinkedHashMap<MonthYear, LinkedHashMap<ActivityDate, ArrayList<MilesActivity>>> {
        val day = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        val monthName = SimpleDateFormat("MMMM", Locale.getDefault())
        val dateText = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        val result = LinkedHashMap<MonthYear, LinkedHashMap<ActivityDate, ArrayList<MilesActivity>>>()
        fun monthOf(cal: Calendar) = MonthYear(monthName.format(cal.time), cal.get(Calendar.YEAR).toString())

        // Only yyyyMMdd is read and the day is set to 1, so the loop compares whole months: a
        // start in March and an end in May give May, April, March.
        val first = Calendar.getInstance().apply { time = day.parse(start.take(8))!!; set(Calendar.DAY_OF_MONTH, 1) }
        val cursor = Calendar.getInstance().apply { time = day.parse(end.take(8))!!; set(Calendar.DAY_OF_MONTH, 1) }
        while (!cursor.before(first)) {
            result[monthOf(cursor)] = LinkedHashMap()
            cursor.add(Calendar.MONTH, -1)
        }
        val items = JSONObject(data).optJSONArray("activities") ?: return result
        // Sorting the yyyyMMdd text descending puts later days first, so each month's dates are
        // inserted newest first.
        val sorted = (0 until items.length()).map { items.getJSONObject(it) }.sortedByDescending { it.optString("date") }
        for (item in sorted) {
            val cal = Calendar.getInstance().apply { time = day.parse(item.getString("date"))!! }
            // An activity outside the requested months gets a new month entry appended after those
            // built above.
            val dates = result.getOrPut(monthOf(cal)) { LinkedHashMap() }
            dates.getOrPut(ActivityDate(dateText.format(cal.time))) { ArrayList() }.add(
                MilesActivity(item.optString("activity"), item.optString("definition"), item.optString("milePoints"), item.optString("milePointsType"))
            )
        }
        return result
    }
}
