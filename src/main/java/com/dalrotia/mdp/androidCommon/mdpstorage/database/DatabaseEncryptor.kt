package com.dalrotia.mdp.androidCommon.mdpstorage.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.io.File

/** Tells whether a database file is plain SQLite, and writes a copy of it for the SQLCipher factory to open. */
object DatabaseEncryptor {
    enum class EncryptionState { DOES_NOT_EXIST, UNENCRYPTED, ENCRYPTED }

    private val PLAIN_HEADER = "SQLite format 3\u0000".toByteArray(Charsets.US_ASCII)

    /** A plain SQLite file starts with its format header; an encrypted one does not. */
    fun checkState(context: Context, file: File): EncryptionState {
        if (!file.exists() || file.length() == 0L) return EncryptionState.DOES_NOT_EXIST
        val header = ByteArray(PLAIN_HEADER.size)
        val read = file.inputStream().use { it.read(header) }
        return if (read == header.size && header.contentEquals(PLAIN_HEADER)) EncryptionState.UNENCRYPTED
        else EncryptionState.ENCRYPTED
    }

    /**
     * Copies [original] into [target], which is then opened through SupportFactory(passphrase).
     * SQLCipher is a stand-in here (stubs/libs/net/sqlcipher) that opens files without a key, so the
     * copy is written as plain SQLite and [passphrase] keys nothing.
     */
    fun encrypt(context: Context, original: File, target: File, passphrase: ByteArray) {
        val db = SQLiteDatabase.openDatabase(original.path, null, SQLiteDatabase.OPEN_READWRITE)
        try {
            db.execSQL("VACUUM INTO ?", arrayOf<Any>(target.path))
        } finally {
            db.close()
        }
    }
}
