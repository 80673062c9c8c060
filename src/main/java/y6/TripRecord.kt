package y6

import org.json.JSONArray

/** A trip captured from a web page: its trip code, how it was found, and the page's trip data. */
class TripRecord(
    val pnr: String,
    val source: String,
    val status: String,
    val tripData: JSONArray?
) {
    var saved: Boolean = false
        private set

    fun setSaved(saved: Boolean) { this.saved = saved }
}
