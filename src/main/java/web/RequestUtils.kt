package web

import android.os.Build
import config.AppConfig
import java.net.URLDecoder

/** What requests tell the servers about the app and the device. */
object RequestUtils {
    /** "<package>/<version> (Android <release>; <model>)". */
    @JvmStatic
    fun getDeviceAppInfo(): String = "${AppConfig.appPackage()}/${AppConfig.version()} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"

    /** The request's language, country and app version. */
    @JvmStatic
    fun addRequestInfo(params: HashMap<String, String>, locale: String, country: String, version: String) {
        params["LANGUAGE"] = locale
        params["COUNTRY_SITE"] = country
        params["APPV"] = version
    }

    /** A URL's query parameters, decoded. */
    @JvmStatic
    fun toParamMap(url: String): HashMap<String, String> = HashMap<String, String>().apply {
        url.substringAfter('?', "").split('&').filter { it.isNotEmpty() }.forEach {
            put(URLDecoder.decode(it.substringBefore('='), "UTF-8"), URLDecoder.decode(it.substringAfter('=', ""), "UTF-8"))
        }
    }
}
