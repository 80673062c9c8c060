package actions

import com.dalrotia.mdp.reduxAppStore.models.flightStatus.FlightStatusData
import org.rekotlin.Action

/** The user has signed in. */
class LoggedInAction : Action

/** The flight status service has answered about a date. */
class FlightStatusUpdate(val data: FlightStatusData) : Action

/** The web page's state as JSON ({"pageData":{"header":{…}}}). */
class StoreAction(val json: String) : Action
/** Load the stored trip list (DataStore DB_TRIPLIST) into the trips state. */
class TripLoadRequest : Action
/** Ask for the first flight (home page's next trip) again. */
class FirstFlightRequest : Action
/** The trips to show, in place of the ones the state holds. */
class TripsPublishedEvent(val trips: List<trips.Trip>) : Action
/** Refreshed trips: each replaces the trip of the same booking and bound in the state. */
class TripUpdatesEvent(val trips: List<trips.Trip>) : Action
/** The trip screens have handled the last complete state. */
class TripsCompletedEvent : Action
