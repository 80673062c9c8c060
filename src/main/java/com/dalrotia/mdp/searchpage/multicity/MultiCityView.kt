/*
 * bind takes the segment list, the limits in options and one callback per row action; it sets the
 * add button's visibility and installs a new adapter that reads the list by position as rows bind.
 * The view changes no segment itself: callbacks get the row's position, and the caller changes the
 * list and calls bind again, which refreshes the add button and every row.
 */
package com.dalrotia.mdp.searchpage.multicity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.search.model.MultiCityOptions
import com.dalrotia.mdp.uikit.airportselector.AirportSelector
import config.RemoteConfig
import model.MultiCitySegment
import multicity.MultiCityController
import u9.AirportSelectorContract

/**
 * The flights of a multi-city search, one row each (airports, date, remove), and the add-flight
 * button, shown while there is room for another flight.
 */
class MultiCityView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), MultiCityController {
    val multiCityRecyclerView = RecyclerView(context)
    val addFlightButtonView: View = Button(context)
    /**
     * Read at each click, so it can be set after construction; while null, the button does
     * nothing.
     */
    var onAddFlightButtonClicked: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        multiCityRecyclerView.layoutManager = LinearLayoutManager(context)
        addView(multiCityRecyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        (addFlightButtonView as Button).text = RemoteConfig.getTranslation("tx_merciapps_add_flight")
        addFlightButtonView.setOnClickListener { onAddFlightButtonClicked?.invoke() }
        addView(addFlightButtonView)
    }

    fun bind(segments: ArrayList<MultiCitySegment>, options: MultiCityOptions,
             onDeparture: (AirportSelectorContract, Int) -> Unit, onArrival: (AirportSelectorContract, Int) -> Unit,
             onDate: (MultiCitySegment, Int) -> Unit, onRemove: (Int) -> Unit) {
        // Decided once per bind: with maxSegments 6, five flights show the button and six hide it.
        addFlightButtonView.visibility = if (segments.size < options.maxSegments) View.VISIBLE else View.GONE
        // A fresh adapter on each bind makes the list rebuild all rows against the latest
        // callbacks.
        multiCityRecyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = segments.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // Rows are built in code with ids, which onBindViewHolder uses to find each part.
                val row = LinearLayout(parent.context).apply { orientation = VERTICAL }
                row.addView(AirportSelector(parent.context, null).apply { id = R.id.multiCityAirportSelector; isMultiCityType = true })
                row.addView(TextView(parent.context).apply { id = R.id.multiCityDate })
                row.addView(Button(parent.context).apply { id = R.id.multiCityRemove; text = RemoteConfig.getTranslation("tx_merciapps_remove") })
                return object : RecyclerView.ViewHolder(row) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val segment = segments[position]
                val selector = holder.itemView.findViewById<AirportSelector>(R.id.multiCityAirportSelector)!!
                // The code layout: the city text carries the code at 2..4, the code text reads "from" while empty.
                selector.departureAirportCode.text = segment.origin.ifEmpty { RemoteConfig.getTranslation("tx_merci_from") }
                selector.departureAirportCity.text = if (segment.origin.isEmpty()) "" else "• " + segment.origin
                selector.arrivalAirportCode.text = segment.destination.ifEmpty { RemoteConfig.getTranslation("tx_merciapps_arrival") }
                selector.arrivalAirportCity.text = if (segment.destination.isEmpty()) "" else "• " + segment.destination
                // Both pickers report the bound row's position; the selector's second argument is
                // dropped.
                selector.onDepartureSelected = { view, _ -> onDeparture(view, position) }
                selector.onArrivalSelected = { view, _ -> onArrival(view, position) }
                holder.itemView.findViewById<TextView>(R.id.multiCityDate)!!.apply {
                    // An empty date shows the select-date prompt; a tap passes the segment and its
                    // position.
                    text = segment.departureDate.ifEmpty { RemoteConfig.getTranslation("tx_merci_text_booking_selectdate") }
                    setOnClickListener { onDate(segment, position) }
                }
                holder.itemView.findViewById<View>(R.id.multiCityRemove)!!.apply {
                    // Remove shows on every row only while there are more flights than
                    // minSegments: with minSegments 2, two flights hide it and three show it.
                    visibility = if (segments.size > options.minSegments) View.VISIBLE else View.GONE
                    // The position is fixed at bind time, so after a removal the caller binds
                    // again to keep rows and positions in step.
                    setOnClickListener { onRemove(position) }
                }
            }
        }
    }
}
