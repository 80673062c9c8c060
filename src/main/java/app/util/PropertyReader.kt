package app.util

import android.content.Context
import java.util.Properties

/** Values of the app's local configuration, assets/www/config.properties; "" for a key it lacks. */
object PropertyReader {
    fun getConfigValue(context: Context, key: String): CharSequence {
        val properties = Properties()
        runCatching { context.assets.open("www/config.properties").use { properties.load(it) } }
        return properties.getProperty(key, "")
    }

    fun lookup(context: Context, key: String): String = getConfigValue(context, key).toString()
}
