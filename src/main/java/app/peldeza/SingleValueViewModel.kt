package app.peldeza

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

/**
 * Holds one nullable Boolean, created with no initial value.
 */
class SingleValueViewModel(application: Application) : BaseViewModel(application) {
    val valueLiveData = C_2<Boolean?>()
}
