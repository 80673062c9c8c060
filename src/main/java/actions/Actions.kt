package actions

import com.dalrotia.mdp.reduxAppStore.models.flightStatus.FlightStatusData
import org.rekotlin.Action

/** The user has signed in. */
class LoggedInAction : Action

/** The flight status service has answered about a date. */
class FlightStatusUpdate(val data: FlightStatusData) : Action

/** The web page's state as JSON ({"pageData":{"header":{…}}}). */
class StoreAction(val json: String) : Action
