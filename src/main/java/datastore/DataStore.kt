package datastore

import android.content.Context
import android.content.SharedPreferences
import com.dalrotia.mdesmdp.AppController

/**
 * The app's key → JSON text store. Reads hand the stored text (null when absent) to a callback;
 * observers are called at once and again on each change of their key.
 * Callers reach it as `DataStore.m()`, `INSTANCE`, `Companion`, `instance`, `store` and `writer`.
 */
class DataStore {
    companion object {
        const val FILE = "data_store"

        @JvmField val INSTANCE: Companion = this
        @JvmField val instance: Companion = this
        @JvmField val store: Companion = this
        @JvmField val writer: Companion = this

        private val observers = HashMap<String, MutableList<(String?) -> Unit>>()

        private val prefs: SharedPreferences
            get() = AppController.instance().getSharedPreferences(FILE, Context.MODE_PRIVATE)

        fun load(key: String, callback: (String?) -> Unit) = callback(prefs.getString(key, null))
        fun read(key: String, callback: (String?) -> Unit) = load(key, callback)
        fun fetch(key: String, callback: (String?) -> Unit) = load(key, callback)

        fun observe(key: String, callback: (String?) -> Unit) {
            observers.getOrPut(key) { mutableListOf() }.add(callback)
            load(key, callback)
        }

        @JvmOverloads
        fun save(key: String, value: String?, callback: (() -> Unit)? = null) {
            prefs.edit().putString(key, value).apply()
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
