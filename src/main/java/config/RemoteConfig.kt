package config

import android.content.Context
import app.text.toBooleanFlag
import com.dalrotia.mdesmdp.AppController
import model.error.ErrorObject
import org.json.JSONObject

/**
 * Remote-config texts (tx_* keys), values, flags and error messages, read from the settings file
 * shipped in the app's assets (assets/settings.json: "texts", "values", "errors").
 * Callers reach the same [Translator] as `RemoteConfig.INSTANCE`,
 * `RemoteConfig.Companion`, `RemoteConfig.instance` and `RemoteConfig.translator`.
 */
class RemoteConfig {
    open class Translator {
        // Texts
        fun translate(key: String): String = section("texts").optString(key)
        fun getText(key: String): String = translate(key)
        fun getTranslation(key: String): String = translate(key)
        fun getLocalizedString(key: String): String = translate(key)
        fun getLocalizedText(key: String): String = translate(key)
        fun getExternalTranslation(key: String): String = translate(key)
        fun getRemoteString(key: String): String = translate(key)

        // Values and flags
        fun getValue(key: String): String = section("values").optString(key)
        fun getValue(context: Context, key: String): String = getValue(key)
        fun getConfig(key: String): String = getValue(key)
        fun config(key: String): String = getValue(key)
        fun lookup(key: String): String = getValue(key)
        fun remoteValue(key: String): String = getValue(key)
        fun getFlag(key: String): String = getValue(key)
        fun getExternalConfig(key: String): String = getValue(key)
        fun getProperty(key: String): String = getValue(key)
        fun getRemoteValue(key: String): String = getValue(key)
        fun getRemoteText(key: String): String = getValue(key)

        /** A tx_* key is a text, any other key a value. */
        fun getString(key: String): String = if (key.startsWith("tx_")) translate(key) else getValue(key)

        /** Asynchronous-style reads: the value is handed to the callback. */
        fun read(key: String, callback: (String) -> Unit) = callback(getString(key))
        fun fetch(key: String, callback: (Any) -> Unit) = callback(getString(key))

        /** The message for an error code, or null when the settings have none. */
        fun getError(code: String): ErrorObject? =
            section("errors").optString(code).takeIf { it.isNotEmpty() }?.let { ErrorObject(code.toInt(), it, "ERROR") }

        fun isLegacyFlow(): Boolean = getValue("legacyFlow").toBooleanFlag()

        // Search parameters of the results pages: defaults first, the search's groups next, the
        // final values last (each a JSON object of parameter → value).
        fun applyDefaults(params: HashMap<String, String>) =
            jsonValue("searchDefaultParameters").forEach { (key, value) -> params.putIfAbsent(key, value) }
        fun applyParameters(params: HashMap<String, String>, searchJson: JSONObject, group: String) =
            params.putAll(members(searchJson.optJSONObject(group)))
        fun applyFinal(params: HashMap<String, String>) = params.putAll(jsonValue("searchFinalParameters"))

        /** The results page [path] under [base], in [language]. */
        fun buildUrl(base: String, path: String, language: String): String =
            base.trimEnd('/') + "/" + path.trimStart('/') + "?LANGUAGE=" + language

        private fun jsonValue(key: String): Map<String, String> =
            members(getValue(key).takeIf { it.isNotEmpty() }?.let { JSONObject(it) })
        private fun members(json: JSONObject?): Map<String, String> =
            json?.keys()?.asSequence()?.associateWith { json.optString(it) } ?: emptyMap()
    }

    companion object : Translator() {
        const val FILE = "settings.json"

        @JvmField val INSTANCE: Translator = this
        @JvmField val instance: Translator = this
        @JvmField val translator: Translator = this

        private val settings: JSONObject by lazy {
            JSONObject(AppController.instance().assets.open(FILE).bufferedReader().use { it.readText() })
        }

        private fun section(name: String): JSONObject = settings.optJSONObject(name) ?: JSONObject()
    }
}
