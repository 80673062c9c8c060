package availability

import actions.NavigationEvent
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.model.SearchData
import app.search.SearchModes
import app.search.params.SearchParamBuilder
import app.store.AppStoreHolder
import app.webview.WebViewData
import config.AppConfig
import config.RemoteConfig
import model.CardInfo
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Opens the results page of a search the availability server has answered: SearchParamBuilder
 * turns the search into the page's POST (remote `bookingType`, `bookingBaseUrl`/`bookingResultsPath`,
 * `searchJson`; a REFX page gets the user's search instead), which the web container opens.
 */
object AvailabilityService {
    @JvmStatic
    fun openResults(context: Context?, searchData: SearchData, answer: JSONObject) {
        if (context == null) return
        val dates = searchData.calendarData
        val card = searchData.paymentInfo.card.requestKey
        val availability = AvailabilityData(searchData.tripTypes.selected.code, searchData.airports.departureCode,
            searchData.airports.arrivalCode, dates.departureTime, dates.returnTime, searchData.multiCitySegments,
            dates.timeZone ?: TimeZone.getDefault().id, searchData.flexDates.isChecked, if (searchData.flexDates.isChecked) "3" else "0",
            false, SearchModes.getFareFamily().joinToString(",") { it.code },
            searchData.cabinData.selectedCabin.code.ifEmpty { SearchModes.getDefaultCabin().code }, SearchModes.getDefaultCabin().code,
            searchData.paxData, false, searchData.promoCode, searchData.corporateCode,
            if (searchData.isCurrencyPreferenceChecked) searchData.currencyCode else "", CardInfo(card.isNotEmpty(), CardInfo.Card(card)),
            AppConfig.language(), AppConfig.country(), AppConfig.language(), RemoteConfig.getValue("siteCode"),
            answer.optString("externalId"), RemoteConfig.getValue("bookingBaseUrl"), RemoteConfig.getValue("bookingResultsPath"))
        val type = RemoteConfig.getValue("bookingType")
        val searchJson = if (type == "REFX") refxSearch(availability) else JSONObject(RemoteConfig.getValue("searchJson").ifEmpty { "{}" })
        SearchParamBuilder.openSearchResult(context, RemoteConfig.translate("tx_merciapps_search_results"), type,
            availability, searchJson, false, false) { open(context, it) }
    }

    /**
     * The user's search as the REFX booking page reads it, in the form pages send searches in
     * (FlightSearchBridge): trip_type, origin, destination, departure_date/return_date (yyyy-MM-dd),
     * commercial_fare_family, adults, children (unaccompanied minors, UNN, among them), infants.
     */
    private fun refxSearch(data: AvailabilityData): JSONObject {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone(data.timeZone) }
        fun count(vararg types: String) = data.paxData.paxTypes.filter { it.type in types }.sumOf { it.count }.toString()
        return JSONObject().put("trip_type", data.tripType).put("origin", data.depCode).put("destination", data.arrCode)
            .put("departure_date", day.format(Date(data.departureDate)))
            .put("return_date", if (data.tripType == "R") day.format(Date(data.returnDate)) else "")
            .put("commercial_fare_family", data.cabinCode)
            .put("adults", count("ADT")).put("children", count("CHD", "UNN")).put("infants", count("INF"))
    }

    /** Opens a results page in the web container (a POST of its parameters). */
    @JvmStatic
    fun open(context: Context, data: WebViewData) {
        val extras = Bundle().apply {
            putString("WV_REQ_URL", data.url)
            putString("WV_REQ_PARAMS", data.params)
            putString("WV_TITLE", data.title)
            putString("WV_TYPE", data.type)
            putString("WV_SOURCE", "SEARCH")
        }
        AppStoreHolder.getAppStore().dispatch(NavigationEvent("SEARCH", "WEB_VIEW", WeakReference(context as? AppCompatActivity), extras))
    }
}
