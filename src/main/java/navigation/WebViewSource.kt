package navigation

/** The screen that opens the web container (WV_SOURCE). */
enum class WebViewSource(val value: String) {
    FLIGHT_STATUS("FLIGHT_STATUS");

    val key: String get() = value
}
