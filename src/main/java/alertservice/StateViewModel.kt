package alertservice

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.push.tasks.IidResolver

/**
 * Callers set state and isLoading; nothing in this class changes them.
 */
class StateViewModel(application: Application) : BaseViewModel(application) {
    /** The idle time picker: its options and the chosen entry. */
    val resultLive = C_2<FenceSpinnerState>()
    /** The report interval picker: its options and the chosen interval. */
    val errorLive = C_2<SourcePair>()
    /** The notification target picker (shown only when the setting service is on). */
    val statusLive = C_2<SourcePair>()

    var state = IidResolver(0, 0, 0)
    var isLoading = false
}
