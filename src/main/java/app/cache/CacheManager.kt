package app.cache

import com.dalrotia.mdesmdp.AppController
import java.io.File

/** The app's file cache: everything under the context's cache folder. */
object CacheManager {
    @JvmStatic
    val instance: CacheManager get() = this

    fun cache(): Cache = Cache(AppController.instance().cacheDir)

    class Cache(private val dir: File) {
        fun clearAll() {
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }
}
