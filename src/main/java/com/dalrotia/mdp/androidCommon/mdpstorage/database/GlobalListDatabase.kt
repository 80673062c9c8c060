/*
 * Works the same way as the main database, but for globalListDatabase.db. getDatabase builds one
 * shared Room instance over SQLCipher, and on first use converts an UNENCRYPTED file in place. The
 * conversion writes an encrypted temp copy, renames the original to a backup, renames the copy
 * over it and then deletes the backup. It uses its own _temp2 and _backup2 names, so the
 * conversion paths of the two databases do not collide.
 */
package com.dalrotia.mdp.androidCommon.mdpstorage.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.StorageDao
import java.io.IOException
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

@Database(entities = [mdpGlobalList::class], version = 1)
abstract class GlobalListDatabase : RoomDatabase() {
    abstract fun getDao(): StorageDao

    companion object {
        /**
         * Null until getDatabase succeeds once; after that every call returns this same object.
         */
        private var instance: GlobalListDatabase? = null

        fun getInstance() = instance
        private fun setInstance(updatedInstance: GlobalListDatabase) {
            instance = updatedInstance
        }

        /**
         * Serializes first-time setup so the file conversion and the Room build happen at most
         * once per process.
         */
        @Synchronized
        fun getDatabase(context: Context): GlobalListDatabase {
            if (getInstance() == null) {

                val path = context.getDatabasePath("globalListDatabase.db")
                val passphrase: ByteArray = "<database-passphrase>".toByteArray(Charsets.UTF_8)
                var passphrase1: CharArray = "<database-passphrase>".toCharArray()


                when (DatabaseEncryptor.checkState(context, path)) {
                    DatabaseEncryptor.EncryptionState.UNENCRYPTED -> {
                        //Encrypt
                        val temp = context.getDatabasePath("_temp2.db")
                        // Clears any stale temp file so the encrypted copy is written fresh.
                        temp.delete()
                        DatabaseEncryptor.encrypt(context, path, temp, passphrase)

                        //Try to replace current db with new encrypted database.
                        val backup = context.getDatabasePath("_backup2.db")
                        //First backup existing unencrypted database
                        if (!path.renameTo(backup)) {
                            // The original is still at path, so only the temp copy needs to be
                            // discarded before failing.
                            temp.delete()
                            throw IOException("Could not rename $path to $backup")
                        }
                        //Set the temp database as the main database, replacing the unencrypted file.
                        if (!temp.renameTo(path)) {
                            //The rename failed. Put back the unencrypted database.
                            backup.renameTo(path)
                            // By this point the original has been moved back to path, so the
                            // caller sees the IOException with the unencrypted database where it
                            // was before.
                            throw IOException("Could not rename $temp to $path")
                        }
                        backup.delete()
                    }
                    else -> {
                    }
                }

                // Uses the same passphrase literal as the encrypt step, so Room opens the
                // encrypted file with a matching key.
                val factory = SupportFactory(SQLiteDatabase.getBytes(passphrase1))
                setInstance(
                    Room.databaseBuilder(
                        context.applicationContext,
                        GlobalListDatabase::class.java, "globalListDatabase.db"
                    ).openHelperFactory(factory)
                        .build())
            }
            return getInstance()!!
        }
    }
}
