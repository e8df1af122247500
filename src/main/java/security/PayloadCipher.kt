package security

import java.nio.charset.StandardCharsets
import util.AppUtils

/**
 * Decrypts a response body encrypted with the app's key-store key; a body that was not encrypted
 * comes back as its text.
 */
class PayloadCipher {
    fun decrypt(bytes: ByteArray): String? = AppUtils.decryptString(String(bytes, StandardCharsets.UTF_8))
}
