package datastore

import com.dalrotia.mdesmdp.AppController
import com.dalrotia.mdp.androidCommon.mdpstorage.database.AppDatabase
import dao.StorageDao
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The app's key → JSON text store. Reads hand the stored text (null when absent) to a callback;
 * observers are called at once and again on each change of their key.
 * Callers reach it as `INSTANCE`, `Companion`, `instance`, `store` and `writer`.
 */
class DataStore {
    /** The store itself, for callers that build a DataStore to reach it. */
    fun getStore(): Companion = Companion

    companion object {
        @JvmField val INSTANCE: Companion = this
        @JvmField val instance: Companion = this
        @JvmField val store: Companion = this
        @JvmField val writer: Companion = this

        private val observers = HashMap<String, MutableList<(String?) -> Unit>>()

        // Kept in the Room AppDatabase (mainDatabase.db). Room refuses the main thread, so each read
        // and write runs on one background thread while the caller waits, as before.
        private val dao: StorageDao
            get() = AppDatabase.getDatabase(AppController.instance()).getDao()
        private val disk = Executors.newSingleThreadExecutor()
        private fun <T> onDisk(job: () -> T): T = disk.submit(Callable { job() }).get()

        fun load(key: String, callback: (String?) -> Unit) = callback(onDisk { dao.get(key) })
        fun read(key: String, callback: (String?) -> Unit) = load(key, callback)
        fun fetch(key: String, callback: (String?) -> Unit) = load(key, callback)

        /**
         * Hands [callback] the stored text as a one-item list, or [default] while the key is empty,
         * and again each time the key changes.
         */
        fun read(key: String, callback: (ArrayList<Any?>) -> Unit, default: ArrayList<Any?>) =
            observe(key) { callback(if (it == null) default else arrayListOf(it)) }

        fun observe(key: String, callback: (String?) -> Unit) {
            observers.getOrPut(key) { mutableListOf() }.add(callback)
            load(key, callback)
        }

        @JvmOverloads
        fun save(key: String, value: String?, callback: (() -> Unit)? = null) {
            onDisk { if (value == null) dao.delete(key) else dao.put(key, value) }
            observers[key]?.toList()?.forEach { it(value) }
            callback?.invoke()
        }
        @JvmOverloads fun put(key: String, value: String?, callback: (() -> Unit)? = null) = save(key, value, callback)
        @JvmOverloads fun storeString(key: String, value: String?, callback: (() -> Unit)? = null) = save(key, value, callback)
        @JvmOverloads fun saveAndNotify(key: String, value: String?, callback: (() -> Unit)? = null) = save(key, value, callback)

        // The Java callers' form of the defaulted call: (store, key, value, callback, mask, marker).
        fun put(store: Companion, key: String, value: String?, callback: (() -> Unit)?, mask: Int, marker: Any?) = store.save(key, value, callback)
        fun storeString(store: Companion, key: String, value: String?, callback: (() -> Unit)?, mask: Int, marker: Any?) = store.save(key, value, callback)

        @JvmOverloads
        fun clear(key: String, callback: (() -> Unit)? = null) = save(key, null, callback)
    }
}
