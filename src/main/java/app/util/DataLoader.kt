package app.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/** Runs a load off the main thread and hands its result (null when it throws) to the main thread. */
object DataLoader {
    private val executor = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun <T> load(loader: () -> T?, callback: (T?) -> Unit) {
        executor.execute {
            val result = try { loader() } catch (e: Exception) { null }
            main.post { callback(result) }
        }
    }
}
