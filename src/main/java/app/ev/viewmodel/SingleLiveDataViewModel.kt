package app.ev.viewmodel

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

/** The EV service list page's one state: the rows it shows. */
class SingleLiveDataViewModel(application: Application) : BaseViewModel(application) {

    /** The rows, as the page's subclass fills them. */
    val items = C_2<List<EvServiceItem>>()

    /** [items] under the name the page's list observes. */
    val state: C_2<List<EvServiceItem>> get() = items
}

private typealias EvServiceItem = EvAlarmType
