package app.zalvono.events

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

/**
 * The class is open so that DefaultZalvoNoViewModel can extend it. liveState accepts any value
 * type.
 */
open class ZalvoNoViewModel(application: Application) : BaseViewModel(application) {
    val liveState = MutableLiveData<Any>()

    /** A setting row's switch was toggled: the row's item and its new state, delivered once. */
    val playingState = MutableLiveData<Any?>()
}
