/*
 * Holds the single search that the search page edits and pushes every change to one data observer.
 * At construction it loads cabin, payment and banner settings into SearchState and the route map
 * from DataStore. Setters change the shared SearchData in place and then call publish. Route,
 * miles and cabin restrictions all go through restrict, which marks pax types and reports any
 * travellers it drops. A search is posted to the availability URL, and only an answer that
 * contains flights is saved to the recent searches. File-level functions fetch the airport list
 * and keep the last parsed routes for the whole process.
 */
package app.searchdata

import android.content.Context
import app.airports.Airport
import app.availability.AvailabilityResponse
import app.deals.CustomDeal
import app.model.SearchData
import app.recentsearch.SearchDataTypeToken
import app.search.events.RecentSearchState
import app.search.events.SearchPageState
import app.search.model.Cabin
import app.search.model.PaymentCard
import app.search.model.PaymentOption
import app.search.model.PaymentType
import app.search.model.TripType
import app.search.state.SearchState
import app.search.state.getDateRanges
import app.text.toBooleanFlag
import c3.JsonUtils
import config.RemoteConfig
import datastore.DataStore
import i3.AppInfo
import i3.RequestCallback
import model.ConcessionPax
import model.MultiCitySegment
import model.PaxInfoType
import org.json.JSONArray
import prefs.PreferencesHolder
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The search page's data: what it shows, changed by the picks the presenter hands on. */
class SearchViewModelState(var searchData: SearchData, var pageState: SearchPageState? = null)

/**
 * Holds the search the page edits and tells the presenter's observers when it changes. Airports and
 * routes come from the availability servers (settings `airportsUrl`) into DataStore `airportList`
 * and `airportRoutesMap`; a search runs against `availabilityUrl` and, once answered, is saved to the
 * recent searches (DataStore `recent_search_data_key`).
 */
class SearchViewModel {
    /**
     * Set by applyCustomDeal and cleared by resetCustomDeal.
     */
    var customDeal: CustomDeal? = null
    /**
     * Initializers run in declaration order, so this runs before init and loadSearchConfig. That
     * is why defaultSearchData reads cabinClasses itself instead of using SearchState.cabinList.
     */
    val currentState = SearchViewModelState(defaultSearchData())
    private var dealActive = false
    /**
     * Set from the last loadRecentSearches callback; stays 0 until that callback runs.
     */
    private var recentSearchCount = 0
    /**
     * Each observer slot holds one callback, and registering again overwrites it.
     */
    private var searchDataObserver: ((SearchData?) -> Unit)? = null
    private var loadingObserver: ((Boolean) -> Unit)? = null
    private var refreshObserver: (() -> Unit)? = null
    private var restrictionsObserver: (() -> Unit)? = null
    private var removedPaxObserver: ((LinkedHashSet<String>) -> Unit)? = null
    private var recentSearchObserver: ((RecentSearchState) -> Unit)? = null

    /**
     * Read through currentState every time, so after setSearchData every method works on the new
     * object.
     */
    private val searchData: SearchData get() = currentState.searchData

    init {
        loadSearchConfig()
        // When nothing is stored, the airports are fetched. fetchAirports only saves to DataStore,
        // so the new routes are parsed by a later loadSearchConfig or loadAirportRoutes.
        DataStore.load("airportRoutesMap") { if (it == null) fetchAirports() }
    }

    /**
     * Changes only the page state and does not publish.
     */
    fun updateState(state: SearchPageState) {
        currentState.pageState = state
    }

    // Observers: one each; a new one replaces the old and gets the current data at once.
    fun observeSearchData(observer: (SearchData?) -> Unit) {
        searchDataObserver = observer
        // The immediate call means a page that subscribes late still draws the current search.
        observer(searchData)
    }

    /**
     * These observers get nothing when they subscribe, only on later events.
     */
    fun observeLoading(observer: (Boolean) -> Unit) { loadingObserver = observer }
    fun observeRefresh(observer: () -> Unit) { refreshObserver = observer }
    fun observeRestrictions(observer: () -> Unit) { restrictionsObserver = observer }
    fun observeRemovedPax(observer: (LinkedHashSet<String>) -> Unit) { removedPaxObserver = observer }
    fun observeRecentSearchState(observer: (RecentSearchState) -> Unit) { recentSearchObserver = observer }

    /**
     * Does nothing until observeSearchData has been called.
     */
    private fun publish() = searchDataObserver?.invoke(searchData)

    fun refreshSearchData() = publish()
    fun refreshFromRecent(refresh: Boolean) { if (refresh) refreshObserver?.invoke() }
    fun showProgress() = loadingObserver?.invoke(true)
    fun hideProgress() = loadingObserver?.invoke(false)
    fun onResume() = loadRecentSearches()
    fun onPause() = hideProgress()

    fun setSearchData(data: SearchData) {
        // Replaces the reference, so edits made through the old SearchData no longer reach the
        // page.
        currentState.searchData = data
        publish()
    }

    fun applyChatSearch(data: SearchData) = setSearchData(data)
    fun applyMilesSearch(data: SearchData) = setSearchData(data)
    fun applyRecentSearch(data: SearchData) = setSearchData(data)
    fun clearSearchState() { currentState.pageState = null }
    fun setDealActive(active: Boolean) { dealActive = active }
    fun resetCustomDeal() { customDeal = null }

    /** A deal fixes the route (when it names one) and the trip types the page offers. */
    fun applyCustomDeal(deal: CustomDeal) {
        customDeal = deal
        dealActive = true
        // Both ends must be non-empty, and the !! follow those checks. A deal naming only one end
        // keeps the current route.
        if (!deal.origin.isNullOrEmpty() && !deal.destination.isNullOrEmpty()) setAirports(deal.origin!!, deal.destination!!)
        // Tabs are only disabled here; none are re-enabled. Example: with deal tripTypes ["O"],
        // the R and M tabs are disabled.
        searchData.tripTypes.list.filter { it.code !in deal.tripTypes }.forEach { it.isDisabled = true }
        if (searchData.tripTypes.selected.code !in deal.tripTypes) {
            // If no tab matches the deal, the current selection stays even though it is disabled.
            searchData.tripTypes.list.firstOrNull { it.code in deal.tripTypes }?.let { searchData.tripTypes.selected = it }
        }
        publish()
    }

    fun selectTripType(tripType: TripType) {
        searchData.tripTypes.selected = tripType
        // The trip code is copied into calendarData and cabinData because updateCabin and the date
        // labels read it from there.
        searchData.calendarData.tripType = tripType.code
        searchData.cabinData.tripType = tripType.code
        // A return trip without a return date (none, or one before its departure) has no travel dates yet.
        if (tripType.code == "R" && searchData.calendarData.returnTime < searchData.calendarData.departureTime) searchData.calendarData.departureTime = 0L
        if (tripType.code == "M" && searchData.multiCitySegments.isEmpty()) {
            // Switching to "M" with no segments adds minSegments of them (2 by default). Each new
            // segment is seeded from the previous one.
            repeat(searchData.multiCityOptions.minSegments) { addSegment() }
        }
        publish()
    }

    // Airports: results come as "CODE#City".
    fun setAirports(departureCode: String, arrivalCode: String) {
        val airports = searchData.airports
        val departure = findAirport(departureCode)
        val arrival = findAirport(arrivalCode)
        // Captured before the codes are overwritten, so a swap keeps the city names. With
        // AAA/Alpha to BBB/Beta, setAirports("BBB", "AAA") with no loaded airports gives
        // departureCity "Beta".
        val knownCities = mapOf(airports.departureCode to airports.departureCity, airports.arrivalCode to airports.arrivalCity)
        airports.departureCode = departureCode
        airports.departureCity = departure?.city ?: knownCities[departureCode] ?: departureCode
        airports.arrivalCode = arrivalCode
        airports.arrivalCity = arrival?.city ?: knownCities[arrivalCode] ?: arrivalCode
        publish()
    }

    fun setDepartureAirport(airport: String, requestCode: Int, index: Int) = setAirport(airport, index, true)
    fun setArrivalAirport(airport: String, requestCode: Int, index: Int) = setAirport(airport, index, false)

    private fun setAirport(airport: String, index: Int, departure: Boolean) {
        if (airport.isEmpty()) return
        // "AAA#Alpha" gives code AAA and city Alpha. Without a "#", the city is the code itself.
        val code = airport.substringBefore("#")
        val city = airport.substringAfter("#", code)
        val segments = searchData.multiCitySegments
        // On a multi-city trip with a valid index, only the segment's code is set and the city is
        // not kept. Any other index falls back to the single-trip airports.
        if (searchData.tripTypes.selected.code == "M" && index in segments.indices) {
            if (departure) segments[index].origin = code else segments[index].destination = code
        } else if (departure) {
            searchData.airports.departureCode = code
            searchData.airports.departureCity = city
        } else {
            searchData.airports.arrivalCode = code
            searchData.airports.arrivalCity = city
        }
        publish()
    }

    /**
     * Neither route setter publishes, so the page does not redraw from these alone.
     */
    fun updateRoute(departureCode: String, arrivalCode: String) {
        searchData.airports.departureCode = departureCode
        searchData.airports.arrivalCode = arrivalCode
    }

    fun updateMultiCityRoute(index: Int, departureCode: String, arrivalCode: String) {
        searchData.multiCitySegments.getOrNull(index)?.let {
            it.origin = departureCode
            it.destination = arrivalCode
        }
    }

    fun addMultiCitySegment() {
        // At maxSegments nothing is added, but the page still gets a publish.
        if (searchData.multiCitySegments.size < searchData.multiCityOptions.maxSegments) addSegment()
        publish()
    }

    private fun addSegment() {
        val last = searchData.multiCitySegments.lastOrNull()
        // The new segment's earliest date is the previous segment's date, parsed from yyyyMMdd, or
        // else the calendar minDate. A malformed stored date throws from parse.
        val minDate = last?.departureDate?.takeIf { it.isNotEmpty() }?.let { dayFormat().parse(it)?.time }
            ?: searchData.calendarData.minDate
        // Seeded with the previous segment's destination, so a chain AAA→BBB continues from BBB.
        searchData.multiCitySegments.add(MultiCitySegment(last?.destination ?: "", "", "", minDate))
    }

    fun removeMultiCitySegment(index: Int) {
        // Never goes below minSegments, and an out-of-range index is ignored; both cases still
        // publish.
        if (searchData.multiCitySegments.size > searchData.multiCityOptions.minSegments && index in searchData.multiCitySegments.indices) {
            searchData.multiCitySegments.removeAt(index)
        }
        publish()
    }

    /** [segment] is the multi-city segment the dates are for, -1 for the single trip. */
    fun updateTravelDates(from: Long, to: Long, segment: Int) {
        val segments = searchData.multiCitySegments
        if (segment in segments.indices) {
            // Segment dates are kept as yyyyMMdd text, and to is ignored for segments.
            segments[segment].departureDate = dayFormat().format(from)
            // Every later segment's minDate becomes from, whether or not that segment's current
            // minDate was earlier.
            for (i in segment + 1 until segments.size) segments[i].minDate = from
        } else {
            searchData.calendarData.departureTime = from
            searchData.calendarData.returnTime = to
        }
        publish()
    }

    fun updatePax(paxTypes: ArrayList<ConcessionPax>, paxInfoTypes: ArrayList<PaxInfoType>, concessionPaxTypes: ArrayList<ConcessionPax>) {
        val paxData = searchData.paxData
        // The lists are assigned by reference, so later changes the caller makes to them show up
        // here.
        paxData.paxTypes = paxTypes
        paxData.paxInfoTypes = paxInfoTypes
        paxData.concessionPaxTypes = concessionPaxTypes
        paxData.updateCount(paxData.totalCount.toString())
        publish()
    }

    fun updateCabin(selection: Int) {
        val cabinData = searchData.cabinData
        // Multi-city cash searches pick from alternateCabinList; all other searches use cabinList.
        // Example: tripType "M", isAward false and selection 1 give alternateCabinList[1] and
        // multiCitySelection 1.
        val cabins = if (cabinData.tripType == "M" && !cabinData.isAward) SearchState.alternateCabinList else SearchState.cabinList
        // An out-of-range selection leaves everything unchanged and does not publish.
        val cabin = cabins.getOrNull(selection) ?: return
        if (cabinData.tripType == "M") cabinData.multiCitySelection = selection else cabinData.selection = selection
        cabinData.selectedCabin = cabin
        searchData.paxData.cabinCode = cabin.code
        publish()
    }

    fun updatePaymentCard(enabled: Boolean, market: String, card: PaymentCard) {
        val paymentInfo = searchData.paymentInfo
        val newMarket = if (enabled) market else ""
        // Returning early avoids a publish when neither the market nor the card changed.
        if (paymentInfo.market == newMarket && paymentInfo.card == card) return
        paymentInfo.market = newMarket
        paymentInfo.card = card
        publish()
    }

    /**
     * Neither flag setter publishes.
     */
    fun setCurrencyPreference(checked: Boolean) { searchData.isCurrencyPreferenceChecked = checked }
    fun setFlexibleDates(checked: Boolean) { searchData.flexDates.isChecked = checked }

    // Restrictions: a restricted pax type is offered no more and its travellers are dropped.
    fun applyRouteRestrictions(removedPax: LinkedHashSet<String>, enabledPax: LinkedHashSet<String>,
                               removedInfoTypes: LinkedHashSet<String>, enabledInfoTypes: LinkedHashSet<String>) {
        restrict(removedPax, enabledPax, "restrictedByRoute")
        // An info type that appears in both the removed and the enabled set is kept.
        searchData.paxData.paxInfoTypes.removeAll { it.type in removedInfoTypes && it.type !in enabledInfoTypes }
    }

    /** Miles payments exclude the pax types of [restrictedPax] (the app config's AWARD_RESTRICTED_PAX). */
    fun applyMilesRestriction(option: PaymentOption, restrictedPax: ArrayList<String>) {
        val miles = option.type != PaymentType.CASH_AND_CARD
        // A miles option blocks the listed pax types. A cash option frees only those that were
        // blocked with the "restrictedByMiles" reason.
        restrict(if (miles) restrictedPax.toSet() else emptySet(), if (miles) emptySet() else restrictedPax.toSet(), "restrictedByMiles")
    }

    fun applyMilesOptions(options: ArrayList<PaymentOption>, restrictedPax: ArrayList<String>) {
        val miles = SearchState.isPayWithMiles || SearchState.isPayWithMilesAndCash
        // Takes the first option whose kind matches the SearchState miles flags. With both flags
        // off it takes the first CASH_AND_CARD option; if no option matches, nothing changes.
        options.firstOrNull { (it.type != PaymentType.CASH_AND_CARD) == miles }?.let { applyMilesRestriction(it, restrictedPax) }
    }

    private fun restrict(removed: Set<String>, enabled: Set<String>, reason: String) {
        val dropped = LinkedHashSet<String>()
        for (pax in searchData.paxData.paxTypes) {
            // An already restricted type is skipped, so it keeps its first reason. A type blocked
            // by cabin is therefore not freed by a miles change.
            if (pax.type in removed && !pax.isRestricted) {
                // Only types that had travellers are reported. Example: CHD with count 2 blocked
                // by miles is reported, and its count becomes 0.
                if (pax.count > 0) dropped.add(pax.type)
                pax.isRestricted = true
                pax.restrictionReason = reason
                pax.count = 0
            } else if (pax.type in enabled && pax.restrictionReason == reason) {
                pax.isRestricted = false
                pax.restrictionReason = ""
            }
        }
        // The observer hears only about actual drops, never about an empty set.
        if (dropped.isNotEmpty()) removedPaxObserver?.invoke(dropped)
    }

    /** Settings `paxTypeRestriction`: {"PAXTYPE": "cabin codes"}; a pax type may only fly the cabins it lists. */
    fun validatePaxTypeRestriction() {
        // A missing or invalid setting leaves every restriction as it is.
        val rules = runCatching { JSONObject(RemoteConfig.getConfig("paxTypeRestriction")) }.getOrNull() ?: return
        val cabin = searchData.cabinData.selectedCabin.code
        val blocked = LinkedHashSet<String>()
        val allowed = LinkedHashSet<String>()
        // This is a substring match. With rules {"CHD":"YW","UNN":"Y"} and cabin "W", CHD is
        // allowed and UNN is blocked.
        rules.keys().forEach { type -> if (rules.getString(type).contains(cabin)) allowed.add(type) else blocked.add(type) }
        restrict(blocked, allowed, "restrictedByCabin")
    }

    fun validateCabinRestriction() = validatePaxTypeRestriction()

    // Low fares: the calendar asks the low-fare service itself; these keep when the route's fares were asked.
    fun fetchLowFares() = PreferencesHolder.getPreferences().edit().putLong("LOW_FARE_REQUEST_TIME_DHP", System.currentTimeMillis()).apply()
    fun resetLowFares() = PreferencesHolder.getPreferences().edit().putLong("LOW_FARE_REQUEST_TIME_DHP", 0L).apply()

    // Recent searches.
    fun loadRecentSearches() = DataStore.load(RECENT_SEARCHES) { recentSearchCount = recentSearches(it).size }

    fun openRecentSearches() {
        loadRecentSearches()
        // Uses recentSearchCount as it stands once load returns. If DataStore answers later, the
        // previous count is used.
        recentSearchObserver?.invoke(if (recentSearchCount > 0) RecentSearchState.Available else RecentSearchState.Empty)
    }

    fun clearRecentSearchState() {}

    /**
     * Null or unreadable JSON gives an empty list.
     */
    private fun recentSearches(json: String?): ArrayList<SearchData> =
        json?.let { runCatching { JsonUtils.gson.fromJson<ArrayList<SearchData>>(it, SearchDataTypeToken().type) }.getOrNull() } ?: ArrayList()

    /** Puts [data] first in the recent searches, once, keeping the newest [MAX_RECENT]. */
    private fun saveRecentSearch(data: SearchData) = DataStore.load(RECENT_SEARCHES) { json ->
        val airports = data.airports
        // The JSON round trip makes a separate copy, so setting labels does not change the page's
        // search.
        val recent = JsonUtils.gson.fromJson(JsonUtils.toJson(data), SearchData::class.java).apply {
            // Multi-city gives, for example, "AAA-BBB - BBB-CCC"; other trips give "AAA - BBB".
            primaryText = if (tripTypes.selected.code == "M") multiCitySegments.joinToString(" - ") { it.origin + "-" + it.destination }
                else airports.departureCode + " - " + airports.arrivalCode
            secondaryText = SimpleDateFormat("dd MMM", Locale.getDefault()).let { format ->
                val dates = getDateRanges(this).map { format.format(it.departureDate) }.toMutableList()
                if (tripTypes.selected.code == "R") dates.add(format.format(calendarData.returnTime))
                dates.joinToString(" - ")
            } + ", " + paxData.summary
            recent = true
        }
        val list = recentSearches(json)
        // Entries with the same two labels are dropped, so repeating a search moves it to the
        // front rather than storing it twice.
        list.removeAll { it.primaryText == recent.primaryText && it.secondaryText == recent.secondaryText }
        list.add(0, recent)
        // Keeps the newest MAX_RECENT (5) entries.
        DataStore.save(RECENT_SEARCHES, JsonUtils.toJson(ArrayList(list.take(MAX_RECENT))))
    }

    /** Asks the availability server for the flights of [data]; no flights is an error. */
    fun searchAvailability(data: SearchData, context: Context, onSuccess: (AvailabilityResponse) -> Unit, onError: (String) -> Unit) {
        val multiCity = data.tripTypes.selected.code == "M"
        val first = data.multiCitySegments.firstOrNull()
        // A multi-city search sends only its first segment. returnDate is sent for every trip
        // type.
        val request = JSONObject()
            .put("origin", if (multiCity) first?.origin else data.airports.departureCode)
            .put("destination", if (multiCity) first?.destination else data.airports.arrivalCode)
            .put("tripType", data.tripTypes.selected.code)
            .put("departureDate", if (multiCity) first?.departureDate else dayFormat().format(data.calendarData.departureTime))
            .put("returnDate", dayFormat().format(data.calendarData.returnTime))
            .put("passengers", data.paxData.totalCount.coerceAtLeast(1))
            .put("cabin", data.cabinData.selectedCabin.code)
            .put("promoCode", data.promoCode)
            .put("corporateCode", data.corporateCode)
        AppInfo.sendRequest(mapOf(AppInfo.RequestKey.URL to RemoteConfig.getConfig("availabilityUrl"),
            AppInfo.RequestKey.METHOD to "POST", AppInfo.RequestKey.TYPE to "JSON",
            AppInfo.RequestKey.JSON_PARAM to request.toString(), AppInfo.RequestKey.REQ_TAG to "AVAILABILITY"),
            object : RequestCallback {
                override fun onSuccess(reqTag: String, answer: String, originalRequest: Map<AppInfo.RequestKey, Any>) {
                    val json = runCatching { JSONObject(answer) }.getOrNull()
                    // Invalid JSON, or an answer without flights, goes to onError with the raw
                    // answer text.
                    if (json == null || (json.optJSONArray("flights")?.length() ?: 0) == 0) {
                        onError(answer)
                    } else {
                        // The search is saved before onSuccess runs.
                        saveRecentSearch(data)
                        onSuccess(AvailabilityResponse(data, json))
                    }
                }

                override fun onError(reqTag: String, error: String) = onError(error)
            })
    }

    /** Reads the routes of [airportJson] (the `airportRoutesMap` text) for [airportRoutesMap] and [routeAirports]. */
    fun loadAirportRoutes(airportJson: String, onLoaded: () -> Unit) {
        // Parses synchronously, so the route helpers are updated by the time onLoaded runs.
        parseRoutes(airportJson)
        onLoaded()
    }

    /**
     * Returns null until some routes have been parsed.
     */
    private fun findAirport(code: String): Airport? = loadedAirports.firstOrNull { it.code == code }

    private fun loadSearchConfig() {
        SearchState.cabinList.clear()
        // cabinList is filled first because the multi-city fallback on the next lines copies it.
        SearchState.cabinList.addAll(cabins("cabinClasses"))
        SearchState.alternateCabinList.clear()
        // When no multi-city cabins are configured, the main cabin list is used for them too.
        SearchState.alternateCabinList.addAll(cabins("multiCityCabinClasses").ifEmpty { SearchState.cabinList })
        // Any missing or invalid JSON setting is stored as null.
        SearchState.paymentMethodsConfig = runCatching { JSONObject(RemoteConfig.getConfig("paymentMethods")) }.getOrNull()
        SearchState.routeBannerConfig = runCatching { JSONObject(RemoteConfig.getConfig("routeBanner")) }.getOrNull()
        SearchState.concessionaryPaxRestrictions = runCatching { JSONObject(RemoteConfig.getConfig("concessionaryPaxRestrictions")) }.getOrNull()
        // Parses the stored routes, if there are any, into the file-level airport and route lists.
        DataStore.load("airportRoutesMap") { it?.let { json -> parseRoutes(json) } }
    }

    /** Settings [key]: [{"code", "name" (a text key)}]. */
    private fun cabins(key: String): List<Cabin> {
        // Invalid JSON gives an empty list. An entry without "code" or "name" throws from
        // getString.
        val list = runCatching { JSONArray(RemoteConfig.getConfig(key)) }.getOrNull() ?: return emptyList()
        return (0 until list.length()).map { list.getJSONObject(it) }
            .map { Cabin(it.getString("code"), RemoteConfig.getTranslation(it.getString("name"))) }
    }

    private fun defaultSearchData(): SearchData {
        val data = SearchData()
        // Multi-city is offered only when siteAllowMulticity is set.
        val codes = if (RemoteConfig.getConfig("siteAllowMulticity").toBooleanFlag()) listOf("R", "O", "M") else listOf("R", "O")
        data.tripTypes.list.addAll(codes.mapIndexed { position, code -> TripType(code, position) })
        // The first tab, "R", starts selected.
        data.tripTypes.selected = data.tripTypes.list[0]
        // Until an airport is chosen, the code fields hold translated placeholder labels rather
        // than codes, so AirportPair.isEmpty is false.
        data.airports.departureCode = RemoteConfig.getTranslation("tx_merciapps_departure")
        data.airports.departureCity = RemoteConfig.getTranslation("tx_merciapps_select")
        data.airports.arrivalCode = RemoteConfig.getTranslation("tx_merciapps_arrival")
        data.airports.arrivalCity = RemoteConfig.getTranslation("tx_merciapps_select")
        val today = app.text.startOfDay(System.currentTimeMillis())
        data.calendarData.minDate = today.timeInMillis
        // The last selectable date is 361 days after the start of today.
        data.calendarData.maxDate = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 361) }.timeInMillis
        data.cabinData.selectedCabin = cabins("cabinClasses").firstOrNull() ?: Cabin()
        data.flexDates.isAvailable = RemoteConfig.getConfig("displaySearchFlexDates").toBooleanFlag()
        // The four pax types are created in the same way, except that ADT alone gets 1 and true
        // where the others get 0 and false.
        data.paxData.paxTypes.addAll(listOf("ADT", "CHD", "INF", "UNN").map { type ->
            ConcessionPax(type, RemoteConfig.getTranslation("tx_merciapps_pax_$type"), "", if (type == "ADT") 1 else 0,
                false, type == "ADT", "", false, false, false, false, null)
        })
        data.paxData.paxInfoTypes.add(PaxInfoType("UNN", "UMNR", "umnr", RemoteConfig.getTranslation("tx_merciapps_pax_UNN"), false))
        return data
    }

    companion object {
        const val RECENT_SEARCHES = "recent_search_data_key"
        const val MAX_RECENT = 5
        /**
         * A new formatter is made on every call. Locale.US keeps yyyyMMdd in ASCII digits whatever
         * the device locale.
         */
        private fun dayFormat() = SimpleDateFormat("yyyyMMdd", Locale.US)
    }
}

/** Stores the answer of `airportsUrl` as `airportRoutesMap` and its airports as `airportList`. */
fun fetchAirports() {
    AppInfo.sendRequest(mapOf(AppInfo.RequestKey.URL to RemoteConfig.getConfig("airportsUrl"),
        AppInfo.RequestKey.METHOD to "GET", AppInfo.RequestKey.REQ_TAG to "AIRPORTS"), object : RequestCallback {
        override fun onSuccess(reqTag: String, answer: String, originalRequest: Map<AppInfo.RequestKey, Any>) {
            // Unparseable answers save nothing. Otherwise both keys are written without being
            // parsed here.
            val json = runCatching { JSONObject(answer) }.getOrNull() ?: return
            DataStore.save("airportList", JSONObject().put("airports", json.optJSONArray("airports") ?: JSONArray()).toString())
            DataStore.save("airportRoutesMap", answer)
        }
    })
}

/**
 * Process-wide state, shared by every SearchViewModel; it is replaced only by parseRoutes.
 */
private val loadedAirports = ArrayList<Airport>()
private val loadedRoutes = LinkedHashMap<String, ArrayList<String>>()

private fun parseRoutes(json: String) {
    // Invalid JSON leaves the previous airports and routes untouched. Valid JSON replaces both
    // completely.
    val routes = runCatching { JSONObject(json) }.getOrNull() ?: return
    loadedAirports.clear()
    loadedAirports.addAll(app.search.state.toAirportList(routes.optJSONArray("airports") ?: JSONArray()))
    loadedRoutes.clear()
    routes.optJSONObject("routes")?.let { map ->
        map.keys().forEach { from -> loadedRoutes[from] = map.getJSONArray(from).let { a -> ArrayList((0 until a.length()).map { a.getString(it) }) } }
    }
}

/** Departure code → the arrival codes its flights reach, from the last routes read. */
fun airportRoutesMap(): Map<String, ArrayList<String>> = loadedRoutes

/** The airports that have routes, from the last routes read; null before any. */
fun routeAirports(): ArrayList<Airport>? = if (loadedAirports.isEmpty()) null else ArrayList(loadedAirports.filter { it.code in loadedRoutes })
