package app.annotation

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The text cipher shared with the app's API server: the server sends a mailbox's password (`memo`)
 * encrypted with the session's secret, and the app sends `step_token` encrypted with its token; the
 * wallet stores its secrets the same way under fixed labels.
 * AES/CBC/PKCS5Padding, key = MD5 of the key text (UTF-8), a random 16-byte IV in front of the
 * cipher text, standard Base64 of the whole; "" stays "".
 */
object CalendarUtil {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private val random = SecureRandom()

    private fun keyOf(key: String) =
        SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.toByteArray(Charsets.UTF_8)), "AES")

    @JvmStatic
    fun encrypt(text: String, key: String): String {
        if (text.isEmpty()) return ""
        val iv = ByteArray(16).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keyOf(key), IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /** Throws IllegalArgumentException when [text] is not this cipher's output under [key]. */
    @JvmStatic
    fun decrypt(text: String, key: String): String {
        if (text.isEmpty()) return ""
        try {
            val all = Base64.decode(text, Base64.DEFAULT)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, keyOf(key), IvParameterSpec(all, 0, 16))
            return String(cipher.doFinal(all, 16, all.size - 16), Charsets.UTF_8)
        } catch (e: Exception) {
            throw IllegalArgumentException("cannot decrypt", e)
        }
    }
}
