package dates

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.text.DimensionUtils
import config.dateFormatOption
import styling.ViewStyler
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** A date tab: its label and the start of its day in ms, as text. */
data class Tab(val label: String, val value: String)

/** Tabs for today and the next two days, labelled like "Wed 16 Dec" in the app's language. */
fun getDateTabs(): List<Tab> {
    val day = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }
    val format = SimpleDateFormat("EEE d MMM", Locale.forLanguageTag(dateFormatOption()))
    return (0..2).map {
        val tab = Tab(format.format(day.time), day.timeInMillis.toString())
        day.add(Calendar.DAY_OF_YEAR, 1)
        tab
    }
}

fun Long.toDate(): Date = Date(this)

/** A row of date tabs, one of them selected (or none after clearSelection). */
class DateTabSelector @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var tabs: List<Tab> = emptyList()

    init {
        orientation = HORIZONTAL
    }

    /** Shows [tabs] with the one at [selected] chosen; a tap chooses a tab and tells [onSelect]. */
    fun setTabs(tabs: List<Tab>, selected: Int, onSelect: (Tab, Int) -> Unit) {
        this.tabs = tabs
        removeAllViews()
        val padding = DimensionUtils.dpToPx(8).toInt()
        tabs.forEachIndexed { index, tab ->
            addView(TextView(context).apply {
                text = tab.label
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    select(index)
                    onSelect(tab, index)
                }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        select(selected)
    }

    fun clearSelection() = select(-1)

    private fun select(index: Int) {
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as TextView
            tab.isSelected = i == index
            ViewStyler.applyTextStyle(tab, if (i == index) "searchHeading2" else "searchContent2")
        }
    }
}
