package app.state

import actions.NavigationEvent
import com.dalrotia.mdp.reduxAppStore.models.flightStatus.FlightStatusData
import states.TripState

/**
 * The whole app state, one slice a reducer, in the order TripConverter builds it. Slices that no
 * screen reads yet hold whatever their reducer keeps.
 */
data class AppEvent(
    val trips: TripState?,
    val user: UserState,
    val settings: Any?,
    val boardingPasses: Any?,
    val checkIn: Any?,
    val weather: Any?,
    val booking: Any?,
    val auth: Any?,
    val flightStatus: FlightStatusData?,
    val loyalty: Any?,
    val notifications: Any?,
    val search: Any?,
    val navigation: NavigationEvent?,
    val messages: Any?,
    val appConfig: Any?,
    val timetable: Any?,
    val preferences: Any?,
    val offers: Any?,
    val destinations: Any?,
    val baggage: Any?,
    val language: Any?,
    val ui: Any?
)

/** The signed-in state of the user, with a message to show when signed out. */
data class UserState(val isSignedIn: Boolean = false, val message: String? = null)
