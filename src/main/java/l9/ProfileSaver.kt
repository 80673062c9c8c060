package l9

import android.content.Context
import androidx.core.content.edit
import prefs.PreferencesHolder
import java.lang.ref.WeakReference

/** Remembers the signed-in login (id, user key, profile name and type) for the next start. */
class ProfileSaver(private val context: WeakReference<Context>) {
    fun saveProfile(reqTag: String, loginId: String, userKey: String, profileName: String, profileType: String?, remember: Boolean) {
        if (!remember) return
        PreferencesHolder.preferences.edit {
            putString("LOGIN_ID", loginId)
            putString("USER_KEY", userKey)
            putString("PROFILE_NAME", profileName)
            putString("PROFILE_TYPE", profileType)
            putString("LOGIN_SOURCE", reqTag)
        }
    }
}
