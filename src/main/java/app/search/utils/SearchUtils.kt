/*
 * Stateless helpers for the search page: copying the route into the airport selector views,
 * choosing cabins and their codes, passing a search answer to the results page, small checks, one
 * log line per search and a toast. Cabin defaults read the remote setting first and then
 * SearchState.cabinList, so that list must already be filled for the fallback to give a code.
 */
package app.search.utils

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast
import app.availability.AvailabilityResponse
import app.deals.CustomDeal
import availability.AvailabilityService
import app.model.SearchData
import app.search.model.AirportPair
import app.search.model.Cabin
import app.search.state.SearchState
import config.RemoteConfig
import es.dmoral.toasty.Toasty
import logging.Logger
import model.MultiCitySegment
import u9.AirportSelectorContract

/**
 * Copies all four fields as they are, including placeholder text when no airport has been chosen
 * yet.
 */
fun bindAirports(airports: AirportPair, selector: AirportSelectorContract) {
    selector.departureAirportCode.text = airports.departureCode
    selector.departureAirportCity.text = airports.departureCity
    selector.arrivalAirportCode.text = airports.arrivalCode
    selector.arrivalAirportCity.text = airports.arrivalCity
}

/**
 * Matches by display name, not by code. When names repeat, the first match wins; with no match the
 * result is null.
 */
fun findCabin(name: String, cabins: ArrayList<Cabin>): Cabin? = cabins.firstOrNull { it.name == name }

/**
 * A null cabin falls back to the configured default code, which is "" when neither the setting nor
 * the cabin list provides one.
 */
fun getCabinCode(cabin: Cabin?): String = cabin?.code ?: getDefaultCabin()

/** Settings `defaultCabin`, else the first cabin offered. */
fun getDefaultCabin(): String = RemoteConfig.getConfig("defaultCabin").ifEmpty { SearchState.cabinList.firstOrNull()?.code ?: "" }

/** Hands the answer of a search on to the results page, which opens in the web container. */
fun handleSearchResponse(context: Context?, response: AvailabilityResponse) {
    // Passes the search that was sent together with the server's parsed JSON answer.
    AvailabilityService.openResults(context, response.searchData, response.json)
}

fun isCustomDeal(customDeal: CustomDeal?): Boolean = customDeal != null

/**
 * An empty departureDate marks a segment that still has no date. The view model stores these dates
 * as yyyyMMdd text.
 */
fun isDateMissing(segment: MultiCitySegment): Boolean = segment.departureDate.isEmpty()

fun logSearchEvent(context: Context, searchData: SearchData, connectivityManager: ConnectivityManager, paymentOption: String,
                   template: String, isSearchEnabled: Boolean) {
    val airports = searchData.airports
    // Produces a line such as "search R AAA-BBB pax 2 payment MILES from home". A blocked search
    // gets " (blocked)" appended at the end.
    Logger.info("search ${searchData.tripTypes.selected.code} ${airports.departureCode}-${airports.arrivalCode} " +
        "pax ${searchData.paxData.totalCount} payment $paymentOption from $template" + if (isSearchEnabled) "" else " (blocked)")
}

/**
 * Shows a long info toast; the final false asks Toasty to leave out its icon.
 */
fun showMessage(context: Context, message: String) = Toasty.info(context, message, Toast.LENGTH_LONG, false).show()
