/*
 * Builds the trip card by inflating trip_card_view into this FrameLayout and exposing each child
 * view as a read-only property for other code to fill. The init block must stay above the property
 * declarations. Kotlin runs initializers in source order, so each requireViewById lookup finds its
 * view only because the layout is already attached, and moving the block below them would make
 * every lookup throw. Because requireViewById throws instead of returning null, an id missing from
 * the layout fails when the card is constructed, not later when the view is filled.
 */
package app.airport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.R
import com.joooonho.SelectableRoundedImageView

/** The upcoming-trip card of the home page; TripCardBinderKt fills its views. */
class TripCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        // Passing true attaches the inflated layout under this FrameLayout, which is what lets the
        // property lookups below search it.
        LayoutInflater.from(context).inflate(R.layout.trip_card_view, this, true)
    }

    /**
     * The declared type acts as a cast, so the view at this id must be a
     * SelectableRoundedImageView. Otherwise a ClassCastException is thrown when the card is built;
     * the same holds for every typed property below.
     */
    val topLayoutImage: SelectableRoundedImageView = requireViewById(R.id.topLayoutImage)
    val tripMessageLayout: LinearLayout = requireViewById(R.id.tripMessageLayout)
    val tripMessageText: TextView = requireViewById(R.id.tripMessageText)
    val compactContentLayout: LinearLayout = requireViewById(R.id.compactContentLayout)
    val compactContent1: TextView = requireViewById(R.id.compactContent1)
    val compactContent2: TextView = requireViewById(R.id.compactContent2)
    val tripDetailsContent: LinearLayout = requireViewById(R.id.tripDetailsContent)
    val sourceAirportCodeText: TextView = requireViewById(R.id.sourceAirportCodeText)
    val sourceCityNameText: TextView = requireViewById(R.id.sourceCityNameText)
    val tripDurationText: TextView = requireViewById(R.id.tripDurationText)
    val destAirportCodeText: TextView = requireViewById(R.id.destAirportCodeText)
    val destCityNameText: TextView = requireViewById(R.id.destCityNameText)
    val scheduledDepartureTimeText: TextView = requireViewById(R.id.scheduledDepartureTimeText)
    val changedDepartureTimeText: TextView = requireViewById(R.id.changedDepartureTimeText)
    val depatureExtraDayBadge: TextView = requireViewById(R.id.depatureExtraDayBadge)
    val scheduledArrivalTimeText: TextView = requireViewById(R.id.scheduledArrivalTimeText)
    val changedArrivalTimeText: TextView = requireViewById(R.id.changedArrivalTimeText)
    val arrivalExtraDayBadge: TextView = requireViewById(R.id.arrivalExtraDayBadge)
    val journeyDateLayout: LinearLayout = requireViewById(R.id.journeyDateLayout)
    val journeyStartDateText: TextView = requireViewById(R.id.journeyStartDateText)
    val journeyEndDateText: TextView = requireViewById(R.id.journeyEndDateText)
    val flightStatusInfoLayout: LinearLayout = requireViewById(R.id.flightStatusInfoLayout)
    val flightNumberText: TextView = requireViewById(R.id.flightNumberText)
    val flightStatusText: TextView = requireViewById(R.id.flightStatusText)
    val expandedContentLayout: LinearLayout = requireViewById(R.id.expandedContentLayout)
    val expandedContent1: TextView = requireViewById(R.id.expandedContent1)
    val expandedContent2: TextView = requireViewById(R.id.expandedContent2)
    /**
     * checkinRowSmallText and checkinRowLargeText are LinearLayout rows; the text views inside
     * them are checkinTextSml and checkinTextLarge.
     */
    val checkinRowSmallText: LinearLayout = requireViewById(R.id.checkinRowSmallText)
    val checkinTextSml: TextView = requireViewById(R.id.checkinTextSml)
    val checkinRowLargeText: LinearLayout = requireViewById(R.id.checkinRowLargeText)
    val checkinTextLarge: TextView = requireViewById(R.id.checkinTextLarge)
    val bottomLayerHeaderText1: TextView = requireViewById(R.id.bottomLayerHeaderText1)
    val bottomLayerHeaderText2: TextView = requireViewById(R.id.bottomLayerHeaderText2)
    val bottomLayerHeaderText3: TextView = requireViewById(R.id.bottomLayerHeaderText3)
    val bottomLayerContentText1: TextView = requireViewById(R.id.bottomLayerContentText1)
    val bottomLayerContentText2: TextView = requireViewById(R.id.bottomLayerContentText2)
    val bottomLayerContentText3: TextView = requireViewById(R.id.bottomLayerContentText3)
    val bottomLayerButton: Button = requireViewById(R.id.bottomLayerButton)
}
