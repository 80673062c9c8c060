package app.banner

import org.json.JSONObject

/** The route banner settings: `{"airports":["CODE",...]}` lists the airports whose routes show the banner. */
object RouteBanner {
    fun isAirportInBanner(config: JSONObject?, airportCode: String): Boolean {
        val airports = config?.optJSONArray("airports") ?: return false
        return (0 until airports.length()).any { airports.optString(it) == airportCode }
    }
}
