package app.zalvono.events

import android.app.Application
import androidx.lifecycle.C_2

/** A recorder setting screen's state: the camera's settings (liveState, as the other setting screens hold them) and a duration pair. */
class SingleStateViewModel(application: Application) : ZalvoNoViewModel(application) {
    /**
     * Both Ints are set together as one Pair value.
     */
    val durationState = C_2<Pair<Int, Int>>()
}
