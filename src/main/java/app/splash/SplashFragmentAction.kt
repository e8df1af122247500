/*
 * Runs one splash-screen step on the given fragment when invoked, with the step fixed by
 * actionType at construction. Codes 2, 3 and 4 make the same call, and any code outside 0–6 falls
 * back to the code-0 path. Code 6 just closes the hosting activity.
 */
package app.splash

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.bumptech.glide.c_2
import hmns.global.mobile.common.BaseActivity
import hmns.global.mobile.pages.splash.SplashFragment

class SplashFragmentAction(
    private val fragment: SplashFragment,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> c_2.D(fragment)
            // The safe cast means nothing happens if the host activity is not a BaseActivity.
            1 -> (fragment.activity as? BaseActivity)?.subscribeWithDisposable(fragment.compositeDisposable, null)
            2 -> c_2.t(fragment, true)
            3 -> c_2.t(fragment, true)
            4 -> c_2.t(fragment, true)
            5 -> {
                // The package: URI opens the exact-alarm settings page for this app only. The
                // activity is then finished, so the splash does not carry on behind the settings
                // page.
                fragment.startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:${fragment.requireContext().packageName}") ))
                fragment.activity?.finish()
            }
            6 -> fragment.activity?.finish()
            else -> c_2.D(fragment)
        }
    }
}
