package app.session

import prefs.PreferencesHolder

/**
 * The app's own hub: the signed-in session, whose profile refresh hands the stored access token (or
 * why there is none) to the subscribers of the event bus.
 */
object EventHub {
    /** Kotlin `EventHub.instance`, Java `EventHub.INSTANCE.getInstance()`. */
    @JvmStatic
    val instance: EventHub get() = this

    val eventBus = TokenBus()

    fun session(): Session = Session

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
