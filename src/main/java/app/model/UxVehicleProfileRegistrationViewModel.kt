package app.model

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class UxVehicleProfileRegistrationViewModel(application: Application) : BaseViewModel(application) {
    /**
     * null until ProfileClickListener stores a clicked profile.
     */
    var selectedProfile: UxShareProfileInfo? = null
    val saveResult = C_2<OneShotEvent<Unit>>()
    val toastMessage = C_2<OneShotEvent<Int>>()

    /**
     * Starts empty, never null.
     */
    var profiles: List<UxShareProfileInfo> = emptyList()
    val navigation = C_2<Any?>()
    /**
     * The button starts disabled.
     */
    val buttonEnabled = C_2<Boolean>(false)
}
