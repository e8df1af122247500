package crypto

import java.io.InputStream
import java.security.PrivateKey
import java.security.PublicKey

/** The app's RSA key pair, read from its raw resources. [kind] and [loaded] only tell uses apart. */
class RsaKeys(private val kind: Int, private val loaded: Boolean) {
    @JvmField var publicKey: PublicKey? = null
    @JvmField var privateKey: PrivateKey? = null

    companion object {
        /** The text of a key file, its lines joined without line breaks (PEM headers skipped). */
        @JvmStatic
        fun readString(input: InputStream): String =
            input.bufferedReader().use { reader ->
                reader.readLines().filter { !it.startsWith("-----") }.joinToString("")
            }
    }
}
