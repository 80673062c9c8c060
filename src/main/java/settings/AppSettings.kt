package settings

import android.content.Context
import config.AppConfig
import config.RemoteConfig
import prefs.PreferencesHolder

/**
 * Settings the app keeps while it runs: the user's choices (app_country, app_language, kept in the
 * preferences), the encryption key data, and reads of the settings file's values.
 */
class AppSettings {
    companion object {
        @JvmField val INSTANCE: Companion = this
        @JvmField val instance: Companion = this

        fun getString(key: String): String = RemoteConfig.getValue(key)
        fun getString(context: Context, key: String): String = getString(key)
        fun getValue(context: Context, key: String): String = getString(key)

        fun setValue(key: String, value: String) = PreferencesHolder.preferences.edit().putString(key, value).apply()
        fun getValue(key: String): String? = PreferencesHolder.preferences.getString(key, null)

        @JvmStatic var envPrefix: String = ""
        @JvmStatic var key: String = ""
        @JvmStatic var isEncryption: Boolean = false
        @JvmStatic fun setIsEncryptionType(type: Boolean) { isEncryption = type }
        @JvmStatic fun getAppPackage(): String = AppConfig.appPackage()
    }
}
