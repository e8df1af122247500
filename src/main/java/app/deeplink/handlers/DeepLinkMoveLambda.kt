/*
 * Resumes a deep link while carrying a move action. With kind 0, a live home or vehicle-select
 * activity, c_2.d set and a non-empty string, it reopens MainActivity with that action. Otherwise,
 * and for any other kind, it starts the splash screen with the action.
 */
package app.deeplink.handlers

import android.content.Intent
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.deeplink.DeepLinkFragment
import hmns.global.mobile.pages.main.MainActivity

class DeepLinkMoveLambda(
    private val fragment: DeepLinkFragment,
    private val moveAction: String?,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        if (kind == 0) {
            val launch = p1 as String?
            with(this.fragment) {
                if (DeepLinkFragment.isHomeOrVehicleSelectActivityAlive() && c_2.d && !launch.isNullOrEmpty()) {
                    val hostActivity = activity
                    // A fragment detached from its activity gets null here, and then nothing is
                    // started.
                    if (hostActivity != null) {
                        val intent = Intent(hostActivity, MainActivity::class.java)
                        // A null move action leaves the extra out entirely.
                        moveAction?.let { intent.putExtra("EXTRA_MOVE_ACTION", it) }
                        intent.putExtra("EXTRA_INT_TAB_INDEX", 0)
                        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity on the task
                        // and finishes those above it, so the extras arrive through onNewIntent
                        // rather than a new instance.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        startActivity(intent)
                    }
                } else {
                    startSplashWithAction(moveAction = moveAction)
                }
            }
        } else {
            this.fragment.startSplashWithAction(moveAction = moveAction)
        }
    }
}
