/*
 * Binds a list of trips to rows inflated from trip_list_item. Each row shows the route, the dates
 * and the translated booking-reference label. A tap passes that row's trip to the callback given
 * at construction.
 */
package presenters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import config.RemoteConfig
import trips.Trip

/** Rows of trips: route, dates and booking reference; a tap hands the trip to [onTripClicked]. */
class TripListAdapter(private val onTripClicked: (Trip) -> Unit) : RecyclerView.Adapter<TripListAdapter.Row>() {
    /**
     * Assigning a new list redraws every row.
     */
    var trips: List<Trip> = emptyList()
        set(value) { field = value; notifyDataSetChanged() }

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! requires trip_list_item to contain all three ids; otherwise inflating a row
         * throws.
         */
        val route: TextView = view.findViewById<TextView>(R.id.tripRouteText)!!
        val dates: TextView = view.findViewById<TextView>(R.id.tripDatesText)!!
        val bookingRef: TextView = view.findViewById<TextView>(R.id.tripBookingRefText)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.trip_list_item, parent, false))

    override fun getItemCount() = trips.size

    override fun onBindViewHolder(row: Row, position: Int) {
        val trip = trips[position]
        // A missing label falls back to the airport code. For example, a null originLabel with
        // depCode "LHR" gives "LHR - …".
        row.route.text = "${trip.originLabel ?: trip.depCode.orEmpty()} - ${trip.destinationLabel ?: trip.arrCode.orEmpty()}"
        row.dates.text = "${trip.depDate} - ${trip.arrDate}"
        row.bookingRef.text = "${RemoteConfig.translate("tx_merciapps_title_str_pnr")} ${trip.bookingRef.orEmpty()}"
        // The listener is set again on every bind, so a recycled row opens its current trip.
        row.itemView.setOnClickListener { onTripClicked(trip) }
    }
}
