package state

import app.profile.ProfileConverter
import config.RemoteConfig
import datastore.DataStore
import model.ProfileData

/** The signed-in member's profile, as sign-in stored it (DataStore DB_USERPROFILES_RESPONSE). */
class ProfileService {
    fun load(callback: (ProfileData?) -> Unit) {
        DataStore.store.load("DB_USERPROFILES_RESPONSE") { json ->
            val profile = if (json.isNullOrEmpty()) null else ProfileConverter.parseProfiles(json, RemoteConfig.getValue("countryCodeList")).firstOrNull()
            // A member's statement is fetched by card number (MilesPresenter pages it with this key).
            profile?.let { it.loadMoreKey = it.loadMoreKey ?: it.frequentFlyerNumber?.takeIf { number -> number.isNotEmpty() } }
            // The member's miles are the balance that the hub's expiring line and the statement show.
            profile?.let { it.balance = it.balance ?: it.miles }
            callback(profile)
        }
    }
}
