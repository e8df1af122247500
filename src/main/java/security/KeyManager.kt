package security

import crypto.RsaKeys

/** Holds the app's RSA keys once loaded (one per process). */
class KeyManager private constructor() {
    @JvmField var rsaKeys: RsaKeys? = null

    companion object {
        private val instance = KeyManager()

        @JvmStatic
        fun getInstance(): KeyManager = instance
    }
}
