package app.ui.popup

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class ScheduledChargeViewModel(
    application: Application
) : BaseViewModel(application) {
    /**
     * The charge setting action casts this to ScheduledChargeItem and dereferences it with !!, so
     * it must be set before saving.
     */
    val chargeSettingsData: C_2<Any?> = C_2()
    val chargeScheduleData: C_2<Any?> = C_2()
    val chargeEnabledData: C_2<Boolean> = C_2(false)
    val chargeEnabledCopy: C_2<Boolean> = C_2(false)
    val chargeErrorData: C_2<OneShotEvent<Any?>> = C_2()
    val chargeLoadingData: C_2<OneShotEvent<Any?>> = C_2()

    /** [chargeSettingsData] under the name the charge schedule screen fills it. */
    val stateLiveData: C_2<Any?> get() = chargeSettingsData
}
