package logging

import android.util.Log

object Logger {
    private const val TAG = "App"

    @JvmStatic
    fun debug(message: String?) {
        Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun error(message: String?) {
        Log.e(TAG, message.toString())
    }

    @JvmStatic fun error(format: String, vararg args: Any?) { error(String.format(format, *args)) }
    @JvmStatic fun error(throwable: Throwable) { Log.e(TAG, throwable.toString(), throwable) }
    @JvmStatic fun exception(throwable: Throwable) { error(throwable) }
    @JvmStatic fun logError(message: String?) { error(message) }
    @JvmStatic fun e(message: String?) { error(message) }
    @JvmStatic fun info(message: String?) { Log.i(TAG, message.toString()) }
    @JvmStatic fun warn(message: String?) { Log.w(TAG, message.toString()) }
    @JvmStatic fun log(message: String?) { debug(message) }

    /** A logger whose messages carry [tag] first. */
    @JvmStatic fun tag(tag: String) = Tagged(tag)

    class Tagged(private val tag: String) {
        fun add(message: String?) { debug("$tag $message") }
    }
}
