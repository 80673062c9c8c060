/*
 * Pairs the configured flight status URL with the form parameters for one flight.
 */
package search

import android.content.Context
import config.AppConfig
import config.RemoteConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The flight status page (value flightStatusUrl) and the form it is posted with. */
object FlightSearchUrls {
    @JvmStatic
    fun build(context: Context, flightNumber: String, date: Long, airline: String): Pair<String, Map<String, String>> {
        // linkedMapOf keeps this insertion order for the form. The date millis are formatted as
        // yyyyMMdd in the device's default time zone.
        val params = linkedMapOf(
            "AIRLINE_CODE" to airline,
            "FLIGHT_NUMBER" to flightNumber,
            "DEPARTURE_DATE" to SimpleDateFormat("yyyyMMdd", Locale.US).format(Date(date)),
            "SITE" to RemoteConfig.translator.getValue("siteCode"),
            "LANGUAGE" to AppConfig.language()
        )
        // Both settings values are read again on each call.
        return RemoteConfig.translator.getValue("flightStatusUrl") to params
    }
}
