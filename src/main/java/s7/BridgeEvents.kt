package s7

import model.BoardingPassDetails
import org.rekotlin.Action

/** The boarding passes the web page sent (after the merge with the stored ones). */
class BoardingPassEvent(val boardingPasses: List<BoardingPassDetails>) : Action

/** The boarding-pass list has changed. */
class BoardingPassUpdateEvent(val boardingPasses: List<BoardingPassDetails>) : Action

/** The page header data the web page sent; status tells a boarding-pass page. */
class TripEvent(val json: String, val status: Boolean) : Action
