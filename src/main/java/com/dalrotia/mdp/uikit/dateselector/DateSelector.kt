package com.dalrotia.mdp.uikit.dateselector

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.text.DimensionUtils
import drawable.ButtonBackground
import styling.ViewStyler

/**
 * The travel-dates field: a title above a tappable row with the departure date (day number, month
 * and year, weekday) and, for a round trip, a comma and the return date. Before dates are chosen it
 * shows an empty line instead.
 */
open class DateSelector @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val titleView = TextView(context)
    val dateSelectorView = LinearLayout(context)
    val depDateView = TextView(context)
    val depMonthYearView = TextView(context)
    val depDayView = TextView(context)
    val commaView = TextView(context)
    val arrDateView = TextView(context)
    val arrMonthYearView = TextView(context)
    val arrDayView = TextView(context)
    val emptyView: View = TextView(context)
    private val departure = LinearLayout(context)
    private val arrival = LinearLayout(context)

    init {
        orientation = VERTICAL
        ViewStyler.applyTextStyle(titleView, "searchHeading2")
        addView(titleView)
        val padding = DimensionUtils.dpToPx(12).toInt()
        dateSelectorView.gravity = Gravity.CENTER_VERTICAL
        dateSelectorView.setPadding(padding, padding, padding, padding)
        dateSelectorView.background = ButtonBackground("widgetBorder", 1, "widgetBg", "widgetBorderShadow")
        fill(departure, depDateView, depMonthYearView, depDayView)
        fill(arrival, arrDateView, arrMonthYearView, arrDayView)
        commaView.text = ","
        (emptyView as TextView).text = "-"
        listOf(commaView, emptyView).forEach { ViewStyler.applyTextStyle(it, "searchContent2") }
        listOf(departure, commaView, arrival, emptyView).forEach { dateSelectorView.addView(it) }
        addView(dateSelectorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        showEmpty("O")
    }

    private fun fill(block: LinearLayout, date: TextView, monthYear: TextView, day: TextView) {
        date.textSize = 28f
        ViewStyler.applyTextStyle(date, "searchHeading1")
        listOf(monthYear, day).forEach { ViewStyler.applyTextStyle(it, "searchContent2") }
        block.gravity = Gravity.CENTER_VERTICAL
        block.addView(date)
        block.addView(LinearLayout(context).apply {
            orientation = VERTICAL
            setPadding(DimensionUtils.dpToPx(4).toInt(), 0, 0, 0)
            addView(monthYear)
            addView(day)
        })
    }

    private fun isRoundTrip(tripType: String) = tripType == "R"

    /** Hides the dates and shows the empty line ("O" one way, "R" round trip). */
    fun showEmpty(tripType: String) {
        emptyView.visibility = View.VISIBLE
        listOf(departure, commaView, arrival).forEach { it.visibility = View.GONE }
    }

    /** Shows the departure date, and the return date for a round trip ("R"). */
    fun showDates(tripType: String) {
        emptyView.visibility = View.GONE
        departure.visibility = View.VISIBLE
        val returnVisibility = if (isRoundTrip(tripType)) View.VISIBLE else View.GONE
        commaView.visibility = returnVisibility
        arrival.visibility = returnVisibility
    }

    fun enableDates() {
        dateSelectorView.isEnabled = true
        dateSelectorView.alpha = 1f
    }

    fun disableDates() {
        dateSelectorView.isEnabled = false
        dateSelectorView.alpha = 0.5f
    }

    /** Fades the return date out over [duration] ms, then runs [onEnd]. */
    fun animateOneWay(duration: Long, onEnd: () -> Unit) {
        commaView.animate().alpha(0f).setDuration(duration).withEndAction { commaView.visibility = View.GONE }
        arrival.animate().alpha(0f).setDuration(duration).withEndAction {
            arrival.visibility = View.GONE
            onEnd()
        }
    }

    /** Fades the return date in over [duration] ms, then runs [onEnd]. */
    fun animateRoundTrip(duration: Long, onEnd: () -> Unit) {
        if (emptyView.visibility != View.VISIBLE) {
            listOf(commaView, arrival).forEach { it.visibility = View.VISIBLE }
        }
        commaView.animate().alpha(1f).setDuration(duration)
        arrival.animate().alpha(1f).setDuration(duration).withEndAction(onEnd)
    }

    /** Shows the dates set; a return date of 0 means none: the return date is taken away, else it is shown. */
    fun setReturnDate(returnDate: Long, onEnd: () -> Unit) {
        emptyView.visibility = View.GONE
        departure.visibility = View.VISIBLE
        if (returnDate == 0L) animateOneWay(0L, onEnd) else animateRoundTrip(0L, onEnd)
    }
}
