package datasource

import android.content.Context
import c3.JsonUtils
import config.RemoteConfig
import i3.AppInfo
import i3.AppInfo.RequestKey
import i3.RequestCallback
import statement.MilesDataSource

/** Asks the loyalty server (remote `loyaltyMilesStatementUrl`) for the statement of a date window. */
class MilesDataSourceImpl(private val context: Context) : MilesDataSource {
    override fun fetch(userName: String, password: String, startDate: String, endDate: String, callback: (Boolean, String) -> Unit) {
        val request = mapOf<RequestKey, Any>(
            RequestKey.URL to RemoteConfig.getValue("loyaltyMilesStatementUrl"),
            RequestKey.METHOD to "POST",
            RequestKey.TYPE to "JSON",
            RequestKey.REQ_TAG to "MILES_STATEMENT",
            RequestKey.JSON_PARAM to JsonUtils.toJson(mapOf("userName" to userName, "password" to password, "startDate" to startDate, "endDate" to endDate)),
        )
        AppInfo.sendRequest(request, object : RequestCallback {
            override fun onSuccess(reqTag: String, data: String, originalRequest: Map<RequestKey, Any>) = callback(true, data)
            override fun onError(reqTag: String, error: String, originalRequest: Map<RequestKey, Any>) = callback(false, error)
        })
    }
}
