package app.zalvono.events

import app.base.BaseViewModel
import android.app.Application
import androidx.lifecycle.C_2

class SingleStateViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Both Ints are set together as one Pair value.
     */
    val durationState = C_2<Pair<Int, Int>>()
}
