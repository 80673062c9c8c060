package app.events

import org.rekotlin.Action

/** Adds a trip (a trip request or record) to the trip list; [type] is "ADD_TRIP". */
class AddTripEvent(val type: String, val trip: Any?) : Action

/** Hides the loading dialog shown while data loads. */
class DismissLoadingEvent : Action
