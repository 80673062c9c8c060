package app.helpers

import android.content.Context
import android.content.res.Configuration
import prefs.PreferencesHolder
import java.util.Locale

class LocaleContextFactory {
    companion object Wrapper {
        /** Gives a context whose resources use the language the user chose (pref LANGUAGE), if any. */
        @JvmStatic
        fun wrap(base: Context): Context {
            val language = base.getSharedPreferences(PreferencesHolder.FILE, Context.MODE_PRIVATE)
                .getString("LANGUAGE", null) ?: return base
            val configuration = Configuration(base.resources.configuration)
            configuration.setLocale(Locale.forLanguageTag(language))
            return base.createConfigurationContext(configuration)
        }
    }
}
