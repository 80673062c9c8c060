/*
 * Fetches a route's low fares over HTTP with OkHttp, parses the JSON with Gson and keeps each
 * parsed result in an in-memory map keyed by the request URL. fetchLowFares builds the URL and
 * answers from the map when it can; otherwise it enqueues the call. Both paths deliver the result
 * through a main-thread Handler.
 */
package repository

import android.content.Context
import android.os.Handler
import android.os.Looper
import api.model.AirBestPrices
import com.google.gson.Gson
import config.RemoteConfig
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Low fares of a route from the `lowFaresUrl` service, cached per request until [clearCache]. The
 * callback gets (prices, success, tag) on the main thread.
 */
object LowFareRepository {
    private val client = OkHttpClient()
    /**
     * Every access is guarded by synchronized(cache), because OkHttp runs the response callback on
     * its own threads while callers read from the main thread.
     */
    private val cache = HashMap<String, AirBestPrices>()

    fun clearCache() = synchronized(cache) { cache.clear() }

    /** Java's form of the Kotlin default-argument call (the mask and marker are ignored). */
    @JvmStatic
    fun fetchLowFares(repository: LowFareRepository, context: Context, depCode: String, arrCode: String,
                      fareFamily: String, startDate: Date, tripType: String, miles: Boolean, reset: Boolean,
                      tag: String, callback: (AirBestPrices?, Boolean, String) -> Unit, mask: Int, marker: Any?): Call =
        repository.fetchLowFares(depCode, arrCode, fareFamily, startDate, tripType, miles, tag, callback)

    fun fetchLowFares(depCode: String, arrCode: String, fareFamily: String, startDate: Date, tripType: String,
                      miles: Boolean, tag: String, callback: (AirBestPrices?, Boolean, String) -> Unit): Call {
        // The URL is the cache key, so changing any parameter gives a separate entry and a new
        // request: miles true appends "&miles=true" instead of "&miles=false".
        val url = RemoteConfig.getValue("lowFaresUrl") + "?dep=" + depCode + "&arr=" + arrCode + "&cff=" + fareFamily +
            "&start=" + SimpleDateFormat("yyyyMMdd", Locale.US).format(startDate) + "&tripType=" + tripType + "&miles=" + miles
        // A Call is created even on a cache hit so that one is always returned; on a hit it is
        // never enqueued.
        val call = client.newCall(Request.Builder().url(url).build())
        val main = Handler(Looper.getMainLooper())
        // A hit is still posted rather than called directly, so the callback always runs later on
        // the main thread.
        synchronized(cache) { cache[url] }?.let { cached ->
            main.post { callback(cached, true, tag) }
            return call
        }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callback(null, false, tag) }
            }

            override fun onResponse(call: Call, response: Response) {
                // response.use closes the response; a non-2xx status gives null without reading
                // the body.
                val prices = response.use { if (it.isSuccessful) Gson().fromJson(it.body!!.string(), AirBestPrices::class.java) else null }
                // Only parsed results are cached. A failure or a non-2xx response leaves no entry,
                // so the next request goes to the network again.
                if (prices != null) synchronized(cache) { cache[url] = prices }
                main.post { callback(prices, prices != null, tag) }
            }
        })
        return call
    }
}
