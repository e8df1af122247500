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
    /** The profile whose image is to be picked. */
    val navigation = C_2<UxShareProfileInfo>()

    /** The chosen profiles (the one selected so far, or none) as the submit step checks them. */
    val selectedProfiles: List<UxShareProfileInfo> get() = listOfNotNull(selectedProfile)
    /**
     * The button starts disabled.
     */
    val buttonEnabled = C_2<Boolean>(false)
}
