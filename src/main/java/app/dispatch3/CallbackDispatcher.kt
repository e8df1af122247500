package app.dispatch3

import android.app.Activity
import app.emergency.viewmodel.DistanceUnit
import app.zalvono.callbacks.ZalvoNoSettingViewModel
import app.zalvono.events.UxZalvoNoSettingInfo
import hmns.global.mobile.R
import hmns.global.mobile.pages.evservice.ChargeFinishNotificationSettingFragment
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDataManagementEditMemoFragment
import hmns.global.server.model.buildtincam.ZalvoNoGetSettingInfoPayload
import hmns.global.ui.common.UxBaseFragment
import hmns.global.ui.pages.accountsetting.UxChangeAccountPasswordFragment
import hmns.global.ui.pages.appsetting.unit.UxUnitSettingFragment
import kotlin.math.abs

/**
 * Shared one-argument callback: [kind] says what it does with the value and [target] is the
 * object it works on. Each kind casts [target] to the one type its caller hands in.
 */
class CallbackDispatcher(private val kind: Int, private val target: Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            9 -> {
                // The password form's submit event carries the current, new and confirmed password.
                val passwords = value as Triple<*, *, *>
                (target as UxChangeAccountPasswordFragment).submitPasswordChange(
                    passwords.first as String, passwords.second as String, passwords.third as String
                )
            }
            11 -> {
                // The memo update failed: the error is shown in a popup.
                com.bumptech.glide.c_2.i0(target as VehicleDataManagementEditMemoFragment, value as Throwable?, null)
            }
            13 -> {
                // The charge alarm destination was sent: the user is told so.
                android.support.v4.media.session.h_2.H(target as UxBaseFragment) { popup ->
                    popup.setMessage(R.string.msg_send_to_car_success)
                    popup.setPositiveButton(R.string.ok_btn) { dialog -> dialog.dismiss() }
                }
            }
            15 -> {
                // Each looked-up event is collected in order into the list handed in.
                @Suppress("UNCHECKED_CAST")
                (target as MutableList<Any?>).add(value)
            }
            16 -> return toSettingInfo(target as ZalvoNoSettingViewModel, value as ZalvoNoGetSettingInfoPayload)
            23 -> {
                val unit = when (value) {
                    is DistanceUnit -> value
                    is Int -> DistanceUnit.values()[value]
                    else -> DistanceUnit.valueOf(value.toString())
                }
                // The picked row's radio follows the choice (the radios show the view model's unit), then it is kept.
                (target as UxUnitSettingFragment).viewModelDelegate.value.unit.j(unit)
                target.showUnit(unit)
            }
            29 -> {
                // The notification timing was saved: the screen closes and tells its caller.
                val activity = (target as ChargeFinishNotificationSettingFragment).requireActivity()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
        return Unit
    }

    /**
     * The recorder's stored setting as the screens show it: the shock sensitivities go back to the
     * 1 (low) to 5 (high) scale (the reverse of updateSetting), the sub-battery time back from the
     * device's step in variant 1, and the range of recording times is read from rcdTimeItem's
     * numbers (e.g. "1,3,5" gives 1 to 5).
     */
    private fun toSettingInfo(viewModel: ZalvoNoSettingViewModel, payload: ZalvoNoGetSettingInfoPayload): UxZalvoNoSettingInfo {
        val s = payload.settingInfo
        val subBattTime = if (viewModel.variant == 1) (s.rcdSubBattTime + 1) * 2 else s.rcdSubBattTime
        val times = Regex("\\d+").findAll(s.rcdTimeItem ?: "").map { it.value.toInt() }.toList()
        val timeV2 = s.rcdTimeItemV2 ?: 0
        return UxZalvoNoSettingInfo(
            s.rcdDrvMode,
            s.rcdPrkMode,
            s.rcdDrvEvtMode,
            s.rcdPrkEvtMode,
            s.rcdTimMode,
            s.rcdEvtAlarm,
            abs(s.shkSensDrvMode - 5) + 1,
            abs(s.shkSensPrkMode - 5) + 1,
            s.subBattExist,
            s.subBattRecAbleTime,
            subBattTime,
            s.rcdTimState ?: false,
            s.swVer,
            s.fwVer,
            s.rcdTimeItem ?: "",
            timeV2,
            times.minOrNull() ?: 0,
            times.maxOrNull() ?: 0,
            timeV2,
            timeV2,
            s.prkEvtMsgAble,
            s.prkEvtMsg,
            s.timeOSDAble ?: false,
            s.timeOSD,
            s.subBattAble,
            s.rcdAudioMode ?: false,
            s.rcdEvtBeforeTime ?: 0,
            s.rcdEvtAfterTime ?: 0,
            s.sdcardStatus ?: 0,
            s.speedOSD ?: false,
            s.gearOSD ?: false,
            s.directionOSD ?: false,
            s.impactStrengthOSD ?: false,
            s.gpsOSD ?: false
        )
    }
}
