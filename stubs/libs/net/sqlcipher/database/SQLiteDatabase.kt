// Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase (net.zetetic:android-database-sqlcipher),
// whose only build holds Android native libraries: only getBytes, which turns a passphrase into the
// UTF-8 bytes SupportFactory takes. No encryption happens anywhere in this stand-in.
package net.sqlcipher.database

import java.nio.CharBuffer

class SQLiteDatabase {
    companion object {
        @JvmStatic
        fun getBytes(data: CharArray): ByteArray {
            val buffer = Charsets.UTF_8.encode(CharBuffer.wrap(data))
            return ByteArray(buffer.remaining()).also { buffer.get(it) }
        }
    }
}
