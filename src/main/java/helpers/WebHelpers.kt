package helpers

import android.app.Activity
import androidx.core.content.edit
import com.dalrotia.mdp.webview.WebViewActivity
import config.AppConfig
import org.json.JSONArray
import org.json.JSONObject
import prefs.PreferencesHolder
import ya.CalendarHelper

/** Link lists shipped in assets: a JSON array of URL parts, or an object holding one under "links". */
object LinkParser {
    fun parse(json: String?): HashSet<String> {
        val text = json?.trim().orEmpty()
        if (text.isEmpty()) return HashSet()
        val list = if (text.startsWith("[")) JSONArray(text) else JSONObject(text).optJSONArray("links") ?: JSONArray()
        return (0 until list.length()).mapTo(HashSet()) { list.getString(it) }
    }
}

/** Adds the app's language and country to the pages it opens. */
class UrlBuilder {
    fun build(url: String): String =
        url + (if (url.contains("?")) "&" else "?") + "LANGUAGE=${AppConfig.language()}&COUNTRY=${AppConfig.country()}"

    companion object {
        @JvmField val instance = UrlBuilder()
    }
}

object AppHelper {
    fun syncCalendar(activity: Activity) {
        if (activity is WebViewActivity) CalendarHelper.addEvents(activity)
    }

    /** The account the user picked is kept under the given key. */
    fun onAccountSelected(activity: Activity, key: String, account: String) =
        PreferencesHolder.preferences.edit { putString(key + "_ACCOUNT", account) }
}
