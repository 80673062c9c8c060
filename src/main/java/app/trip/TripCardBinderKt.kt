/*
 * Fills a TripCardView from either a whole Trip or one TripSegment: city names, airport codes,
 * dates, times, durations and day countdowns in the upper part, then a bottom layer of PNR,
 * passenger, class and terminal rows plus one action button. bindTrip and bindSegment fill the
 * upper part, and bindCheckinState picks what the bottom layer and its button show from
 * disruption, boarding-pass and check-in state. Live status JSON goes through
 * bindFlightStatusFromJson, which compares actual and planned departure and arrival to set changed
 * times, badges and severity styling. Labels come from RemoteConfig.translate and branch flags
 * from RemoteConfig.lookup. Button clicks dispatch NavigationEvent or AddTripEvent to
 * AppStoreHolder.appStore. Several functions write the same views, such as bottomLayerContentText3
 * and bottomLayerButton, so the last call made wins.
 */
package app.trip

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.airport.TripCardView
import i3.AppInfo
import model.BoardingPassDetails
import app.boardingpass.PassengerInfo
import config.AppConfig
import datastore.DataStore
import app.events.AddTripEvent
import app.events.DismissLoadingEvent
import actions.NavigationEvent
import app.flow.FlowLauncher
import app.mapper.PassengerMapper
import trips.Trip
import trips.TripSegment
import constants.ParamKeys
import config.RemoteConfig
import app.search.SearchModes
import app.store.AppStoreHolder
import styling.ViewStyler
import app.text.DateUtils
import app.text.ProfileNavigator
import app.text.TextStyles
import app.text.TripRequestBuilder
import app.text.fillPlaceholders
import app.text.parseDate
import app.text.reformatDate
import app.text.toBooleanFlag
import app.urls.CheckinUrls
import app.urls.SelfReaccommodationUrls
import app.urls.TripRefreshUrls
import app.util.DataLoader
import app.util.DateFormatter
import c3.JsonUtils
import helpers.ActionType as WebSource
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

// Constants
private const val DATE_FORMAT = "d MMM yyyy"
private const val DAY_FORMAT = "dd"
private const val MONTH_FORMAT = "MMM"
private const val YEAR_FORMAT = "YYYY"
private const val EMPTY_KEY = ""
private const val STATUS_ON_TIME = "ontime"
private const val STATUS_DELAYED = "delayed"

/**
 * Shared formatter for segment dates; bindTripDates builds its own formatter with the same pattern
 * and locale on each call.
 */
private val dateFormatter = DateFormatter(DATE_FORMAT, Locale.getDefault())

/**
 * Apply flight status styling (delayed/early/on-time).
 * Returns true if departure was delayed, false otherwise.
 */
fun applyDepartureStatus(card: TripCardView, baseDeparture: Long, departure: Long, plannedDeparture: Long, status: String): Boolean {
    // The return value feeds applyArrivalStatus, which keeps the high severity that a late
    // departure set. For example, planned 1000 and actual 1300 take the first branch and return
    // true, while actual 700 takes the early branch and returns false.
    return when {
        departure > plannedDeparture -> {
            applyLateDeparture(card, baseDeparture, departure, plannedDeparture, "")
            ViewStyler.applyStyle(card.flightStatusText, "dhpCardStatusSeverityHigh", card.context)
            true
        }
        departure == plannedDeparture -> {
            ViewStyler.applyStyle(card.flightStatusText, "dhpCardStatusSeverityLow", card.context)
            hideExpiredExpandedContent(card, plannedDeparture)
            false
        }
        else -> {
            ViewStyler.applyStyle(card.flightStatusText, "dhpCardStatusSeverityLow", card.context)
            applyEarlyDeparture(card, baseDeparture, departure, plannedDeparture, "")
            false
        }
    }
}

/**
 * Shows the actual departure beside the struck-through scheduled time. It adds a plus badge from
 * the leading number of the formatted gap only when that number is positive, so a zero gap leaves
 * the badge untouched.
 */
private fun applyLateDeparture(card: TripCardView, baseDeparture: Long, departure: Long, plannedDeparture: Long, delimiter: String) {
    if (DateUtils.formatDuration(Date(departure), Date(plannedDeparture)).contains(delimiter)) {
        val delay = DateUtils.formatDuration(Date(departure), Date(plannedDeparture)).split(delimiter).getOrNull(0)?.toInt() ?: 0
        if (delay > 0) {
            card.depatureExtraDayBadge.visibility = View.VISIBLE
            card.depatureExtraDayBadge.text = "+$delay"
        }
    }
    card.changedDepartureTimeText.visibility = View.VISIBLE
    card.changedDepartureTimeText.text = ProfileNavigator.formatDate(departure, "")
    TextStyles.applyStrikeThrough(card.scheduledDepartureTimeText, true)
    // The countdown is hidden against the departure moment shifted by the delay. With base 1000,
    // planned 1000 and actual 1600, the threshold is 1600 - 1000 + 1000 = 1600.
    hideExpiredExpandedContent(card, departure - baseDeparture + plannedDeparture)
}

/**
 * Mirror of applyLateDeparture for an earlier departure: the badge gets a minus sign, and the
 * badge and changed time are styled low severity.
 */
private fun applyEarlyDeparture(card: TripCardView, baseDeparture: Long, departure: Long, plannedDeparture: Long, delimiter: String) {
    if (DateUtils.formatDuration(Date(plannedDeparture), Date(departure)).contains(delimiter)) {
        val early = DateUtils.formatDuration(Date(plannedDeparture), Date(departure)).split("").getOrNull(0)?.toInt() ?: 0
        if (early > 0) {
            card.depatureExtraDayBadge.visibility = View.VISIBLE
            card.depatureExtraDayBadge.text = "-$early"
            ViewStyler.applyStyle(card.depatureExtraDayBadge, "dhpCardStatusSeverityLow", card.context)
        }
    }
    ViewStyler.applyStyle(card.flightStatusText, "dhpCardStatusSeverityLow", card.context)
    card.changedDepartureTimeText.visibility = View.VISIBLE
    card.changedDepartureTimeText.text = ProfileNavigator.formatDate(departure, "")
    TextStyles.applyStrikeThrough(card.scheduledDepartureTimeText, true)
    ViewStyler.applyStyle(card.changedDepartureTimeText, "dhpCardStatusSeverityLow", card.context)
    // plannedDeparture - (baseDeparture - departure) is the same value as the late case's
    // departure - baseDeparture + plannedDeparture. With base 1000, planned 1000 and actual 700,
    // the threshold is 700.
    hideExpiredExpandedContent(card, plannedDeparture - (baseDeparture - departure))
}

/**
 * With a segment, the bottom rows are filled from that segment and the button shows only if the
 * segment has a boarding pass. Without one, the trip's own hasBoardingPass decides and the rows
 * are left to the caller.
 */
fun bindBoardingPassButton(card: TripCardView, trip: Trip, context: Context?, segment: TripSegment? = null) {
    segment?.let {
        bindSegmentDetails(card, trip, it)
        card.bottomLayerButton.visibility = if (it.hasBoardingPass) View.VISIBLE else View.GONE
    }
    if (segment == null) {
        card.bottomLayerButton.visibility = if (!trip.hasBoardingPass) View.GONE else View.VISIBLE
    }
    card.bottomLayerButton.text = RemoteConfig.translate("tx_merciapps_dhp_boarding_pass")
    // When context is null no listener is set, so whatever click listener the button already had
    // stays in place.
    context?.let { safeContext ->
        card.bottomLayerButton.setOnClickListener { v -> showBoardingPass(trip, segment, safeContext) }
    }
}

/**
 * Row 1 always holds the PNR, or "-" when it is null. With the displayCabinClassTripCard flag on,
 * row 3 shows the first segment's class and row 2 the passenger. With it off, the passenger moves
 * to row 3 and row 2 keeps its earlier text.
 */
fun bindTripDetails(card: TripCardView, trip: Trip) {
    card.bottomLayerContentText1.text = trip.pnr ?: "-"
    card.bottomLayerHeaderText1.text = RemoteConfig.translate("tx_merciapps_title_str_pnr")

    if (RemoteConfig.lookup("displayCabinClassTripCard").toBooleanFlag()) {
        card.bottomLayerHeaderText3.text = RemoteConfig.translate("tx_merci_text_booking_class")
        card.bottomLayerContentText3.text = getCabinClass(trip)
        card.bottomLayerHeaderText2.text = RemoteConfig.translate("tx_merci_text_booking_passenger")
        card.bottomLayerContentText2.text = trip.passengerName ?: ""
    } else {
        card.bottomLayerHeaderText3.text = RemoteConfig.translate("tx_merci_text_booking_passenger")
        card.bottomLayerContentText3.text = trip.passengerName ?: ""
    }
}

/**
 * Row 3 starts as "-" and becomes the terminal only when the terminal is non-null and non-empty.
 */
fun bindSegmentDetails(card: TripCardView, trip: Trip, segment: TripSegment) {
    card.bottomLayerHeaderText1.text = RemoteConfig.translate("tx_merciapps_title_str_pnr")
    card.bottomLayerHeaderText3.text = RemoteConfig.translate("tx_merci_text_terminal")
    card.bottomLayerContentText1.text = trip.pnr ?: "-"
    card.bottomLayerContentText3.text = "-"

    val displayCabinClass = RemoteConfig.lookup("displayCabinClassTripCard").toBooleanFlag()
    val terminal = segment.terminal
    // Cabin class is tied to a non-null terminal, so a segment with a null terminal shows no class
    // even when the flag is on. An empty-but-non-null terminal still allows it.
    if (terminal != null) {
        if (terminal.isNotEmpty()) {
            card.bottomLayerContentText3.text = terminal
        }
        if (displayCabinClass) {
            card.bottomLayerHeaderText2.text = RemoteConfig.translate("tx_merci_text_booking_class")
            card.bottomLayerContentText2.text = getSegmentCabinClass(segment)
        }
    }
}

fun bindTripAirportCodes(card: TripCardView, trip: Trip) {
    val origin = trip.originCode ?: ""
    val dest = trip.destinationCode ?: ""
    card.sourceAirportCodeText.text = origin
    card.destAirportCodeText.text = dest
}

/**
 * A null originAirport or destAirport falls back to the segment's originFallback or destFallback
 * value.
 */
fun bindSegmentAirportCodes(card: TripCardView, segment: TripSegment) {
    val origin = segment.originAirport ?: segment.originFallback
    val dest = segment.destAirport ?: segment.destFallback
    card.sourceAirportCodeText.text = origin
    card.destAirportCodeText.text = dest
}

/**
 * Null start or end dates become "" before formatting. Visibility is applied first, so a hidden
 * layout still gets its texts set.
 */
fun bindTripDates(card: TripCardView, trip: Trip, setVisibility: Boolean) {
    card.journeyDateLayout.visibility = if (setVisibility) View.VISIBLE else View.GONE
    val start = trip.startDate?.parseDate(DATE_FORMAT) ?: ""
    val end = trip.endDate?.parseDate(DATE_FORMAT) ?: ""
    val formatter = DateFormatter(DATE_FORMAT, Locale.getDefault())
    card.journeyStartDateText.text = formatter.format(start, AppConfig.region)
    card.journeyEndDateText.text = formatter.format(end, AppConfig.region)
}

/**
 * Segment dates come from epoch millis, not from strings, and go through the shared dateFormatter.
 */
fun bindSegmentDates(card: TripCardView, segment: TripSegment, setVisibility: Boolean) {
    val departure = ProfileNavigator.formatDate(segment.departureMillis, DATE_FORMAT)
    val arrival = ProfileNavigator.formatDate(segment.arrivalMillis, DATE_FORMAT)
    card.journeyDateLayout.visibility = if (setVisibility) View.VISIBLE else View.GONE
    card.journeyStartDateText.text = dateFormatter.format(departure, AppConfig.region)
    card.journeyEndDateText.text = dateFormatter.format(arrival, AppConfig.region)
}

fun bindTripCompactContent(card: TripCardView, trip: Trip, setVisibility: Boolean) {
    val remoteConfig = RemoteConfig
    val tripType = remoteConfig.lookup("getTripType").uppercase(Locale.getDefault())
    val refreshFlow = remoteConfig.lookup("tripRefreshFlow").uppercase(Locale.getDefault())

    // Stored city names are used when getTripType is not REFX and tripRefreshFlow is non-empty.
    // Otherwise the city is looked up by airport code in SearchModes.getCityNames() and cut at the
    // first comma, so an entry "Paris, France" gives "Paris". When no entry exists, the trip's
    // destinationCity is used.
    val destCity = if (tripType != "REFX" && refreshFlow != "") {
        trip.destinationCity ?: ""
    } else {
        SearchModes.getCityNames()[trip.destinationCode]?.split(",")?.getOrNull(0)
            ?: trip.destinationCity
    }

    card.compactContentLayout.visibility = if (setVisibility) View.VISIBLE else View.GONE
    card.compactContent1.text = remoteConfig.translate("tx_merciapps_trip_to_text").fillPlaceholders(listOf(destCity.toString()))
}

fun bindTripCities(card: TripCardView, trip: Trip, setVisibility: Boolean) {
    val remoteConfig = RemoteConfig
    val tripType = remoteConfig.lookup("getTripType").uppercase(Locale.getDefault())
    val refreshFlow = remoteConfig.lookup("tripRefreshFlow").uppercase(Locale.getDefault())

    card.tripDetailsContent.visibility = if (setVisibility) View.VISIBLE else View.GONE

    // Same source rule as bindTripCompactContent, applied to both origin and destination.
    if (tripType != "REFX" && refreshFlow != "") {
        card.sourceCityNameText.text = trip.originCity ?: ""
        card.destCityNameText.text = trip.destinationCity ?: ""
    } else {
        val modes = SearchModes
        card.sourceCityNameText.text = modes.getCityNames()[trip.originCode]?.split(",")?.getOrNull(0) ?: trip.originCity
        card.destCityNameText.text = modes.getCityNames()[trip.destinationCode]?.split(",")?.getOrNull(0) ?: trip.destinationCity
    }
}

fun bindSegmentCities(card: TripCardView, segment: TripSegment, setVisibility: Boolean) {
    val remoteConfig = RemoteConfig
    val tripType = remoteConfig.lookup("getTripType").uppercase(Locale.getDefault())
    val refreshFlow = remoteConfig.lookup("tripRefreshFlow").uppercase(Locale.getDefault())

    val origin: String?
    val dest: String?

    if (tripType != "REFX" && refreshFlow != "") {
        origin = segment.originCity
        dest = segment.destCity
    } else {
        val modes = SearchModes
        origin = modes.getCityNames()[segment.originAirport]?.split(",")?.getOrNull(0) ?: segment.originCity
        dest = modes.getCityNames()[segment.destAirport]?.split(",")?.getOrNull(0) ?: segment.destCity
    }

    card.tripDetailsContent.visibility = if (setVisibility) View.VISIBLE else View.GONE
    card.sourceCityNameText.text = origin
    card.destCityNameText.text = dest
}

fun bindExpandedContent(card: TripCardView, segment: TripSegment) {
    card.expandedContentLayout.visibility = View.VISIBLE
    card.expandedContent2.text = segment.note
}

/**
 * An empty result from formatDaysBetween leaves compactContent2 unchanged. Otherwise the text
 * comes from either the days-to-go template or the departing-in template.
 */
fun bindTripDaysToGo(card: TripCardView, trip: Trip) {
    val daysToGo = DateUtils.formatDaysBetween(
        Date(trip.departureMillis),
        ProfileNavigator.toDate(System.currentTimeMillis())
    )
    if (daysToGo.isNotEmpty()) {
        val remoteConfig = RemoteConfig
        if (daysToGo.contains("")) {
            card.compactContent2.text = remoteConfig.translate("tx_merciapps_days_to_go_text")
                .fillPlaceholders(listOf(daysToGo.split("")[0]))
        } else {
            card.compactContent2.text = remoteConfig.translate("tx_merciapps_departing_in")
                .fillPlaceholders(listOf(daysToGo))
        }
    }
}

/**
 * Uses the high warning background and text style, unlike the severity styles used for flight
 * status.
 */
fun bindDisruptionWarning(card: TripCardView) {
    card.tripMessageLayout.visibility = View.VISIBLE
    card.tripMessageText.text = RemoteConfig.translate("tx_merciapps_flight_disruption_warning")
    ViewStyler.applyBackground(card.tripMessageLayout, "warningLevelHighBg")
    ViewStyler.applyStyle(card.tripMessageText, "warningLevelHighText", card.context)
}

/**
 * The bottom rows come from the segment when one is given, otherwise from the trip. The button
 * only becomes a visible check-in button when a check-in close time is set and a context exists.
 * Otherwise its text and visibility stay as they were.
 */
fun bindCheckinDetails(card: TripCardView, trip: Trip, context: Context?, segment: TripSegment? = null) {
    segment?.let { bindSegmentDetails(card, trip, it) } ?: bindTripDetails(card, trip)

    if (trip.checkinCloseMillis > 0) {
        // Time left until check-in closes, measured from now, is shown in the small check-in row.
        val duration = DateUtils.formatDuration(Date(trip.checkinCloseMillis), ProfileNavigator.toDate(System.currentTimeMillis()))
        context?.let {
            card.checkinRowSmallText.visibility = View.VISIBLE
            val remoteConfig = RemoteConfig
            card.checkinTextSml.text = remoteConfig.translate("tx_merciapps_checkin_close_msg").fillPlaceholders(listOf(duration))
            card.bottomLayerButton.text = remoteConfig.translate("tx_merciapps_mytrip_checkin")
            card.bottomLayerButton.visibility = View.VISIBLE
        }
    } else {
        card.checkinRowSmallText.visibility = View.GONE
    }

    // The click first navigates to the check-in web view, then starts FlowLauncher with the device
    // ConnectivityManager and the card's source tag.
    context?.let { safeContext ->
        card.bottomLayerButton.setOnClickListener { v ->
            openCheckinWebView(trip, RemoteConfig.translate("tx_merciapps_mytrip_checkin"), safeContext)
            val cm = safeContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            FlowLauncher.launch(safeContext, cm, null, "UpcomingCardDHP")
        }
    }
}

/**
 * Shows the time until check-in opens in the large row and hides the button, since no action
 * exists yet.
 */
fun bindCheckinOpen(card: TripCardView, trip: Trip) {
    bindTripDetails(card, trip)
    val openTime = DateUtils.formatDuration(Date(trip.checkinOpenMillis), ProfileNavigator.toDate(System.currentTimeMillis()))
    card.checkinRowLargeText.visibility = View.VISIBLE
    card.checkinTextLarge.text = RemoteConfig.translate("tx_merciapps_checkin_open").fillPlaceholders(listOf(openTime))
    card.bottomLayerButton.visibility = View.GONE
}

fun bindFlightNumber(card: TripCardView, segment: TripSegment) {
    // Carrier code and number are concatenated with no separator, so "XY" and "123" give "XY123".
    // The status text stays hidden until bindFlightStatusFromJson shows it.
    val flightNum = segment.carrierCode + segment.flightNumber
    card.flightStatusInfoLayout.visibility = View.VISIBLE
    card.flightNumberText.text = flightNum
    card.flightStatusText.visibility = View.GONE
}

/**
 * Resets the arrival badge and changed arrival time that status binding may have shown. The
 * departure badge and changed departure time are not reset here.
 */
fun bindTripTimes(card: TripCardView, trip: Trip) {
    val departureTime = trip.scheduledDeparture?.let { it.reformatDate("", "") }
    val arrivalTime = trip.scheduledArrival?.let { it.reformatDate("", "") }
    card.scheduledArrivalTimeText.visibility = View.VISIBLE
    card.scheduledDepartureTimeText.visibility = View.VISIBLE
    card.arrivalExtraDayBadge.visibility = View.GONE
    card.changedArrivalTimeText.visibility = View.GONE
    card.scheduledDepartureTimeText.text = departureTime
    card.scheduledArrivalTimeText.text = arrivalTime
}

/**
 * Segment counterpart of bindTripTimes, formatting from millis. It resets the same arrival views.
 */
fun bindSegmentTimes(card: TripCardView, segment: TripSegment) {
    val departureTime = ProfileNavigator.formatDate(segment.departureMillis, "")
    val arrivalTime = ProfileNavigator.formatDate(segment.arrivalMillis, "")
    card.scheduledArrivalTimeText.visibility = View.VISIBLE
    card.scheduledDepartureTimeText.visibility = View.VISIBLE
    card.arrivalExtraDayBadge.visibility = View.GONE
    card.changedArrivalTimeText.visibility = View.GONE
    card.scheduledDepartureTimeText.text = departureTime
    card.scheduledArrivalTimeText.text = arrivalTime
}

/**
 * Order decides precedence: disruption beats everything, then available boarding passes, then
 * configured check-in when codeshare check-in does not apply, then plain details. For example, a
 * disrupted trip that also has a boarding pass still gets the disruption confirm button.
 */
fun bindCheckinState(card: TripCardView, trip: Trip, segment: TripSegment?, context: Context) {
    val checkinType = RemoteConfig.lookup("checkinType")

    if (segment == null) {
        when {
            trip.isDisrupted -> bindDisruptionConfirm(card, trip, segment, context)
            trip.hasCheckinAvailableSegment() -> bindCheckinRowForApp(card, trip, context)
            // An empty checkinType config, or codeshare check-in being enabled for a codeshare
            // trip, falls through to plain details.
            checkinType.isNotEmpty() && !isCodeshareCheckinEnabled(trip) -> bindTripCheckinState(trip, card, context)
            else -> {
                card.checkinRowLargeText.visibility = View.GONE
                bindTripDetails(card, trip)
            }
        }
    } else {
        when {
            trip.isDisrupted -> bindDisruptionConfirm(card, trip, segment, context)
            segment.hasBoardingPass -> bindCheckinSegmentForApp(card, trip, context, segment)
            checkinType.isNotEmpty() && !isCodeshareCheckinEnabled(trip) -> bindSegmentCheckinState(trip, segment, card, context)
            else -> {
                card.checkinRowLargeText.visibility = View.GONE
                bindSegmentDetails(card, trip, segment)
            }
        }
    }
}

/**
 * Counts days to the segment's base departure and writes to expandedContent1, which
 * hideExpiredExpandedContent may later hide.
 */
fun bindSegmentDaysToGo(card: TripCardView, segment: TripSegment) {
    val daysToGo = DateUtils.formatDaysBetween(
        Date(segment.baseDepartureMillis),
        ProfileNavigator.toDate(System.currentTimeMillis())
    )

    if (daysToGo.isNotEmpty()) {
        val remoteConfig = RemoteConfig
        if (daysToGo.contains("")) {
            card.expandedContent1.text = remoteConfig.translate("tx_merciapps_days_to_go_text")
                .fillPlaceholders(listOf(daysToGo.split("")[0]))
        } else {
            card.expandedContent1.text = remoteConfig.translate("tx_merciapps_departing_in")
                .fillPlaceholders(listOf(daysToGo))
        }
    }
}

/**
 * Hides the large check-in row so that bindCheckinState, when called afterwards, decides whether
 * it reappears.
 */
fun bindTrip(card: TripCardView, trip: Trip) {
    bindTripCompactContent(card, trip, true)
    bindTripDaysToGo(card, trip)
    bindTripAirportCodes(card, trip)
    bindTripDuration(card, trip, true)
    bindTripTimes(card, trip)
    bindTripDates(card, trip, true)
    bindTripCities(card, trip, true)
    card.checkinRowLargeText.visibility = View.GONE
}

/**
 * bindFlightNumber hides the status text here, so a later bindFlightStatusFromJson call is what
 * shows it again.
 */
fun bindSegment(card: TripCardView, segment: TripSegment) {
    bindSegmentDaysToGo(card, segment)
    bindFlightNumber(card, segment)
    bindExpandedContent(card, segment)
    bindSegmentDates(card, segment, true)
    bindSegmentAirportCodes(card, segment)
    bindSegmentDuration(card, segment, true)
    bindSegmentCities(card, segment, true)
    bindSegmentTimes(card, segment)
}

/**
 * Takes the class of the first segment only. A trip with no segments, or a null class, gives "-".
 */
fun getCabinClass(trip: Trip): String {
    return if (trip.segments.isNotEmpty()) trip.segments[0].cabinClass ?: "-" else "-"
}

/**
 * Only hides and never shows again, so a card bound after departure keeps the countdown hidden
 * until something else sets it visible.
 */
fun hideExpiredExpandedContent(card: TripCardView, departTime: Long) {
    if (System.currentTimeMillis() > departTime) {
        card.expandedContent1.visibility = View.GONE
    }
}

/**
 * Null and empty both map to "-".
 */
fun getSegmentCabinClass(segment: TripSegment): String {
    return if (segment.cabinClass.isNullOrEmpty()) "-" else segment.cabinClass!!
}

/**
 * Same countdown as bindSegmentDaysToGo but with a caller-given moment, used with the
 * delay-shifted departure.
 */
fun bindExpandedDaysToGo(card: TripCardView, departureMillis: Long) {
    val daysToGo = DateUtils.formatDaysBetween(
        Date(departureMillis),
        ProfileNavigator.toDate(System.currentTimeMillis())
    )
    if (daysToGo.isNotEmpty()) {
        val remoteConfig = RemoteConfig
        if (daysToGo.contains("")) {
            card.expandedContent1.text = remoteConfig.translate("tx_merciapps_days_to_go_text")
                .fillPlaceholders(listOf(daysToGo.split("")[0]))
        } else {
            card.expandedContent1.text = remoteConfig.translate("tx_merciapps_departing_in")
                .fillPlaceholders(listOf(daysToGo))
        }
    }
}

fun getDelayedStatusValue() = STATUS_DELAYED

/**
 * Bind flight status from JSON.
 */
@Throws(JSONException::class)
fun bindFlightStatusFromJson(card: TripCardView?, segment: TripSegment, flightStatus: JSONObject) {
    card?.let { tripCard ->
        val status = flightStatus.getString("status")
        val departure = flightStatus.getJSONObject("operationalInfo").getLong("")
        val arrival = flightStatus.getJSONObject("operationalInfo").getLong("")
        val terminal = if (flightStatus.has("departureTerminal")) flightStatus.getString("departureTerminal") else ""

        tripCard.flightStatusText.visibility = View.VISIBLE

        // Only the exact status values from getOnTimeStatusValue and getDelayedStatusValue get
        // their own labels; any other status is labelled early.
        when {
            status == getOnTimeStatusValue() -> tripCard.flightStatusText.text = RemoteConfig.translate("tx_merciapps_on_time")
            status == getDelayedStatusValue() -> tripCard.flightStatusText.text = RemoteConfig.translate("tx_merciapps_delayed")
            else -> tripCard.flightStatusText.text = RemoteConfig.translate("tx_merciapps_early")
        }

        // Departure runs first because its delayed flag decides how arrival styles the shared
        // status text.
        val isDelayed = applyDepartureStatus(tripCard, segment.baseDepartureMillis, departure, segment.departureMillis, status)
        applyArrivalStatus(tripCard, segment.baseArrivalMillis, arrival, segment.arrivalMillis, status, isDelayed)
        // The countdown target is base departure plus the delay. With base 1000, planned 1000 and
        // actual 1300, the target is 1300.
        bindExpandedDaysToGo(tripCard, segment.baseDepartureMillis + (departure - segment.departureMillis))

        // The live terminal overrides row 3 only for segments with a boarding pass, replacing what
        // bindSegmentDetails wrote.
        if (segment.hasBoardingPass && terminal.isNotEmpty()) {
            tripCard.bottomLayerContentText3.text = terminal
        }
    }
}

fun getOnTimeStatusValue() = STATUS_ON_TIME

/**
 * Returns a new list and leaves paxIds unchanged. The test is containment, so a pass with
 * flightNumber "XY123" is kept for a segment whose trimmed flight number is "123".
 */
fun filterPaxBySegment(paxIds: ArrayList<BoardingPassDetails>, segment: TripSegment): ArrayList<BoardingPassDetails> {
    val filtered = ArrayList<BoardingPassDetails>()
    paxIds.forEach { pax ->
        if (pax.flightNumber!!.contains(segment.flightNumber.trim())) {
            filtered.add(pax)
        }
    }
    return filtered
}

fun buildTripRefreshRequest(context: Context, tripSegment: TripSegment): Pair<String, Map<String, String>> {
    val url = TripRefreshUrls.buildUri(context, AppConfig.region, AppInfo.RequestSender.getTripRefreshPath())
        .buildUpon().appendQueryParameter("UI_EMBEDDED_TRANSACTION", "").toString()
    // Departure is formatted in GMT with an English locale and split on spaces into the three day,
    // month and year parts used below.
    val params = DateUtils.formatDateInZone(Date(tripSegment.departureMillis), DATE_FORMAT, Locale.ENGLISH, "GMT").split(" ")
    val flightInfo = tripSegment.carrierCode + tripSegment.flightNumber
    val departureCode = tripSegment.originAirport ?: tripSegment.originFallback
    val arrivalCode = tripSegment.destAirport ?: tripSegment.destFallback

    // The date pattern constants double as request parameter names for the day, month and year
    // values. doNotProcessFareData is always sent as TRUE.
    return Pair(url, mapOf(
        Pair("B_LOCATION", departureCode),
        Pair("E_LOCATION", arrivalCode),
        Pair(EMPTY_KEY, flightInfo),
        Pair(DAY_FORMAT, params[0]),
        Pair(MONTH_FORMAT, params[1]),
        Pair(YEAR_FORMAT, params[2]),
        Pair("doNotProcessFareData", "TRUE")
    ))
}

/**
 * When the context belongs to the configured app package, the large row is hidden and the trip
 * details are rebound, because bindBoardingPassButton without a segment fills no rows.
 */
private fun bindCheckinRowForApp(card: TripCardView, trip: Trip, context: Context?) {
    bindBoardingPassButton(card, trip, context)
    if (context?.packageName == AppConfig.getAppPackage()) {
        card.checkinRowLargeText.visibility = View.GONE
        bindTripDetails(card, trip)
    }
}

/**
 * bindBoardingPassButton already fills the segment rows, so the call below repeats them after the
 * large row is hidden.
 */
private fun bindCheckinSegmentForApp(card: TripCardView, trip: Trip, context: Context?, segment: TripSegment) {
    bindBoardingPassButton(card, trip, context, segment)
    if (context?.packageName == AppConfig.getAppPackage()) {
        card.checkinRowLargeText.visibility = View.GONE
        bindSegmentDetails(card, trip, segment)
    }
}

/**
 * An open check-in offers the check-in button only when the segment has no boarding pass yet. A
 * known open time shows a countdown instead, and anything else shows plain details.
 */
private fun bindSegmentCheckinState(trip: Trip, segment: TripSegment, card: TripCardView, context: Context) {
    when {
        trip.isCheckinOpen && !segment.hasBoardingPass -> bindCheckinDetails(card, trip, context, segment)
        trip.checkinOpenMillis > 0 -> bindCheckinOpen(card, trip)
        else -> {
            card.checkinRowLargeText.visibility = View.GONE
            bindSegmentDetails(card, trip, segment)
        }
    }
}

/**
 * Trip-level version of the same decision, keyed on the trip's own hasBoardingPass.
 */
private fun bindTripCheckinState(trip: Trip, card: TripCardView, context: Context) {
    when {
        trip.isCheckinOpen && !trip.hasBoardingPass -> bindCheckinDetails(card, trip, context)
        trip.checkinOpenMillis > 0 -> bindCheckinOpen(card, trip)
        else -> {
            card.checkinRowLargeText.visibility = View.GONE
            bindTripDetails(card, trip)
        }
    }
}

private fun bindDisruptionConfirm(card: TripCardView, trip: Trip, segment: TripSegment?, context: Context?) {
    // The tag passed to the reaccommodation flow tells segment cards apart from whole-trip cards.
    val source = if (segment != null) "DHPFlightStatusCradClick" else "DHPUpcominngTripCardClick"
    segment?.let { bindSegmentDetails(card, trip, it) } ?: bindTripDetails(card, trip)
    card.checkinRowSmallText.visibility = View.GONE
    card.bottomLayerButton.visibility = View.VISIBLE
    card.bottomLayerButton.text = RemoteConfig.translate("tx_merciapps_flight_disruption_Confirm")
    // The click navigates to the self-reaccommodation web view and then starts the add-trip flow
    // with that tag.
    context?.let { safeContext ->
        card.bottomLayerButton.setOnClickListener { v ->
            openSelfReaccommodationWebView(safeContext, trip)
            val cm = safeContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            startReaccommodationFlow(safeContext, cm, "self reaccomodation", source)
        }
    }
}

/**
 * True only when the remote flag is on and the trip itself is a codeshare.
 */
private fun isCodeshareCheckinEnabled(trip: Trip): Boolean {
    val codeshareEnabled = RemoteConfig.lookup("enableCodeshareCheckin").toBooleanFlag()
    return codeshareEnabled && trip.isCodeshare
}

/**
 * True if any segment is not checked in and has a boarding pass. An empty segment list gives
 * false.
 */
fun Trip.hasCheckinAvailableSegment(): Boolean {
    return segments.any { segment -> !segment.isCheckedIn && segment.hasBoardingPass }
}

/**
 * Reads stored passes under DB_SSCI_BOARDINGPASS and does nothing when they are null or empty.
 * Otherwise it parses them through DataLoader, dismisses the loading state, matches passes to the
 * trip and navigates only when at least one matched.
 */
fun showBoardingPass(trip: Trip, segment: TripSegment?, context: Context?) {
    DataStore.load("DB_SSCI_BOARDINGPASS") { json: String? ->
        if (!json.isNullOrEmpty()) {
            DataLoader.load({
                JsonUtils.gson.fromJson<ArrayList<PassengerInfo>>(json, object : TypeToken<ArrayList<PassengerInfo>>() {}.type)
            }, { passengerInfos: ArrayList<PassengerInfo>? ->
                AppStoreHolder.appStore.dispatch(DismissLoadingEvent())
                passengerInfos?.let {
                    val matched = PassengerMapper.matchBoardingPasses(trip, it)
                    if (matched.size > 0) {
                        val bundle = bundleOf(
                            "boardingPassData" to if (segment != null) filterPaxBySegment(matched, segment) else matched
                        )
                        // The cast requires context to be an AppCompatActivity. A segment narrows
                        // the passes to that flight with filterPaxBySegment.
                        AppStoreHolder.appStore.dispatch(NavigationEvent("HOME", "BOARDING_PASS_DETAILS", WeakReference(context as AppCompatActivity), bundle))
                    }
                }
            })
        }
    }
}

private fun openCheckinWebView(trip: Trip, title: String, context: Context) {
    var bundle = Bundle()
    // SSCI sends a URL only, while REFX and AICUSTOM also send request params. Any other
    // checkinType navigates with an empty Bundle.
    when (RemoteConfig.lookup("checkinType")) {
        "SSCI" -> {
            val url = CheckinUrls.buildCheckinUrl(PassengerMapper.toPassengerInfo(trip), ParamKeys.getCheckinParamKey())
            bundle = bundleOf(
                "WV_TITLE" to title,
                "WV_REQ_URL" to url,
                "WV_TYPE" to "SSCI",
                "WV_SOURCE" to WebSource.CHECK_IN.value
            )
        }
        "REFX", "AICUSTOM" -> {
            val (url, params) = CheckinUrls.buildWebViewParams(PassengerMapper.toPassengerInfo(trip))
            bundle = bundleOf(
                "WV_TITLE" to title,
                "WV_REQ_URL" to url,
                "WV_TYPE" to "REFX",
                "WV_SOURCE" to WebSource.CHECK_IN.value,
                "WV_REQ_PARAMS" to params
            )
        }
    }
    AppStoreHolder.appStore.dispatch(NavigationEvent("HOME", "WEB_VIEW", WeakReference(context as AppCompatActivity), bundle))
}

/**
 * Null booking reference or PNR is passed as "". The params map is serialised to a JSON string for
 * the web view, and navigation starts from TRIP_PAGE rather than HOME.
 */
fun openSelfReaccommodationWebView(context: Context, trip: Trip) {
    val (url, hashMap) = SelfReaccommodationUrls.buildParams(
        trip.bookingRef ?: "",
        trip.pnr ?: ""
    )
    val bundle = bundleOf(
        "WV_REQ_URL" to url,
        "WV_TYPE" to "REFX",
        "WV_SOURCE" to WebSource.SELF_REACCOMODATION.value,
        "WV_REQ_PARAMS" to JsonUtils.toJson(hashMap)
    )
    AppStoreHolder.appStore.dispatch(NavigationEvent("TRIP_PAGE", "WEB_VIEW", WeakReference(context as AppCompatActivity), bundle))
}

/**
 * Profiles are fetched first. The trip request is built and dispatched only inside the callback,
 * so nothing is dispatched until the fetch completes.
 */
fun startReaccommodationFlow(context: Context, connectivityManager: ConnectivityManager, inputMode: String, source: String) {
    TripRequestBuilder.fetchProfiles { profileDataCollection ->
        val tripRequest = TripRequestBuilder.build(
            context, profileDataCollection, connectivityManager,
            null, null, inputMode, source, null, false, true
        )
        AppStoreHolder.appStore.dispatch(AddTripEvent("ADD_TRIP", tripRequest))
    }
}

fun bindTripDuration(card: TripCardView, trip: Trip, setVisibility: Boolean) {
    card.tripDurationText.visibility = if (setVisibility) View.VISIBLE else View.GONE
    // durationText is read as milliseconds, and null counts as zero; a non-numeric value makes
    // toLong throw. The value is formatted as the gap between now plus the duration and now, so
    // 5400000 is shown as a 90-minute span.
    val duration = (trip.durationText ?: "0").toLong()
    val now = System.currentTimeMillis()
    card.tripDurationText.text = DateUtils.formatDuration(
        ProfileNavigator.toDate(now + duration),
        ProfileNavigator.toDate(now)
    )
}

/**
 * Same formatting as bindTripDuration, using the segment's numeric durationMillis directly.
 */
fun bindSegmentDuration(card: TripCardView, segment: TripSegment, setVisibility: Boolean) {
    val duration = segment.durationMillis
    val now = System.currentTimeMillis()
    card.tripDurationText.visibility = if (setVisibility) View.VISIBLE else View.GONE
    card.tripDurationText.text = DateUtils.formatDuration(
        ProfileNavigator.toDate(now + duration),
        ProfileNavigator.toDate(now)
    )
}

/**
 * A later arrival styles high. An equal arrival styles low only when departure was on time.
 * Everything else, including an equal arrival after a delayed departure, goes to
 * applyEarlyArrival, which keeps the high style set by departure.
 */
fun applyArrivalStatus(card: TripCardView, baseArrival: Long, arrival: Long, plannedArrival: Long, status: String, isDelayed: Boolean) {
    when {
        arrival > plannedArrival -> {
            applyLateArrival(card, baseArrival, arrival, plannedArrival, "")
            ViewStyler.applyStyle(card.flightStatusText, "dhpCardStatusSeverityHigh", card.context)
        }
        arrival == plannedArrival && !isDelayed -> {
            ViewStyler.applyStyle(card.flightStatusText, "dhpCardStatusSeverityLow", card.context)
        }
        else -> {
            applyEarlyArrival(card, baseArrival, arrival, plannedArrival, "", isDelayed)
            if (!isDelayed) {
                ViewStyler.applyStyle(card.flightStatusText, "dhpCardStatusSeverityLow", card.context)
            }
        }
    }
}

/**
 * Unlike applyLateDeparture, it does not touch the expanded countdown.
 */
private fun applyLateArrival(card: TripCardView, baseArrival: Long, arrival: Long, plannedArrival: Long, delimiter: String) {
    if (DateUtils.formatDuration(Date(arrival), Date(plannedArrival)).contains(delimiter)) {
        val delay = DateUtils.formatDuration(Date(arrival), Date(plannedArrival)).split(delimiter).getOrNull(0)?.toInt() ?: 0
        if (delay > 0) {
            card.arrivalExtraDayBadge.visibility = View.VISIBLE
            card.arrivalExtraDayBadge.text = "+$delay"
        }
    }
    card.changedArrivalTimeText.visibility = View.VISIBLE
    card.changedArrivalTimeText.text = ProfileNavigator.formatDate(arrival, "")
    TextStyles.applyStrikeThrough(card.scheduledArrivalTimeText, true)
}

/**
 * The minus badge appears only for a positive leading number. Low severity is applied to the
 * status text only when departure was not delayed, while the changed arrival time is always styled
 * low.
 */
private fun applyEarlyArrival(card: TripCardView, baseArrival: Long, arrival: Long, plannedArrival: Long, delimiter: String, isDelayed: Boolean) {
    if (DateUtils.formatDuration(Date(plannedArrival), Date(arrival)).contains(delimiter)) {
        val early = DateUtils.formatDuration(Date(plannedArrival), Date(arrival)).split("").getOrNull(0)?.toInt() ?: 0
        if (early > 0) {
            card.arrivalExtraDayBadge.visibility = View.VISIBLE
            card.arrivalExtraDayBadge.text = "-$early"
            ViewStyler.applyStyle(card.arrivalExtraDayBadge, "dhpCardStatusSeverityLow", card.context)
        }
    }
    if (!isDelayed) {
        ViewStyler.applyStyle(card.flightStatusText, "dhpCardStatusSeverityLow", card.context)
    }
    card.changedArrivalTimeText.visibility = View.VISIBLE
    card.changedArrivalTimeText.text = ProfileNavigator.formatDate(arrival, "")
    TextStyles.applyStrikeThrough(card.scheduledArrivalTimeText, true)
    ViewStyler.applyStyle(card.changedArrivalTimeText, "dhpCardStatusSeverityLow", card.context)
}
