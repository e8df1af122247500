package app.image

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.version.VersionInfo

/**
 * Exposes version info and event strings as LiveData for observers.
 */
class ImageViewModel(application: Application) : BaseViewModel(application) {
  val versionLiveData: MutableLiveData<VersionInfo> = MutableLiveData()
  val eventLiveData: MutableLiveData<String> = MutableLiveData()
}
