package app.viewmodel4

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

/**
 * Holds the screen's state (the charge-finish notification screen keeps its chosen timings, a
 * list), created with no initial value.
 */
class StateViewModel(application: Application) : BaseViewModel(application) {

    val state = C_2<Any>()

    /** The stored charge-finish notification timings ([state]), which the save button compares with. */
    val notificationTimes: C_2<Any> get() = state
}
