/*
 * Encrypts and decrypts strings with AES in CBC mode and carries the ciphertext as Base64. The
 * SHA-256 hash of the key string becomes the AES key, so a value round-trips only when the same
 * key string is passed to both methods.
 */
package app.ui2

import android.util.Base64
import java.nio.charset.Charset
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCrypto {
    @JvmStatic
    fun sha256(key: String): ByteArray {
        val mDigest = MessageDigest.getInstance("SHA-256")
        mDigest.reset()
        // Always 32 bytes, so SecretKeySpec gets an AES-256 key whatever the key string's length.
        return mDigest.digest(key.toByteArray(Charset.forName("UTF-8")))
    }

    @JvmStatic
    fun decryptAes(base64String: String, key: String): String {
        val skeySpec = SecretKeySpec(sha256(key), "AES")
        // the key's bytes double as the IV
        val iv = IvParameterSpec(key.toByteArray(Charset.forName("UTF-8")))
        // CBC needs a 16-byte IV, so cipher.init throws unless the key string encodes to exactly
        // 16 UTF-8 bytes.
        val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv)
        // Flag 0 is Base64.DEFAULT, and a wrong key usually surfaces here as a padding exception
        // from doFinal.
        val decryptedArr: ByteArray = cipher.doFinal(Base64.decode(base64String, 0))
        return String(decryptedArr)
    }

    @JvmStatic
    fun encryptAes(plainText: String, key: String): String {
        val skeySpec = SecretKeySpec(sha256(key), "AES")
        val iv = IvParameterSpec(key.toByteArray(Charset.forName("UTF-8")))
        val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)
        return Base64.encodeToString(cipher.doFinal(plainText.toByteArray(Charset.forName("UTF-8"))), 0)
    }
}
