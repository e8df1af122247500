package app.ui.popup

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.base.OneShotEvent
import app.remote.model.ScheduledItem

/**
 * Field initializers and init blocks run in declaration order, so the unkept C_2 instances are
 * built between the fields.
 */
class ScheduleSettingViewModel(application: Application) : BaseViewModel(application) {
    val _state = C_2<ScheduledItem?>()

    // Instances created without being kept
    init {
        C_2<Any>()
    }

    val _loading = C_2<OneShotEvent<Boolean>>()
    val _errorMessage = C_2<OneShotEvent<Any>>()

    init {
        C_2<Any>()
    }

    val _saveResult = C_2<OneShotEvent<Any>>()
    val _toast = C_2<OneShotEvent<Any>>()

    init {
        C_2<Any>()
    }

    val _enabled = C_2<OneShotEvent<Any>>()

    init {
        C_2<Any>()
    }

    val _visible = C_2<OneShotEvent<Any>>()

    // The screens observe the fields under their plain names; all but the state carry one-shot events.
    val state: C_2<ScheduledItem?> get() = _state
    val loading: C_2<OneShotEvent<Boolean>> get() = _loading
    val errorMessage: C_2<OneShotEvent<Any>> get() = _errorMessage
    val saveResult: C_2<OneShotEvent<Any>> get() = _saveResult
    val toast: C_2<OneShotEvent<Any>> get() = _toast
    val enabled: C_2<OneShotEvent<Any>> get() = _enabled
    val visible: C_2<OneShotEvent<Any>> get() = _visible

    /** The schedule being edited ([state]) under the name the schedule screens fill and read it. */
    val settingsData: C_2<ScheduledItem?> get() = _state

    /** The schedule being edited ([state]) under the name the schedule popups read it. */
    val scheduleData: C_2<ScheduledItem?> get() = _state
}
