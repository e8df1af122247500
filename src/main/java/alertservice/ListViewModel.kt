package alertservice

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class ListViewModel(application: Application) : BaseViewModel(application) {
    val selectionLive = C_2<SwitchStateHolder>()
    val itemsLive = C_2<OneShotEvent<List<AlertEntry>>>()
    val titleLive = C_2<OneShotEvent<String>>()
    val detailLive = C_2<OneShotEvent<C_2<java.util.Date>>>()

    var enabled = true

    /** The edited fence (day, start, end) under the name the edit screen reads. */
    val fenceLive: C_2<SwitchStateHolder> get() = selectionLive

    /** True while a new fence is being added rather than an existing one edited. */
    var isNew = false

    fun setSelectedIndex(index: Int)
    {
        // Does nothing when selectionLive holds no value or its first is null.
        selectionLive.d()?.first?.j(index)
    }

    /** The selection holder under the name the check list binding reads. */
    val selectionLiveData: C_2<SwitchStateHolder> get() = selectionLive

    /** The start and end time rows' clicks (each carries the selection's time holder, once): the time picker's stream. */
    @Suppress("UNCHECKED_CAST")
    val titleLiveData: C_2<Any?> get() = detailLive as C_2<Any?>
    @Suppress("UNCHECKED_CAST")
    val detailLiveData: C_2<Any?> get() = detailLive as C_2<Any?>

    /** The check icon's click (a value per click): the edit action's stream. */
    @Suppress("UNCHECKED_CAST")
    val itemsLiveData: C_2<Any?> get() = itemsLive as C_2<Any?>

    /** Whether the list is loading (its check box is then disabled). */
    var loading = false
}
