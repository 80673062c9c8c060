package app.reducers

import actions.FlightStatusUpdate
import actions.LoggedInAction
import actions.NavigationEvent
import actions.TripLoadRequest
import actions.TripUpdatesEvent
import actions.TripsCompletedEvent
import actions.TripsPublishedEvent
import booking.trip.TripRepository
import datastore.DataStore
import states.TripState
import app.state.UserState
import com.dalrotia.mdp.reduxAppStore.models.flightStatus.FlightStatusData
import org.rekotlin.Action

object UserReducer {
    @JvmStatic
    fun reduce(action: Action, state: UserState?): UserState = when (action) {
        is LoggedInAction -> UserState(isSignedIn = true)
        else -> state ?: UserState()
    }
}

/** Keeps the last navigation event; other actions leave it as it is. */
object NavigationReducer {
    @JvmStatic
    fun reduce(action: Action, state: NavigationEvent?): NavigationEvent? = action as? NavigationEvent ?: state
}

/** The date the flight status was last given for. */
object FlightStatusReducer {
    @JvmStatic
    fun reduce(action: Action, state: FlightStatusData?): FlightStatusData? = (action as? FlightStatusUpdate)?.data ?: state
}

/**
 * The trips: a load reads the stored trip list; published trips replace the state's, updated ones
 * replace their own bound; a TripsCompletedEvent, sent once the screens have handled a complete
 * state, clears isComplete, so each complete state is handled once.
 */
object TripsReducer {
    @JvmStatic
    fun reduce(action: Action, state: TripState?): TripState? = when (action) {
        is TripLoadRequest -> {
            var stored: String? = null
            DataStore.load(TripRepository.KEY) { stored = it }
            TripState(TripRepository.parseTrips(stored), isRefreshed = true, isComplete = true)
        }
        is TripsPublishedEvent -> TripState(action.trips, isRefreshed = true, isComplete = true)
        is TripUpdatesEvent -> TripState((state?.trips ?: emptyList()).map { trip ->
            action.trips.firstOrNull { it.pnr == trip.pnr && it.departureCode == trip.departureCode } ?: trip
        }, isRefreshed = true, isComplete = true)
        is TripsCompletedEvent -> state?.copy(isComplete = false)
        else -> state
    }
}

/** The slices that no action changes yet: each keeps its state. */
object SettingsReducer {
    @JvmStatic fun reduceSettings(action: Action, state: Any?): Any? = state
    @JvmStatic fun reducePreferences(action: Action, state: Any?): Any? = state
}
object BoardingPassReducer { @JvmStatic fun reduce(action: Action, state: Any?): Any? = state }
object CheckInReducer { @JvmStatic fun reduce(action: Action, state: Any?): Any? = state }
object WeatherReducer { @JvmStatic fun reduce(action: Action, state: Any?): Any? = state }
object BookingReducer { @JvmStatic fun reduce(action: Action, state: Any?): Any? = state }
/** The web page's state: a StoreAction's or a TripEvent's page header gives its id, title and back icon. */
object AuthReducer {
    @JvmStatic fun reduce(action: Action, state: Any?): Any? {
        val json = (action as? actions.StoreAction)?.json ?: (action as? s7.TripEvent)?.json ?: return state
        val header = org.json.JSONObject(json).optJSONObject("pageData")?.optJSONObject("header") ?: return state
        return u7.AuthResult(header.optString("id"), false, header.optString("title", null),
            if (header.optBoolean("backButtonForApp")) "BACK" else "", header.optString("rightIcon"))
    }
}
/** Keeps the last miles statement window fetched (MilesListEvent). */
object LoyaltyReducer { @JvmStatic fun reduce(action: Action, state: Any?): Any? = action as? event.MilesListEvent ?: state }
object NotificationsReducer { @JvmStatic fun reduce(action: Action, state: Any?): Any? = state }
object SearchReducer { @JvmStatic fun reduce(action: Action, state: Any?): Any? = state }
object MessagesReducer { @JvmStatic fun reduce(action: Action, state: Any?): Any? = state }
object AppConfigReducer { @JvmStatic fun reduce(action: Action, state: Any?): Any? = state }
object TimetableReducer { @JvmStatic fun reduce(action: Action, state: Any?): Any? = state }
object OffersReducer { @JvmStatic fun reduce(action: Action, state: Any?): Any? = state }
object DestinationsReducer { @JvmStatic fun reduce(action: Action, state: Any?): Any? = state }
object BaggageReducer { @JvmStatic fun reduce(action: Action, state: Any?): Any? = state }
object LanguageReducer { @JvmStatic fun reduce(action: Action, state: Any?): Any? = state }
object UiReducer { @JvmStatic fun reduce(action: Action, state: Any?): Any? = state }
