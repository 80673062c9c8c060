package availability

import android.content.Context
import app.availability.AvailabilityResponse
import app.model.SearchData
import app.search.SearchModes
import app.search.params.SearchParamBuilder
import c3.JsonUtils
import config.AppConfig
import config.RemoteConfig
import i3.AppInfo
import i3.AppInfo.RequestKey
import i3.RequestCallback
import model.CardInfo
import org.json.JSONObject
import java.util.TimeZone

/**
 * A search's availability request (remote `availabilityUrl`): the server answers with the site,
 * external id and results page of the search, which SearchParamBuilder turns into the results
 * page's POST ([AvailabilityResponse]). SearchViewModel.searchAvailability hands its search here.
 */
object AvailabilityService {
    fun search(searchData: SearchData, context: Context, onSuccess: (AvailabilityResponse) -> Unit, onError: (String) -> Unit) {
        val dates = searchData.calendarData
        val timeZone = dates.timeZone ?: TimeZone.getDefault().id
        val tripType = searchData.tripTypes.selected.code
        val request = JSONObject(mapOf("tripType" to tripType, "origin" to searchData.airports.departureCode,
            "destination" to searchData.airports.arrivalCode, "departureDate" to JsonUtils.formatDate(dates.departureTime, "yyyyMMdd", timeZone),
            "returnDate" to if (tripType == "R") JsonUtils.formatDate(dates.returnTime, "yyyyMMdd", timeZone) else "",
            "travellers" to searchData.paxData.totalCount, "site" to RemoteConfig.getValue("siteCode"), "country" to AppConfig.country()))
        AppInfo.sendRequest(hashMapOf(RequestKey.URL to RemoteConfig.getValue("availabilityUrl"), RequestKey.METHOD to "POST",
            RequestKey.TYPE to "JSON", RequestKey.JSON_PARAM to request.toString(), RequestKey.REQ_TAG to "AVAILABILITY"), object : RequestCallback {
            override fun onSuccess(reqTag: String, data: String, originalRequest: Map<RequestKey, Any>) {
                val answer = JSONObject(data)
                val card = searchData.paymentInfo.card.requestKey
                val availability = AvailabilityData(tripType, searchData.airports.departureCode, searchData.airports.arrivalCode,
                    dates.departureTime, dates.returnTime, searchData.multiCitySegments, timeZone, searchData.flexDates.isChecked,
                    if (searchData.flexDates.isChecked) "3" else "0", false, SearchModes.getFareFamily().joinToString(",") { it.code },
                    searchData.cabinData.selectedCabin.code.ifEmpty { SearchModes.getDefaultCabin().code }, SearchModes.getDefaultCabin().code,
                    searchData.paxData, false, searchData.promoCode, searchData.corporateCode,
                    if (searchData.isCurrencyPreferenceChecked) searchData.currencyCode else "", CardInfo(card.isNotEmpty(), CardInfo.Card(card)),
                    AppConfig.language(), AppConfig.country(), AppConfig.language(), answer.optString("site"), answer.optString("externalId"),
                    answer.optString("baseUrl"), answer.optString("pagePath"))
                SearchParamBuilder.openSearchResult(context, answer.optString("title"), RemoteConfig.getValue("bookingType"), availability,
                    answer.optJSONObject("search") ?: JSONObject(), false, false) { onSuccess(AvailabilityResponse(it)) }
            }

            override fun onError(reqTag: String, error: String, originalRequest: Map<RequestKey, Any>) = onError(error)
        })
    }
}
