package app.search.state

import app.airports.Airport
import app.model.SearchData
import app.search.model.Cabin
import app.searchdata.airportRoutesMap
import app.text.parseDate
import org.json.JSONArray
import org.json.JSONObject

/** Search-page settings and flags that outlive one page: cabins, payment methods, route rules, banners, miles mode. */
object SearchState {
    var concessionaryPaxRestrictions: JSONObject? = null
    var routeBannerConfig: JSONObject? = null
    var multiCityBannerShown = false
    var routeBannerShown = false
    var isPayWithMiles = false
    var isPayWithMilesAndCash = false
    val cabinList = ArrayList<Cabin>()
    val alternateCabinList = ArrayList<Cabin>()
    var paymentMethodsConfig: JSONObject? = null
    var routeRules: List<Rule> = emptyList()

    /** Pax and info types a route shows ("hide": hides) on [routes] (departure, arrival; "" for any). */
    class Rule(val routes: Collection<Pair<String, String>>, val action: String, val paxTypes: Collection<String>,
               val infoTypes: Collection<String>)
}

class DateRange(val departureDate: Long)

/** The departure of each flight of [searchData]: the multi-city segments' dates, or the single trip's. */
fun getDateRanges(searchData: SearchData): List<DateRange> =
    if (searchData.tripTypes.selected.code == "M") searchData.multiCitySegments.map { DateRange(parseDate(it.departureDate)?.time ?: 0L) }
    else listOf(DateRange(searchData.calendarData.departureTime))

/** (show the currency choice, the departure's currency): shown when the two airports use different currencies. */
fun getCurrencyPreference(departureCode: String, arrivalCode: String): Pair<Boolean, String> {
    val airports = app.searchdata.routeAirports().orEmpty()
    val departure = airports.firstOrNull { it.code == departureCode }
    val arrival = airports.firstOrNull { it.code == arrivalCode }
    if (departure == null || arrival == null || departure.currency.isEmpty()) return Pair(false, "")
    return Pair(departure.currency != arrival.currency, departure.currency)
}

/** The airports [departureCode]'s routes reach, from the `airportRoutesMap` text [airportJson]. */
fun getRouteAirports(departureCode: String, airportJson: String): ArrayList<Airport> {
    val json = runCatching { JSONObject(airportJson) }.getOrNull() ?: return ArrayList()
    val arrivals = json.optJSONObject("routes")?.optJSONArray(departureCode) ?: return ArrayList()
    val codes = (0 until arrivals.length()).map { arrivals.getString(it) }
    return ArrayList(toAirportList(json.optJSONArray("airports") ?: JSONArray()).filter { it.code in codes })
}

/** The airport list text (`{"airports": [...]}`) of an `airportRoutesMap` text. */
fun parseAirportList(airportJson: String): String =
    JSONObject().put("airports", runCatching { JSONObject(airportJson).optJSONArray("airports") }.getOrNull() ?: JSONArray()).toString()

/** Airports from a JSON array of airports, or from a list of codes of the loaded routes' airports. */
fun toAirportList(value: Any): ArrayList<Airport> {
    if (value is JSONArray) {
        return ArrayList((0 until value.length()).map { value.getJSONObject(it) }.map {
            Airport(it.optString("code"), it.optString("city"), it.optString("name"), it.optString("country"), it.optString("currency"))
        })
    }
    val codes = (value as? Collection<*>)?.map { it.toString() } ?: return ArrayList()
    val known = app.searchdata.routeAirports().orEmpty() + airportRoutesMap().keys.map { Airport(it) }
    return ArrayList(codes.map { code -> known.firstOrNull { it.code == code } ?: Airport(code) })
}
