package c3

import android.content.Context
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import prefs.PreferencesHolder

object JsonUtils {
    @JvmStatic
    val gson: Gson = Gson()

    @JvmStatic fun serializer(): Gson = gson

    @JvmStatic fun toJson(value: Any?): String = gson.toJson(value)

    /** JSON text as a JSONObject. */
    @JvmStatic fun toJsonObject(text: String): JSONObject = JSONObject(text)

    /** A value as a JSONArray (a list, an array, or JSON array text). */
    @JvmStatic fun toJsonArray(value: Any?): JSONArray = if (value is String) JSONArray(value) else JSONArray(gson.toJson(value))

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
