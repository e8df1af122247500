package app.version

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

/**
 * Separate LiveData for the current version, the update result and load failures.
 */
class VersionViewModel(application: Application) : BaseViewModel(application) {
  val versionLiveData: MutableLiveData<VersionInfo> = MutableLiveData()
  /** The update button's reload request (the screen reloads the versions; the value is not read). */
  val updateLiveData: MutableLiveData<app.base.OneShotEvent<Any>> = MutableLiveData()
  val errorLiveData: MutableLiveData<Throwable> = MutableLiveData()
  /** Whether the vehicle's controller takes updates over the air (the stored setting is 1). */
  val ecuOtaUpdateSupport: androidx.lifecycle.C_2<Boolean> = androidx.lifecycle.C_2()
}
