package app.model

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class UxProfileViewModel(application: Application) : BaseViewModel(application) {
    /**
     * One holder carries the profile record, the other a plain string.
     */
    val firstLiveData = C_2<UxProfileInfo>()
    val secondLiveData = C_2<String>()

    /** The vehicle account screen: whether its account info has been set, and that info. */
    val isLoading = C_2<Boolean>(false)
    val accountInfo = C_2<hmns.global.ui.pages.vehicleselect.UxVehicleAccountInfo>()

    /** [accountInfo] and [isLoading] under the names the vehicle account screen sets them by. */
    val vehicleInfo: C_2<hmns.global.ui.pages.vehicleselect.UxVehicleAccountInfo> get() = accountInfo
    val loaded: C_2<Boolean> get() = isLoading
}
