/*
 * Sends the enrolment requests through AppInfo.sendRequest and parses the answers. Each public
 * method builds its URL from a remote config value and funnels into send. send chooses GET without
 * a body and POST with a JSON body, tags the request ENROLL_REQ, and reports success or failure
 * with the raw response or error text. The public methods then turn that text into a config
 * object, a city list or a message before calling back.
 */
package app.enroll

import com.dalrotia.mdp.reduxAppStore.models.enroll.ConfigDataObject
import com.dalrotia.mdp.reduxAppStore.models.enroll.EnrollUserRequest
import com.dalrotia.mdp.reduxAppStore.models.enroll.ResidenceCity
import config.RemoteConfig
import i3.AppInfo
import i3.AppInfo.RequestKey
import i3.RequestCallback
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder

/** The enrolment requests: the form's config, the residence cities of a country, and the enrolment itself. */
object EnrollService {
    /**
     * The config is parsed only on success with data; on failure the callback gets false and null.
     */
    fun fetchConfig(callback: (Boolean, ConfigDataObject?) -> Unit) =
        send(RemoteConfig.getValue("enrollConfigUrl"), null) { ok, data -> callback(ok, data?.takeIf { ok }?.let { ConfigDataObject.fromJson(JSONObject(it)) }) }

    /**
     * The country is URL-encoded as UTF-8, so "South Africa" becomes South+Africa in the query.
     * Each array element must carry code and name strings.
     */
    fun fetchCities(country: String, callback: (Boolean, ArrayList<ResidenceCity>?) -> Unit) =
        send(RemoteConfig.getValue("enrollCitiesUrl") + "?country=" + URLEncoder.encode(country, "UTF-8"), null) { ok, data ->
            callback(ok, data?.takeIf { ok }?.let { JSONArray(it) }?.let { list ->
                (0 until list.length()).map { list.getJSONObject(it) }.mapTo(ArrayList()) { ResidenceCity(it.getString("code"), it.getString("name")) }
            })
        }

    /** Hands back success and the backend's message (the new member's number), or its error text. */
    fun enroll(request: EnrollUserRequest, callback: (Boolean, String?) -> Unit) =
        send(RemoteConfig.getValue("enrollUrl"), request.toJson()) { ok, data ->
            val answer = data?.let { runCatching { JSONObject(it) }.getOrNull() }
            callback(ok, if (ok) answer?.optString("message") else answer?.optString("ERROR_MESSAGE"))
        }

    private fun send(url: String, body: String?, callback: (Boolean, String?) -> Unit) {
        val request = hashMapOf<RequestKey, Any>(RequestKey.URL to url, RequestKey.METHOD to if (body == null) "GET" else "POST",
            RequestKey.TYPE to "JSON", RequestKey.REQ_TAG to "ENROLL_REQ")
        body?.let { request[RequestKey.JSON_PARAM] = it }
        AppInfo.sendRequest(request, object : RequestCallback {
            override fun onSuccess(reqTag: String, data: String, originalRequest: Map<RequestKey, Any>) = callback(true, data)
            override fun onError(reqTag: String, error: String, originalRequest: Map<RequestKey, Any>) = callback(false, error)
        })
    }
}
