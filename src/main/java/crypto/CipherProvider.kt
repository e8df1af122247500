package crypto

import security.PayloadCipher

/** Hands out the cipher of the API payloads (one per process). */
class CipherProvider private constructor() {
    @JvmField
    val cipher: Any = PayloadCipher()

    companion object {
        private val instance = CipherProvider()

        @JvmStatic
        fun getInstance(): CipherProvider = instance
    }
}
