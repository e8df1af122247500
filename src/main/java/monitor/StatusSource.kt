package monitor

import androidx.lifecycle.MutableLiveData

/**
 * The signal the air status texts are built on: it holds a value from the start, so a text is built
 * as soon as it is observed, and posting to it builds the texts again.
 */
object StatusSource {
    @JvmField
    val liveData = MutableLiveData<Any?>(Unit)
}
