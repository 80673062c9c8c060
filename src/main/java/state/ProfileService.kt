package state

import app.profile.ProfileConverter
import config.RemoteConfig
import datastore.DataStore
import model.ProfileData

/** The signed-in member's profile, as sign-in stored it (DataStore DB_USERPROFILES_RESPONSE). */
class ProfileService {
    fun load(callback: (ProfileData?) -> Unit) {
        DataStore.store.load("DB_USERPROFILES_RESPONSE") { json ->
            callback(if (json.isNullOrEmpty()) null else ProfileConverter.parseProfiles(json, RemoteConfig.getValue("countryCodeList")).firstOrNull())
        }
    }
}
