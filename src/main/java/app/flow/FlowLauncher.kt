package app.flow

import android.content.Context
import android.net.ConnectivityManager
import logging.Logger

/** Records the start of a web flow (check-in, self reaccommodation) from a source screen. */
object FlowLauncher {
    @JvmStatic
    fun launch(context: Context?, connectivityManager: ConnectivityManager, extras: Map<String, String>?, source: String) {
        val online = connectivityManager.activeNetworkInfo?.isConnected == true
        Logger.debug("flow started from $source (${if (online) "online" else "offline"}) ${extras ?: ""}")
    }
}
