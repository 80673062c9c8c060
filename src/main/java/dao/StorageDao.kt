package dao

import androidx.room.Dao
import androidx.room.Query

/** Key → value access to the "storage" table that both databases hold. */
@Dao
interface StorageDao {
    @Query("SELECT storageValue FROM storage WHERE storageKey = :key")
    fun get(key: String): String?

    @Query("INSERT OR REPLACE INTO storage (storageKey, storageValue) VALUES (:key, :value)")
    fun put(key: String, value: String?)

    @Query("DELETE FROM storage WHERE storageKey = :key")
    fun delete(key: String)
}
