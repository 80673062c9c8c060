package prefs

import android.content.Context
import android.content.SharedPreferences
import com.dalrotia.mdesmdp.AppController

/** The app's one SharedPreferences file. */
object PreferencesHolder {
    const val FILE = "app_preferences"

    @JvmField val holder: PreferencesHolder = this
    @JvmField val instance: PreferencesHolder = this

    @JvmStatic
    val preferences: SharedPreferences
        get() = AppController.instance().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    // Kotlin callers say getPreferences(); Java callers reach the property's getter by that name.
    @JvmName("preferencesOf") fun getPreferences(): SharedPreferences = preferences
    fun preferences(): SharedPreferences = preferences
    fun sharedPreferences(): SharedPreferences = preferences
    @JvmStatic fun getSharePref(): SharedPreferences = preferences
    fun getString(context: Context, key: String): String = preferences.getString(key, "") ?: ""
}
