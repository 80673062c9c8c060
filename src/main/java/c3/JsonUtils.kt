package c3

import prefs.PreferencesHolder

object JsonUtils {
    /** Records when the session was last active. */
    @JvmStatic
    fun saveLastActive(time: Long) {
        PreferencesHolder.preferences.edit().putLong("last_active_timestamp", time).apply()
    }
}
