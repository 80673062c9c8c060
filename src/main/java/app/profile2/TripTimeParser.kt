/*
 * Turns a JSON array of trips into (time, "eloc" text) pairs, one per trip, but only when
 * checkInTime has more than one "|"-separated part. Each trip's GMT begin time is moved earlier by
 * the hours in the first part of checkInTime. Times that currentDate has already reached become 0.
 * On a JSONException the error is logged and the pairs gathered so far are returned.
 */
package app.profile2

import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import timber.log.Timber

object TripTimeParser {

    private val MILLIS_PER_HOUR = 3600000

    fun parseTripTimes(
        allTripJson: String, currentDate: Date,
        checkInTime: String
    ): ArrayList<android.util.Pair<Long, String>> {

        val result = ArrayList<android.util.Pair<Long, String>>()
        val currentTimestamp = currentDate.time

        try {
            val arr = JSONArray(allTripJson)
            for (j in 0 until arr.length()) {
                val currentTrip = arr.getJSONObject(j)
                // optLong yields 0 when the key is absent, so such a trip starts at the epoch and,
                // after the offset, is normally already reached.
                var beginTimeAtGMT = (currentTrip.optLong("beginDateTimeGMT")).toDouble()
                val localTimeZone = currentTrip.optString("eloc")
                // Trailing empty parts are dropped, so "2|" gives one part and adds nothing. With
                // "2|x" and begin 10,000,000, the result is 10,000,000 − 7,200,000 = 2,800,000.
                val array = checkInTime.split("\\|".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (array.size > 1) {
                    // The first part of checkInTime is an offset in hours before the trip begins
                    beginTimeAtGMT -= (array[0].toDouble()) * MILLIS_PER_HOUR
                    var beginTime = beginTimeAtGMT.toLong()

                    if (currentTimestamp >= beginTime) {
                        // 0 marks a time at or before currentDate.
                        beginTime = 0
                    }

                    result.add(android.util.Pair(beginTime, localTimeZone))
                }
            }
        } catch (e: JSONException) {
            Timber.e(e)
        }

        return result
    }
}
