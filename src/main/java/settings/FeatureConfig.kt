package settings

import android.content.Context
import app.util.PropertyReader

/** The local config values (www/config.properties), read through PropertyReader. */
object FeatureConfig {
    @JvmStatic fun getValue(context: Context, key: String): String = PropertyReader.getConfigValue(context, key).toString()
}
