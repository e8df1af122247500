package app.model

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class UxVehicleItemViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The value is typed Any, so observers must cast what they read.
     */
    val uiState = C_2<Any>()

    /** [uiState] under the name the QR scan page observes it. */
    val loadingState: C_2<Any> get() = uiState
}
