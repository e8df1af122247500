package callbacks

import android.app.Activity
import androidx.fragment.app.Fragment

/** Runs once a screen's request has completed: kind 8 (favourite deletion synced) closes the screen with RESULT_OK. */
class CompletionCallback(val kind: Int, private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> {
                // The result has to be set before finish so the caller receives RESULT_OK.
                fragment.activity?.setResult(Activity.RESULT_OK)
                fragment.activity?.finish()
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
