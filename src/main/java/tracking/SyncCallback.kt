package tracking

import hmns.global.mobile.common.BaseActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Error side of a sync the base activity starts: the failure is shown on [activity] (in its
 * fragment when one is attached). [request] is what the sync was started for.
 */
class SyncCallback(
    private val kind: Int,
    private val activity: BaseActivity,
    private val request: Any?,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        activity.showError(error, null)
    }
}
