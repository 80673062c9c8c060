package app.analytics.events

/** A flight search started at [time] (ms). */
data class SearchStartedEvent(val time: Long)
