package config

import app.text.toBooleanFlag
import com.dalrotia.mdesmdp.AppController
import datastore.DataStore
import org.json.JSONObject
import prefs.PreferencesHolder
import settings.AppSettings
import java.util.TimeZone

/**
 * The app's own settings: package, country and language (the user's choice in [AppSettings],
 * else the settings file's defaults), the login state and the user id (in the preferences).
 */
object AppConfig {
    private var packageName: String? = null

    @JvmStatic fun appPackage(): String = packageName ?: AppController.instance().packageName
    @JvmStatic fun getAppPackage(): String = appPackage()
    @JvmStatic fun setPackageName(name: String) { packageName = name }

    @JvmStatic fun defaultCountry(): String = RemoteConfig.getValue("defaultCountry")
    @JvmStatic fun defaultLanguage(): String = RemoteConfig.getValue("defaultLanguage")
    @JvmStatic fun getDefaultLangCode(): String = defaultLanguage()
    @JvmStatic fun country(): String = AppSettings.getValue("app_country") ?: defaultCountry()
    @JvmStatic fun getCountry(): String = country()
    @JvmStatic fun getAppCountry(): String = country()
    @JvmStatic fun language(): String = AppSettings.getValue("app_language") ?: defaultLanguage()
    @JvmStatic fun getLanguage(): String = language()
    @JvmStatic val region: String? get() = country()
    @JvmStatic fun getTimeZone(): String = TimeZone.getDefault().id
    /** The preference key of the home page's selected card. */
    @JvmStatic fun getStoreKey(): String = "DHP_SELECTED_CARD"

    @JvmStatic fun version(): String =
        AppController.instance().let { it.packageManager.getPackageInfo(it.packageName, 0).versionName ?: "" }

    /** Login is enabled in the settings. */
    @JvmStatic fun isEnabled(): Boolean = RemoteConfig.getValue("enableLogin").toBooleanFlag()

    @JvmStatic fun isLoggedIn(): Boolean = PreferencesHolder.preferences.getBoolean("LOGGED_IN", false)
    @JvmStatic fun isSignedIn(): Boolean = isLoggedIn()
    @JvmStatic fun setLoggedIn(loggedIn: Boolean) = PreferencesHolder.preferences.edit().putBoolean("LOGGED_IN", loggedIn).apply()
    @JvmStatic fun setLoginState(loggedIn: Boolean) = setLoggedIn(loggedIn)
    @JvmStatic fun userId(): String {
        var id = ""
        DataStore.load("DB_USERPROFILES_RESPONSE") { id = it?.let { JSONObject(it).optString("USER_ID") }.orEmpty() }
        return id
    }

    /** A companion-pax rule set on the device, which overrides the settings file's. */
    @JvmStatic var restrictCompanionPax: String = ""
}
