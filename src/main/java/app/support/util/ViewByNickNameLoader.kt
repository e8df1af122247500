/*
 * Sets the nickname edit screen's viewByNickname value through j. Mode 0 receives a UserProfile2
 * and passes the flag stored for this vehicle and user, which defaults to true. Any other mode
 * receives a Throwable, passes true and logs the failure.
 */
package app.support.util

import app.vehicle.model.UserProfile2
import hmns.global.mobile.pages.vehicleselect.VehicleNickNameEditFragment
import app.AppUtils
import app.settings.AppSettings

class ViewByNickNameLoader(
    private val fragment: VehicleNickNameEditFragment,
    private val mode: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                // Success
                val userProfile = p1 as UserProfile2
                val viewByNickname = fragment.viewModel.viewByNickname
                val appSetting = fragment.appSetting
                // Uses the same view_by_nick_name key layout that VehicleNickNameActions mode 0
                // writes, so a flag saved there is read back here.
                val key = AppSettings.encodeKeyTriple("view_by_nick_name", fragment.vehicleId, userProfile.userId)
                viewByNickname.j((appSetting.backing as android.content.SharedPreferences).getBoolean(key, true))
            }
            else -> {
                val throwable = p1 as Throwable
                fragment.viewModel.viewByNickname.j(true)
                AppUtils.logInfoException("Failed get user ID and viewByNickname", throwable)
            }
        }
        return Unit
    }
}
