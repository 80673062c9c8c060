package country

import geo.CountryCode
import org.json.JSONArray
import org.json.JSONObject

/**
 * Finds a country in the "countryCodeList" setting (a JSON array of {"name", "code", "phoneCode"},
 * or an object holding it under "array") by its ISO code or by its phone dial code.
 */
object CountryCodeResolver {
    @JvmStatic fun countryKey(): String = "code"
    @JvmStatic fun phoneKey(): String = "phoneCode"

    fun findCountry(value: String?, key: String, countryCodeList: String?): CountryCode? {
        if (value.isNullOrEmpty() || countryCodeList.isNullOrBlank()) return null
        val text = countryCodeList.trim()
        val list = if (text.startsWith("{")) JSONObject(text).optJSONArray("array") ?: return null else JSONArray(text)
        for (i in 0 until list.length()) {
            val entry = list.optJSONObject(i) ?: continue
            if (entry.optString(key).removePrefix("+").equals(value, ignoreCase = true)) {
                return CountryCode(entry.optString("name"), entry.optString("code"), entry.optString("phoneCode"))
            }
        }
        return null
    }
}
