package app.events

import android.content.Context
import app.text.fillPlaceholders
import config.RemoteConfig
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * App-wide events as maps (e.g. destination images that have arrived), which screens subscribe to, and
 * where an airport's picture comes from: a drawable bundled under the code's name, or a URL.
 */
object EventBus {
    private val subject = PublishSubject.create<Map<String, Any>>()

    val events: Observable<Map<String, Any>> get() = subject

    fun post(event: Map<String, Any>) = subject.onNext(event)

    /**
     * "" for no code; "drawableExists" when a drawable named after the lower-cased code is bundled;
     * otherwise, when [allowRemote], the image URL from the remote value airportImageUrl with the
     * code in its {0}; "drawableDoesNotExist" when there is none.
     */
    fun checkDrawable(context: Context, code: String, allowRemote: Boolean): String {
        if (code.isEmpty()) return ""
        if (context.resources.getIdentifier(code.lowercase(), "drawable", context.packageName) != 0) return "drawableExists"
        val url = RemoteConfig.getValue("airportImageUrl")
        return if (allowRemote && url.isNotEmpty()) url.fillPlaceholders(listOf(code.uppercase())) else "drawableDoesNotExist"
    }
}
