package app.util

import android.content.Context
import java.util.Properties

/** Values of the app's local configuration, assets/www/config.properties; "" for a key it lacks. */
object PropertyReader {
    fun getConfigValue(context: Context, key: String): CharSequence = load(context, "www/config.properties").getProperty(key, "")

    /** The properties of the asset at [path]; empty when it is missing. */
    fun load(context: Context, path: String): Properties {
        val properties = Properties()
        runCatching { context.assets.open(path).use { properties.load(it) } }
        return properties
    }

    fun lookup(context: Context, key: String): String = getConfigValue(context, key).toString()
}
