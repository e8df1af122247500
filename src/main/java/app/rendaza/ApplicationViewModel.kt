package app.rendaza

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

/**
 * Adds only the liveData holder for Int values to BaseViewModel.
 */
class ApplicationViewModel(application: Application) : BaseViewModel(application) {

    val liveData = C_2<Int>()

    // The hour system screen sets the value as hourSystemType and its binding reads hourLiveData.
    val hourSystemType: C_2<Int> get() = liveData

    @JvmField
    val hourLiveData: C_2<Int> = liveData

}
