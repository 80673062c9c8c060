package helpers

/** The page a web container was opened for (its WV_SOURCE). */
enum class ActionType(val value: String) {
    SEARCH("SEARCH"),
    TIME_TABLE("TIME-TABLE"),
    CHECK_IN("CHECK-IN"),
    FLIGHT_STATUS("FLIGHT-STATUS"),
    TRIP_DETAILS("TRIP-DETAILS"),
    VIEW_PROFILE("VIEWPROFILE"),
    ADD_SERVICES("ADD-SERVICES"),
    SELF_REACCOMODATION("SELF-REACCOMODATION");

    val label: String get() = value
}
