package requests

import config.RemoteConfig

/** The REFX trip page's request: its URL (settings value refxTripUrl) and the booking's parameters. */
object TripRequestFactory {
    @JvmField val instance = this

    fun createRequest(recLoc: String, lastName: String): Pair<String, HashMap<String, String>> =
        RemoteConfig.getValue("refxTripUrl") to hashMapOf("REC_LOC" to recLoc.uppercase(), "DIRECT_RETRIEVE_LASTNAME" to lastName)
}
