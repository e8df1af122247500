/*
 * Turns a control token entry into a reservation call whose kind is fixed by caseIndex. Case 0
 * builds a ChargeScheduleRequest from the payload and runs it through
 * ControlRepository.convertRequest with the current app setting. It then sends the result to one
 * of two charge schedule APIs, chosen by FeatureFlags.useNumberedChargeInfo. Any other index sends
 * the payload's off-peak power window to setOffPeakPower. Every path ends in a ResultWrapper
 * mapped through the context's error mapper.
 */
package app.viewmodel6

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.locale.FeatureFlags
import app.vehicle.model.ControlTokenEntry
import hmns.global.mobile.repositories.ControlRepository
import hmns.global.server.model.reservation.ChargeSchedulePayload
import hmns.global.server.model.reservation.ChargeScheduleRequest
import io.realm.internal.s_2
import wrappers.ResultWrapper

/**
 * 제어 토큰으로 충전 예약(caseIndex 0) 또는 심야 전력 예약(caseIndex 1)을 서버에 요청한다.
 */
class ChargeScheduleStep constructor(
    private val caseIndex: Int,
    private val repository: ReservationViewModel,
    private val payload: ChargeSchedulePayload?,
    private val context: Context
) : (ControlTokenEntry) -> Any {

    /**
     * This secondary constructor fixes caseIndex at 1, which selects the off-peak power request.
     */
    constructor(
        context: Context,
        payload: ChargeSchedulePayload?,
        repository: ReservationViewModel
    ) : this(1, repository, payload, context)

    /**
     * This secondary constructor takes an activity as the Context and fixes caseIndex at 0, the
     * charge schedule path.
     */
    constructor(
        repository: ReservationViewModel,
        activity: FragmentActivity,
        payload: ChargeSchedulePayload?
    ) : this(0, repository, payload, activity)

    override fun invoke(controlToken: ControlTokenEntry): Any {
        // Only 0 selects the charge schedule. Every other caseIndex value falls through to the
        // off-peak power request below.
        if (caseIndex == 0) {
            val request = ChargeScheduleRequest().apply {
                // A null payload does not fail here. It gives reservFlag 0 and null charge and
                // off-peak fields.
                setReservFlag(payload?.getReservFlag() ?: 0)
                setReservChargeInfo(
                    payload?.getReservChargeInfo()?.getReservChargeInfoDetail() ?: null
                )
                setReservChargeInfo2(
                    payload?.getReservChargeInfo2()?.getReservChargeInfoDetail() ?: null
                )
                setOffPeakPowerInfo(payload?.getOffPeakPowerInfo() ?: null)
            }
            // 플래그에 따라 첫 번째 예약 정보의 키 이름과 호출 API가 달라진다.
            val single = if (FeatureFlags.useNumberedChargeInfo) {
                val repo = repository.reservationRepository
                val settingValue = repository.appSetting.currentValue()
                // The request goes through convertRequest with the current setting value before
                // its fields are copied into the map. The server therefore receives the converted
                // values, not the payload's own.
                val converted = ControlRepository.convertRequest(request, settingValue)
                val params = hashMapOf<String, Any?>().apply {
                    put("reservFlag", converted.getReservFlag())
                    put("reservChargeInfo1", converted.getReservChargeInfo())
                    put("reservChargeInfo2", converted.getReservChargeInfo2())
                    put("offPeakPowerInfo", converted.getOffPeakPowerInfo())
                }
                s_2.g(
                    repo,
                    controlToken,
                    repo.controlUseTokenApi.setChargeSchedule(controlToken.token, controlToken.vehicleId, params)
                )
            } else {
                val repo = repository.reservationRepository
                val settingValue = repository.appSetting.currentValue()
                val converted = ControlRepository.convertRequest(request, settingValue)
                val params = hashMapOf<String, Any?>().apply {
                    put("reservFlag", converted.getReservFlag())
                    put("reservChargeInfo", converted.getReservChargeInfo())
                    put("reservChargeInfo2", converted.getReservChargeInfo2())
                    put("offPeakPowerInfo", converted.getOffPeakPowerInfo())
                }
                s_2.g(
                    repo,
                    controlToken,
                    repo.controlUseTokenApi.setChargeScheduleLegacy(controlToken.token, controlToken.vehicleId, params)
                )
            }
            // Both flag branches share this wrapping, so callers get the same result type
            // whichever API was used.
            return ResultWrapper(4, single).wrap(ReservationViewModel.errorMapper(context))
        }

        val repo = repository.reservationRepository
        // This path needs a non-null payload. The !! throws NullPointerException when it is null,
        // for example with a caseIndex 1 instance built with payload null.
        val payload = payload!!
        val offPeakPowerInfo = payload.getOffPeakPowerInfo()
        val params = hashMapOf<String, Any?>().apply {
            put("reservFlag", payload.getReservFlag())
            put("offpeakPowerFlag", offPeakPowerInfo.getOffPeakPowerFlag())
            // Only the first off-peak time window is sent, split into separate start and end time
            // keys.
            put("reservStartTime", offPeakPowerInfo.getOffPeakPowerTime1().getStarttime())
            put("reservEndTime", offPeakPowerInfo.getOffPeakPowerTime1().getEndtime())
        }
        val single = s_2.g(
            repo,
            controlToken,
            repo.controlUseTokenApi.setOffPeakPower(controlToken.token, controlToken.vehicleId, params)
        )
        return ResultWrapper(4, single).wrap(ReservationViewModel.errorMapper(context))
    }
}
