package app.zalvono.events

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import camstate.DownloadFileItem

/**
 * Activity-wide state of the dash cam media viewer, shared by its pages: the selected page, the
 * playback clock of the current video and the progress of a running download.
 */
class PlayerViewModel : ViewModel() {
    val currentPosition = MutableLiveData<Int>(0)
    val currentIndex: MutableLiveData<Int> get() = currentPosition

    /** The page the pager shows (set after the page change is handled, so it names the page left until then). */
    val selectedPosition = MutableLiveData<Int>()

    /** The next page selected restarts its player from the beginning. */
    val reloadRequested = MutableLiveData<Boolean>(false)
    val elapsedTime = MutableLiveData<Long>(0L)
    val totalElapsedTime = MutableLiveData<Long>(0L)
    val startTimestamp = MutableLiveData<Long>(0L)
    val progressCount = MutableLiveData<Int>(0)

    /** The camera groups event records (a parent with its parts). */
    var supportsGroupedRecords = false
    val isSupported: Boolean get() = supportsGroupedRecords

    var downloadQueue: MutableList<DownloadFileItem> = ArrayList()
    val downloadIndex = MutableLiveData<Int>(0)
    val downloadTotal = MutableLiveData<Long>(1L)
    val downloadProgress = MutableLiveData<Long>(0L)
    val fileProgress = MutableLiveData<Long>(0L)
    val fileTotal = MutableLiveData<Long>(1L)

    /** Selects page [index]; indexes outside the pages are ignored by the pager. */
    fun moveToIndex(index: Int) {
        if (index >= 0) {
            currentPosition.value = index
        }
    }
}
