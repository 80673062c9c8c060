package state

import c3.JsonUtils
import config.RemoteConfig
import i3.AppInfo
import i3.AppInfo.RequestKey
import i3.RequestCallback
import org.json.JSONObject

/** The member's vouchers, from the loyalty server (remote `loyaltyVouchersUrl`). */
class VouchersStateHandler {
    /** One voucher: its code, what it gives and until when. */
    data class Voucher(val code: String, val description: String, val expiryDate: String)

    /** [callback] gets the card's vouchers, or null when the server could not be asked. */
    fun fetch(cardNumber: String, callback: (List<Voucher>?) -> Unit) {
        val request = mapOf<RequestKey, Any>(
            RequestKey.URL to RemoteConfig.getValue("loyaltyVouchersUrl"),
            RequestKey.METHOD to "POST",
            RequestKey.TYPE to "JSON",
            RequestKey.REQ_TAG to "VOUCHERS",
            RequestKey.JSON_PARAM to JsonUtils.toJson(mapOf("cardNumber" to cardNumber)),
        )
        AppInfo.sendRequest(request, object : RequestCallback {
            override fun onSuccess(reqTag: String, data: String, originalRequest: Map<RequestKey, Any>) {
                val items = JSONObject(data).optJSONArray("vouchers")
                callback((0 until (items?.length() ?: 0)).map { items!!.getJSONObject(it) }
                    .map { Voucher(it.optString("code"), it.optString("description"), it.optString("expiryDate")) })
            }

            override fun onError(reqTag: String, error: String, originalRequest: Map<RequestKey, Any>) = callback(null)
        })
    }
}
