package web

import android.os.Build
import config.AppConfig

/** What requests tell the servers about the app and the device. */
object RequestUtils {
    /** "<package>/<version> (Android <release>; <model>)". */
    @JvmStatic
    fun getDeviceAppInfo(): String = "${AppConfig.appPackage()}/${AppConfig.version()} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
}
