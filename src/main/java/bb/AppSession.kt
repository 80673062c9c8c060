package bb

/** The bag-tag framework's session: the analytics tracker the host app set, if any. */
object AppSession {
    @JvmStatic fun getInstance(): AppSession = this
    @JvmStatic fun get(): AppSession = this

    var analyticsTracker: AnalyticsTracker? = null

    fun analytics(): AnalyticsTracker? = analyticsTracker
}
