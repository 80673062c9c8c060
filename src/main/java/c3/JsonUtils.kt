package c3

import android.content.Context
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import prefs.PreferencesHolder
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object JsonUtils {
    @JvmStatic
    val gson: Gson = Gson()

    @JvmStatic fun serializer(): Gson = gson

    @JvmStatic fun toJson(value: Any?): String = gson.toJson(value)

    /** JSON text as a JSONObject. */
    @JvmStatic fun toJsonObject(text: String): JSONObject = JSONObject(text)

    /** A value as a JSONArray (a list, an array, or JSON array text). */
    @JvmStatic fun toJsonArray(value: Any?): JSONArray = if (value is String) JSONArray(value) else JSONArray(gson.toJson(value))

    /** A list as a JSONArray of its items' JSON (as [type]). */
    @JvmStatic fun toJsonArray(list: List<*>, type: Class<*>): JSONArray =
        JSONArray(list.map { JSONObject(gson.toJson(it, type)) })

    /** A JSON object's members as strings. */
    @JvmStatic fun toMap(json: JSONObject): HashMap<String, String> =
        json.keys().asSequence().associateWithTo(HashMap()) { json.optString(it) }

    /** Form-encoded `key=value&...` text of a map. */
    @JvmStatic fun toQueryString(params: Map<String, String>): String =
        params.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }

    /** A time (ms) formatted with [pattern] in the time zone with id [timeZone]. */
    @JvmStatic @JvmOverloads
    fun formatDate(time: Long, pattern: String, timeZone: String, locale: Locale = Locale.ENGLISH): String =
        SimpleDateFormat(pattern, locale).apply { this.timeZone = TimeZone.getTimeZone(timeZone) }.format(Date(time))

    // The Java callers' form of the defaulted call: (value, gson, mask, marker).
    @JvmStatic fun toJson(value: Any?, gson: Any?, mask: Int, marker: Any?): String = toJson(value)
    @JvmStatic fun toJsonObject(text: String, gson: Any?, mask: Int, marker: Any?): JSONObject = toJsonObject(text)

    /** The text of an asset, or null when it can't be read. */
    @JvmStatic fun readAsset(context: Context, path: String): String? =
        runCatching { context.assets.open(path).bufferedReader().use { it.readText() } }.getOrNull()

    @JvmStatic fun getDpScaleFactor(context: Context): Float = context.resources.displayMetrics.density
    @JvmStatic fun getScaleFactor(context: Context): Float = getDpScaleFactor(context)

    /** Records when the session was last active. */
    @JvmStatic
    fun saveLastActive(time: Long) {
        PreferencesHolder.preferences.edit().putLong("last_active_timestamp", time).apply()
    }
}
