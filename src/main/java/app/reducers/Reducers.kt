package app.reducers

import actions.LoggedInAction
import actions.NavigationEvent
import app.state.UserState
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

/** The slices that no action changes yet: each keeps its state. */
object TripsReducer { @JvmStatic fun reduce(action: Action, state: Any?): Any? = state }
object SettingsReducer {
    @JvmStatic fun reduceSettings(action: Action, state: Any?): Any? = state
    @JvmStatic fun reducePreferences(action: Action, state: Any?): Any? = state
}
object BoardingPassReducer { @JvmStatic fun reduce(action: Action, state: Any?): Any? = state }
object CheckInReducer { @JvmStatic fun reduce(action: Action, state: Any?): Any? = state }
object WeatherReducer { @JvmStatic fun reduce(action: Action, state: Any?): Any? = state }
object BookingReducer { @JvmStatic fun reduce(action: Action, state: Any?): Any? = state }
object AuthReducer { @JvmStatic fun reduce(action: Action, state: Any?): Any? = state }
object FlightStatusReducer { @JvmStatic fun reduce(action: Action, state: Any?): Any? = state }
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
