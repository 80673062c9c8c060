package app.analytics

import logging.Logger

/** Analytics events of the app; each posted event is logged. */
object AnalyticsBus {
    @JvmStatic fun getInstance(): AnalyticsBus = this

    fun post(event: Any) = Logger.debug("analytics: $event")
}
