package app.urls

import android.content.Context
import android.net.Uri
import app.boardingpass.PassengerInfo
import c3.JsonUtils
import config.AppConfig
import config.RemoteConfig

/** The check-in page: the remote checkinUrl with the booking reference and the last name. */
object CheckinUrls {
    @JvmStatic
    fun buildCheckinUrl(pax: PassengerInfo, pnrKey: String): String = Uri.parse(RemoteConfig.getValue("checkinUrl")).buildUpon()
        .appendQueryParameter(pnrKey, pax.pnr ?: "")
        .appendQueryParameter("LAST_NAME", pax.lastName ?: "")
        .appendQueryParameter("LANGUAGE", AppConfig.language())
        .build().toString()

    /** The check-in page and its POST parameters (JSON) for the REFX flows. */
    @JvmStatic
    fun buildWebViewParams(pax: PassengerInfo): Pair<String, String> = Pair(
        RemoteConfig.getValue("checkinUrl"),
        JsonUtils.toJson(mapOf("REC_LOC" to (pax.pnr ?: ""), "LAST_NAME" to (pax.lastName ?: ""), "LANGUAGE" to AppConfig.language()))
    )
}

/** The self-reaccommodation page of a disrupted booking and its parameters. */
object SelfReaccommodationUrls {
    @JvmStatic
    fun buildParams(bookingRef: String, pnr: String): Pair<String, HashMap<String, String>> = Pair(
        RemoteConfig.getValue("selfReaccommodationUrl"),
        hashMapOf("BOOKING_REF" to bookingRef, "REC_LOC" to pnr, "LANGUAGE" to AppConfig.language())
    )
}

/** The trip refresh service on the remote host, for the site's region. */
object TripRefreshUrls {
    @JvmStatic
    fun buildUri(context: Context, region: String?, path: String): Uri = Uri.parse("http://" + RemoteConfig.getValue("host") + path)
        .buildUpon().appendQueryParameter("COUNTRY_SITE", region ?: "").build()
}
