/*
 * Lists the upcoming trips that ProfileHelper picks from the app store. It shows the empty view
 * when there are none. Pulling to refresh sends one trip-refresh POST for each distinct booking
 * reference. Each answer is parsed into trips, published through the sort model and stored under
 * its booking reference in the stored trip list. Errors, and answers that parse to nothing, just
 * stop the spinner.
 */
package presenters

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile2.ProfileHelper
import app.searchcontract.SortableListScreen
import app.store.AppStoreHolder
import base.HostActivity
import booking.trip.TripBuilder
import booking.trip.TripRepository
import config.RemoteConfig
import datastore.DataStore
import i3.AppInfo
import i3.RequestCallback
import org.json.JSONArray
import org.json.JSONObject
import trips.Trip
import ui.trips.ScreenPresenter

/**
 * The upcoming trips list, by departure; pulling it down asks the trip-refresh service for each
 * booking again and shows what comes back, storing it as that booking's entry of the trip list.
 */
class UpcomingTripPresenter(
    private val context: Context?, private val screen: SortableListScreen, private val fragment: Fragment, private val activity: HostActivity?
) : ScreenPresenter {
    /**
     * The third argument, the key, is always empty here.
     */
    private val adapter = TripListAdapter { trip -> screen.sortModel.openTripDetailsWithKey(trip.pnr.orEmpty(), trip.lastName.orEmpty(), "") }

    fun start() {
        screen.setPresenter(this)
        screen.emptyView.text = RemoteConfig.translate("tx_merciapps_no_upcoming_trips")
        screen.listView.layoutManager = LinearLayoutManager(context)
        screen.listView.adapter = adapter
        screen.refreshLayout.setOnRefreshListener { refresh() }
        screen.sortModel.onRefreshCallback = { show() }
        // Any error reported by the sort model stops the pull-to-refresh spinner.
        screen.sortModel.onErrorCallback = { screen.refreshLayout.isRefreshing = false }
    }

    /**
     * The store's trips are copied into a new list before filtering; when the store has no trips,
     * the list is empty.
     */
    private fun upcoming(): List<Trip> = ProfileHelper.filterTrips(ArrayList(AppStoreHolder.getAppStore().state.trips?.trips.orEmpty()))

    private fun show() {
        adapter.trips = upcoming()
        // The empty view follows the list that was just shown.
        screen.emptyView.visibility = if (adapter.trips.isEmpty()) View.VISIBLE else View.GONE
        screen.refreshLayout.isRefreshing = false
    }

    /** One refresh request a booking; each answer (the booking as DX JSON) replaces its trips. */
    fun refresh() {
        // One request per booking. For example, three trips under two booking references give two
        // requests, each using the last name of the first trip with that reference.
        val bookings = upcoming().distinctBy { it.pnr }
        // With nothing to refresh, the spinner is stopped at once and no request is sent.
        if (bookings.isEmpty()) { screen.refreshLayout.isRefreshing = false; return }
        bookings.forEach { trip ->
            val request = mapOf(
                AppInfo.RequestKey.URL to RemoteConfig.getValue("tripRefreshUrl"),
                AppInfo.RequestKey.METHOD to "POST",
                AppInfo.RequestKey.TYPE to "JSON",
                AppInfo.RequestKey.JSON_PARAM to JSONObject().put("pnr", trip.pnr).put("lastName", trip.lastName).toString(),
                AppInfo.RequestKey.REQ_TAG to "TRIP_REFRESH")
            // Each request gets its own callback, so answers arrive and are handled independently.
            AppInfo.sendRequest(request, object : RequestCallback {
                override fun onSuccess(reqTag: String, data: String, originalRequest: Map<AppInfo.RequestKey, Any>) {
                    // An answer that parses to no trips stops the spinner and leaves the stored
                    // list unchanged.
                    val updated = TripBuilder.INSTANCE.parseTrips(data)
                    if (updated.isNullOrEmpty()) { screen.refreshLayout.isRefreshing = false; return }
                    screen.sortModel.publishTripUpdates(updated)
                    // The stored list is a JSON object keyed by booking reference. This booking's
                    // entry becomes a one-element array holding the raw answer, and other bookings
                    // stay as they were. With nothing stored yet, the list starts from "{}".
                    DataStore.load(TripRepository.KEY) { stored ->
                        TripRepository.save(JSONObject(stored ?: "{}").put(trip.pnr, JSONArray().put(JSONObject(data))))
                    }
                }

                override fun onError(reqTag: String, error: String, originalRequest: Map<AppInfo.RequestKey, Any>) {
                    // One failed booking stops the spinner, while other requests may still be
                    // under way.
                    screen.refreshLayout.isRefreshing = false
                }
            })
        }
    }

    /**
     * Register and unregister pair with the lifecycle, so callbacks run only while the screen is
     * resumed.
     */
    override fun onResume() = screen.sortModel.register()

    override fun onPause() = screen.sortModel.unregister()
}
