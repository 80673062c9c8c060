package model

import app.model.ActivityDate
import app.model.MilesActivity
import app.model.MonthYear

/** Collects parsed statement windows into one month → date → activities map, in the order added. */
class MilesStatementBuilder {
    private val months = LinkedHashMap<MonthYear, LinkedHashMap<ActivityDate, ArrayList<MilesActivity>>>()

    fun add(window: LinkedHashMap<MonthYear, LinkedHashMap<ActivityDate, ArrayList<MilesActivity>>>) = apply {
        window.forEach { (month, dates) ->
            val target = months.getOrPut(month) { LinkedHashMap() }
            dates.forEach { (date, activities) -> target.getOrPut(date) { ArrayList() }.addAll(activities) }
        }
    }

    /** The collected months, or null when nothing was added. */
    fun build(): LinkedHashMap<MonthYear, LinkedHashMap<ActivityDate, ArrayList<MilesActivity>>>? = months.takeIf { it.isNotEmpty() }
}
