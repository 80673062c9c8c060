/*
 * Encrypts bytes with AES-GCM using a 256-bit key. The key is generated on the first call and kept
 * Base64-encoded in the app preferences, where later calls reuse it. Each call draws a fresh
 * random 12-byte IV. The callback receives the IV followed by the cipher text and its 128-bit tag,
 * together with the caller's request tag.
 */
package o3

import android.content.Context
import android.util.Base64
import androidx.core.content.edit
import prefs.PreferencesHolder
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Receives the request tag unchanged, plus the encrypted bytes.
 */
interface EncryptionCallback {
    fun onEncryptionResult(req: String, data: ByteArray)
}

/** AES-GCM with the app's own key (made once, kept in preferences); result = IV + cipher text. */
object EncryptionHelper {
    private const val KEY = "LOCAL_AES_KEY"

    fun encrypt(context: Context, req: String, data: ByteArray, callback: EncryptionCallback) {
        // A new IV for every call, so the same key is never used twice with one IV.
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key(), "AES"), GCMParameterSpec(128, iv))
        // Output layout: 12 IV bytes, then the cipher text, then the 16-byte tag. A 10-byte input
        // yields 38 bytes.
        callback.onEncryptionResult(req, iv + cipher.doFinal(data))
    }

    private fun key(): ByteArray {
        val prefs = PreferencesHolder.preferences
        // A stored key is decoded and returned, so the key is generated only once.
        prefs.getString(KEY, null)?.let { return Base64.decode(it, Base64.NO_WRAP) }
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().encoded
        // The same NO_WRAP flag is used here as in the decode above, so the stored string
        // round-trips.
        prefs.edit { putString(KEY, Base64.encodeToString(key, Base64.NO_WRAP)) }
        return key
    }
}
