package app.viewmodel4

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

/**
 * Holds one String in state, created with no initial value.
 */
class StateViewModel(application: Application) : BaseViewModel(application) {

    val state = C_2<String>()
}
