package androidx.biometric

/**
 * A successful authentication as the prompt reports it (a shrunk form of the library's result):
 * the crypto object used, if any, and how the user authenticated (the library's type codes).
 */
class q_2(@JvmField val cryptoObject: Any?, @JvmField val authenticationType: Int)
