package app.mainstatus

import androidx.lifecycle.C_2

/** The status side of the main view model: the live data of the status list (LiveDataHolder). */
interface StatusDelegate {
    val liveData: C_2<*>
}
