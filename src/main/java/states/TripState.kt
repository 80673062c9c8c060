package states

import trips.Trip

/** The trips slice: the trips, whether they were (re)loaded, and whether a load is still to be handled. */
data class TripState(val trips: List<Trip>? = null, val isRefreshed: Boolean = false, val isComplete: Boolean = false)
