package app.zalvono.events

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-wide state of the dash cam media viewer, shared by its pages: the page requested by
 * next and previous and the page the pager shows.
 */
class PlayerViewModel : ViewModel() {
    val currentPosition = MutableLiveData<Int>(0)

    /** The page the pager shows (set after the page change is handled, so it names the page left until then). */
    val selectedPosition = MutableLiveData<Int>()

    /** The next page selected restarts its player from the beginning. */
    val reloadRequested = MutableLiveData<Boolean>(false)

    /** Selects page [index]; indexes outside the pages are ignored by the pager. */
    fun moveToIndex(index: Int) {
        if (index >= 0) {
            currentPosition.value = index
        }
    }
}
