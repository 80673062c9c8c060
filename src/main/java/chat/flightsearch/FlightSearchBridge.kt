/*
 * Turns a chatbot flight-search message from a web page into the app's search data and opens the
 * native search page with it. onMessageReceived keeps the sending activity and routes
 * ABSearchFlight messages to startSearch. startSearch parses the JSON payload and fills trip
 * types, dates, route, cabin and passengers with one builder each. It then closes the web view and
 * dispatches a navigation event that carries the result. Parcelling keeps no state, so the
 * activity reference exists only after a message has supplied one.
 */
package chat.flightsearch

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import actions.NavigationEvent
import androidx.appcompat.app.AppCompatActivity
import webview.bridge.WebMessageListener
import callbacks.ReturnObject
import com.dalrotia.mdp.webview.WebViewActivity
import config.RemoteConfig
import app.model.SearchData
import app.search.model.AirportPair
import app.search.model.CabinData
import app.search.model.CalendarData
import app.search.model.TripType
import app.search.model.TripTypes
import model.ConcessionPax
import model.PaxData
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.search.SearchModes
import app.store.AppStoreHolder
import app.text.parseDate
import app.text.toIntOrZero
import java.lang.ref.WeakReference
import java.util.TimeZone

/**
 * Bridge between chatbot web page and app to handle flight search response
 */
class FlightSearchBridge : WebMessageListener, Parcelable {

    // region Variables
    private lateinit var webViewActivity: WebViewActivity
    // endregion

    @Suppress("NestedBlockDepth")
    @Throws(JSONException::class)
    override fun onMessageReceived(
        type: String,
        data: String,
        returnObject: ReturnObject,
        activity: AppCompatActivity?,
    ) {
        // startSearch needs this activity to close the web view and to address navigation. A
        // message with a null activity reuses the one kept from an earlier message, and before any
        // message sets it the lateinit field cannot be read. The cast throws for an activity that
        // is not a WebViewActivity.
        if (activity != null) webViewActivity = activity as WebViewActivity
        // Only ABSearchFlight is handled; every other type is ignored.
        when (type) {
            "ABSearchFlight" -> startSearch(data)
        }
    }

    // region Class Methods
    /**
     * Start search
     * @param data [String]
     */
    @Throws(JSONException::class)
    fun startSearch(data: String) {
        // A payload that is not a JSON object throws JSONException here, before anything is built
        // or closed.
        val jsonObject = JSONObject(data)
        val searchData = SearchData()
        searchData.tripTypes = buildTripTypes(jsonObject)
        searchData.calendarData = buildTravelDates(jsonObject)
        searchData.airports = buildRouteData(jsonObject)
        searchData.cabinData = buildFareFamily(jsonObject)
        searchData.paxData = buildPassengers(jsonObject)
        searchData.isB2E = true
        val bundle = Bundle().also { it.putParcelable("chatSearchData", searchData) }
        // runOnUiThread runs the back press at once when called on the UI thread; from another
        // thread it is queued, so the dispatch below can happen before the web view closes.
        webViewActivity.apply { runOnUiThread { onBackPressed() } }
        // Open the search page with the chatbot search data
        AppStoreHolder.getAppStore()
            .dispatch(
                NavigationEvent(
                    "CHATBOT",
                    "SEARCH_PAGE",
                    WeakReference<AppCompatActivity>(webViewActivity),
                    bundle
                )
            )

    }
    // endregion

    // region Internal Methods
    /**
     * Build trip types data
     * @param jsonObject [JSONObject]
     */
    private fun buildTripTypes(jsonObject: JSONObject): TripTypes {
        val returnTripDate = jsonObject.optString("return_date")

        // A missing key reads as an empty string. A return date with trip_type R gives R; the same
        // date with trip_type O gives O; no return date gives O whatever the trip type.
        val selectedTripType = if (
            returnTripDate != "" && jsonObject.optString("trip_type") != "O"
        ) {
            "R"
        } else {
            "O"
        }

        // The list order fixes the indices used below: R at 0, O at 1, and M at 2 only when the
        // multicity config reads true.
        val tripType = arrayListOf<TripType>()
        tripType.apply {
            this.add(
                TripType("R", 0))
            this.add(
                TripType("O", 1))
            if (RemoteConfig.getExternalConfig("siteAllowMulticity").toBoolean()) {
                this.add(
                    TripType("M", 2))
            }
        }

        val multipleTripType = TripTypes(list = tripType)
        if (selectedTripType == "R") {
            multipleTripType.selected = tripType[0]
        } else if (selectedTripType == "M" &&
            RemoteConfig.getExternalConfig("siteAllowMulticity").toBoolean()
        ) {
            multipleTripType.selected = tripType[2]
        } else {
            multipleTripType.selected = tripType[1]
        }
        return multipleTripType
    }

    /**
     * Build trip dates data
     * @param chatSearchData [JSONObject]
     */
    private fun buildTravelDates(chatSearchData: JSONObject): CalendarData {
        val routeData = CalendarData()
        var returnDate: String? = null
        val isRoundTrip: Boolean = isRoundTrip(chatSearchData)

        // departure_date is required, and getString throws JSONException without it. A value that
        // parseDate returns null for falls back to the current time.
        val departDate: String = chatSearchData.getString("departure_date")

        routeData.minDate = System.currentTimeMillis()
        // searchDateLimit is a day count converted to milliseconds: 30 gives 30 × 86,400,000 =
        // 2,592,000,000 ms after now. A non-numeric value makes toLong throw
        // NumberFormatException.
        routeData.maxDate =
            System.currentTimeMillis() + RemoteConfig.getExternalConfig("searchDateLimit").toLong() * 1000 * 60 * 60 * 24

        routeData.departureTime = departDate.parseDate("yyyy-MM-dd")?.time ?: System.currentTimeMillis()
        // Day, month and year are read from the date in the device's default time zone, the zone
        // it was parsed in, not the airport's zone.
        routeData.timeZone = TimeZone.getDefault().id

        if (isRoundTrip) {
            // isRoundTrip has already checked that return_date is non-empty, so getString finds it
            // here.
            returnDate = chatSearchData.getString("return_date")
            routeData.returnTime =
                returnDate.parseDate("yyyy-MM-dd")?.time ?: System.currentTimeMillis()
            routeData.tripType = "R"
        } else {
            routeData.tripType = "O"
        }
        return routeData
    }

    /**
     * Build route data
     * @param jsonObject [JSONObject]
     */
    private fun buildRouteData(jsonObject: JSONObject): AirportPair {
        val routeData = AirportPair()
        // A missing origin reads as an empty string, and an unknown code comes back from
        // resolveCityName as its own city name.
        val departCode = jsonObject.optString("origin") ?: ""
        val departCity = resolveCityName(departCode) ?: ""
        routeData.departureCode = departCode
        routeData.departureCity = departCity
        val destinationCode = jsonObject.optString("destination") ?: ""
        val destinationCity = resolveCityName(destinationCode) ?: ""
        routeData.arrivalCode = destinationCode
        routeData.arrivalCity = destinationCity
        return routeData
    }

    /**
     * Resolve city name by code
     * @param cityCode [String]
     */
    @Suppress("SameParameterValue")
    private fun resolveCityName(cityCode: String): String? {
        var cityName: String? = null
        // The airports source is a JSON object whose array entry holds the airport list as JSON
        // text; with no source the lookup is skipped.
        val jsonString = SearchModes.getJsonArrayAirports()
        if (jsonString != null) {
            val jsonObject = JSONObject(jsonString)
            val jsonArray = JSONArray(jsonObject.getString("array"))
            // The scan has no early exit, so the last entry with a matching code supplies the
            // name. An entry without a code or name throws JSONException.
            for (index in 0 until jsonArray.length()) {
                if ((jsonArray[index] as JSONObject).getString("code") == cityCode) {
                    cityName = (jsonArray[index] as JSONObject).getString("name")
                }
            }
        }
        // With no match, or no airport list, the code itself is returned.
        return if (cityName != null) cityName else cityCode
    }

    /**
     * Build fare family data
     * @param chatSearchData [JSONObject]
     */
    private fun buildFareFamily(chatSearchData: JSONObject): CabinData {
        // getString throws JSONException when commercial_fare_family is missing.
        val farefamilyID = chatSearchData.getString("commercial_fare_family")
        var abFarefamily = CabinData()
        // The match becomes the selected cabin and its index in the fare family list the selection.
        // The last match wins, and with no match the default CabinData is kept.
        SearchModes.getFareFamily()
            .forEachIndexed { index, family ->
                if (family.code == farefamilyID) {
                    abFarefamily = CabinData(selectedCabin = family, selection = index)
                }
            }

        abFarefamily.tripType = if (isRoundTrip(chatSearchData)) "R" else "O"
        return abFarefamily
    }

    /**
     * Build passengers data
     * @param chatSearchData [JSONObject]
     */
    private fun buildPassengers(chatSearchData: JSONObject): PaxData {
        val adultsPassenger = chatSearchData.optString("adults")
        val children = chatSearchData.optString("children")
        val babies = chatSearchData.optString("infants")
        val paxData = PaxData(
            "1",
            classType = SearchModes.getClassType(),
            cabinCode = SearchModes.getDefaultCabin().code
        )
        // One entry is added for each of adults, children and infants, so every type exists even
        // when the payload omits it.
        listOf("ADT", "CHD", "INF").forEach { paxData.paxTypes.add(ConcessionPax(it, null, null, 0, false, false, null, false, false, false, false, null)) }
        // Set passenger quantities from the chatbot data
        paxData.paxTypes.forEach { pax ->
            when (pax.type) {
                "ADT" -> pax.count = adultsPassenger.toIntOrNull() ?: 1
                "CHD" -> pax.count = children.toIntOrZero()
                "INF" -> pax.count = babies.toIntOrZero()
            }
        }
        // Adults fall back to 1 when the value is missing or not a number, so adults "" counts as
        // 1. Children and infants go through toIntOrZero. totalCount is then passed to updateCount
        // as text.
        paxData.updateCount(paxData.totalCount.toString())
        return paxData
    }

    /**
     * Check if it is round trip search
     * @param jsonObject [JSONObject]
     */
    private fun isRoundTrip(jsonObject: JSONObject): Boolean {
        // The date and fare-family builders share this check, and it repeats the rule
        // buildTripTypes uses to choose R.
        return jsonObject.optString("return_date") != "" &&
                jsonObject.optString("trip_type") != "O"
    }
    // endregion

    // region Android Methods
    companion object CREATOR : Parcelable.Creator<FlightSearchBridge> {
        override fun createFromParcel(parcel: Parcel): FlightSearchBridge {
            // Reads the single int that writeToParcel wrote, so the parcel position stays aligned,
            // then returns a fresh bridge with no activity set.
            parcel.readInt()
            return FlightSearchBridge()
        }

        override fun newArray(size: Int): Array<FlightSearchBridge?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only a fixed int is written; no state travels through the parcel.
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }
    // endregion
}
