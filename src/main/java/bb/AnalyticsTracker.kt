package bb

import jb.AnalyticsEvent
import jb.AnalyticsScreen
import jb.EbtRegisterStatus

/** Told of the bag-tag screens, user events and registration states, for the host app's analytics. */
interface AnalyticsTracker {
    fun trackScreen(screen: AnalyticsScreen)
    fun trackEvent(event: AnalyticsEvent, params: Map<String, String>? = null)
    fun trackEbtStatus(status: EbtRegisterStatus)
}
