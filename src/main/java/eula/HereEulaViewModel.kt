package eula

import androidx.lifecycle.C_2
import androidx.lifecycle.ViewModel

/** The map provider's licence screen: the licence entries it lists. */
class HereEulaViewModel : ViewModel() {
    val items = C_2<List<Any?>>()

    /** The entries under the name the list observes them by. */
    val data: C_2<List<Any?>> get() = items
}
