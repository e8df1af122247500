package app.peldeza

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

/**
 * The first value is the list of rows the personal service screen shows; the second carries the
 * chosen service style once (an event).
 */
class TwoStateViewModel(application: Application) : BaseViewModel(application) {
    val firstLiveData = C_2<List<Any>?>()
    val secondLiveData = C_2<OneShotEvent<BaseStyle>>()

    /** A style row was clicked: the row's style, delivered once. */
    val itemClicked = C_2<Any?>()
}
