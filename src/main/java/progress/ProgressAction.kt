package progress

import android.app.Activity
import io.reactivex.rxjava3.functions.Action

/** Ends the activity's progress indicator when a request finishes ([kind] tells the call sites apart). */
class ProgressAction(val kind: Int, private val activity: Activity) : Action {

    @Suppress("DEPRECATION")
    override fun run() {
        if (!activity.isFinishing) {
            activity.runOnUiThread { activity.setProgressBarIndeterminateVisibility(false) }
        }
    }
}
