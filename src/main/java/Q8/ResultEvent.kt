package Q8

import androidx.lifecycle.MutableLiveData

/**
 * The process-wide list of items whose permission request still waits for its result; the home
 * screen plays its loading animation while the selected item is in it.
 */
object ResultEvent {
    @JvmField
    val receivePermissionResultLiveData = MutableLiveData<List<Any?>>(emptyList())
}
