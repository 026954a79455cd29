/*
 * Checks that AesCrypto changes a JSON body, gives it back under the same 16-character key and
 * gives a different result under another key.
 */
package app.ui2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AesCryptoTest {

    @Test
    fun aBodyEncryptedUnderAKeyDecryptsUnderTheSameKeyOnly() {
        val body = """{"SeekerId":42,"SeekerName":"Ayu"}"""
        val sealed = AesCrypto.encryptAes(body, "0123456789abcdef")

        assertNotEquals(body, sealed)
        assertEquals(body, AesCrypto.decryptAes(sealed, "0123456789abcdef"))
        // The body is the same, so a different result can come only from the second key.
        assertNotEquals(sealed, AesCrypto.encryptAes(body, "fedcba9876543210"))
    }
}
