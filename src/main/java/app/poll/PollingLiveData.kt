package app.poll

import androidx.lifecycle.C_2

/** The application's polling state (which poll runs, null when none); one per process. */
class PollingLiveData : C_2<Any?>() {
    companion object {
        @JvmStatic
        val shared: PollingLiveData by lazy { PollingLiveData() }
    }
}
