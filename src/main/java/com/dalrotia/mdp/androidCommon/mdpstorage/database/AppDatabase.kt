/*
 * Lazily builds one process-wide Room database over mainDatabase.db, opened through the SQLCipher
 * SupportFactory. On the first getDatabase call, if DatabaseEncryptor reports the file as
 * UNENCRYPTED, it writes an encrypted copy to a temp file, moves the original aside as a backup,
 * moves the copy into its place and deletes the backup. Any other state goes straight to building.
 * Later calls reuse the instance kept in the companion.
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

@Database(entities = [mdpStorage::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getDao(): StorageDao

    companion object {
        /**
         * Null until the first getDatabase call; setInstance is private, and here it is only given
         * the database just built.
         */
        private var instance: AppDatabase? = null

        fun getInstance() = instance
        private fun setInstance(updatedInstance: AppDatabase?) {
            instance = updatedInstance
        }

        /**
         * Locking on the companion means two threads cannot both see null and run the file swap or
         * the build twice.
         */
        @Synchronized
        fun getDatabase(context: Context): AppDatabase {
            if (getInstance() == null) {
                val path = context.getDatabasePath("mainDatabase.db")
                val passphrase: ByteArray = "<database-passphrase>".toByteArray(Charsets.UTF_8)
                var passphrase1: CharArray = "<database-passphrase>".toCharArray()

                when (DatabaseEncryptor.checkState(context, path)) {
                    DatabaseEncryptor.EncryptionState.UNENCRYPTED -> {
                        //Encrypt
                        val temp = context.getDatabasePath("_temp1.db")
                        // Removes a temp file left by an earlier interrupted conversion before
                        // encrypt writes to that path.
                        temp.delete()
                        DatabaseEncryptor.encrypt(context, path, temp, passphrase)

                        //Try to replace current db with new encrypted database.
                        val backup = context.getDatabasePath("_backup1.db")
                        //First backup existing unencrypted database
                        if (!path.renameTo(backup)) {
                            temp.delete()
                            throw IOException("Could not rename $path to $backup")
                        }
                        //Set the temp database as the main database, replacing the unencrypted file.
                        if (!temp.renameTo(path)) {
                            //The rename failed. Put back the unencrypted database.
                            backup.renameTo(path)
                            throw IOException("Could not rename $temp to $path")
                        }
                        // Reached only after both renames succeed, so the unencrypted backup is no
                        // longer needed.
                        backup.delete()
                    }
                    else -> {
                    }
                }

                // The key comes from the same literal passed to encrypt above, so Room can open
                // the file that was just converted.
                val factory = SupportFactory(SQLiteDatabase.getBytes(passphrase1))
                setInstance(
                    Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java, "mainDatabase.db"
                    ).openHelperFactory(factory)
                        .build()
                )
            }

            // Cannot be null here: the instance was either set by an earlier call or built just
            // above.
            return getInstance()!!
        }
    }
}
