package presenter

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.airport.AirportImageHelper
import app.airport.TripCardView
import app.boardingpass.PassengerInfo
import app.home.HomePageFragment
import app.mapper.PassengerMapper
import app.text.toBooleanFlag
import app.trip.bindCheckinState
import app.trip.bindDisruptionWarning
import app.trip.bindFlightNumber
import app.trip.bindSegment
import app.trip.bindTrip
import app.trip.filterPaxBySegment
import base.HostActivity
import booking.trip.TripRepository
import c3.JsonUtils
import com.google.gson.reflect.TypeToken
import config.AppConfig
import config.RemoteConfig
import datastore.DataStore
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import logging.Logger
import page.PageCallbacks
import prefs.PreferencesHolder
import trips.Trip

/**
 * The home page: header and welcome texts, one upcoming-trip card per upcoming trip of the stored
 * trip list (DataStore DB_TRIPLIST) in the card pager, and the location permission (request code 5).
 */
open class HomePagePresenter(
    protected val context: Context?,
    protected val fragment: HomePageFragment,
    protected val activity: HostActivity?,
    protected val page: PageCallbacks
) {
    private val disposables = CompositeDisposable()

    /** Asks for the location once (unless refused before), or starts the updates when allowed. */
    open fun onCreate() {
        val ctx = context ?: return
        if (!RemoteConfig.getValue("enableGeoLocation").toBooleanFlag()) return
        if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fragment.requestLocationUpdates()
        } else if (!PreferencesHolder.preferences.getBoolean("LOCATION_PERMISSION_DENIED", false)) {
            fragment.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 5)
        }
    }

    open fun onViewCreated() {
        page.pageHeader.pageHeaderText.text = RemoteConfig.translate("tx_merciapps_dhp_header")
        page.welcomeText1.text = RemoteConfig.translate("tx_merciapps_dhp_welcome_text1")
        page.welcomeText2.text = RemoteConfig.translate("tx_merciapps_dhp_welcome_text2")
        showTripCards()
    }

    /** The upcoming trips of the stored list, soonest first, their flights marked with the stored boarding passes. */
    protected fun upcomingTrips(callback: (List<Trip>) -> Unit) = DataStore.load(TripRepository.KEY) { json ->
        val trips = TripRepository.parseTrips(json).filter { !it.isPast && !it.isHidden }.sortedBy { it.sortKey }
        DataStore.load("DB_SSCI_BOARDINGPASS") { passes -> markBoardingPasses(trips, passes) }
        callback(trips)
    }

    /** A flight has a boarding pass when the stored passes (DB_SSCI_BOARDINGPASS) hold one for its booking and flight; a trip, when they hold one for its booking. */
    private fun markBoardingPasses(trips: List<Trip>, json: String?) {
        if (json.isNullOrEmpty()) return
        val passes = JsonUtils.gson.fromJson<ArrayList<PassengerInfo>>(json, object : TypeToken<ArrayList<PassengerInfo>>() {}.type)
        trips.forEach { trip ->
            val matched = PassengerMapper.matchBoardingPasses(trip, passes)
            trip.hasBoardingPass = matched.isNotEmpty()
            trip.segments.forEach { it.hasBoardingPass = filterPaxBySegment(matched, it).isNotEmpty() }
        }
    }

    protected fun showTripCards() = upcomingTrips { trips ->
        val ctx = context ?: return@upcomingTrips
        page.homePageStateHandler?.showCards(trips.map { trip -> tripCard(ctx, trip) })
    }

    /**
     * A trip whose next flight has a boarding pass gets that flight's card (its route, times and
     * boarding-pass button); any other trip gets the trip's card with the first flight's number.
     */
    private fun tripCard(ctx: Context, trip: Trip): TripCardView = TripCardView(activity ?: ctx).also { card ->
        val next = trip.segments.firstOrNull { !it.isFlown }
        if (next != null && next.hasBoardingPass) {
            bindSegment(card, next)
            bindCheckinState(card, trip, next, card.context)
        } else {
            bindTrip(card, trip)
            trip.segments.firstOrNull()?.let { bindFlightNumber(card, it) }
            bindCheckinState(card, trip, null, card.context)
        }
        if (trip.isDisrupted) bindDisruptionWarning(card)
        trip.destinationCode?.let { AirportImageHelper.bindAirportImage(card, it) }
    }

    /** A place keyword from the geocoder becomes the selected card. */
    open fun onKeywordSelected(keyword: String) = saveCard(keyword)

    fun onError(e: Throwable) = Logger.error(e)

    fun onPause() = Unit

    /** Back on the page: the stored trip list may have changed. */
    fun onResume() {
        if (page.homePageStateHandler != null) showTripCards()
    }

    fun onStop() = disposables.clear()

    fun addDisposable(d: Disposable) {
        disposables.add(d)
    }

    fun getStoredValue(key: String): String? = PreferencesHolder.preferences.getString(key, null)

    fun saveCard(card: String) = PreferencesHolder.preferences.edit().putString(AppConfig.getStoreKey(), card).apply()
}
