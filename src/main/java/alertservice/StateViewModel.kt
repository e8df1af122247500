package alertservice

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.push.tasks.IidResolver

/**
 * Callers set state and isLoading; nothing in this class changes them.
 */
class StateViewModel(application: Application) : BaseViewModel(application) {
    val resultLive = C_2<SwitchStateHolder>()
    val errorLive = C_2<ActionLabel>()
    val statusLive = C_2<String>()

    var state = IidResolver(0, 0, 0)
    var isLoading = false
}
