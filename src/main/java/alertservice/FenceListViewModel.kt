/*
 * Holds four untyped LiveData values for a fence list, for title, size, mode and status, with no
 * logic.
 */
package alertservice

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class FenceListViewModel(application: Application) : BaseViewModel(application) {
    val titleData = MutableLiveData<Any?>()
    val sizeData = MutableLiveData<Any?>()
    val modeData = MutableLiveData<Any?>()
    val statusData = MutableLiveData<Any?>()
}
