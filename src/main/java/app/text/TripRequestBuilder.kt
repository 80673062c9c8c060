package app.text

import android.content.Context
import android.net.ConnectivityManager
import datastore.DataStore

/** What an ADD_TRIP asks for: how and where the trip was entered, with the stored profile. */
class TripRequest(
    val profiles: String?,
    val online: Boolean,
    val pnr: String?,
    val lastName: String?,
    val inputMode: String,
    val source: String,
    val extras: Map<String, String>?,
    val isRefresh: Boolean,
    val isReaccommodation: Boolean
)

object TripRequestBuilder {
    /** The stored user profiles (DataStore DB_USERPROFILES_RESPONSE), null when none. */
    @JvmStatic fun fetchProfiles(callback: (String?) -> Unit) = DataStore.load("DB_USERPROFILES_RESPONSE", callback)

    @JvmStatic
    fun build(
        context: Context, profiles: String?, connectivityManager: ConnectivityManager, pnr: String?, lastName: String?,
        inputMode: String, source: String, extras: Map<String, String>?, isRefresh: Boolean, isReaccommodation: Boolean
    ): TripRequest = TripRequest(
        profiles, connectivityManager.activeNetworkInfo?.isConnected == true, pnr, lastName, inputMode, source, extras,
        isRefresh, isReaccommodation
    )
}
