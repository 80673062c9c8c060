package app.mapper

import app.boardingpass.PassengerInfo
import model.BoardingPassDetails
import trips.Trip

/** Between trips and their passengers' boarding passes. */
object PassengerMapper {
    /** The stored boarding passes of the trip's booking (same PNR, any case). */
    @JvmStatic
    fun matchBoardingPasses(trip: Trip, passes: ArrayList<PassengerInfo>): ArrayList<BoardingPassDetails> =
        passes.filterTo(ArrayList()) { it.pnr != null && it.pnr.equals(trip.pnr, ignoreCase = true) }

    /** The trip's lead passenger, as check-in asks for: booking reference and names. */
    @JvmStatic
    fun toPassengerInfo(trip: Trip): PassengerInfo = PassengerInfo(pnr = trip.pnr, firstName = trip.firstName, lastName = trip.lastName)
}
