/*
 * Sends the four alarm choices (off, 10, 20 and 30 minutes before) to setAlarmSettings, using the
 * token and vehicle id from the control token entry. The resulting call is wrapped in a
 * ResultWrapper mapped through ReservationViewModel.errorMapper. The flags are fixed at
 * construction, so one instance always sends the same settings.
 */
package app.viewmodel6

import android.content.Context
import app.vehicle.model.ControlTokenEntry
import io.realm.internal.s_2
import wrappers.ResultWrapper

/**
 * 알림 설정(해제, 10/20/30분 전)을 제어 토큰과 함께 서버에 요청한다.
 */
class AlarmSettingsRequest(
    private val repository: ReservationViewModel,
    private val alarmOff: Boolean,
    private val alarmBefore10: Boolean,
    private val alarmBefore20: Boolean,
    private val alarmBefore30: Boolean,
    private val context: Context
) : (ControlTokenEntry) -> Any {

    override fun invoke(controlToken: ControlTokenEntry) : Any {
        val repo = repository.reservationRepository
        val params = hashMapOf<String,Any>().apply {
            // Each Boolean is sent as 1 or 0. For example, alarmOff=false and alarmBefore10=true
            // send alarmOff=0 and alarmBefore10=1.
            put("alarmOff",if(alarmOff) 1 else 0)
            put("alarmBefore10", if(alarmBefore10) 1 else 0)
            put("alarmBefore20",if(alarmBefore20) 1 else 0)
            put("alarmBefore30",if(alarmBefore30) 1 else 0)
        }
        val single = s_2.g(
            repo,
            controlToken,
            repo.controlUseTokenApi.setAlarmSettings(controlToken.token, controlToken.vehicleId, params)
        )
        return ResultWrapper(4, single).wrap(ReservationViewModel.errorMapper(context))
    }

}
