package callbacks

import android.app.Activity
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.functions.Action

/** Runs once an edit screen's save has completed: kind 1 closes the screen with RESULT_OK, as the other edit screens do. */
class ActionFragment(val kind: Int, private val fragment: Fragment) : Action {
    override fun run() {
        when (kind) {
            1 -> {
                val activity = fragment.activity ?: return
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
