package app.web

import android.content.Context
import config.RemoteConfig

/** Where the booking web app's scripts live (settings value `preloadScriptUrl`). */
object WebAppConfig {
    @JvmStatic fun getPreloadScriptUrl(context: Context): String = RemoteConfig.getConfig("preloadScriptUrl")
}
