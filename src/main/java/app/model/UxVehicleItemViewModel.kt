package app.model

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.base.OneShotEvent

class UxVehicleItemViewModel(application: Application) : BaseViewModel(application) {
    /** The scan page's one-shot events (the scanner posts one when a code has been read). */
    val uiState = C_2<OneShotEvent<Any>>()

    /** [uiState] under the name the QR scan page observes it. */
    val loadingState: C_2<OneShotEvent<Any>> get() = uiState
}
