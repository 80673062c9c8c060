package app.session

import config.AppConfig
import config.RemoteConfig
import datastore.DataStore
import i3.AppInfo
import i3.AppInfo.RequestKey
import i3.RequestCallback
import org.json.JSONObject
import prefs.PreferencesHolder

/**
 * The app's own hub: sign-in of a member (identify), and the signed-in session, whose profile
 * refresh hands the stored access token (or why there is none) to the subscribers of the event bus.
 */
object EventHub {
    /** Kotlin `EventHub.instance`, Java `EventHub.INSTANCE.getInstance()`. */
    @JvmStatic
    val instance: EventHub get() = this

    val eventBus = TokenBus()

    fun session(): Session = Session

    /** Signs the member [id] in with [password]: keeps the access token and the member's profile (with the member's id) that the answer carries, marks the user signed in, and tells [callback] whether it worked. */
    fun identify(id: String, password: String, callback: (Boolean) -> Unit) {
        val body = JSONObject(mapOf("id" to id, "password" to password)).toString()
        AppInfo.sendRequest(hashMapOf(RequestKey.URL to RemoteConfig.getValue("identifyUrl"), RequestKey.METHOD to "POST",
            RequestKey.TYPE to "JSON", RequestKey.JSON_PARAM to body, RequestKey.REQ_TAG to "IDENTIFY"), object : RequestCallback {
            override fun onSuccess(reqTag: String, data: String, originalRequest: Map<RequestKey, Any>) {
                PreferencesHolder.preferences.edit().putString("AccessToken", JSONObject(data).getString("accessToken")).apply()
                DataStore.store.save("DB_USERPROFILES_RESPONSE", data)
                AppConfig.setLoggedIn(true)
                callback(true)
            }

            override fun onError(reqTag: String, error: String, originalRequest: Map<RequestKey, Any>) = callback(false)
        })
    }

    object Session {
        fun profile(): Profile = Profile
    }

    object Profile {
        private var published: String? = null

        /** Publishes the stored access token when it changed since the last refresh; [force] publishes it anyway. */
        @JvmOverloads
        fun refresh(force: Boolean = false) {
            val token = PreferencesHolder.preferences.getString("AccessToken", "").orEmpty()
            if (!force && published == token) return
            published = token
            if (token.isEmpty()) eventBus.publish(null, "No access token") else eventBus.publish(token, null)
        }
    }

    /** Callbacks that take (access token, error). */
    class TokenBus {
        private val subscribers = mutableListOf<(String?, String?) -> Unit>()

        fun subscribe(callback: (String?, String?) -> Unit) {
            subscribers += callback
        }

        fun publish(token: String?, error: String?) = subscribers.toList().forEach { it(token, error) }
    }
}
