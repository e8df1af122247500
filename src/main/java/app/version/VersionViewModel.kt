package app.version

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

/**
 * Separate LiveData for the current version, the update result and load failures.
 */
class VersionViewModel(application: Application) : BaseViewModel(application) {
  val versionLiveData: MutableLiveData<VersionInfo> = MutableLiveData()
  val updateLiveData: MutableLiveData<VersionInfo> = MutableLiveData()
  val errorLiveData: MutableLiveData<Throwable> = MutableLiveData()
}
