package navigation

/** Which page the web container shows (its WV_SOURCE). */
enum class WebViewSource(val value: String) {
    CHECK_IN("CHECK_IN"),
    SELF_REACCOMODATION("SELF_REACCOMODATION"),
    TRIP_DETAILS("TRIP-DETAILS")
}
