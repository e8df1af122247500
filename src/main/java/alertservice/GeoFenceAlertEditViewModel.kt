package alertservice

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

/**
 * State of the valet alert form. Each spinner row is a pair of live values (its options, its
 * selected value); the screen fills the pairs from [fenceInfo] and the form binds them.
 */
class GeoFenceAlertEditViewModel(application: Application) : BaseViewModel(application) {

    var fenceInfo = ValetSettings()

    /** Report interval: options and selection. */
    @JvmField
    val dialogLiveData = C_2<SourcePair>()

    /** Boundary. */
    @JvmField
    val alertsLiveData = C_2<LiveDataPair>()

    /** Boundary unit. */
    @JvmField
    val toggleLiveData = C_2<LiveDataPair>()

    /** Speed limit. */
    @JvmField
    val loadingLiveData = C_2<LiveDataPair>()

    /** Speed unit. */
    @JvmField
    val errorLiveData = C_2<LiveDataPair>()

    /** Idle time; the form reads the same pair as resultLiveData. */
    @JvmField
    val pendingScrollState = C_2<LiveDataPair>()

    @JvmField
    val resultLiveData: C_2<LiveDataPair> = pendingScrollState
}
