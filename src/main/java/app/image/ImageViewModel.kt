package app.image

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

/**
 * The debug vehicle images screen's state: the vehicle's image rows (versionLiveData, the name the
 * list observes) and event strings, as LiveData for observers.
 */
class ImageViewModel(application: Application) : BaseViewModel(application) {
  val versionLiveData: MutableLiveData<List<ImageData>> = MutableLiveData()
  val eventLiveData: MutableLiveData<String> = MutableLiveData()
}
