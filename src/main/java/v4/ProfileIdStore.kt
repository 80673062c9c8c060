package v4

import androidx.core.content.edit
import prefs.PreferencesHolder

/** Profile facts (login state, loyalty tier, miles) kept under their keys. */
object ProfileIdStore {
    fun setProfileId(key: String, value: String) = PreferencesHolder.preferences.edit { putString(key, value) }
}
