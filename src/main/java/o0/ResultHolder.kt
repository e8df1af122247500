package o0

import java.io.Serializable

/** Carries a profile install's listener to the runnable that reports a result code and its data. */
class ResultHolder(@JvmField val listener: Listener) {
    fun interface Listener {
        fun onResult(code: Int, data: Serializable?)
    }
}
