package o5

import config.RemoteConfig
import org.json.JSONObject
import settings.AppSettings

/** Requests to the encryption key and status service (URLs from the settings file) and the key answer's parts. */
object EncryptionApi {
    /** The key service's URL and the body naming the app. */
    fun getKeyRequest(packageName: String): Pair<String, Map<String, String>> =
        RemoteConfig.getValue("encryptionKeyUrl") to mapOf("packageName" to packageName)

    /** The answer {ENCT, ENC, encryption} as (key, prefix, isEncryptionType). */
    fun parseKeyResponse(body: String): Triple<String, String, Boolean> {
        val json = JSONObject(body)
        return Triple(json.optString("ENCT"), json.optString("ENC"), json.optBoolean("encryption"))
    }

    /** The status service's URL and the body naming this app. */
    fun getStatusRequest(): Pair<String, Map<String, String>> =
        RemoteConfig.getValue("encryptionStatusUrl") to mapOf("packageName" to AppSettings.getAppPackage())
}
