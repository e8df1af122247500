package app.diff

import android.app.Application
import androidx.lifecycle.C_2
import androidx.lifecycle.MutableLiveData
import app.base.OneShotEvent
import app.base.BaseViewModel
import hmns.global.ui.pages.main.map.livetracking.TimeUnitValue
import hmns.global.ui.pages.main.map.livetracking.VehicleTraceShareInfo

/**
 * Holds the share list state; the share view holder binds this view model as its share handler.
 */
class PeldeZaLiveTrackingShareViewModel(application: Application) : BaseViewModel(application) {
    val sharingStatus = MutableLiveData<OneShotEvent<Boolean>>()
    val shareInfoList = MutableLiveData<List<VehicleTraceShareInfo>>()
    /** The share list under the name the share callbacks post it by. */
    val shares: MutableLiveData<List<VehicleTraceShareInfo>> get() = shareInfoList
    val selectedDuration = MutableLiveData<OneShotEvent<TimeUnitValue?>>()
    val shareLinkUrl = MutableLiveData<OneShotEvent<String>>()
    val errorMessage = MutableLiveData<String>()
    /** A click on share in the share view holder posts the share info here. */
    val shareClickEvent = C_2<OneShotEvent<Any?>>()
    /** A share whose remaining time reached zero posts its list position here. */
    val expiredEvent = C_2<OneShotEvent<Int>>()
}
