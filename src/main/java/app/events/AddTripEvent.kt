package app.events

import org.rekotlin.Action

/** A trip was added ("ADD_TRIP"); trip is the record built for it. */
class AddTripEvent(val type: String, val trip: Any?) : Action
