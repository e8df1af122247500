package androidx.biometric

import app.support.util.CommonUtils

/**
 * The client callback the prompt's state ([v_2]) falls back to when the client gave none (a shrunk
 * form of the library's empty AuthenticationCallback): every result is dropped.
 */
class s_2 : CommonUtils() {
    override fun start() {}

    override fun finish() {}
}
