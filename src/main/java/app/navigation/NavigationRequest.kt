package app.navigation

/** The destination a Navigator is asked to open. */
data class NavigationRequest(val destination: String)
