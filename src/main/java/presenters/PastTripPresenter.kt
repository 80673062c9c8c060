/*
 * Shows the past trips in a list. start wires the list and the shared results adapter's callbacks.
 * Each refresh takes the adapter's trips that are past and not hidden, sorted latest first, and
 * shows the empty view when none remain. Listening runs only between onResume and onPause.
 */
package presenters

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.searchcontract.ResultsScreen
import config.RemoteConfig
import ui.trips.ScreenPresenter

/** The past trips list: the store's trips that have arrived, latest first, or the empty view. */
class PastTripPresenter(private val context: Context?, private val screen: ResultsScreen, private val fragment: Fragment) : ScreenPresenter {
    /**
     * Null booking data is passed to the details screen as empty strings.
     */
    private val adapter = TripListAdapter { trip -> screen.resultsAdapter.openTripDetails(trip.pnr.orEmpty(), trip.lastName.orEmpty()) }

    fun start() {
        screen.setPresenter(this)
        screen.emptyView.text = RemoteConfig.translate("tx_merciapps_no_past_trips")
        screen.resultsList.layoutManager = LinearLayoutManager(context)
        screen.resultsList.adapter = adapter
        // Only an empty signal clears the list; a non-empty signal waits for onRefresh.
        screen.resultsAdapter.onEmptyChanged = { empty -> if (empty) show(emptyList()) }
        // sortedByDescending on sortKey puts the latest trip first.
        screen.resultsAdapter.onRefresh = { show(screen.resultsAdapter.trips.filter { it.isPast && !it.isHidden }.sortedByDescending { it.sortKey }) }
    }

    private fun show(trips: List<trips.Trip>) {
        adapter.trips = trips
        screen.emptyView.visibility = if (trips.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * register and unregister must stay paired through the lifecycle.
     */
    override fun onResume() = screen.resultsAdapter.register()

    override fun onPause() = screen.resultsAdapter.unregister()
}
