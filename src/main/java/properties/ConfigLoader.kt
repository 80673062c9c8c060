package properties

import android.content.Context
import java.util.Properties

/** Reads a properties file from the app's assets (empty when it is missing). */
object ConfigLoader {
    fun load(context: Context, path: String): Properties = Properties().apply {
        runCatching { context.assets.open(path).use { load(it) } }
    }
}
