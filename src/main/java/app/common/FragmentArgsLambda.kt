package app.common

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import hmns.global.mobile.common.BaseActivity
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity

/**
 * Opens the next screen from a fragment, with [args] as the intent's extras, and closes the
 * fragment's screen. 6: the vehicle list, from the splash when the signed-in user has no active
 * vehicle. Nothing happens once the fragment has left its activity.
 */
class FragmentArgsLambda(
    private val kind: Int,
    private val fragment: Fragment,
    private val args: Array<Pair<String, Any?>>,
) : () -> Unit {

    override fun invoke() {
        val activity = fragment.activity ?: return
        val intent = Intent(activity, VehicleSelectActivity::class.java)
        intent.putExtras(bundleOf(*args))
        intent.flags = BaseActivity.DEFAULT_FLAGS
        fragment.startActivity(intent)
        activity.finish()
    }
}
