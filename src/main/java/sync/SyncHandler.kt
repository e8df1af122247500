package sync

import android.content.Intent
import hmns.global.mobile.common.BaseActivity

/**
 * Success side of the account sync that [BaseActivity.subscribeWithDisposable] starts: once the
 * user's vehicles are fetched again, vehicle selection opens as the new front screen and
 * [activity] closes. [kind] only tells the call sites apart.
 */
class SyncHandler(private val kind: Int, private val activity: BaseActivity) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val intent = Intent().setClassName(activity, VEHICLE_SELECT)
        intent.addFlags(BaseActivity.DEFAULT_FLAGS)
        activity.startActivity(intent)
        activity.finish()
    }

    private companion object {
        const val VEHICLE_SELECT = "hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity"
    }
}
