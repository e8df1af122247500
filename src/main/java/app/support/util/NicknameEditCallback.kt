/*
 * Decides whether an edited vehicle nickname can be saved directly or needs a confirmation first,
 * with the step chosen by mode. Mode 2, picked by the two-argument constructor, receives the
 * user's vehicle list. If another vehicle already uses the nickname, it hands a mode-1 instance to
 * h_2.H; otherwise it saves. Mode 1 fills an AlertDialogHelper whose OK button carries a mode-0
 * instance that saves. Mode 0 and any other mode save straight away, and every path returns Unit.
 */
package app.support.util

import app.vehicle.model.UserVehicle2
import hmns.global.mobile.R
import hmns.global.mobile.pages.vehicleselect.VehicleNickNameEditFragment
import app.popup.AlertDialogHelper

class NicknameEditCallback(
    private val fragment: VehicleNickNameEditFragment,
    private val nickname: String,
    private val mode: Int
) : (Any?) -> Any {

    constructor(fragment: VehicleNickNameEditFragment, nickname: String) : this(fragment, nickname, 2)

    /**
     * What p1 holds depends on mode: an AlertDialogHelper in mode 1, a List of UserVehicle2 in
     * mode 2, and it is ignored otherwise.
     */
    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                // action save
                VehicleNickNameEditFragment.saveVehicleNickName(fragment, nickname)
            }
            1 -> {
                val builder = p1 as AlertDialogHelper
                builder.setMessage(R.string.VehicleProfile_VehicleProfileNicknameSameMsg)
                builder.setPositiveButton(R.string.MsgPopup_Ok, NicknameEditCallback(fragment, nickname, 0))
                builder.setNeutralButton(R.string.MsgPopup_Cancel, SharedCallbacks.cancelAction)
            }
            2 -> {
                // Success
                for (item in p1 as List<*>) {
                    val userVehicle = item as UserVehicle2
                    // Skips vehicles whose nickname differs, and also the vehicle being edited, so
                    // keeping its current nickname does not prompt. Example: editing vehicle A to
                    // "Home" while vehicle B is already "Home" stops here, but A alone being
                    // "Home" does not.
                    if (userVehicle.nickname != nickname || userVehicle.vehicleId == fragment.vehicleId) {
                        continue
                    }
                    // Nickname already used by another vehicle: ask before saving
                    android.support.v4.media.session.h_2.H(fragment, NicknameEditCallback(fragment, nickname, 1))
                    // Returning at the first match leaves the save below to the confirmation path,
                    // so saving then waits on the user's choice.
                    return Unit
                }
                // Nick name not found
                // action save
                VehicleNickNameEditFragment.saveVehicleNickName(fragment, nickname)
            }
            else -> {
                // Failure: save anyway
                VehicleNickNameEditFragment.saveVehicleNickName(fragment, nickname)
            }
        }
        return Unit
    }
}
