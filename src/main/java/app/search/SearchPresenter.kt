/*
 * Runs the flight search page: it binds the search form to a SearchViewModel, opens the pickers
 * and dialogs, and turns their results into view-model updates. Each search data emission goes
 * through updateSearchUI, which rebinds airports, trip tabs, dates, passengers, banners, currency
 * and payment controls and resets their click listeners. A dialog is shown with this page's
 * fragment as its target and a request code, and its result comes back through onActivityResult,
 * which writes into the view model; the view model then emits again. onViewCreated must run first,
 * because it creates the view model, the loading dialog and the keyboard listener that the other
 * methods use. onResume and onPause register and unregister the event observer. Shared state lives
 * in SearchState, in SharedPreferences and in fields of this class.
 */
package app.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import u9.AirportSelectorContract as AirportSelectorView
import app.airports.Airport
import app.analytics.AnalyticsBus
import app.analytics.events.SearchStartedEvent
import app.util.PropertyReader as AssetProperties
import app.autocomplete.AutoCompleteDialog
import app.availability.AvailabilityResponse
import app.banner.RouteBanner
import app.cabin.CabinDialog
import theme.ColorResolver.resolve as themeColor
import calendar.dialog.CalendarDialogFragment
import c3.JsonUtils
import app.common.KeyboardVisibilityListener
import app.util.DateFormatter as LocalizedDateFormat
import app.common.highlightError
import config.RemoteConfig
import app.deals.CustomDeal
import drawable.ButtonBackground as WidgetBackground
import dialog.LoadingDialog
import logging.Logger
import app.miles.MilesCashDialog
import tracking.ScreenTracker as FragmentCallbacks
import app.passenger.selection.PaxSelectionDialogFragment
import app.payment.PaymentCardDialog
import app.promo.PromoCodeStore
import app.recentsearch.RecentSearchDialog
import app.search.events.RecentSearchState
import app.search.events.SearchPageState
import app.search.events.postSearchPageState
import app.search.helper.SearchHelper
import app.search.model.AirportPair
import app.search.model.Cabin
import app.search.model.CalendarData
import model.MultiCitySegment
import model.PaxData
import model.PaxInfoType
import model.ConcessionPax as PaxType
import app.search.model.PaymentCard
import app.search.model.PaymentOption
import app.search.model.PaymentType
import app.model.SearchData
import app.search.model.TripType
import app.search.state.SearchState
import app.search.state.getCurrencyPreference
import app.search.state.getDateRanges
import app.search.state.getRouteAirports
import app.search.state.parseAirportList
import app.search.state.toAirportList
import app.search.utils.bindAirports
import app.search.utils.findCabin
import app.search.utils.getCabinCode
import app.search.utils.getDefaultCabin
import app.search.utils.handleSearchResponse
import app.search.utils.isCustomDeal
import app.search.utils.isDateMissing
import app.search.utils.logSearchEvent
import app.search.utils.showMessage
import app.searchdata.SearchEventObserver
import app.searchdata.SearchViewModel
import app.searchdata.airportRoutesMap
import app.searchdata.routeAirports
import prefs.PreferencesHolder
import app.snackbar.CustomSnackbar
import styling.ViewStyler.applyBackground
import styling.ViewStyler.applyTextStyle
import app.text.dpToPx
import app.text.formatMillis
import app.text.formatWith
import app.text.millisToDate
import app.text.parseDate
import app.text.setAppLanguage
import app.text.startOfDay
import app.text.toBooleanFlag
import app.text.toBooleanOrDefault
import app.text.toLocale
import es.dmoral.toasty.Toasty.info as createToast
import es.dmoral.toasty.Toasty.normal as createShortToast
import app.ui.listeners.TripScreenViews
import app.uikit.R
import datastore.DataStore as DataStoreProvider
import config.AppConfig.getLanguage
import config.AppConfig.getCountry as getMarketCode
import config.AppConfig.isLoggedIn
import com.dalrotia.mdp.searchpage.multicity.MultiCityView
import com.dalrotia.mdp.uikit.airportselector.AirportSelector
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject

/**
 * The context and fragment are held only through weak references, so each use goes through get()
 * and skips its work once the object is gone. searchPageInterface is held strongly. It carries the
 * view model, the dialogs, the loading dialog and the keyboard listener, and this class replaces
 * those during its life.
 */
class SearchPresenter(context: Context, fragment: Fragment,
                      private val searchPageInterface: TripScreenViews) {
    /**
     * Data handed to the departure picker. It is either a JSON String or an airport list, and
     * showAutoCompleteDialog branches on which one it is. It stays null until a data-store read or
     * a route load finishes, and openAirportSelection does nothing while it is null.
     */
    private var departureAirportData: Any? = null
    /**
     * Data for the arrival picker. It starts as the same data as the departure picker. When route
     * restriction or the route list is on, updateArrivalAirports narrows it to the airports
     * reachable from the chosen departure.
     */
    private var arrivalAirportData: Any? = null
    /**
     * The selector whose departure field was last tapped. After a departure result,
     * openArrivalSelection clicks that selector's arrival container, so the arrival pick follows
     * straight on.
     */
    private var airportSelectorReference: WeakReference<AirportSelectorView>? = null
    /**
     * Index into milesAndCashList. Index 0 is the cash-and-card entry, which buildMilesAndCashList
     * always adds first, and resetPaymentSelection sets the index back to it.
     */
    private var milesCashSelection = 0
    /**
     * Index into paymentsList of the chosen card. It is set by the card dialog result, or by
     * loadPaymentMethods when the saved card matches the market.
     */
    private var paymentMethodSelection = 0
    /**
     * The route disclaimer banner currently shown, if any. It is kept so that a later route or
     * trip type change can dismiss it.
     */
    private var routeBannerSnackbar: CustomSnackbar? = null
    /**
     * The minor disclaimer banner, created on first use and then reused with refreshed text.
     */
    private var minorDisclaimerSnackbar: CustomSnackbar? = null
    /**
     * Set when the departure picker opens and cleared by the next arrival tap. While it is set,
     * onArrivalClicked does not recompute the arrival list from the selector text, because
     * onActivityResult has already narrowed it from the picked departure code.
     */
    private var departureSelectionPending = false
    /**
     * Duration used for the date selector animations, set once the page has settled
     */
    private var searchFlag: Long = 0
    /**
     * promoCodeEnabled and corporateCodeEnabled come from config in setupViews. The two multi-city
     * flags are read again each time the multi-city views are shown. The code validators only run
     * when one of the matching pair is true.
     */
    private var promoCodeEnabled = false
    private var multiCityPromoCodeEnabled = false
    private var multiCityCorporateCodeEnabled = false
    private var corporateCodeEnabled = false
    /**
     * Becomes true on the first calendar result and is never cleared. After that, custom-deal date
     * display no longer forces the empty date view, and showCalendar no longer raises actActivity.
     */
    private var calendarSelectionFlag = false
    private var paymentOptionsVisible = false
    /**
     * False when the last favourite-airport read returned the empty JSON array text; it is passed
     * to the airport picker together with favAirportsList.
     */
    private var hasFavAirports = false
    private var favAirportsList: String? = null
    /**
     * The bundle given to onViewCreated. It is kept so that handleCustomDeal can run again once
     * the route airports finish loading.
     */
    private var savedBundle: Bundle? = null
    /**
     * Registered in onResume and unregistered in onPause, so that search events reach the page
     * only while it is in the foreground.
     */
    private var searchEventObserver = SearchEventObserver(searchPageInterface)
    /**
     * self fragment
     */
    private var fragment = WeakReference(fragment)
    /**
     * self context
     */
    private var context: WeakReference<Context> = WeakReference(context)
    /**
     * Code of the selected trip type: "R" for round trip, "O" for one way and "M" for multi-city,
     * as the date and view branches use them. updateCalendarUI sets it on every emission. Banner,
     * route and result handling read it.
     */
    private var tripTypeSelected = ""
    /**
     * Allows the low fare request to be triggered only once both airports are selected
     */
    private var searchPageDataFilled = true
    /**
     * Maximum promo code length. showPromoCodeInput replaces it with the promoCodeLength config
     * value and keeps 15 when that value is not a number. isValidCode checks promo codes against
     * it.
     */
    private var sizeBar: Int = 15
    /**
     * Last departure airport selected
     */
    private var fromAirport: String = ""
    /**
     * Last arrival result string. In the route-sale flow, a different value resets the low fares
     * before they are fetched again.
     */
    private var toAirport: String = ""
    /**
     * Nullable flag passed to the calendar dialog. showCalendar raises it for custom deals before
     * any calendar pick and clears it after showing the dialog. A past recent search (result 7)
     * sets it to true.
     */
    private var actActivity: Boolean? = false
    /**
     * Preference key for the custom deal saved as JSON by saveSearchState. hasCustomDealData and
     * handleCustomDeal read it when the page is opened again without a deal in the bundle.
     */
    private val customdealobj = "CUSTOM_DEAL_OBJECT"
    /**
     * Preference flags that say whether dates and the passenger count should be restored.
     * saveSearchState sets them true before a custom-deal search, and handleCustomDeal sets them
     * false when a new deal arrives or no deal is stored.
     */
    private val backNavigationTravelDates = "TRAVEL_DATES_SELECTED"
    private val backNavigationPax = "PASSENGERS"
    private val backNavigationPaxSelected = "PASSENGERS_SELECTED"
    private var searchHelper = SearchHelper()
    /**
     * Preference key for the whole search data as JSON, written with the deal data and read back
     * by handleRecentSearchData.
     */
    private val localSearchData = "LOCAL_SEARCH_DATA"
    /**
     * Index of the segment whose airport field was tapped last; -1 means none. The single-trip
     * selectors also pass an index through their listeners, and updateAirportUI only uses the
     * value when it falls inside the segment list.
     */
    private var selectedMultiCityIndex = -1
    private val dataStoreProvider = DataStoreProvider()
    /**
     * Formats the year in the app language. Callers keep only the last four characters of the
     * result.
     */
    private val yearFormat = LocalizedDateFormat("yyyy", Locale.getDefault())
    /**
     * Raw JSON of the airport routes map. It is kept so getRouteAirports can narrow arrivals when
     * only the route list option is on.
     */
    private var airportListJson = ""
    /**
     * Boolean to check if restricted airport routes are enabled in config or not
     */
    private val enableRestrictedAirport = toBooleanFlag(RemoteConfig.getConfig("flightRouteSaleEnabled"))
    /**
     * Read once at construction. Together with enableRestrictedAirport it picks how airports are
     * loaded: with both off the plain airport list is read, and with either on the routes map is
     * read.
     */
    private val isRoutesListEnabled = toBooleanFlag(RemoteConfig.getConfig("routeRestriction"))
    /**
     * Index of the multi-city segment whose date is being picked; it goes back to the view model
     * with the calendar result. showSingleTripViews resets it to -1 for single trips.
     */
    private var qpFlag = -1
    /**
     * Preference key under which the default time zone id is stored when dates are picked.
     */
    private val selectedTimezone = "SELECTED_TIMEZONE"
    /**
     * Departure and arrival codes from the latest search data. They feed the currency preference,
     * the route rules and the swap callback, and they fill in when an airport result string has an
     * empty code part.
     */
    private var departureAirportCode = ""
    private var arrivalAirportCode = ""
    /**
     * Keeps the departure airport of the selected multicity segment
     */
    private var fromToAirportMulticity = ""
    /**
     * Request codes for the payment card and miles-and-cash dialogs. The other dialogs use literal
     * codes: 2 passengers, 3 calendar, 4 departure, 5 arrival, 6 cabin, and 7 and 8 for past
     * recent searches.
     */
    private val PAYMENT_CARD_REQUEST_CODE = 10
    private val PAYMENT_PROCESS_REQUEST_CODE = 9
    /**
     * Template label sent with search analytics. It starts as "Manual" and becomes "DealCard" or
     * "RecentCard" when the page is opened from a deal or a recent search.
     */
    private var sitecoreTemplateTitle: String = "Manual"
    /**
     * Keeps the tripType of the last shown route banner
     */
    private var lastTripTypeSelected = ""
    /**
     * Origin, destination and cabin handed to the calendar dialog. updateAirportUI and
     * updateCabinUI refresh them on each single-trip emission.
     */
    private var instantSearchOrigin = ""
    private var instantSearchDestination = ""
    private var instantSearchCabin = ""
    /**
     * Built once in setupViews in a fixed order: cash and card first, then miles and
     * cash-and-miles when each is enabled. Selection indexes returned by the dialog therefore map
     * straight back into this list.
     */
    val milesAndCashList: ArrayList<PaymentOption> = ArrayList()
    /**
     * Cards for the current market. loadPaymentMethods rebuilds this list from the payment methods
     * config whenever that config has the market.
     */
    val paymentsList: ArrayList<PaymentCard> = ArrayList()
    /**
     * Passenger types restricted for award bookings, read from the app config file
     */
    private val restrictedPaxTypes: Lazy<ArrayList<String>> = lazy { readRestrictedPaxConfig(this.context.get()) }

    init {
        searchEventObserver = SearchEventObserver(searchPageInterface)
    }

    /**
     * Runs the passenger type check only when the paxTypeRestriction config holds any value; the
     * check itself is in the view model.
     */
    private fun restrictPaxTypes() {
        if (RemoteConfig.getConfig("paxTypeRestriction").isNotEmpty()) {
            searchPageInterface.searchViewModel.validatePaxTypeRestriction()
        }
    }

    /**
     * A multi-city code matches neither branch, so nothing is drawn; that layout hides the date
     * selector anyway.
     */
    private fun updateDateSelector(tripType: String, calendarData: CalendarData) {
        if (tripType == "R") {
            updateRoundTripDates(calendarData)
        } else if (tripType == "O") {
            updateOneWayDates(calendarData)
        }
    }

    /**
     * With restricted routes on, a departure not found among the route airports turns both fields
     * back to their placeholder labels. After that, low fares are fetched if both airports are
     * set.
     */
    private fun checkRestrictedAirports(airports: AirportPair, airportSelector: AirportSelectorView) {
        if (enableRestrictedAirport) {
            if (shouldResetAirports(airports)) {
                resetAirportLabels(airports)
            }
            fetchLowFaresIfReady(airports, airportSelector)
        }
    }

    /**
     * Stores the dialog on the view bundle so that onPause can dismiss it later. The target
     * fragment and request code send the pick back through onActivityResult; both callers use 3.
     * Progress is hidden just before showing, because the date tap turned it on.
     */
    private fun showCalendarDialog(headerTitle: String, fragmentCallbacks: FragmentCallbacks, departureTime: Long,
                                   returnTime: Long, tripType: String, minDate: Date?, maxDate: Date?,
                                   fragment: Fragment, requestCode: Int, tag: String,
                                   timeZoneId: String = TimeZone.getDefault().id) {
        searchPageInterface.calendarDialog = CalendarDialogFragment.newInstance(
            headerTitle, departureTime, returnTime, tripType, minDate, maxDate, fragmentCallbacks,
            null, actActivity, timeZoneId, instantSearchOrigin, instantSearchDestination, instantSearchCabin,
            sitecoreTemplateTitle, false
        )
        searchPageInterface.calendarDialog?.setTargetFragment(fragment, requestCode)
        searchPageInterface.searchViewModel.hideProgress()
        searchPageInterface.calendarDialog?.show(fragment.requireFragmentManager(), tag)
    }

    /**
     * Passes the past recent search to the fragment's result handler as request 8, closes the
     * recent list and tells the user that the saved dates are in the past.
     */
    private fun handlePastDealDates(fragment: Fragment, intent: Intent) {
        searchPageInterface.searchViewModel.showProgress()
        fragment.onActivityResult(8, Activity.RESULT_OK, intent)
        searchPageInterface.recentSearchDialog.dismiss()
        context.get()?.let { showMessage(it, RemoteConfig.getTranslation("tx_merciapps_past_travel_dates")) }
        searchPageInterface.searchViewModel.hideProgress()
    }

    /**
     * The checks keep an empty list or an out-of-range selection from reaching the list access.
     * The first use of restrictedPaxTypes reads the config file.
     */
    private fun applyMilesRestriction() {
        if (restrictedPaxTypes.value.isNotEmpty() && milesAndCashList.isNotEmpty() && milesAndCashList.size > milesCashSelection) {
            searchPageInterface.searchViewModel.applyMilesRestriction(milesAndCashList[milesCashSelection], restrictedPaxTypes.value)
        }
    }

    /**
     * When a custom deal fixes both origin and destination, airport taps are ignored. Otherwise
     * the departure picker opens with request 4, and the selector and segment index are kept so
     * the result reaches the right segment and the arrival field opens next.
     */
    private fun onDepartureClicked(airportSelector: AirportSelectorView, index: Int) {
        if (!isCustomDealRoute()) {
            openAirportSelection(departureAirportData, 4, RemoteConfig.getTranslation("tx_merciapps_departure_city"))
            airportSelectorReference = WeakReference(airportSelector)
            selectedMultiCityIndex = index
            departureSelectionPending = true
        }
    }

    /**
     * The "select" text written here is the same value that areAirportsSet and areAirportsSelected
     * compare against, so after this reset both airports count as unchosen.
     */
    private fun resetAirportLabels(airports: AirportPair) {
        airports.departureCode = RemoteConfig.getTranslation("tx_merciapps_departure")
        airports.departureCity = RemoteConfig.getTranslation("tx_merciapps_select")
        airports.arrivalCode = RemoteConfig.getTranslation("tx_merciapps_arrival")
        airports.arrivalCity = RemoteConfig.getTranslation("tx_merciapps_select")
    }

    /**
     * Only the first segment's date decides. If it is before today, the search goes back as
     * request 7 so new dates can be picked; otherwise it runs at once. An empty segment list does
     * nothing, and a date that fails to parse counts as time 0, which is past.
     */
    private fun handleMultiCityRecentSearch(searchData: SearchData, fragment: Fragment) {
        if (searchData.multiCitySegments.isNotEmpty()) {
            val date = parseDate(searchData.multiCitySegments[0].departureDate)
            if (isPastDate(date?.time)) {
                val intent = Intent()
                intent.putExtra("recentSearchData", searchData)
                handlePastRecentSearch(fragment, intent)
            } else {
                searchFromRecent(searchData, fragment)
            }
        }
    }

    /**
     * The dialog returns its pick to the target fragment under the given request code, which
     * onActivityResult handles as the miles-and-cash result.
     */
    private fun showMilesCashDialog(fragment: Fragment, options: ArrayList<PaymentOption>, selection: Int, tag: String,
                                    requestCode: Int, fragmentCallbacks: FragmentCallbacks) {
        val dialog = MilesCashDialog.newInstance(options, selection, fragmentCallbacks)
        dialog.setTargetFragment(fragment, requestCode)
        dialog.show(fragment.requireFragmentManager(), tag)
    }

    /**
     * Labels are translations, and updateMilesFlags later finds the chosen option by comparing its
     * name with these same translations.
     */
    private fun buildMilesAndCashList() {
        milesAndCashList.add(PaymentOption(RemoteConfig.getTranslation("tx_merciapps_cash_and_card"), type = PaymentType.CASH_AND_CARD))
        if (toBooleanOrDefault(RemoteConfig.getConfig("enablePayWithMiles"), false)) {
            milesAndCashList.add(PaymentOption(RemoteConfig.getTranslation("tx_merci_miles"), type = PaymentType.MILES))
        }
        if (toBooleanOrDefault(RemoteConfig.getConfig("enablePayWithMilesAndCash"), false)) {
            milesAndCashList.add(PaymentOption(RemoteConfig.getTranslation("tx_merciapps_cash_and_miles"), type = PaymentType.CASH_AND_MILES))
        }
    }

    /**
     * The segment index goes into qpFlag so that the calendar result updates this segment. The
     * earliest date is the segment's own minDate and the latest is 361 days from now. No return
     * date is sent (0), and a departure date that fails to parse becomes 0.
     */
    private fun onMultiCityDateClicked(segment: MultiCitySegment, index: Int) {
        qpFlag = index
        val headerTitle = RemoteConfig.getTranslation("tx_merci_text_booking_selectdate")
        val date = parseDate(segment.departureDate)
        val departureTime = date?.time ?: 0L
        val maxCalendar = Calendar.getInstance()
        val minCalendar = Calendar.getInstance()
        minCalendar.time = Date(segment.minDate)
        maxCalendar.add(Calendar.DAY_OF_YEAR, 361)
        fragment.get()?.let { fragment ->
            searchPageInterface.fragmentCallbacks?.let { fragmentCallbacks ->
                showCalendarDialog(headerTitle, fragmentCallbacks, departureTime, 0L, "M", minCalendar.time,
                    maxCalendar.time, fragment, 3, "calendar")
            }
        }
    }

    /**
     * Returns true when the selected cabin is not allowed for the selected concession passenger
     */
    @Throws(JSONException::class)
    private fun hasCabinConflict(searchData: SearchData, cabinRestrictions: JSONObject, selectedPax: PaxType?): Boolean {
        val cabinCode = searchData.cabinData.selectedCabin.code
        var hasConflict = true
        // A restriction entry for the selected concession type takes precedence; otherwise the
        // "ALL" entry applies. The test is a substring match on the stored string, so a cabin code
        // found anywhere in the value passes. If neither key exists, getString throws
        // JSONException, which this method declares.
        if (cabinRestrictions.has(selectedPax?.type)) {
            if (!cabinRestrictions.getString(selectedPax?.type).contains(cabinCode)) {
                context.get()?.let { showMessage(it, RemoteConfig.getTranslation("tx_merci_text_mix_cabin")) }
            } else {
                hasConflict = false
            }
            return hasConflict
        }
        if (!cabinRestrictions.getString("ALL").contains(cabinCode)) {
            context.get()?.let { showMessage(it, RemoteConfig.getTranslation("tx_merci_text_mix_cabin")) }
        } else {
            hasConflict = false
        }
        return hasConflict
    }

    /**
     * The multi-city promo and corporate fields are hidden first and shown again only when their
     * multi-city config flag is on. Those flags also decide whether isPromoCodeValid and
     * isCorporateCodeValid run validation.
     */
    private fun showMultiCityViews(view: TripScreenViews) {
        (view.multiCityView as MultiCityView).visibility = View.VISIBLE
        view.dateSelector.visibility = View.GONE
        (view.airportSelector as AirportSelector).visibility = View.GONE
        view.promoCodeInput.visibility = View.GONE
        multiCityPromoCodeEnabled = toBooleanFlag(RemoteConfig.getConfig("enablePromoCodeMulticity"))
        if (multiCityPromoCodeEnabled) {
            showPromoCodeInput()
        }
        view.corporateCodeInput.visibility = View.GONE
        multiCityCorporateCodeEnabled = toBooleanFlag(RemoteConfig.getConfig("enableCorporateCodeMultiCity"))
        if (multiCityCorporateCodeEnabled) {
            showCorporateCodeInput()
        }
        view.paymentOptionLayout.visibility = View.GONE
        view.paymentOptionTitle.visibility = View.GONE
        view.flexDatesLayout.visibility = View.GONE
        view.currencyLayout.visibility = View.GONE
    }

    /**
     * Returns true when the concession passenger restrictions block the search
     */
    private fun hasConcessionConflict(searchData: SearchData): Boolean {
        val (selectedPax, hasConcessionPax) = findConcessionPax(searchData)
        // The checks run in order, and each shows its own message and stops the search. Multi-city
        // is refused outright. Next, except for type LTC, the departure must be at least
        // calendarOffset - 1 whole days away; with an offset of 3, a flight one day away fails
        // because 1 < 2. Then both codes must appear in the routes text, and finally the cabin
        // check decides.
        if (SearchState.concessionaryPaxRestrictions != null && hasConcessionPax) {
            val concessionaryPaxRestrictions = SearchState.concessionaryPaxRestrictions!!
            val calendarOffset = concessionaryPaxRestrictions.getInt("calendarOffset")
            val routes = concessionaryPaxRestrictions.getJSONArray("routes").toString()
            val cabinRestriction = concessionaryPaxRestrictions.getJSONObject("cabin")
            val today = Calendar.getInstance().time
            val arrivalCode = searchData.airports.arrivalCode
            val departureCode = searchData.airports.departureCode
            if (searchData.tripTypes.selected.code == "M") {
                context.get()?.let { showMessage(it, RemoteConfig.getTranslation("tx_merci_text_there_are_other_passengers")) }
                return true
            }
            if (selectedPax?.type != "LTC" && calculateDaysBetweenTwoDates(today, millisToDate(searchData.calendarData.departureTime)) < calendarOffset - 1) {
                context.get()?.let { showMessage(it, RemoteConfig.getTranslation("tx_merciapps_conflict_calendar")) }
                return true
            }
            // routes is the JSON array turned into text, so this is a substring test on that text,
            // not a lookup of list entries.
            if (routes.contains(arrivalCode) && routes.contains(departureCode)) {
                return hasCabinConflict(searchData, cabinRestriction, selectedPax)
            }
            context.get()?.let { showMessage(it, RemoteConfig.getTranslation("tx_merciapps_invalid_city")) }
            return true
        }
        return false
    }

    private fun showPaxDialog(fragment: Fragment, paxTypes: ArrayList<PaxType>, paxInfoTypes: ArrayList<PaxInfoType>,
                              concessionPaxTypes: ArrayList<PaxType>, tag: String, requestCode: Int,
                              fragmentCallbacks: FragmentCallbacks) {
        val dialog = PaxSelectionDialogFragment.Companion.newInstance(paxTypes, paxInfoTypes, concessionPaxTypes, fragmentCallbacks)
        dialog.setTargetFragment(fragment, requestCode)
        dialog.show(fragment.requireFragmentManager(), tag)
    }

    /**
     * Corporate codes count as valid when neither corporate flag is on. Otherwise validation also
     * sets or clears the field error.
     */
    private fun isCorporateCodeValid(): Boolean {
        return if (!corporateCodeEnabled && !multiCityCorporateCodeEnabled) true else validateCorporateCode()
    }

    private fun showPaymentsDialog(fragment: Fragment, cards: ArrayList<PaymentCard>, selection: Int, tag: String,
                                   requestCode: Int, fragmentCallbacks: FragmentCallbacks) {
        val dialog = PaymentCardDialog.newInstance(cards, selection, fragmentCallbacks)
        dialog.setTargetFragment(fragment, requestCode)
        dialog.show(fragment.requireFragmentManager(), tag)
    }

    /**
     * Does not stop at the first problem. Every segment is checked, so each empty origin or
     * destination field is highlighted, and the missing-dates message can appear once per segment.
     * Each selector is found in the recycler child at the same index, so every segment needs a row
     * that has been laid out.
     */
    private fun validateMultiCitySegments(segments: ArrayList<MultiCitySegment>): Boolean {
        val multiCityView = searchPageInterface.multiCityView
        var isValid = true
        segments.forEachIndexed { index, segment ->
            val selector = multiCityView.multiCityRecyclerView.getChildAt(index)
                .findViewById<AirportSelector>(R.id.multiCityAirportSelector)!!
            if (segment != null) {
                if (segment.origin.isEmpty()) {
                    highlightError(selector.departureAirportCode)
                    isValid = false
                }
                if (segment.destination.isEmpty()) {
                    highlightError(selector.arrivalAirportCode)
                    isValid = false
                }
                if (isDateMissing(segment)) {
                    context.get()?.let { showMessage(it, RemoteConfig.getTranslation("tx_merciapps_please_select_dates")) }
                    isValid = false
                }
            }
        }
        return isValid
    }

    /**
     * The payment choice is reset to cash and card before recent searches are listed.
     */
    private fun showRecentSearchDialog(fragment: Fragment, tag: String, fragmentCallbacks: FragmentCallbacks,
                                       onSearchSelected: (SearchData) -> Unit) {
        resetPaymentSelection()
        searchPageInterface.recentSearchDialog = RecentSearchDialog.newInstance(fragmentCallbacks, onSearchSelected)
        searchPageInterface.recentSearchDialog.show(fragment.requireFragmentManager(), tag)
    }

    private fun isPromoCodeValid(): Boolean {
        return if (!promoCodeEnabled && !multiCityPromoCodeEnabled) true else validatePromoCode()
    }

    /**
     * For multi-city, the last segment whose origin appears in the banner config is the one passed
     * on. For other trips, the departure code alone decides.
     */
    private fun updateRouteBanner(searchData: SearchData) {
        val routeBannerConfig = SearchState.routeBannerConfig
        val isMultiCity = tripTypeSelected == "M"
        var isBannerRoute = false
        if (isMultiCity) {
            var airportCode = ""
            for (segment in searchData.multiCitySegments) {
                if (RouteBanner.isAirportInBanner(routeBannerConfig, segment.origin)) {
                    isBannerRoute = true
                    airportCode = segment.origin
                }
            }
            showRouteBannerMessage(airportCode, isBannerRoute)
        } else {
            showRouteBannerMessage(departureAirportCode)
        }
    }

    /**
     * Unaccompanied minors must be between 4 and 11 years old on the travel date
     */
    private fun isUnaccompaniedMinorAgeValid(searchData: SearchData): Boolean {
        val paxTypes = searchData.paxData.paxTypes
        val calendarData = searchData.calendarData
        // The age is measured against the departure date for one-way trips and against the return
        // date otherwise. tripTypeSelected is read when the button is tapped, so it reflects the
        // latest emission.
        val travelDate = if (tripTypeSelected == "O") formatMillis(calendarData.departureTime, "dd/MM/yyyy")
        else formatMillis(calendarData.returnTime, "dd/MM/yyyy")
        if (paxTypes != null) {
            for (paxType in paxTypes) {
                // Only the first UNN entry with a count above zero is checked. The result is true
                // only if each of its travellers is between 4 and 11 inclusive, and false when
                // there is no such entry.
                if (paxType.type == "UNN" && paxType.count > 0) {
                    for (traveller in paxType.travellers) {
                        val age = ageInYears(traveller.dateOfBirth, travelDate)
                        if (age < 4 || age > 11) {
                            return false
                        }
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * A past first date goes through request 7 (pick new dates) when route sale is off and through
     * request 8 when it is on. Otherwise the concession offset check from the search button is
     * repeated here before the search runs directly.
     */
    private fun handleRecentSearch(searchData: SearchData, recentSearchData: SearchData, fragment: Fragment) {
        val dateRanges = getDateRanges(searchData)
        if (dateRanges.isNotEmpty() && isPastDate(dateRanges[0].departureDate)) {
            val intent = Intent()
            intent.putExtra("recentSearchData", recentSearchData)
            if (!toBooleanFlag(RemoteConfig.getConfig("flightRouteSaleEnabled"))) {
                handlePastRecentSearch(fragment, intent)
            } else {
                handlePastDealDates(fragment, intent)
            }
        } else {
            val today = Calendar.getInstance().time
            if (SearchState.concessionaryPaxRestrictions != null) {
                val (selectedPax, hasConcessionPax) = findConcessionPax(recentSearchData)
                if (hasConcessionPax && dateRanges.isNotEmpty()) {
                    if (selectedPax?.type != "LTC"
                        && calculateDaysBetweenTwoDates(today, millisToDate(dateRanges[0].departureDate)) <
                        SearchState.concessionaryPaxRestrictions!!.getInt("calendarOffset") - 1) {
                        context.get()?.let { showMessage(it, RemoteConfig.getTranslation("tx_merciapps_conflict_calendar")) }
                        return
                    }
                }
            }
            searchFromRecent(recentSearchData, fragment)
        }
    }

    /**
     * Separate "shown" flags for multi-city and other trips limit the banner to one showing per
     * trip family until an arrival pick clears the flag. An open banner is dismissed when the
     * airport is not a banner airport or when searchHelper reports a multi-city switch in either
     * direction. lastTripTypeSelected is updated last, so the next call compares against this one.
     */
    private fun showRouteBannerMessage(airportCode: String, isMultiCityRoute: Boolean = false) {
        val bannerShown = if (tripTypeSelected == "M") SearchState.multiCityBannerShown else SearchState.routeBannerShown
        val tripTypeChanged = searchHelper.isMultiCitySwitch(lastTripTypeSelected, tripTypeSelected)
                || searchHelper.isMultiCitySwitch(tripTypeSelected, lastTripTypeSelected)
        val routeBannerConfig = SearchState.routeBannerConfig
        val isBannerRoute = RouteBanner.isAirportInBanner(routeBannerConfig, airportCode)
        if (!isBannerRoute || tripTypeChanged) {
            routeBannerSnackbar?.dismiss()
        }
        if ((isBannerRoute || isMultiCityRoute) && !bannerShown) {
            routeBannerSnackbar = CustomSnackbar(searchPageInterface.snackbarAnchor,
                RemoteConfig.getTranslation("tx_merciapps_search_disclaimer"), Snackbar.LENGTH_INDEFINITE,
                themeColor("snackBarBg"), themeColor("snackBarText"), themeColor("LinkButton2")).apply {
                setActionText(RemoteConfig.getTranslation("tx_merciapps_close"))
            }
            routeBannerSnackbar?.show()
            if (tripTypeSelected == "M") {
                SearchState.multiCityBannerShown = true
            } else {
                SearchState.routeBannerShown = true
            }
        }
        lastTripTypeSelected = tripTypeSelected
    }

    /**
     * Request 7 path. This class's onActivityResult handles that code by loading the search,
     * fetching low fares and emptying the date view so the user must pick dates again.
     */
    private fun handlePastRecentSearch(fragment: Fragment, intent: Intent) {
        fragment.onActivityResult(7, Activity.RESULT_OK, intent)
        searchPageInterface.recentSearchDialog.dismiss()
        context.get()?.let { showMessage(it, RemoteConfig.getTranslation("tx_merciapps_please_select_dates")) }
    }

    /**
     * A rule matches on the exact route, or on an entry that names only the departure or only the
     * arrival with the other side empty. A "hide" rule disables its types on a match and enables
     * them otherwise; any other action does the opposite. For example, a hide rule listing route
     * (A, B) puts its types in the disabled set for a search from A to B.
     */
    private fun applyRouteRules(departureCode: String, arrivalCode: String) {
        val route = Pair(departureCode, arrivalCode)
        val departureRoute = Pair(departureCode, "")
        val arrivalRoute = Pair("", arrivalCode)
        val enabledPax = LinkedHashSet<String>()
        val disabledPax = LinkedHashSet<String>()
        val enabledInfoTypes = LinkedHashSet<String>()
        val disabledInfoTypes = LinkedHashSet<String>()
        val size = SearchState.routeRules.size
        for (i in 0 until size) {
            val rule = SearchState.routeRules[i]
            val matches = rule.routes.contains(route) || rule.routes.contains(departureRoute) || rule.routes.contains(arrivalRoute)
            if (rule.action == "hide") {
                if (matches) {
                    disabledPax.addAll(rule.paxTypes)
                    disabledInfoTypes.addAll(rule.infoTypes)
                } else {
                    enabledPax.addAll(rule.paxTypes)
                    enabledInfoTypes.addAll(rule.infoTypes)
                }
            } else if (matches) {
                enabledPax.addAll(rule.paxTypes)
                enabledInfoTypes.addAll(rule.infoTypes)
            } else {
                disabledPax.addAll(rule.paxTypes)
                disabledInfoTypes.addAll(rule.infoTypes)
            }
        }
        // What the view model removes comes from searchHelper.difference of the disabled and
        // enabled sets, and the toast lists names for the removed passenger types.
        val removedPax = searchHelper.difference(disabledPax, enabledPax)
        val removedInfoTypes = searchHelper.difference(disabledInfoTypes, enabledInfoTypes)
        searchPageInterface.searchViewModel.applyRouteRestrictions(removedPax, enabledPax, removedInfoTypes, enabledInfoTypes)
        showRestrictedPaxRemoval(removedPax)
    }

    /**
     * Walks two levels down from the tab view to reach the individual tabs. If either level has no
     * children, nothing changes. The date animations call this with true when they finish.
     */
    private fun setTabsClickable(clickable: Boolean) {
        val layout: LinearLayout = searchPageInterface.tabView
        val group = layout.getChildAt(0) as ViewGroup
        if (group.childCount > 0) {
            val tabs = group.getChildAt(0) as ViewGroup
            if (tabs.childCount > 0) {
                val childCount = tabs.childCount
                for (i in 0 until childCount) {
                    tabs.getChildAt(i).isClickable = clickable
                }
            }
        }
    }

    private fun restrictCabin() {
        if (RemoteConfig.getConfig("paxTypeRestriction").isNotEmpty()) {
            searchPageInterface.searchViewModel.validateCabinRestriction()
        }
    }

    /**
     * Sets both the default Locale and the context's resource configuration, so dates and strings
     * follow the app language. The calendar locale variant comes from the displayLocaleCalendar
     * config. updateConfiguration is deprecated, hence the suppression.
     */
    @Suppress("DEPRECATION")
    private fun applyLocale(language: String) {
        val locale = toLocale(language, RemoteConfig.getConfig("displayLocaleCalendar"))
        Locale.setDefault(locale)
        context.get()?.let { context ->
            setAppLanguage(context, language)
            context.resources.configuration.setLocale(locale)
            context.resources.updateConfiguration(context.resources.configuration, context.resources.displayMetrics)
        }
    }

    private fun addMultiCityFlight() {
        searchPageInterface.searchViewModel.addMultiCitySegment()
    }

    private fun applyMilesOptions() {
        if (restrictedPaxTypes.value.isNotEmpty()) {
            searchPageInterface.searchViewModel.applyMilesOptions(milesAndCashList, restrictedPaxTypes.value)
        }
    }

    /**
     * Multi-city binds its segments with callbacks that lead back into the same click handlers,
     * and remembers the origin of the last tapped segment. Single trips run in order:
     * restricted-route check, placeholders for an empty arrival, binding, saving the codes in
     * searchHelper, locking airports for a complete deal route, then setting the listeners.
     */
    @SuppressLint("SetTextI18n")
    private fun updateAirportUI(searchData: SearchData) {
        val airports = searchData.airports
        departureAirportCode = airports.departureCode
        arrivalAirportCode = airports.arrivalCode
        val view = searchPageInterface
        if (searchData.tripTypes.selected.code == "M") {
            showMultiCityViews(view)
            updateCabinUI(searchData, if (searchData.cabinData.isAward) SearchState.cabinList else SearchState.alternateCabinList)
            (view.multiCityView as MultiCityView).bind(searchData.multiCitySegments, searchData.multiCityOptions,
                { selector, index -> onDepartureClicked(selector, index) },
                { selector, index -> onArrivalClicked(selector, index) },
                { segment, index -> onMultiCityDateClicked(segment, index) },
                { index -> removeMultiCitySegment(index) })
            val index = selectedMultiCityIndex
            if (index > -1 && index < searchData.multiCitySegments.size) {
                fromToAirportMulticity = searchData.multiCitySegments[selectedMultiCityIndex].origin
                searchData.multiCitySegments[selectedMultiCityIndex].destination
            }
            view.multiCityView.onAddFlightButtonClicked = { addMultiCityFlight() }
        } else {
            updateCabinUI(searchData, SearchState.cabinList)
            showSingleTripViews(view)
            checkRestrictedAirports(airports, view.airportSelector)
            resetArrivalIfEmpty(airports)
            bindAirports(airports, view.airportSelector)
            saveAirports(airports)
            disableAirportSelection(airports, view, view.airportSelector)
            // A swap sends the stored codes to the view model in reverse order, so arrival becomes
            // departure.
            view.airportSelector.onViewsSwapped = {
                view.searchViewModel.setAirports(arrivalAirportCode, departureAirportCode)
            }
            setAirportListeners(view.airportSelector)
            instantSearchDestination = airports.arrivalCode
            instantSearchOrigin = airports.departureCode
        }
    }

    /**
     * Compares the shown city texts with the placeholder. If either field still shows it, a long
     * toast says that no airports are chosen.
     */
    private fun checkAirportsSelected() {
        val arrivalCity = searchPageInterface.airportSelector.arrivalAirportCity.text.toString()
        val departureCity = searchPageInterface.airportSelector.departureAirportCity.text.toString()
        if (!areAirportsSet(arrivalCity, departureCity, RemoteConfig.getTranslation("tx_merciapps_select"))) {
            context.get()?.let {
                createToast(it, RemoteConfig.getTranslation("tx_merciapps_no_airports_selected"), Toast.LENGTH_LONG, false).show()
            }
        }
    }

    /**
     * fragmentCallbacks must be set here because of the !! operator. The chosen search is handled
     * first and then stored in the view model. For single trips, the airports are also set so the
     * selectors show them.
     */
    private fun openRecentSearch(fragment: Fragment) {
        val fragmentCallbacks = searchPageInterface.fragmentCallbacks!!
        showRecentSearchDialog(fragment, "recent_search_dialog", fragmentCallbacks) { searchData ->
            if (searchData.tripTypes.selected.code == "M") {
                handleMultiCityRecentSearch(searchData, fragment)
                searchPageInterface.searchViewModel.setSearchData(searchData)
            } else {
                handleRecentSearch(searchData, searchData, fragment)
                searchPageInterface.searchViewModel.setSearchData(searchData)
                searchPageInterface.searchViewModel.setAirports(searchData.airports.departureCode, searchData.airports.arrivalCode)
            }
        }
    }

    /**
     * When config hides cabin class, the cabin row is hidden and instant search uses the default
     * cabin. Otherwise the label shows the selected cabin, and the click listener is set again on
     * every emission so the dialog gets the current passengers and selection.
     */
    private fun updateCabinUI(searchData: SearchData, cabinList: ArrayList<Cabin>) {
        val view = searchPageInterface
        if (toBooleanFlag(RemoteConfig.getConfig("appHideCabinClass"))) {
            view.cabinLayout.visibility = View.GONE
            view.paxSelector.fieldSelectorText.gravity = Gravity.START
            if (toBooleanFlag(RemoteConfig.getConfig("enableInstantSearch"))) {
                instantSearchCabin = getDefaultCabin()
            }
        } else if (cabinList.isNotEmpty()) {
            view.cabinLayout.visibility = View.VISIBLE
            view.cabinSelector.fieldSelectorText.text = searchData.cabinData.selectedCabin.name
            if (toBooleanFlag(RemoteConfig.getConfig("enableInstantSearch"))) {
                instantSearchCabin = getCabinCode(findCabin(searchData.cabinData.selectedCabin.name, cabinList))
            }
            view.cabinSelector.setOnClickListener {
                fragment.get()?.let { fragment ->
                    val paxTypes = searchData.paxData.paxTypes
                    val selection = getSelectedCabinIndex(searchData)
                    val fragmentCallbacks = searchPageInterface.fragmentCallbacks!!
                    showCabinDialog(fragment, cabinList, paxTypes, selection, "cabin_dialog", 6, fragmentCallbacks)
                }
            }
        }
    }

    /**
     * The error text passed in is ignored; the user always sees the configured message for error
     * key 7072.
     */
    private fun searchErrorCallback(): (String) -> Unit {
        return { _ ->
            searchPageInterface.searchViewModel.hideProgress()
            context.get()?.let { context ->
                val error = RemoteConfig.getError("7072")
                createToast(context, error?.message.toString(), Toast.LENGTH_LONG, false).show()
            }
        }
    }

    /**
     * Clears the search state and progress, logs the search for analytics and then passes the
     * response on. The context is the fragment's and is null if the fragment is gone.
     */
    private fun searchSuccessCallback(viewModel: SearchViewModel, searchData: SearchData): (AvailabilityResponse) -> Unit {
        return { response ->
            viewModel.clearSearchState()
            viewModel.hideProgress()
            logSearch(searchData)
            handleSearchResponse(fragment.get()?.context, response)
        }
    }

    /**
     * Single trips update the one route. Multi-city updates the segment last tapped.
     */
    private fun updateRoute(departureCode: String, arrivalCode: String) {
        if (tripTypeSelected != "M") {
            searchPageInterface.searchViewModel.updateRoute(departureCode, arrivalCode)
        } else {
            searchPageInterface.searchViewModel.updateMultiCityRoute(selectedMultiCityIndex, departureCode, arrivalCode)
        }
    }

    /**
     * Runs on each emission. It records the trip type, draws the dates for that type and sets the
     * tap handlers again so they use the current search data.
     */
    private fun updateCalendarUI(searchData: SearchData) {
        val calendarData = searchData.calendarData
        val tripType = searchData.tripTypes.selected.code
        tripTypeSelected = tripType
        if (searchFlag > 0L && tripTypeSelected != tripType && searchPageInterface.searchViewModel.customDeal == null) {
            setTabsClickable(false)
        }
        updateDateSelector(searchData.tripTypes.selected.code, calendarData)
        val selector = searchPageInterface.dateSelector
        selector.setOnClickListener { checkAirportsSelected() }
        selector.dateSelectorView.setOnClickListener {
            if (toBooleanFlag(RemoteConfig.getConfig("flightRouteSaleEnabled"))) {
                val customDeal = searchPageInterface.searchViewModel.customDeal
                if (customDeal != null) {
                    val date = customDeal.departureDate
                    // For a departure stored at exactly midnight, the deal end becomes
                    // 23:59:59.999 of that day, which is 86,400,000 ms minus 1 later.
                    if (date != null) {
                        // the deal stays bookable until the end of its last day
                        searchData.calendarData.dealEndDate = date.time + 86400000L - 1L
                    }
                }
            }
            searchPageInterface.searchViewModel.showProgress()
            val headerTitle = getCalendarTitle(searchData.tripTypes.selected.code)
            fragment.get()?.let { fragment ->
                val fragmentCallbacks = searchPageInterface.fragmentCallbacks!!
                showCalendar(fragment, headerTitle, searchData.calendarData, "calendar", 3, fragmentCallbacks)
            }
        }
        // In the route-sale flow, date picking stays disabled until both airports are chosen.
        if (toBooleanFlag(RemoteConfig.getConfig("flightRouteSaleEnabled"))) {
            selector.commaView.setPadding(0, 0, dpToPx(8).toInt(), 0)
            if (!areAirportsSet(searchPageInterface.airportSelector.arrivalAirportCity.text.toString(),
                    searchPageInterface.airportSelector.departureAirportCity.text.toString(),
                    RemoteConfig.getTranslation("tx_merciapps_select"))) {
                selector.disableDates()
            } else {
                selector.enableDates()
            }
        }
    }

    /**
     * Validates the trimmed text, and an empty field passes. Setting or clearing the field error
     * is a side effect, which is why the keyboard listener also calls this.
     */
    private fun validateCorporateCode(): Boolean {
        val view = searchPageInterface
        val text = view.corporateCodeInput.textInputEditText.text
        val isValid: Boolean
        if (!isValidCode(text.trim().toString(), "CORPORATE")) {
            view.corporateCodeInput.setError(RemoteConfig.getTranslation("tx_merciapps_corporate_code_invalid"))
            isValid = false
        } else {
            view.corporateCodeInput.clearError()
            isValid = true
        }
        return isValid
    }

    /**
     * Resets qpFlag so calendar results apply to the single trip. The promo, corporate and payment
     * rows come back only when their single-trip conditions hold.
     */
    private fun showSingleTripViews(view: TripScreenViews) {
        view.flexDatesLayout.visibility = View.VISIBLE
        (view.multiCityView as MultiCityView).visibility = View.GONE
        (view.airportSelector as AirportSelector).visibility = View.VISIBLE
        qpFlag = -1
        view.dateSelector.visibility = View.VISIBLE
        if (promoCodeEnabled) {
            view.promoCodeInput.visibility = View.VISIBLE
        }
        if (corporateCodeEnabled) {
            view.corporateCodeInput.visibility = View.VISIBLE
        }
        if (paymentOptionsVisible && isLoggedIn()) {
            view.paymentOptionLayout.visibility = View.VISIBLE
            view.paymentOptionTitle.visibility = View.VISIBLE
        }
    }

    /**
     * True only when a custom deal has both a non-empty origin and a non-empty destination.
     * Airport taps are then ignored.
     */
    private fun isCustomDealRoute(): Boolean {
        val customDeal = searchPageInterface.searchViewModel.customDeal
        var isDealRoute = false
        if (customDeal != null) {
            if (!customDeal.origin.isNullOrEmpty() && !customDeal.destination.isNullOrEmpty()) {
                isDealRoute = true
            }
        }
        return isDealRoute
    }

    /**
     * getParcelable(String) is deprecated on newer platform levels, hence the suppression. A found
     * search is applied to the view model and also returned.
     */
    @Suppress("DEPRECATION")
    private fun handleChatSearch(bundle: Bundle?): SearchData? {
        val searchData = bundle?.getParcelable<SearchData>("chatSearchData")
        if (searchData != null) {
            searchPageInterface.searchViewModel.applyChatSearch(searchData)
        }
        return searchData
    }

    /**
     * Does nothing if the fragment is gone or the airport data has not loaded yet.
     */
    private fun openAirportSelection(airportData: Any?, requestCode: Int, title: String) {
        val fragment = fragment.get()
        if (fragment != null && airportData != null) {
            showAutoCompleteDialog(fragment, title, RemoteConfig.getTranslation("tx_merciapps_autocomplete_airport_hint"),
                RemoteConfig.getTranslation("tx_merciapps_autocomplete_empty_title"),
                RemoteConfig.getTranslation("tx_merciapps_autocomplete_empty_desc"), airportData,
                "autoComplete", requestCode)
        }
    }

    /**
     * The checkbox listener is set again on each call, so the latest one writes the preference
     * into the view model.
     */
    private fun updateCurrencyUI(searchData: SearchData, isVisible: Boolean) {
        val view = searchPageInterface
        if (isVisible) {
            view.currencyCheckBox.visibility = View.VISIBLE
            view.currencyCheckBox.isChecked = searchData.isCurrencyPreferenceChecked
            view.currencyCheckBox.setOnCheckedChangeListener { _, isChecked ->
                view.searchViewModel.setCurrencyPreference(isChecked)
            }
        } else {
            view.currencyCheckBox.visibility = View.GONE
        }
    }

    /**
     * Three sources in order: a deal in the bundle (which clears the back-navigation flags), a
     * deal saved as JSON by an earlier deal search (flags kept), or none (flags cleared). Deals
     * never offer multi-city: "M" is removed, and an empty list becomes round trip and one way.
     * This runs again after the routes load.
     */
    @Suppress("DEPRECATION")
    private fun handleCustomDeal(bundle: Bundle?) {
        var customDeal: CustomDeal? = null
        if (bundle?.getParcelable<CustomDeal>("customDealData") != null) {
            customDeal = bundle.getParcelable("customDealData")
            val editor = PreferencesHolder.getPreferences().edit()
            editor.putBoolean(backNavigationTravelDates, false)
            editor.putBoolean(backNavigationPaxSelected, false)
            editor.apply()
        } else if (hasCustomDealData()) {
            val string = PreferencesHolder.getPreferences().getString(customdealobj, "")
            if (!string.isNullOrEmpty()) {
                customDeal = JsonUtils.gson.fromJson(string, CustomDeal::class.java)
            }
        } else {
            val editor = PreferencesHolder.getPreferences().edit()
            editor.putBoolean(backNavigationTravelDates, false)
            editor.putBoolean(backNavigationPaxSelected, false)
            editor.apply()
        }
        searchPageInterface.searchViewModel.setDealActive(false)
        if (customDeal != null) {
            if (customDeal.tripTypes.contains("M")) {
                customDeal.tripTypes.remove("M")
            }
            if (customDeal.tripTypes.isEmpty()) {
                customDeal.tripTypes = arrayListOf("R", "O")
            }
            searchPageInterface.searchViewModel.applyCustomDeal(customDeal)
            sitecoreTemplateTitle = "DealCard"
        }
    }

    private fun refreshSearch() {
        searchPageInterface.searchViewModel.refreshSearchData()
    }

    /**
     * Applies a miles search passed in the bundle. onViewCreated may then also restore the miles
     * selection.
     */
    @Suppress("DEPRECATION")
    private fun handleMilesSearch(bundle: Bundle?) {
        val searchData = bundle?.getParcelable<SearchData>("milesSearchData")
        if (searchData != null) {
            searchPageInterface.searchViewModel.applyMilesSearch(searchData)
        }
    }

    /**
     * Styles are applied only while the context is alive.
     */
    private fun applyStyles() {
        val view = searchPageInterface
        context.get()?.let { context ->
            applyTextStyle(view.paxTitle, "searchHeading2", context)
            applyTextStyle(view.cabinTitle, "searchHeading2", context)
            applyTextStyle(view.paxSelector.fieldSelectorText, "searchHeading3", context)
            applyTextStyle(view.cabinSelector.fieldSelectorText, "searchContent2", context)
            applyTextStyle(view.milesSelector.fieldSelectorText, "searchContent2", context)
            applyTextStyle(view.paymentCardSelector.fieldSelectorText, "searchContent2", context)
            applyTextStyle(view.paymentCardTitle, "searchHeading2", context)
            applyTextStyle(view.paymentOptionTitle, "searchHeading2", context)
            applyTextStyle(view.pageHeader.pageHeaderText, "headerText", context)
            applyBackground(view.pageLayout, "pageBg")
        }
    }

    /**
     * A REFX booking type hides the currency row entirely. Otherwise the preference is offered
     * only for single trips paid in cash. getCurrencyPreference returns (visible, code), and the
     * code is written into the search data. Any miles option or a multi-city trip hides it.
     */
    private fun updateCurrencyPreference(searchData: SearchData) {
        val bookingType = RemoteConfig.getConfig("bookingType").uppercase(Locale.getDefault())
        if (bookingType != "REFX") {
            val view = searchPageInterface
            if (searchData.tripTypes.selected.code != "M") {
                if (!SearchState.isPayWithMiles && !SearchState.isPayWithMilesAndCash) {
                    val currencyPreference = getCurrencyPreference(departureAirportCode, arrivalAirportCode)
                    searchData.currencyCode = currencyPreference.second
                    updateCurrencyUI(searchData, currencyPreference.first)
                    showCurrencyPreference(view, currencyPreference.first, currencyPreference.second)
                    return
                }
            }
            updateCurrencyUI(searchData, false)
            showCurrencyPreference(view, false, "")
        } else {
            searchPageInterface.currencyLayout.visibility = View.GONE
        }
    }

    /**
     * Prefers the bundle and otherwise uses the search JSON saved by the last deal search. A found
     * search is applied, and recent search states are observed so the list can open.
     */
    @Suppress("DEPRECATION")
    private fun handleRecentSearchData(bundle: Bundle?) {
        var searchData: SearchData? = null
        if (bundle?.getParcelable<SearchData>("searchData") != null) {
            searchData = bundle.getParcelable("searchData")
        } else if (hasLocalSearchData()) {
            val string = PreferencesHolder.getPreferences().getString(localSearchData, "")
            if (!string.isNullOrEmpty()) {
                searchData = JsonUtils.gson.fromJson(string, SearchData::class.java)
            }
        }
        if (searchData != null) {
            searchPageInterface.searchViewModel.applyRecentSearch(searchData)
            searchPageInterface.searchViewModel.observeRecentSearchState { state -> onRecentSearchState(state) }
            sitecoreTemplateTitle = "RecentCard"
        }
    }

    /**
     * Both cities must differ from the placeholder text.
     */
    private fun areAirportsSelected(airports: AirportPair, defaultString: String): Boolean {
        return airports.departureCity != defaultString && airports.arrivalCity != defaultString
    }

    /**
     * Shown only when the search data marks flexible dates as available, with the checkbox
     * mirroring its checked state.
     */
    private fun updateFlexDatesUI(searchData: SearchData) {
        val view = searchPageInterface
        if (searchData.flexDates.isAvailable) {
            view.flexDatesCheckBox.visibility = View.VISIBLE
            view.flexDatesCheckBox.isChecked = searchData.flexDates.isChecked
            view.flexDatesCheckBox.setOnCheckedChangeListener { _, isChecked ->
                view.searchViewModel.setFlexibleDates(isChecked)
            }
        } else {
            view.flexDatesCheckBox.visibility = View.GONE
        }
    }

    /**
     * Same rules as the corporate check, with the PROMO pattern and the length limit; it also sets
     * or clears the field error.
     */
    private fun validatePromoCode(): Boolean {
        val view = searchPageInterface
        val text = view.promoCodeInput.textInputEditText.text
        val isValid: Boolean
        if (!isValidCode(text.trim().toString(), "PROMO")) {
            view.promoCodeInput.setError(RemoteConfig.getTranslation("tx_merciapps_promo_code_invalid"))
            isValid = false
        } else {
            view.promoCodeInput.clearError()
            isValid = true
        }
        return isValid
    }

    /**
     * Returns the first concession type with a count above zero, paired with true, or (null,
     * false) when there is none.
     */
    private fun findConcessionPax(searchData: SearchData): Pair<PaxType?, Boolean> {
        for (paxType in searchData.paxData.concessionPaxTypes) {
            if (paxType.isConcession && paxType.count > 0) {
                return Pair(paxType, true)
            }
        }
        return Pair(null, false)
    }

    /**
     * Styles and labels the flexible dates checkbox only when displaySearchFlexDates is on;
     * otherwise the row is hidden.
     */
    private fun setupFlexDates(view: TripScreenViews) {
        if (toBooleanFlag(RemoteConfig.getConfig("displaySearchFlexDates"))) {
            view.flexDatesLayout.visibility = View.VISIBLE
            view.flexDatesCheckBox.background = WidgetBackground("widgetBorder", 1, "widgetBg", "widgetBorderShadow")
            context.get()?.let { applyTextStyle(view.flexDatesCheckBox, "searchHeading2", it) }
            view.flexDatesCheckBox.text = RemoteConfig.getTranslation("tx_merci_text_booking_srch_flexibledate")
        } else {
            view.flexDatesLayout.visibility = View.GONE
        }
    }

    private fun hasLocalSearchData(): Boolean {
        val string = PreferencesHolder.getPreferences().getString(localSearchData, "")
        return !string.isNullOrEmpty()
    }

    /**
     * With allowCustomMkt on the message is translated; otherwise a fixed English text is shown.
     */
    private fun showLoading(show: Boolean) {
        if (show) {
            val message = if (toBooleanFlag(RemoteConfig.getConfig("allowCustomMkt")))
                RemoteConfig.getTranslation("tx_merciapps_loading_availability") else "Please wait"
            searchPageInterface.loadingDialog?.show(message)
        } else {
            searchPageInterface.loadingDialog?.dismiss()
        }
    }

    private fun removeMultiCitySegment(index: Int) {
        searchPageInterface.searchViewModel.removeMultiCitySegment(index)
    }

    /**
     * Compares with local midnight today, so a time earlier today is not past. A null time becomes
     * 0 and counts as past.
     */
    private fun isPastDate(time: Long?): Boolean {
        return (time ?: 0L) < startOfDay(System.currentTimeMillis()).timeInMillis
    }

    /**
     * Returns to cash and card: both miles flags are cleared, the index goes to 0, and the codes
     * are enabled again, which also reapplies the miles restriction. Called on pause, on the
     * multi-city tab and before recent searches.
     */
    private fun resetPaymentSelection() {
        SearchState.isPayWithMiles = false
        SearchState.isPayWithMilesAndCash = false
        milesCashSelection = 0
        enableCodes()
        searchPageInterface.milesSelector.fieldSelectorText.text = RemoteConfig.getTranslation("tx_merciapps_cash_and_card")
    }

    /**
     * True when the route airports are not available, when the list is empty, or when the
     * departure code is neither the placeholder nor in the list.
     */
    private fun shouldResetAirports(airports: AirportPair): Boolean {
        val airportList = routeAirports() ?: return true
        return !(airportList.isNotEmpty()
                && !isAirportMissing(RemoteConfig.getTranslation("tx_merciapps_departure"), airportList, airports.departureCode))
    }

    private fun hasCustomDealData(): Boolean {
        val string = PreferencesHolder.getPreferences().getString(customdealobj, "")
        return !string.isNullOrEmpty()
    }

    /**
     * The option is found by its translated name, so these texts must match the labels from
     * buildMilesAndCashList.
     */
    private fun updateMilesFlags(paymentOption: String) {
        if (paymentOption == RemoteConfig.getTranslation("tx_merci_miles")) {
            SearchState.isPayWithMiles = true
            SearchState.isPayWithMilesAndCash = false
        } else if (paymentOption == RemoteConfig.getTranslation("tx_merciapps_cash_and_miles")) {
            SearchState.isPayWithMiles = false
            SearchState.isPayWithMilesAndCash = true
        } else {
            SearchState.isPayWithMiles = false
            SearchState.isPayWithMilesAndCash = false
        }
    }

    /**
     * With restriction on, the routes map entry for the departure becomes the arrival data, and an
     * unknown departure leaves the previous data unchanged. With only the route list on,
     * getRouteAirports filters the stored JSON. With neither on, nothing changes.
     */
    private fun updateArrivalAirports(departureCode: String) {
        if (enableRestrictedAirport) {
            val routes = airportRoutesMap()[departureCode]
            if (routes != null) {
                arrivalAirportData = toAirportList(routes)
            }
        } else if (isRoutesListEnabled) {
            arrivalAirportData = getRouteAirports(departureCode, airportListJson)
        }
    }

    private fun hasUnaccompaniedMinor(searchData: SearchData): Boolean {
        val paxTypes = searchData.paxData.paxTypes
        if (paxTypes != null) {
            for (paxType in paxTypes) {
                if (paxType.type == "UNN" && paxType.count > 0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Hidden when both miles options are off, on multi-city, when logged out or when the list is
     * empty. A miles option label gets the stored MILES balance in parentheses, such as a balance
     * of 1200 shown as "(1200)" after the name. setupViews calls it with the default round trip.
     */
    private fun updateMilesAndCashUI(tripType: String = "R") {
        val view = searchPageInterface
        if (!toBooleanOrDefault(RemoteConfig.getConfig("enablePayWithMiles"), false)
            && !toBooleanOrDefault(RemoteConfig.getConfig("enablePayWithMilesAndCash"), false)
            || tripType == "M" || !isLoggedIn() || milesAndCashList.isEmpty()) {
            view.paymentOptionLayout.visibility = View.GONE
        } else {
            view.paymentOptionLayout.visibility = View.VISIBLE
            view.paymentOptionTitle.visibility = View.VISIBLE
            view.paymentOptionTitle.text = RemoteConfig.getTranslation("tx_merciapps_select_payment_option")
            val builder = StringBuilder()
            builder.append(milesAndCashList[milesCashSelection].name)
            if (SearchState.isPayWithMiles || SearchState.isPayWithMilesAndCash) {
                builder.append(" (")
                builder.append(PreferencesHolder.getPreferences().getString("MILES", "0"))
                builder.append(")")
            }
            view.milesSelector.fieldSelectorText.text = builder
            view.milesSelector.setOnClickListener {
                fragment.get()?.let { fragment ->
                    val fragmentCallbacks = searchPageInterface.fragmentCallbacks!!
                    showMilesCashDialog(fragment, milesAndCashList, milesCashSelection, "miles_and_cash_dialog",
                        PAYMENT_PROCESS_REQUEST_CODE, fragmentCallbacks)
                }
            }
        }
    }

    /**
     * Does nothing when the selector does not yet show a departure.
     */
    private fun updateArrivalAirportsFor(airportSelector: AirportSelectorView) {
        val departureCode = getDepartureCode(airportSelector)
        if (departureCode != null) {
            updateArrivalAirports(departureCode)
        }
    }

    /**
     * The data store read returns its result through a callback, so the airport data stays null
     * until that callback runs.
     */
    private fun loadAirportRoutes() {
        if (!enableRestrictedAirport && !isRoutesListEnabled) {
            loadAirportList()
        } else {
            dataStoreProvider.getStore().read("airportRoutesMap", { result -> onAirportRoutesLoaded(result) }, ArrayList<Any?>())
        }
    }

    /**
     * The logged payment option is the selector text when the user is logged in and miles are
     * enabled, and "Cash" otherwise. isSearchEnabled is false for a search that was blocked for
     * zero miles.
     */
    internal fun logSearch(searchData: SearchData, isSearchEnabled: Boolean = true) {
        val paymentOption = if (isLoggedIn() && toBooleanFlag(RemoteConfig.getConfig("enablePayWithMiles")))
            searchPageInterface.milesSelector.fieldSelectorText.text.toString() else "Cash"
        context.get()?.let { context ->
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            logSearchEvent(context, searchData, connectivityManager, paymentOption, sitecoreTemplateTitle, isSearchEnabled)
        }
    }

    /**
     * For a deal whose airports are all filled in, the selector's tap callbacks are removed so the
     * route cannot be changed.
     */
    private fun disableAirportSelection(airports: AirportPair, view: TripScreenViews, airportSelector: AirportSelectorView) {
        if (view.searchViewModel.customDeal != null) {
            if (airports.departureCode != RemoteConfig.getTranslation("tx_merciapps_departure")
                && airports.departureCity != RemoteConfig.getTranslation("tx_merciapps_select")
                && airports.arrivalCode != RemoteConfig.getTranslation("tx_merciapps_arrival")
                && airports.arrivalCity != RemoteConfig.getTranslation("tx_merciapps_select")) {
                airportSelector.onDepartureSelected = null
                airportSelector.onArrivalSelected = null
            }
        }
    }

    /**
     * Three display modes. Route sale shows dates only when both airports are set. A custom deal
     * before any calendar pick shows dates only when returning from a deal search. Otherwise dates
     * are always shown. Every mode makes the tabs clickable again, and a past departure leaves the
     * empty view.
     */
    private fun updateOneWayDates(calendarData: CalendarData) {
        val selector = searchPageInterface.dateSelector
        if (toBooleanFlag(RemoteConfig.getConfig("flightRouteSaleEnabled"))) {
            if (!areAirportsSet(searchPageInterface.airportSelector.arrivalAirportCity.text.toString(),
                    searchPageInterface.airportSelector.departureAirportCity.text.toString(),
                    RemoteConfig.getTranslation("tx_merciapps_select"))) {
                selector.showEmpty("O")
                setTabsClickable(true)
            } else {
                selector.showDates("O")
                selector.animateOneWay(searchFlag) { setTabsClickable(true) }
            }
        } else if (isCustomDeal(searchPageInterface.searchViewModel.customDeal) && !calendarSelectionFlag) {
            if (PreferencesHolder.getPreferences().getBoolean(backNavigationTravelDates, false)) {
                selector.showDates("O")
                selector.animateOneWay(searchFlag) { setTabsClickable(true) }
            } else {
                selector.showEmpty("O")
                setTabsClickable(true)
            }
        } else {
            if (selector.emptyView.visibility == View.VISIBLE) {
                selector.showDates("O")
            }
            selector.animateOneWay(searchFlag) { setTabsClickable(true) }
        }
        selector.titleView.text = RemoteConfig.getTranslation("tx_merci_traveldate")
        if (isPastDate(calendarData.departureTime)) {
            selector.showEmpty("O")
            return
        }
        selector.depDateView.text = calendarData.depDay
        val depMonthYearView = selector.depMonthYearView
        // takeLast(4) keeps only the year digits of the formatted value, whatever text the format
        // adds around them.
        val depYear = yearFormat.format(calendarData.depYearTime, getLanguage())
        depMonthYearView.text = String.format("%s %s", calendarData.depMonth, depYear?.takeLast(4))
        selector.depDayView.text = calendarData.depWeekday
    }

    private fun dismissCalendarDialog() {
        searchPageInterface.calendarDialog?.dismissAllowingStateLoss()
    }

    private fun onTabSelected(tripType: TripType) {
        searchPageInterface.searchViewModel.selectTripType(tripType)
        if (tripType.code == "M") {
            resetPaymentSelection()
        }
    }

    private fun setupRecentSearchButton() {
        val view = searchPageInterface
        view.pageHeader.pageHeaderIcon3.setOnClickListener { view.searchViewModel.openRecentSearches() }
    }

    /**
     * Adds a hidden WebView to the fragment's root view. The view loads an inline page that
     * includes the preload script and calls its preload function once the DOM is ready. This runs
     * only when enableAppsPreload is on and the context is alive.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun preloadWebApp() {
        val context = context.get()
        if (context != null && toBooleanFlag(RemoteConfig.getConfig("enableAppsPreload"))) {
            val webView = WebView(context)
            val html = "<!DOCTYPE html><head><script src=" + app.web.WebAppConfig.getPreloadScriptUrl(context) +
                    "></script><script>document.addEventListener('DOMContentLoaded', function() {dx.preload();}, false);</script></head><body></body>"
            webView.settings.javaScriptEnabled = true
            webView.settings.javaScriptCanOpenWindowsAutomatically = true
            webView.clearCache(true)
            webView.loadData(html, "text/html; charset=UTF-8", null)
            webView.visibility = View.GONE
            fragment.get()?.let { fragment ->
                (fragment.requireView() as ViewGroup).addView(webView)
            }
        }
    }

    /**
     * Created once and reused; the text and the action label are set again before each show.
     */
    private fun showMinorDisclaimer() {
        if (minorDisclaimerSnackbar == null) {
            minorDisclaimerSnackbar = CustomSnackbar(searchPageInterface.snackbarAnchor,
                RemoteConfig.getTranslation("tx_merci_text_umnr_disclaimer"), Snackbar.LENGTH_INDEFINITE,
                themeColor("snackBarBg"), themeColor("snackBarText"), themeColor("tertiaryColor"), 12)
        }
        minorDisclaimerSnackbar?.snackbar?.setText(RemoteConfig.getTranslation("tx_merci_text_umnr_disclaimer"))
        minorDisclaimerSnackbar?.setActionText(RemoteConfig.getTranslation("tx_merci_awd_ok"))
        minorDisclaimerSnackbar?.show()
    }

    /**
     * Marks both the code and the city of each side that still shows the placeholder.
     */
    private fun highlightMissingAirports(airports: AirportPair, defaultString: String) {
        val airportSelector = searchPageInterface.airportSelector
        if (airports.departureCity == defaultString) {
            highlightError(airportSelector.departureAirportCode)
            highlightError(airportSelector.departureAirportCity)
        }
        if (airports.arrivalCity == defaultString) {
            highlightError(airportSelector.arrivalAirportCode)
            highlightError(airportSelector.arrivalAirportCity)
        }
    }

    /**
     * The cabin check runs first and the passenger check second; both need the paxTypeRestriction
     * config.
     */
    private fun applyRestrictions() {
        restrictCabin()
        restrictPaxTypes()
    }

    private fun areAirportsSet(arrivalCity: String, departureCity: String, defaultString: String): Boolean {
        return arrivalCity != defaultString && departureCity != defaultString
    }

    /**
     * searchPageDataFilled lets only one fetch through. An arrival result clears it, and
     * enableLowFareFetch sets it again for the next fetch.
     */
    private fun fetchLowFaresIfReady(airports: AirportPair, airportSelector: AirportSelectorView) {
        if (enableRestrictedAirport) {
            if (shouldResetAirports(airports)) {
                resetAirportLabels(airports)
            }
            if (areAirportsSet(airportSelector.arrivalAirportCity.text.toString(),
                    airportSelector.departureAirportCity.text.toString(),
                    RemoteConfig.getTranslation("tx_merciapps_select")) && searchPageDataFilled) {
                searchPageDataFilled = false
                searchPageInterface.searchViewModel.fetchLowFares()
            }
        }
    }

    /**
     * Multi-city lifts only the restrictions that route rules set, changing the passenger types in
     * place. Single trips apply the route rules again for the stored codes.
     */
    private fun updatePaxRestrictions(searchData: SearchData, paxData: PaxData) {
        if (searchData.tripTypes.selected.code == "M") {
            for (paxType in paxData.paxTypes) {
                if (paxType.isRestricted && paxType.restrictionReason == "restrictedByRoute") {
                    paxType.isRestricted = false
                    paxType.restrictionReason = ""
                }
            }
        } else {
            applyRouteRules(departureAirportCode, arrivalAirportCode)
            applyRestrictions()
        }
    }

    /**
     * The placeholder label counts as present, so an unchosen departure never forces a reset. A
     * null list counts every other code as missing.
     */
    private fun isAirportMissing(label: String, airports: ArrayList<Airport>?, airportCode: String): Boolean {
        if (airportCode == label) {
            return false
        }
        if (airports != null) {
            for (airport in airports) {
                if (airport.code == airportCode) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Saves the back-navigation flags, the passenger total, the deal and the full search as JSON.
     * handleCustomDeal, handleRecentSearchData and updatePaxUI restore them when the page is
     * opened again.
     */
    private fun saveSearchState(searchData: SearchData) {
        val editor = PreferencesHolder.getPreferences().edit()
        editor.putBoolean(backNavigationTravelDates, true)
        editor.putBoolean(backNavigationPaxSelected, true)
        editor.putString(backNavigationPax, searchData.paxData.totalCount.toString())
        editor.putString(customdealobj, JsonUtils.gson.toJson(searchPageInterface.searchViewModel.customDeal))
        editor.putString(localSearchData, JsonUtils.gson.toJson(searchData))
        editor.apply()
    }

    /**
     * On return from a deal search, the saved total replaces the count. After that, a total of
     * zero or less is forced to 1.
     */
    private fun updatePaxUI(searchData: SearchData) {
        val paxData = searchData.paxData
        val selector = searchPageInterface.paxSelector
        if (PreferencesHolder.getPreferences().getBoolean(backNavigationPaxSelected, false)) {
            val string = PreferencesHolder.getPreferences().getString(backNavigationPax, paxData.summary)
            paxData.updateCount(string ?: "")
        }
        paxData.updateCount(if (paxData.totalCount <= 0) "1" else paxData.totalCount.toString())
        selector.fieldSelectorText.text = paxData.summary
        selector.setOnClickListener {
            fragment.get()?.let { fragment ->
                val paxTypes = paxData.paxTypes
                val paxInfoTypes = paxData.paxInfoTypes as ArrayList<PaxInfoType>
                val concessionPaxTypes = paxData.concessionPaxTypes
                val fragmentCallbacks = searchPageInterface.fragmentCallbacks!!
                showPaxDialog(fragment, paxTypes, paxInfoTypes, concessionPaxTypes, "pax_dialog", 2, fragmentCallbacks)
            }
        }
    }

    /**
     * formatWith places the currency code into the translated text.
     */
    private fun showCurrencyPreference(view: TripScreenViews, isVisible: Boolean, currency: String) {
        if (isVisible) {
            view.currencyLayout.visibility = View.VISIBLE
            view.currencyCheckBox.background = WidgetBackground("widgetBorder", 1, "widgetBg", "widgetBorderShadow")
            context.get()?.let { applyTextStyle(view.currencyCheckBox, "searchHeading2", it) }
            view.currencyCheckBox.text = formatWith(RemoteConfig.getTranslation("tx_merciapps_currency_preference"), listOf(currency))
        } else {
            view.currencyLayout.visibility = View.GONE
        }
    }

    /**
     * Needs the enableGeoLocation flag and a build property that is not "true". A missing file or
     * property reads as null, which compares as not equal, so it does not block.
     */
    private fun isGeoLocationEnabled(): Boolean {
        val context = context.get()
        val properties = if (context == null) null else AssetProperties.load(context, "www/config.properties")
        val isHuaweiBuild = properties?.getProperty("HUAWEI_BUILD").equals("true", ignoreCase = true)
        return toBooleanFlag(RemoteConfig.getConfig("enableGeoLocation")) && !isHuaweiBuild
    }

    /**
     * Fixed, untranslated content descriptions attached to each control.
     */
    private fun setContentDescriptions() {
        val view = searchPageInterface
        view.searchButton.contentDescription = "text_booking_search"
        val airportSelector = view.airportSelector
        airportSelector.departureAirportCode.contentDescription = "departure"
        airportSelector.arrivalAirportCode.contentDescription = "return"
        airportSelector.departureAirportCity.contentDescription = "select"
        airportSelector.arrivalAirportCity.contentDescription = "select"
        val selector = view.dateSelector
        selector.contentDescription = "traveldates"
        selector.arrDateView.contentDescription = "date"
        selector.depDateView.contentDescription = "date"
        selector.arrDayView.contentDescription = "day"
        selector.depDayView.contentDescription = "day"
        selector.arrMonthYearView.contentDescription = "monthYear"
        selector.depMonthYearView.contentDescription = "monthYear"
        view.paxSelector.fieldSelectorText.contentDescription = "text_booking_passengers"
        view.cabinSelector.fieldSelectorText.contentDescription = "text_booking_class"
        view.promoCodeInput.textInputEditText.contentDescription = "promo_code"
        view.corporateCodeInput.textInputEditText.contentDescription = "corporate_code"
        view.flexDatesCheckBox.contentDescription = "text_booking_srch_flexibledate"
        view.milesSelector.fieldSelectorText.contentDescription = "select_payment_option"
        view.multiCityView.addFlightButtonView.contentDescription = "addFlight"
    }

    /**
     * Same market as the saved payment: the selection becomes the index of the matching card, and
     * a missing card gives -1, which is raised to 0. Any other market keeps the selection if it is
     * still in range and pushes that card to the view model.
     */
    private fun loadPaymentMethods(searchData: SearchData) {
        val paymentInfo = searchData.paymentInfo
        val paymentMethods = SearchState.paymentMethodsConfig
        if (paymentMethods != null && paymentMethods.has(getMarketCode())) {
            paymentsList.clear()
            val payments = paymentMethods.getJSONArray(getMarketCode())
            val length = payments.length()
            for (i in 0 until length) {
                val payment = payments.getJSONObject(i)
                paymentsList.add(PaymentCard(payment.getString("staticString"), payment.getString("requestKey")))
            }
            if (paymentInfo.market == getMarketCode()) {
                paymentMethodSelection = paymentsList.indexOfFirst { it.staticString == searchData.paymentInfo.card.staticString }.coerceAtLeast(0)
                return
            }
            // A market change may leave the old selection beyond the new list.
            if (paymentMethodSelection !in paymentsList.indices) paymentMethodSelection = 0
            val paymentCard = paymentsList[paymentMethodSelection]
            searchPageInterface.searchViewModel.updatePaymentCard(true, getMarketCode(), paymentCard)
        }
    }

    /**
     * A zero time means no limit and is passed to the calendar as null.
     */
    private fun toDateOrNull(time: Long): Date? {
        return if (time == 0L) null else Date(time)
    }

    /**
     * The plain airport list is stored under its own key and delivered through
     * onAirportListLoaded.
     */
    private fun loadAirportList() {
        dataStoreProvider.getStore().read("airportList", { result -> onAirportListLoaded(result) }, ArrayList<Any?>())
    }

    /**
     * Single trips show the card selector only when the config lists the current market; otherwise
     * an empty card is sent to the view model. loadPaymentMethods runs first, so the index is
     * valid for the label.
     */
    private fun updatePaymentCardUI(searchData: SearchData, tripType: String) {
        val view = searchPageInterface
        val paymentMethods = SearchState.paymentMethodsConfig
        if (tripType != "M") {
            if (paymentMethods != null && paymentMethods.has(getMarketCode())) {
                loadPaymentMethods(searchData)
                view.paymentCardLayout.visibility = View.VISIBLE
                view.paymentCardTitle.text = RemoteConfig.getTranslation("tx_merciapps_select_payment_card")
                val builder = StringBuilder().append(RemoteConfig.getTranslation(paymentsList[paymentMethodSelection].staticString))
                view.paymentCardSelector.fieldSelectorText.text = builder
                view.paymentCardSelector.setOnClickListener {
                    fragment.get()?.let { fragment ->
                        val fragmentCallbacks = searchPageInterface.fragmentCallbacks!!
                        showPaymentsDialog(fragment, paymentsList, paymentMethodSelection, "payments_dialog",
                            PAYMENT_CARD_REQUEST_CODE, fragmentCallbacks)
                    }
                }
            } else {
                view.searchViewModel.updatePaymentCard(false, "", PaymentCard())
                view.paymentCardLayout.visibility = View.GONE
            }
        } else {
            view.paymentCardLayout.visibility = View.GONE
        }
    }

    /**
     * Age in full years between two dates in the "dd/MM/yyyy" format
     */
    private fun ageInYears(birthDate: String, travelDate: String): Int {
        val birth = birthDate.split("/")
        val travel = travelDate.split("/")
        // For birth 15/06/2015 and travel 14/06/2026, the difference is 2026 - 2015 = 11; the
        // months match and day 15 is after 14, so the age is 10. A value not split into three
        // parts throws.
        var age = travel[2].toInt() - birth[2].toInt()
        val travelMonth = travel[1].toInt()
        val birthMonth = birth[1].toInt()
        if (birthMonth <= travelMonth) {
            if (birthMonth != travelMonth) {
                return age
            }
            val travelDay = travel[0].toInt()
            if (birth[0].toInt() <= travelDay) {
                return age
            }
        }
        age--
        return age
    }

    /**
     * Fills placeholders only when both the arrival code and the city are empty, and clears the
     * arrival that searchHelper holds.
     */
    private fun resetArrivalIfEmpty(airports: AirportPair) {
        if (airports.arrivalCode.isEmpty() && airports.arrivalCity.isEmpty()) {
            airports.arrivalCode = RemoteConfig.getTranslation("tx_merciapps_arrival")
            airports.arrivalCity = RemoteConfig.getTranslation("tx_merciapps_select")
            searchHelper.clearArrival()
        }
    }

    private fun onAirportListLoaded(list: ArrayList<Any?>) {
        // Both pickers get the same airport list text. An empty list or a null first entry leaves
        // the earlier data unchanged.
        if (list.getOrNull(0) != null) {
            departureAirportData = list[0].toString()
            arrivalAirportData = list[0].toString()
        }
    }

    /**
     * The state is cleared after handling so the same state does not fire again on the next
     * observation.
     */
    private fun onRecentSearchState(state: RecentSearchState) {
        when (state) {
            is RecentSearchState.Empty -> {
                context.get()?.let { showMessage(it, RemoteConfig.getTranslation("tx_merciapps_no_recent_search")) }
            }
            is RecentSearchState.Available -> {
                fragment.get()?.let { openRecentSearch(it) }
            }
            is RecentSearchState.None -> {
            }
        }
        searchPageInterface.searchViewModel.clearRecentSearchState()
    }

    /**
     * The AWARD_RESTRICTED_PAX property is split on "|". A missing property makes the non-null
     * assignment throw, which is logged and gives an empty list, as does a missing context.
     */
    private fun readRestrictedPaxConfig(context: Context?): ArrayList<String> {
        if (context != null) {
            val properties = AssetProperties.load(context, "www/config.properties")
            try {
                val restrictedPaxTypesString: String = properties.getProperty("AWARD_RESTRICTED_PAX")
                if (restrictedPaxTypesString.isNotEmpty()) {
                    return ArrayList(restrictedPaxTypesString.split("|"))
                }
            } catch (e: Exception) {
                Logger.e(e.toString())
            }
        }
        return ArrayList()
    }

    /**
     * When the routes have loaded, an empty result falls back to the plain airport list. The page
     * is then posted as ready, the deal from the saved bundle is applied again, and recent
     * searches are loaded.
     */
    private fun loadRouteAirports(airportJson: String) {
        searchPageInterface.searchViewModel.loadAirportRoutes(airportJson) {
            val airports = routeAirports()
            if (airports == null || airports.isEmpty()) {
                loadAirportList()
            } else {
                departureAirportData = airports
                arrivalAirportData = airports
            }
            postSearchPageState(SearchPageState.Ready())
            handleCustomDeal(savedBundle)
            searchPageInterface.searchViewModel.loadRecentSearches()
        }
    }

    /**
     * Follows the same three display modes as the one-way version. It also fills the return date
     * fields, and a past departure leaves both sides empty.
     */
    private fun updateRoundTripDates(calendarData: CalendarData) {
        val selector = searchPageInterface.dateSelector
        if (toBooleanFlag(RemoteConfig.getConfig("flightRouteSaleEnabled"))) {
            if (!areAirportsSet(searchPageInterface.airportSelector.arrivalAirportCity.text.toString(),
                    searchPageInterface.airportSelector.departureAirportCity.text.toString(),
                    RemoteConfig.getTranslation("tx_merciapps_select"))) {
                selector.showEmpty("R")
                setTabsClickable(true)
            } else {
                selector.showDates("R")
                selector.animateRoundTrip(searchFlag) { setTabsClickable(true) }
            }
        } else if (isCustomDeal(searchPageInterface.searchViewModel.customDeal) && !calendarSelectionFlag) {
            if (PreferencesHolder.getPreferences().getBoolean(backNavigationTravelDates, false)) {
                selector.showDates("R")
                selector.animateRoundTrip(searchFlag) { setTabsClickable(true) }
            } else {
                selector.showEmpty("R")
                setTabsClickable(true)
            }
        } else {
            if (selector.emptyView.visibility == View.VISIBLE) {
                selector.showDates("R")
            }
            selector.animateRoundTrip(searchFlag) { setTabsClickable(true) }
        }
        selector.titleView.text = RemoteConfig.getTranslation("tx_merci_traveldates")
        if (isPastDate(calendarData.departureTime)) {
            selector.showEmpty("R")
            return
        }
        selector.arrDateView.text = calendarData.arrDay
        val arrMonthYearView = selector.arrMonthYearView
        val arrYear = yearFormat.format(calendarData.arrYearTime, getLanguage())
        arrMonthYearView.text = String.format("%s %s", calendarData.arrMonth, arrYear?.takeLast(4))
        selector.arrDayView.text = calendarData.arrWeekday
        selector.depDateView.text = calendarData.depDay
        val depMonthYearView = selector.depMonthYearView
        val depYear = yearFormat.format(calendarData.depYearTime, getLanguage())
        depMonthYearView.text = String.format("%s %s", calendarData.depMonth, depYear?.takeLast(4))
        selector.depDayView.text = calendarData.depWeekday
    }

    /**
     * Counts whole days by truncating the milliseconds, so 36 hours gives 1 and a later fromDate
     * gives a negative count. Either date null gives 0.
     */
    private fun calculateDaysBetweenTwoDates(fromDate: Date?, toDate: Date?): Int {
        var days: Int
        if (fromDate != null && toDate != null) {
            val difference = toDate.time - fromDate.time
            val daysBetween = (difference / (1000 * 60 * 60 * 24))
            days = daysBetween.toInt()
        } else days = 0
        return days
    }

    /**
     * Both pickers share the same parsed object.
     */
    private fun updateAirportLists(airportJson: String) {
        departureAirportData = parseAirportList(airportJson)
        arrivalAirportData = departureAirportData
    }

    /**
     * The listener is set again on every emission, so it checks the latest search data. The checks
     * run in order: minor age, concession rules, zero-miles block, then the multi-city or
     * single-trip validation, and a search runs only if every check passes.
     */
    private fun updateSearchButtonUI(searchData: SearchData) {
        val defaultString = RemoteConfig.getTranslation("tx_merciapps_select")
        val airports = searchData.airports
        searchPageInterface.searchButton.setOnClickListener {
            if (hasUnaccompaniedMinor(searchData) && !isUnaccompaniedMinorAgeValid(searchData)) {
                showMinorDisclaimer()
                return@setOnClickListener
            }
            if (hasConcessionConflict(searchData)) {
                return@setOnClickListener
            }
            val disableSearchForZeroMiles = toBooleanFlag(RemoteConfig.getConfig("disableSearchForZeroMiles"))
            if (disableSearchForZeroMiles && SearchState.isPayWithMiles
                && PreferencesHolder.getPreferences().getString("MILES", "0") == "0") {
                context.get()?.let { context ->
                    showMessage(context, RemoteConfig.getTranslation("tx_merciapps_restrict_pay_with_0mile"))
                    logSearch(searchData, false)
                }
            } else if (searchData.tripTypes.selected.code == "M") {
                if (validateMultiCitySegments(searchData.multiCitySegments)) {
                    if (isPromoCodeValid() && isCorporateCodeValid()) {
                        searchData.promoCode = searchPageInterface.promoCodeInput.textInputEditText.text.toString().trim()
                        searchData.corporateCode = searchPageInterface.corporateCodeInput.textInputEditText.text.toString().trim()
                        performSearch(searchData)
                    }
                }
            } else if (areAirportsSelected(airports, defaultString)) {
                if (searchPageInterface.dateSelector.emptyView.visibility == View.VISIBLE) {
                    context.get()?.let { context ->
                        if (searchData.tripTypes.selected.code == "R") {
                            showMessage(context, RemoteConfig.getTranslation("tx_merciapps_please_select_dates"))
                        } else {
                            showMessage(context, RemoteConfig.getTranslation("tx_merciapps_please_select_dates"))
                        }
                    }
                } else if (isPromoCodeValid() && isCorporateCodeValid()) {
                    searchData.promoCode = searchPageInterface.promoCodeInput.textInputEditText.text.toString().trim()
                    searchData.corporateCode = searchPageInterface.corporateCodeInput.textInputEditText.text.toString().trim()
                    if (isCustomDeal(searchPageInterface.searchViewModel.customDeal)) {
                        saveSearchState(searchData)
                    }
                    performSearch(searchData)
                }
            } else {
                highlightMissingAirports(airports, defaultString)
            }
            // The swap icon works only once both airports are chosen; this is updated after every
            // tap.
            searchPageInterface.airportSelector.switchIcon.isClickable = areAirportsSelected(airports, defaultString)
        }
    }

    /**
     * In code layout, characters 2 to 4 of the city text (three characters) are taken. Otherwise
     * the first three characters of the city text are used. Null means no departure is shown yet.
     */
    private fun getDepartureCode(airportSelector: AirportSelectorView): String? {
        if (airportSelector.isCodeLayout()) {
            if (airportSelector.departureAirportCode.text != RemoteConfig.getTranslation("tx_merci_from")) {
                val text = airportSelector.departureAirportCity.text
                return text.substring(2..4)
            }
        } else {
            val depCode = airportSelector.departureAirportCity.text
            if (depCode != RemoteConfig.getTranslation("tx_merciapps_select")) {
                return depCode.take(3).toString()
            }
        }
        return null
    }

    private fun setAirportListeners(airportSelector: AirportSelectorView) {
        airportSelector.onDepartureSelected = { selector, index -> onDepartureClicked(selector, index) }
        airportSelector.onArrivalSelected = { selector, index -> onArrivalClicked(selector, index) }
    }

    /**
     * Round trip and multi-city share one title; one way has its own.
     */
    private fun getCalendarTitle(tripType: String): String {
        return when (tripType) {
            "R" -> RemoteConfig.getTranslation("tx_merci_text_booking_cal_bookingFlow")
            "O" -> RemoteConfig.getTranslation("tx_merci_text_booking_selectdate")
            else -> RemoteConfig.getTranslation("tx_merci_text_booking_cal_bookingFlow")
        }
    }

    private fun showCorporateCodeInput() {
        val input = searchPageInterface.corporateCodeInput
        input.visibility = View.VISIBLE
        val textInputLabel = input.textInputLabel
        textInputLabel.text = RemoteConfig.getTranslation("tx_merciapps_corporate_code")
        val textInputEditText = input.textInputEditText
        textInputEditText.hint = RemoteConfig.getTranslation("tx_merciapps_corporate_code_hint")
        textInputEditText.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    /**
     * The length and caps filters keep typed input within what the PROMO pattern accepts: upper
     * case and at most sizeBar characters.
     */
    private fun showPromoCodeInput() {
        val input = searchPageInterface.promoCodeInput
        input.visibility = View.VISIBLE
        val textInputLabel = input.textInputLabel
        textInputLabel.text = RemoteConfig.getTranslation("tx_merciapps_promo_code")
        context.get()?.let { context ->
            applyTextStyle(input.textInputLabel, "searchHeading2", context)
            applyTextStyle(input.textInputEditText, "searchContent2", context)
        }
        val textInputEditText = input.textInputEditText
        textInputEditText.hint = RemoteConfig.getTranslation("tx_merciapps_promo_code_hint")
        textInputEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        sizeBar = RemoteConfig.getConfig("promoCodeLength").toIntOrNull() ?: 15
        textInputEditText.filters = arrayOf(InputFilter.LengthFilter(sizeBar), InputFilter.AllCaps())
    }

    /**
     * Choosing a miles option dims and disables both code fields, clears any entered codes and
     * empties the promo code store.
     */
    private fun disableCodes() {
        val view = searchPageInterface
        view.promoCodeInput.alpha = 0.5f
        view.corporateCodeInput.alpha = 0.5f
        view.promoCodeInput.textInputEditText.text.clear()
        view.corporateCodeInput.textInputEditText.text.clear()
        view.promoCodeInput.textInputEditText.isEnabled = false
        view.corporateCodeInput.textInputEditText.isEnabled = false
        PromoCodeStore.getInstance().clear { }
    }

    /**
     * The arrival picker opens with request 5, using the arrival data narrowed by the departure
     * when one is known.
     */
    private fun onArrivalClicked(airportSelector: AirportSelectorView, index: Int) {
        if (!isCustomDealRoute()) {
            if (!departureSelectionPending) {
                updateArrivalAirportsFor(airportSelector)
            }
            departureSelectionPending = false
            openAirportSelection(arrivalAirportData, 5, RemoteConfig.getTranslation("tx_merciapps_return_city"))
            selectedMultiCityIndex = index
        }
    }

    private fun enableCodes() {
        val view = searchPageInterface
        view.promoCodeInput.alpha = 1.0f
        view.corporateCodeInput.alpha = 1.0f
        view.promoCodeInput.textInputEditText.isEnabled = true
        view.corporateCodeInput.textInputEditText.isEnabled = true
        view.milesSelector.milesFieldSelectorProgressBar.visibility = View.GONE
        applyMilesRestriction()
    }

    /**
     * Stores the JSON for later route lookups. With restriction on, the routes load through the
     * view model; otherwise the JSON is parsed into the airport lists.
     */
    private fun onAirportRoutesLoaded(list: ArrayList<Any?>) {
        val value = list.getOrNull(0)
        if (value != null) {
            val airportJson = value.toString()
            airportListJson = airportJson
            if (enableRestrictedAirport) {
                loadRouteAirports(airportJson)
            } else {
                updateAirportLists(airportJson)
            }
        }
    }

    /**
     * Does nothing if no departure tap was recorded or the selector is gone.
     */
    private fun openArrivalSelection() {
        airportSelectorReference?.get()?.arrivalContainer?.performClick()
    }

    /**
     * Slots 4 and 5 match the departure and arrival request codes. Each value has the code before
     * a "#", in the same form as the picker results.
     */
    private fun saveAirports(airports: AirportPair) {
        searchHelper.saveSelection(4, airports.departureCode + "#secondpartdoesn'tmatter")
        searchHelper.saveSelection(5, airports.arrivalCode + "#secondpartdoesn'tmatter")
    }

    /**
     * Multi-city keeps its own cabin selection index.
     */
    private fun getSelectedCabinIndex(searchData: SearchData): Int {
        val cabinData = searchData.cabinData
        if (cabinData.tripType == "M") {
            return cabinData.multiCitySelection
        }
        return cabinData.selection
    }

    /**
     * The tabs are built only once, while no handler is set. For a custom deal, only the deal's
     * trip types stay enabled. The selected tab is synced on every call.
     */
    private fun updateTabs(searchData: SearchData) {
        val view = searchPageInterface.tabView
        if (view.onTabSelected == null && searchData.tripTypes.list.size > 0) {
            if (isCustomDeal(searchPageInterface.searchViewModel.customDeal)) {
                for (tripType in searchData.tripTypes.list) {
                    tripType.isDisabled = true
                    val dealTripTypes = searchPageInterface.searchViewModel.customDeal?.tripTypes
                    if (dealTripTypes!!.contains(tripType.code)) {
                        tripType.isDisabled = false
                    }
                }
            } else {
                for (tripType in searchData.tripTypes.list) {
                    tripType.isDisabled = false
                }
            }
            view.setup(searchData.tripTypes.list)
            view.onTabSelected = { tripType -> onTabSelected(tripType) }
        }
        view.tabLayout.getTabAt(searchData.tripTypes.selected.position)?.select()
    }

    /**
     * Unlike startSearch, this path logs no analytics and no start event, and it shows errors as a
     * message instead of a toast.
     */
    private fun searchFromRecent(searchData: SearchData, fragment: Fragment) {
        searchPageInterface.searchViewModel.showProgress()
        context.get()?.let { context ->
            searchPageInterface.searchViewModel.searchAvailability(searchData, context, { response ->
                searchPageInterface.searchViewModel.clearSearchState()
                searchPageInterface.searchViewModel.hideProgress()
                handleSearchResponse(fragment.context, response)
            }, { _ ->
                searchPageInterface.searchViewModel.hideProgress()
                this.context.get()?.let { currentContext ->
                    val error = RemoteConfig.getError("7072")
                    showMessage(currentContext, error?.message.toString())
                }
            })
        }
    }

    private fun showCabinDialog(fragment: Fragment, cabins: ArrayList<Cabin>, paxTypes: ArrayList<PaxType>, selection: Int,
                                tag: String, requestCode: Int, fragmentCallbacks: FragmentCallbacks) {
        val dialog = CabinDialog.newInstance(cabins, paxTypes, selection, fragmentCallbacks)
        dialog.setTargetFragment(fragment, requestCode)
        dialog.show(fragment.requireFragmentManager(), tag)
    }

    /**
     * Posts the start event with the current time. A search outside a custom deal resets the
     * stored low-fare request time and drops the deal from the view model.
     */
    private fun startSearch(searchData: SearchData): SearchViewModel {
        val viewModel = searchPageInterface.searchViewModel
        AnalyticsBus.getInstance().post(SearchStartedEvent(System.currentTimeMillis()))
        if (!isCustomDeal(viewModel.customDeal)) {
            val editor = PreferencesHolder.getPreferences().edit()
            editor.putLong("LOW_FARE_REQUEST_TIME_DHP", 0L)
            editor.apply()
            viewModel.resetCustomDeal()
        }
        viewModel.showProgress()
        context.get()?.let { context ->
            viewModel.searchAvailability(searchData, context, searchSuccessCallback(viewModel, searchData), searchErrorCallback())
        }
        return viewModel
    }

    /**
     * The dialog gets the return time one minute (60,000 ms) later than stored. The time zone
     * comes from the departure time pair and falls back to the default zone. actActivity is
     * cleared after showing.
     */
    fun showCalendar(thisFragment: Fragment, headerTitle: String, calendarData: CalendarData, tag: String,
                     requestCode: Int, fragmentCallbacks: FragmentCallbacks) {
        if (isCustomDeal(searchPageInterface.searchViewModel.customDeal)
            && !toBooleanFlag(RemoteConfig.getConfig("flightRouteSaleEnabled")) && !calendarSelectionFlag) {
            setActActivity(true)
        }
        val departureTime = calendarData.departureTime
        val returnTime = calendarData.returnTime + 60000L
        val tripType = calendarData.tripType
        val minDate = toDateOrNull(calendarData.minDate)
        val maxDate = toDateOrNull(calendarData.maxDate)
        val depTimePair = calendarData.depTimePair
        val timeZoneId = depTimePair.second ?: TimeZone.getDefault().id
        showCalendarDialog(headerTitle, fragmentCallbacks, departureTime, returnTime, tripType, minDate, maxDate,
            thisFragment, requestCode, tag, timeZoneId)
        setActActivity(false)
    }

    /**
     * Sets labels, selector layout and the code fields from config. searchFlag becomes 300 after
     * 500 ms, so animations started before then get 0.
     */
    fun setupViews() {
        if (isCustomDeal(searchPageInterface.searchViewModel.customDeal)) {
            searchPageInterface.pageHeader.pageHeaderIcon3.visibility = View.GONE
        } else {
            val pageHeaderIcon3 = searchPageInterface.pageHeader.pageHeaderIcon3
            pageHeaderIcon3.visibility = View.VISIBLE
            context.get()?.let { context ->
                pageHeaderIcon3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_recent_search))
            }
        }
        Handler().postDelayed({ searchFlag = 300L }, 500L)
        val view = searchPageInterface
        view.dateSelector.titleView.text = RemoteConfig.getTranslation("tx_merci_traveldates")
        view.dateSelector.depDayView.setPadding(dpToPx(4).toInt(), 0, 0, 0)
        view.paxTitle.text = RemoteConfig.getTranslation("tx_merci_text_booking_passengers")
        view.cabinTitle.text = RemoteConfig.getTranslation("tx_merci_text_booking_class")
        setupFlexDates(view)
        view.searchButton.text = RemoteConfig.getTranslation("tx_merci_text_booking_search")
        view.pageHeader.pageHeaderText.text = RemoteConfig.getTranslation("tx_merci_text_booking_index_bookaflight")
        val paxSelector = view.paxSelector
        paxSelector.fieldSelectorIconFrame.visibility = View.GONE
        paxSelector.fieldSelectorText.gravity = Gravity.CENTER
        val cabinSelector = view.cabinSelector
        cabinSelector.fieldSelectorIconFrame.visibility = View.GONE
        cabinSelector.fieldSelectorText.gravity = Gravity.CENTER
        view.milesSelector.fieldSelectorIconFrame.visibility = View.GONE
        promoCodeEnabled = toBooleanFlag(RemoteConfig.getConfig("enablePromoCode"))
        if (promoCodeEnabled) {
            showPromoCodeInput()
        }
        corporateCodeEnabled = toBooleanFlag(RemoteConfig.getConfig("enableCorporateCode"))
        if (corporateCodeEnabled) {
            showCorporateCodeInput()
        }
        if (milesAndCashList.isEmpty()) {
            buildMilesAndCashList()
        }
        updateMilesAndCashUI()
        applyStyles()
        setContentDescriptions()
    }

    /**
     * The first argument is the result code and the second the request code, the reverse of the
     * platform order, and callers must pass them that way. Results other than OK are ignored.
     */
    @Suppress("DEPRECATION")
    fun onActivityResult(resultCode: Int, requestCode: Int, data: Intent) {
        if (resultCode == Activity.RESULT_OK) {
            // Departure result: the string carries the code before "#". Arrival data is narrowed
            // first, and then the arrival field is opened.
            if (requestCode == 4) {
                val stringExtra = data.getStringExtra("airport")
                if (stringExtra != null) {
                    updateArrivalAirports(stringExtra.split("#")[0])
                }
                openArrivalSelection()
                val viewModel = searchPageInterface.searchViewModel
                viewModel.setDepartureAirport(stringExtra ?: "", requestCode, selectedMultiCityIndex)
                // Only single trips keep fromAirport. A changed departure resets low fares when
                // restriction is on.
                if (fromAirport != stringExtra) {
                    if (tripTypeSelected != "M") {
                        fromAirport = stringExtra ?: ""
                    }
                    if (enableRestrictedAirport) {
                        viewModel.resetLowFares()
                    }
                }
            } else if (requestCode == 5) {
                // Arrival result: the low-fare gate is cleared and the arrival is stored. In the
                // route-sale flow with both airports set, fares are fetched, and a new arrival
                // resets them first.
                searchPageDataFilled = false
                val stringExtra = data.getStringExtra("airport")
                val viewModel = searchPageInterface.searchViewModel
                viewModel.setArrivalAirport(stringExtra ?: "", requestCode, selectedMultiCityIndex)
                val defaultString = RemoteConfig.getTranslation("tx_merciapps_select")
                if (toBooleanFlag(RemoteConfig.getConfig("flightRouteSaleEnabled"))
                    && areAirportsSet(searchPageInterface.airportSelector.arrivalAirportCity.text.toString(),
                        searchPageInterface.airportSelector.departureAirportCity.text.toString(), defaultString)) {
                    if (toAirport != stringExtra) {
                        toAirport = stringExtra ?: ""
                        if (toAirport.isNotEmpty()) {
                            viewModel.resetLowFares()
                        }
                    }
                    viewModel.fetchLowFares()
                }
                // Empty parts fall back to the stored codes. Clearing the banner flag lets the
                // banner show again for the new route before the route rules and restrictions are
                // reapplied.
                var departureCode = fromAirport.split("#")[0]
                if (stringExtra != null) {
                    var arrivalCode = stringExtra.split("#")[0]
                    if (departureCode.isEmpty()) {
                        departureCode = departureAirportCode
                    }
                    if (arrivalCode.isEmpty()) {
                        arrivalCode = arrivalAirportCode
                    }
                    if (tripTypeSelected == "M") {
                        SearchState.multiCityBannerShown = false
                        updateRoute(fromToAirportMulticity, arrivalCode)
                    } else {
                        SearchState.routeBannerShown = false
                        updateRoute(departureCode, arrivalCode)
                    }
                    showRouteBannerMessage(if (tripTypeSelected == "M") fromToAirportMulticity else departureCode)
                    applyRouteRules(departureCode, arrivalCode)
                    applyRestrictions()
                }
            } else if (requestCode == 3) {
                // Stores the default time zone and passes both dates with qpFlag, so a multi-city
                // pick updates its segment.
                calendarSelectionFlag = true
                val editor = PreferencesHolder.getPreferences().edit()
                editor.putString(selectedTimezone, TimeZone.getDefault().id)
                editor.apply()
                val extras = data.extras
                if (extras != null) {
                    searchPageInterface.searchViewModel.updateTravelDates(extras.getLong("FROM_DATE"), extras.getLong("TO_DATE"), qpFlag)
                    if (isPastDate(extras.getLong("FROM_DATE"))) {
                        context.get()?.let { showMessage(it, RemoteConfig.getTranslation("tx_merciapps_past_travel_dates")) }
                    }
                }
            } else if (requestCode == 2) {
                // Missing lists become empty lists before the passenger update. The miles options
                // and passenger restrictions are then reapplied.
                val viewModel = searchPageInterface.searchViewModel
                val paxList = data.getParcelableArrayListExtra<PaxType>("pax_list_key") ?: ArrayList()
                val paxInfoTypes = data.getParcelableArrayListExtra<PaxInfoType>("pax_info_types_key") ?: ArrayList()
                val concessionPaxTypes = data.getParcelableArrayListExtra<PaxType>("pax_concession_types_key") ?: ArrayList()
                viewModel.updatePax(paxList, paxInfoTypes, concessionPaxTypes)
                applyMilesOptions()
                restrictPaxTypes()
            } else if (requestCode == 6) {
                searchPageInterface.searchViewModel.updateCabin(data.getIntExtra("selection_key", 0))
                restrictCabin()
            } else if (requestCode == PAYMENT_PROCESS_REQUEST_CODE) {
                // The label gets the stored miles balance for miles options, which also disable
                // the codes. The search button is dimmed for miles-only payments when zero-miles
                // search blocking is configured.
                milesCashSelection = data.getIntExtra("miles_cash_selection_key", 0)
                val builder = StringBuilder()
                builder.append(milesAndCashList[milesCashSelection].name)
                val paymentOption = builder.toString()
                updateMilesFlags(paymentOption)
                if (!builder.contains(RemoteConfig.getTranslation("tx_merciapps_cash_and_miles"))
                    && !builder.contains(RemoteConfig.getTranslation("tx_merci_miles"))) {
                    enableCodes()
                } else {
                    builder.append(" (")
                    builder.append(PreferencesHolder.getPreferences().getString("MILES", "0"))
                    builder.append(")")
                    disableCodes()
                }
                searchPageInterface.milesSelector.fieldSelectorText.text = builder
                if (toBooleanFlag(RemoteConfig.getConfig("disableSearchForZeroMiles")) && SearchState.isPayWithMiles) {
                    searchPageInterface.searchButton.alpha = 0.5f
                } else {
                    searchPageInterface.searchButton.alpha = 1.0f
                }
                applyMilesRestriction()
            } else if (requestCode == PAYMENT_CARD_REQUEST_CODE) {
                // The index comes from the dialog and selects the card sent to the view model for
                // the current market.
                paymentMethodSelection = data.getIntExtra("payments_selection_key", 0)
                val paymentCard = paymentsList[paymentMethodSelection]
                searchPageInterface.searchViewModel.updatePaymentCard(true, getMarketCode(), paymentCard)
            } else if (requestCode == 7) {
                // Loads the past search, fetches low fares and empties the date view for the
                // search's trip type so new dates must be picked.
                actActivity = true
                val searchData = data.extras?.getParcelable<SearchData>("recentSearchData")
                if (searchData != null) {
                    searchPageInterface.searchViewModel.setSearchData(searchData)
                    searchPageInterface.searchViewModel.fetchLowFares()
                    if (searchData.tripTypes.selected.code == "R") {
                        searchPageInterface.dateSelector.showEmpty("R")
                        setTabsClickable(true)
                    } else {
                        searchPageInterface.dateSelector.showEmpty("O")
                        setTabsClickable(true)
                    }
                }
            } else if (requestCode == 8) {
                // Asks the view model to refresh from the recent search when one is present.
                if (data.extras?.getParcelable<SearchData>("recentSearchData") != null) {
                    searchPageInterface.searchViewModel.refreshFromRecent(true)
                }
            }
        }
    }

    fun onDestroyView() {
        searchPageInterface.keyboardListener?.unregister()
    }

    fun enableLowFareFetch() {
        searchPageDataFilled = true
    }

    /**
     * The keyboard listener checks whichever code fields are visible each time the keyboard hides,
     * so their errors show without a search tap.
     */
    fun onResume() {
        searchPageInterface.searchViewModel.onResume()
        searchEventObserver.register()
        searchPageInterface.keyboardListener?.setListener { _, isKeyboardHidden ->
            if (isKeyboardHidden) {
                if (searchPageInterface.promoCodeInput != null && searchPageInterface.promoCodeInput.visibility == View.VISIBLE) {
                    validatePromoCode()
                }
                if (searchPageInterface.corporateCodeInput != null && searchPageInterface.corporateCodeInput.visibility == View.VISIBLE) {
                    validateCorporateCode()
                }
            }
        }
        applyMilesRestriction()
    }

    /**
     * Puts the payment choice back to cash and card, so miles selections do not survive leaving
     * the page.
     */
    fun onPause() {
        searchPageInterface.searchViewModel.onPause()
        resetPaymentSelection()
        searchEventObserver.unregister()
        searchPageInterface.loadingDialog?.dismiss()
        if (toBooleanFlag(RemoteConfig.getConfig("flightRouteSaleEnabled"))) {
            dismissCalendarDialog()
        }
    }

    /**
     * Order matters: the loading dialog and keyboard listener come first, and the new view model
     * must exist before anything observes or uses it. Airport loading is asynchronous. A saved
     * miles search with miles selected is restored as index 1, the entry after cash and card.
     */
    @Suppress("DEPRECATION")
    fun onViewCreated(savedInstanceState: Bundle?) {
        context.get()?.let { searchPageInterface.loadingDialog = LoadingDialog(it) }
        searchPageInterface.fragmentCallbacks?.setCurrentFragment("search_page_fragment")
        fragment.get()?.let {
            searchPageInterface.keyboardListener = KeyboardVisibilityListener(it.activity!!)
        }
        searchPageInterface.searchViewModel = SearchViewModel()
        searchPageInterface.searchViewModel.updateState(SearchPageState.Ready())
        savedBundle = savedInstanceState
        loadAirportRoutes()
        handleChatSearch(savedInstanceState)
        handleRecentSearchData(savedInstanceState)
        handleCustomDeal(savedInstanceState)
        handleMilesSearch(savedInstanceState)
        setupListeners()
        setupViews()
        preloadWebApp()
        applyLocale(getLanguage())
        if (savedInstanceState != null && savedInstanceState.get("milesSearchData") != null && SearchState.isPayWithMiles) {
            val intent = Intent()
            intent.putExtra("miles_cash_selection_key", 1)
            onActivityResult(Activity.RESULT_OK, PAYMENT_PROCESS_REQUEST_CODE, intent)
        }
    }

    /**
     * activeNetworkInfo is deprecated, hence the suppression. No active network or a disconnected
     * one shows a short toast; a connected one starts the search.
     */
    @Suppress("DEPRECATION")
    @SuppressLint("MissingPermission")
    fun performSearch(searchData: SearchData) {
        val context = context.get()
        if (context != null) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (connectivityManager != null) {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo == null) {
                    createShortToast(this.context.get()!!, RemoteConfig.getTranslation("tx_merciapps_no_internet")).show()
                    return
                }
                when (activeNetworkInfo.isConnected) {
                    true -> startSearch(searchData)
                    false -> createShortToast(this.context.get()!!, RemoteConfig.getTranslation("tx_merciapps_no_internet")).show()
                }
            }
        }
    }

    /**
     * Each emission of search data rebuilds the UI through updateSearchUI.
     */
    fun setupListeners() {
        val view = searchPageInterface
        view.searchViewModel.observeSearchData { searchData -> updateSearchUI(searchData) }
        view.searchViewModel.observeLoading { show -> showLoading(show) }
        view.searchViewModel.observeRefresh { refreshSearch() }
        view.searchViewModel.observeRestrictions { applyRestrictions() }
        view.searchViewModel.observeRemovedPax { removedPax -> showRestrictedPaxRemoval(removedPax) }
        view.searchViewModel.observeRecentSearchState { state -> onRecentSearchState(state) }
    }

    /**
     * An empty code is always valid. PROMO allows upper-case letters, digits, "_" and "-" up to
     * sizeBar characters, so "AB-12" passes and "ab12" fails. CORPORATE allows letters, digits and
     * the range U+00C0 to U+1EF9. Any other type allows digits only.
     */
    fun isValidCode(text: String, codeType: String): Boolean {
        val length = text.length
        var isValid = false
        if (length == 0) {
            return true
        }
        if (codeType == "PROMO") {
            if (Pattern.compile("^[A-Z0-9_-]*$").matcher(text).matches() && text.length <= sizeBar) {
                isValid = true
            }
        } else {
            isValid = if (codeType == "CORPORATE")
                Pattern.compile("^[a-zA-Z0-9\\u00C0-\\u1EF9]*$").matcher(text).matches()
            else
                Pattern.compile("^[0-9]*$").matcher(text).matches()
        }
        return isValid
    }

    /**
     * A toast names the removed passenger types only when there are any.
     */
    fun showRestrictedPaxRemoval(disabledPaxList: LinkedHashSet<String>) {
        val removedPax = searchHelper.getRemovedPaxNames(disabledPaxList,
            searchPageInterface.searchViewModel.currentState.searchData.paxData.paxTypes)
        if (!removedPax.isBlank()) {
            context.get()?.let { context ->
                createShortToast(context, formatWith(RemoteConfig.getTranslation("tx_merciapps_restricted_pax_removal_info"),
                    listOf(removedPax))).show()
            }
        }
    }

    fun setActActivity(value: Boolean?) {
        actActivity = value
    }

    /**
     * Airport binding runs before the tabs and dates because the date display reads the airport
     * texts. The miles options are applied on every call, even when searchData is null.
     */
    fun updateSearchUI(searchData: SearchData?) {
        setupRecentSearchButton()
        if (searchData != null) {
            updateAirportUI(searchData)
            updateSearchButtonUI(searchData)
        }
        if (searchData != null) {
            updateTabs(searchData)
            updateCalendarUI(searchData)
            updatePaxUI(searchData)
            updateRouteBanner(searchData)
            updateCurrencyPreference(searchData)
            updatePaxRestrictions(searchData, searchData.paxData)
            updateMilesAndCashUI(searchData.tripTypes.selected.code)
            updatePaymentCardUI(searchData, searchData.tripTypes.selected.code)
            updateFlexDatesUI(searchData)
        }
        applyMilesOptions()
    }

    /**
     * Favourite airports are read from config and stored in fields used to build the dialog.
     * String data goes to the dialog as text; any other data is cast to a list of Airport.
     */
    fun showAutoCompleteDialog(fragment: Fragment, title: String, hintText: String, emptyTitleText: String,
                               emptyDescText: String, airportData: Any?, tag: String, requestCode: Int) {
        val emptyFavourites = "{\"array\":[]}"
        RemoteConfig.read("favAirportsList") { result ->
            favAirportsList = result
            hasFavAirports = result != emptyFavourites
        }
        if (airportData != null) {
            if (airportData is String) {
                val dialog = AutoCompleteDialog.newInstance(airportData, favAirportsList, "AutoComplete", title, hintText,
                    emptyTitleText, emptyDescText, true, hasFavAirports, isGeoLocationEnabled(),
                    toBooleanFlag(RemoteConfig.getConfig("routeRestriction")))
                dialog.setTargetFragment(fragment, requestCode)
                dialog.show(fragment.requireFragmentManager(), tag)
            } else {
                val dialog = AutoCompleteDialog.newInstance("", null, "AutoComplete", title, hintText, emptyTitleText,
                    emptyDescText, true, hasFavAirports, isGeoLocationEnabled(),
                    toBooleanFlag(RemoteConfig.getConfig("routeRestriction")), airportData as ArrayList<Airport>)
                dialog.setTargetFragment(fragment, requestCode)
                dialog.show(fragment.requireFragmentManager(), tag)
            }
        }
    }
}
