package prefs

import android.content.Context
import android.content.SharedPreferences
import com.dalrotia.mdesmdp.AppController

/** The app's one SharedPreferences file. */
object PreferencesHolder {
    const val FILE = "app_preferences"

    @JvmStatic
    val preferences: SharedPreferences
        get() = AppController.instance().getSharedPreferences(FILE, Context.MODE_PRIVATE)
}
