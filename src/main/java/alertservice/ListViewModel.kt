package alertservice

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class ListViewModel(application: Application) : BaseViewModel(application) {
    val selectionLive = C_2<SwitchStateHolder>()
    val itemsLive = C_2<OneShotEvent<List<AlertEntry>>>()
    val titleLive = C_2<OneShotEvent<String>>()
    val detailLive = C_2<OneShotEvent<androidx.lifecycle.MutableLiveData<java.util.Date>>>()

    var enabled = true

    fun setSelectedIndex(index: Int)
    {
        // Does nothing when selectionLive holds no value or its first is null.
        selectionLive.d()?.first?.j(index)
    }
}
