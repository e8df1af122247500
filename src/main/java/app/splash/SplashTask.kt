package app.splash

import android.content.Intent
import com.bumptech.glide.c_2
import hmns.global.mobile.common.BaseActivity
import hmns.global.mobile.pages.main.MainActivity
import hmns.global.mobile.pages.splash.SplashFragment
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity

/**
 * Where the splash goes once its checks end. 0: the user and the active vehicle are loaded, so the
 * main screen opens. 7: the user is in but no vehicle is active, so the vehicle list opens. Both
 * mark the session as started first (other screens close themselves otherwise) and close the
 * splash; the push or widget extras the splash was opened with go along (BaseActivity copies
 * them). Any other kind (1, after an error the splash can't get past) closes the splash.
 */
class SplashTask(private val fragment: SplashFragment, private val kind: Int) : () -> Unit {

    override fun invoke() {
        val activity = fragment.activity ?: return
        when (kind) {
            0 -> open(Intent(activity, MainActivity::class.java))
            7 -> open(Intent(activity, VehicleSelectActivity::class.java))
            else -> activity.finish()
        }
    }

    private fun open(intent: Intent) {
        c_2.d = true
        intent.flags = BaseActivity.DEFAULT_FLAGS
        fragment.startActivity(intent)
        fragment.activity?.finish()
    }
}
