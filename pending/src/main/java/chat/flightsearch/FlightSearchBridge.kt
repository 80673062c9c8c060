package chat.flightsearch

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import actions.NavigateAction
import webview.bridge.WebMessageListener
import callbacks.ReturnObject
import com.dalrotia.mdp.webview.WebViewActivity
import config.RemoteConfig
import models.FareFamily
import models.PaxData
import models.RouteData
import models.SearchData
import models.TravelDates
import models.TripTypeItem
import models.TripTypes
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import search.SearchModes
import app.store.AppStoreHolder
import utils.parseDate
import utils.toSafeInt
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
        activity: d.b_2?,
    ) {
        // The activity is only stored when non-null, so startSearch fails on the uninitialized
        // lateinit field until a message has arrived with an activity.
        if (activity != null) webViewActivity = activity as WebViewActivity
        // Message types other than "ABSearchFlight" are ignored.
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
        // Malformed data, or a missing "departure_date" or "commercial_fare_family", throws
        // JSONException before anything navigates.
        val jsonObject = JSONObject(data)
        val searchData = SearchData()
        searchData.tripTypes = buildTripTypes(jsonObject)
        searchData.dates = buildTravelDates(jsonObject)
        searchData.routes = buildRouteData(jsonObject)
        searchData.abFarefamily = buildFareFamily(jsonObject)
        searchData.pax = buildPassengers(jsonObject)
        searchData.isB2E = true
        searchData.farefamily.oDataFlight = true
        val bundle = Bundle().also { it.putParcelable("chatSearchData", searchData) }
        // runOnUiThread runs the back press at once on the UI thread and posts it otherwise, so
        // its order against the navigation dispatch depends on the calling thread.
        webViewActivity.apply { runOnUiThread { onBackPressed() } }
        // Open the search page with the chatbot search data
        AppStoreHolder.getAppStore()
            .dispatch(
                NavigateAction(
                    "CHATBOT",
                    "SEARCH_PAGE",
                    WeakReference<d.b_2>(webViewActivity),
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

        // Same rule as isRoundTrip: a non-empty return date makes it a round trip unless trip_type
        // is "O".
        val selectedTripType = if (
            returnTripDate != "" && jsonObject.optString("trip_type") != "O"
        ) {
            "R"
        } else {
            "O"
        }

        // Insertion order R, O, M fixes the indices 0, 1 and 2 used to select below.
        val tripType = arrayListOf<TripTypeItem>()
        tripType.apply {
            this.add(
                TripTypeItem("R", RemoteConfig.getExternalTranslation("tx_merci_text_tt_round_trip")))
            this.add(
                TripTypeItem("O", RemoteConfig.getExternalTranslation("tx_merci_text_tt_one_way")))
            if (RemoteConfig.getExternalConfig("siteAllowMulticity").toBoolean()) {
                this.add(
                    TripTypeItem("M", RemoteConfig.getExternalTranslation("tx_merci_multiCity")))
            }
        }

        val multipleTripType = TripTypes(tripType)
        if (selectedTripType == "R") {
            multipleTripType.selectTripType = tripType[0]
            multipleTripType.selectTripType.changePosition(0)
        } else if (selectedTripType == "M" &&
            RemoteConfig.getExternalConfig("siteAllowMulticity").toBoolean()
        ) {
            multipleTripType.selectTripType = tripType[2]
            multipleTripType.selectTripType.changePosition(2)
        } else {
            multipleTripType.selectTripType = tripType[1]
            multipleTripType.selectTripType.changePosition(1)
        }
        return multipleTripType.build()
    }

    /**
     * Build trip dates data
     * @param chatSearchData [JSONObject]
     */
    private fun buildTravelDates(chatSearchData: JSONObject): TravelDates {
        val routeData = TravelDates()
        var returnDate: String? = null
        val isRoundTrip: Boolean = isRoundTrip(chatSearchData)

        val departDate: String = chatSearchData.getString("departure_date")
        // Day, month and year are taken by position from the space-separated text of the parsed
        // value. If parsing fails, the text is "null", a single token, so reading index 1 throws.
        val departData = departDate.parseDate("yyyy-MM-dd").toString().split(" ")

        routeData.mindate = System.currentTimeMillis()
        // The limit is in days. For example, 330 gives now + 330 * 86,400,000 = 28,512,000,000 ms.
        // toLong() comes before the multiplication, so the arithmetic is in Long.
        routeData.maxdate =
            System.currentTimeMillis() + RemoteConfig.getExternalConfig("searchDateLimit").toLong() * 1000 * 60 * 60 * 24

        routeData.departDay = departData[0]
        routeData.departMonth = departData[1]
        routeData.departYear = departData[2]
        if (departData.size >= 6) {
            routeData.departTime = departData[5].trim()
        }

        routeData.departDate = departDate.parseDate("yyyy-MM-dd")?.time ?: System.currentTimeMillis()
        // The epoch millis are paired with the device's default time zone id, not the airport's
        // zone.
        routeData.departDateLocal =
            Pair(routeData.departDate, TimeZone.getDefault().id)

        if (isRoundTrip) {
            returnDate = chatSearchData.getString("return_date")
            val returnData = returnDate.parseDate("yyyy-MM-dd").toString().split(" ")
            routeData.returnDay = returnData[0]
            routeData.returnMonth = returnData[1]
            routeData.returnYear = returnData[2]
            if (returnData.size >= 6) {
                routeData.returnTime = returnData[5].trim()
            }

            routeData.returnDate =
                returnDate.parseDate("yyyy-MM-dd")?.time ?: System.currentTimeMillis()
            routeData.returnDateLocal =
                Pair(routeData.returnDate, TimeZone.getDefault().id)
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
    private fun buildRouteData(jsonObject: JSONObject): RouteData {
        val routeData = RouteData()
        // optString gives "" for a missing key.
        val departCode = jsonObject.optString("origin") ?: ""
        val departCity = resolveCityName(departCode) ?: ""
        routeData.depX = departCode
        routeData.depY = departCity
        val destinationCode = jsonObject.optString("destination") ?: ""
        val destinationCity = resolveCityName(destinationCode) ?: ""
        routeData.arrX = destinationCode
        routeData.arrY = destinationCity
        return routeData
    }

    /**
     * Resolve city name by code
     * @param cityCode [String]
     */
    @Suppress("SameParameterValue")
    private fun resolveCityName(cityCode: String): String? {
        var cityName: String? = null
        val jsonString = SearchModes.getJsonArrayAirports()
        if (jsonString != null) {
            val jsonObject = JSONObject(jsonString)
            // "array" holds JSON text that is parsed a second time.
            val jsonArray = JSONArray(jsonObject.getString("array"))
            for (index in 0 until jsonArray.length()) {
                // The whole airport list is scanned on every call; the last matching code wins,
                // and with no match the code itself is returned.
                if ((jsonArray[index] as JSONObject).getString("code") == cityCode) {
                    cityName = (jsonArray[index] as JSONObject).getString("name")
                }
            }
        }
        return if (cityName != null) cityName else cityCode
    }

    /**
     * Build fare family data
     * @param chatSearchData [JSONObject]
     */
    private fun buildFareFamily(chatSearchData: JSONObject): FareFamily {
        val farefamilyID = chatSearchData.getString("commercial_fare_family")
        var abFarefamily = FareFamily()
        // The match's index in the fare family list becomes both code and position. The last match
        // wins, and with no match the default FareFamily is kept.
        SearchModes.getFareFamily()
            .forEachIndexed { index, family ->
                if (family.cosCode() == farefamilyID) {
                    abFarefamily = FareFamily(code = index, position = index)
                }
            }

        abFarefamily.travelType = if (isRoundTrip(chatSearchData)) "R" else "O"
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
            cabinCode = SearchModes.getDefaultCabin().code()
        )
        // Set passenger quantities from the chatbot data
        paxData.passengerQty.forEach { pax ->
            when (pax.type) {
                "ADT" -> pax.quantity = adultsPassenger.toIntOrNull() ?: 1
                "CHD" -> pax.quantity = children.toSafeInt()
                "INF" -> pax.quantity = babies.toSafeInt()
            }
        }
        // The id is the total traveller count as text, e.g. 2 adults + 1 child + 0 infants gives
        // "3".
        paxData.paxQuantityId = paxData.numOfTravellers().toString()
        return paxData
    }

    /**
     * Check if it is round trip search
     * @param jsonObject [JSONObject]
     */
    private fun isRoundTrip(jsonObject: JSONObject): Boolean {
        return jsonObject.optString("return_date") != "" &&
                jsonObject.optString("trip_type") != "O"
    }
    // endregion

    // region Android Methods
    companion object CREATOR : Parcelable.Creator<FlightSearchBridge> {
        override fun createFromParcel(parcel: Parcel): FlightSearchBridge {
            // The single placeholder int is read back to keep the parcel aligned. No activity is
            // restored, so a new instance needs a message with an activity before a search.
            parcel.readInt()
            return FlightSearchBridge()
        }

        override fun newArray(size: Int): Array<FlightSearchBridge?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the placeholder written here is matched by createFromParcel.
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }
    // endregion
}
