package event

import app.model.ActivityDate
import app.model.MilesActivity
import app.model.MonthYear
import org.rekotlin.Action

/** A window of the miles statement fetched from the backend: month → date → activities. */
class MilesListEvent(val months: LinkedHashMap<MonthYear, LinkedHashMap<ActivityDate, ArrayList<MilesActivity>>>) : Action
