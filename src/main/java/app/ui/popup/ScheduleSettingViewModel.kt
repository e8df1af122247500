package app.ui.popup

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

/**
 * Field initializers and init blocks run in declaration order, so the unkept C_2 instances are
 * built between the fields.
 */
class ScheduleSettingViewModel(application: Application) : BaseViewModel(application) {
    val _state = C_2<Any>()

    // Instances created without being kept
    init {
        C_2<Any>()
    }

    val _loading = C_2<Boolean>()
    val _errorMessage = C_2<String>()

    init {
        C_2<Any>()
    }

    val _saveResult = C_2<Boolean>()
    val _toast = C_2<String>()

    init {
        C_2<Any>()
    }

    val _enabled = C_2<Boolean>()

    init {
        C_2<Any>()
    }

    val _visible = C_2<Boolean>()
}
