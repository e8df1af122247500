/*
 * A view model exposing a single MutableLiveData of Any, empty until set.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class AlviFenViewModelBase(application: Application) : BaseViewModel(application) {
  val liveData = MutableLiveData<Any>()
}
