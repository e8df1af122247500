package hmns.global.ui.common

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import app.AppUtils

/**
 * The navigation of one screen (UxBaseFragment.findControllerOrRestart): [navigateUp] leaves it,
 * [navigate] opens the destination it names. A screen without its activity (restored after the
 * process was gone) restarts the app from its launcher screen instead.
 */
class ScreenNavigator(private val fragment: Fragment) {

    /** Leaves the screen: its host's back stack is popped, or its activity finishes at the root. */
    fun navigateUp(): Boolean {
        val activity = fragment.activity ?: return restart()
        val manager = fragment.parentFragmentManager
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack()
        } else {
            activity.finish()
        }
        return true
    }

    /** Opens [destination]: an Intent or an activity class is started; anything else names none. */
    fun navigate(destination: Any?) {
        val activity = fragment.activity ?: run { restart(); return }
        when (destination) {
            is Intent -> activity.startActivity(destination)
            is Class<*> -> if (Activity::class.java.isAssignableFrom(destination)) {
                activity.startActivity(Intent(activity, destination))
            }
            else -> AppUtils.logDebug("navigate: no destination in $destination")
        }
    }

    private fun restart(): Boolean {
        val context = fragment.context ?: return false
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return false
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(launch)
        return false
    }
}
