/*
 * Holds two untyped LiveData values that a report screen can set and observe.
 */
package app.calendar3

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class UxReportViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val firstData = MutableLiveData<Any>()
    @JvmField
    val secondData = MutableLiveData<Any>()
}
