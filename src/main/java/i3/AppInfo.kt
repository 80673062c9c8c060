/*
 * Sends HTTP requests described by a RequestKey map on a shared background pool and posts each
 * outcome to the main thread, so callbacks may touch views. Callers go through sendRequest or
 * RequestSender.send, and each request ends in one of onSuccess, onFailure or onError. The two
 * token properties are process-wide mutable values that any caller may read or replace.
 */
package i3

import android.os.Handler
import android.os.Looper
import config.AppConfig
import config.RemoteConfig
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/** The app's HTTP request sender. */
class AppInfo {
    enum class RequestKey { URL, METHOD, TYPE, JSON_PARAM, REQ_TAG, REQUEST_HEADERS }

    /**
     * Sends a request described by a [RequestKey] map on a background thread and hands the answer
     * to the [RequestCallback] on the main thread. TYPE "JSON" sends JSON_PARAM as a JSON body.
     */
    object RequestSender {
        /**
         * A cached pool adds a thread when all are busy and reuses idle ones, so parallel requests
         * do not wait for each other.
         */
        private val executor = Executors.newCachedThreadPool()
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        /** The X-D-Token values sent to the web pages (REFX flow and the others). */
        @JvmStatic var refxToken: String? = null
        @JvmStatic var token: String? = null
        @JvmStatic fun refxToken(): String? = refxToken
        @JvmStatic fun defaultToken(): String? = token
        /** The trip refresh service's path on the remote host. */
        @JvmStatic fun getTripRefreshPath(): String = RemoteConfig.getValue("tripRefreshPath")

        @JvmStatic
        fun send(request: Map<RequestKey, Any>, callback: RequestCallback) {
            val tag = request[RequestKey.REQ_TAG]?.toString() ?: ""
            executor.execute {
                try {
                    // A missing URL entry becomes the text "null", which URL rejects, so the
                    // request ends in onError.
                    val connection = URL(request[RequestKey.URL].toString()).openConnection() as HttpURLConnection
                    connection.requestMethod = request[RequestKey.METHOD]?.toString() ?: "GET"
                    (request[RequestKey.REQUEST_HEADERS] as? Map<*, *>)?.forEach { (name, value) ->
                        connection.setRequestProperty(name.toString(), value.toString())
                    }
                    // Any JSON_PARAM value is sent as a body; TYPE only picks the Content-Type,
                    // which is form-encoded unless TYPE equals "JSON".
                    val body = request[RequestKey.JSON_PARAM]?.toString()
                    if (body != null) {
                        val json = request[RequestKey.TYPE] == "JSON"
                        connection.setRequestProperty("Content-Type",
                            if (json) "application/json; charset=utf-8" else "application/x-www-form-urlencoded")
                        connection.doOutput = true
                        connection.outputStream.use { it.write(body.toByteArray()) }
                    }
                    val code = connection.responseCode
                    // A 404 with an empty error body, for example, reaches onFailure as "HTTP
                    // 404"; a null error stream counts as empty.
                    val stream = if (code in 200..299) connection.inputStream else connection.errorStream
                    val answer = stream?.bufferedReader()?.use { it.readText() } ?: ""
                    connection.disconnect()
                    mainHandler.post {
                        if (code in 200..299) callback.onSuccess(tag, answer, request)
                        else callback.onFailure(tag, answer.ifEmpty { "HTTP $code" }, request)
                    }
                } catch (e: Exception) {
                    // Only the exception text is reported; the original request is not passed on.
                    mainHandler.post { callback.onError(tag, e.toString()) }
                }
            }
        }
    }

    companion object {
        @JvmStatic fun sendRequest(request: Map<RequestKey, Any>, callback: RequestCallback) = RequestSender.send(request, callback)
        @JvmStatic fun getVersion(): String = AppConfig.version()
    }
}
