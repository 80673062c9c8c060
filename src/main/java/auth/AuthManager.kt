/*
 * Posts a missing-miles claim with the member's user name and password to the remote retro-claim
 * URL and reports only whether the request succeeded: true on success, false on any error.
 */
package auth

import android.content.Context
import c3.JsonUtils
import config.RemoteConfig
import i3.AppInfo
import i3.AppInfo.RequestKey
import i3.RequestCallback
import model.SearchQuery

/** Sends a member's missing-miles claim, signed with the member's credentials (remote `loyaltyRetroClaimUrl`). */
class AuthManager(private val context: Context) {
    fun login(userName: String, password: String, claim: SearchQuery, callback: (Boolean) -> Unit) {
        val request = mapOf<RequestKey, Any>(
            RequestKey.URL to RemoteConfig.getValue("loyaltyRetroClaimUrl"),
            RequestKey.METHOD to "POST",
            RequestKey.TYPE to "JSON",
            RequestKey.REQ_TAG to "RETRO_CLAIM",
            RequestKey.JSON_PARAM to JsonUtils.toJson(mapOf("userName" to userName, "password" to password, "claim" to claim)),
        )
        AppInfo.sendRequest(request, object : RequestCallback {
            // The response body and error text are dropped, so callers get a bare boolean and
            // cannot tell one failure from another.
            override fun onSuccess(reqTag: String, data: String, originalRequest: Map<RequestKey, Any>) = callback(true)
            override fun onError(reqTag: String, error: String, originalRequest: Map<RequestKey, Any>) = callback(false)
        })
    }
}
