package app.util

import android.os.Handler
import android.os.Looper
import logging.Logger
import java.util.concurrent.Executors

/** Runs a load off the main thread and hands its result (null when it failed) to the main thread. */
object DataLoader {
    private val executor = Executors.newCachedThreadPool()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun <T> load(work: () -> T, done: (T?) -> Unit) {
        executor.execute {
            val result = try {
                work()
            } catch (e: Exception) {
                Logger.error(e)
                null
            }
            mainHandler.post { done(result) }
        }
    }
}
