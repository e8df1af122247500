/*
 * Converts the two charge reservation slots of a payload into two ReservationHVACInfo objects.
 * Each object copies the slot's set flag, reservation info and climate settings (fan, defrost, air
 * temperature). The pair is sent to setHvacReservation with the token and vehicle id, and the call
 * is wrapped through ReservationViewModel.errorMapper. Both slots are built the same way, so a
 * change to one block usually needs the same change in the other.
 */
package app.viewmodel6

import android.content.Context
import app.vehicle.model.ControlTokenEntry
import hmns.global.server.model.reservation.ChargeSchedulePayload
import hmns.global.server.model.reservation.ReservationHVACInfo
import io.realm.internal.s_2
import wrappers.ResultWrapper

/**
 * 두 충전 예약 정보로 공조 예약 정보를 만들어 제어 토큰과 함께 서버에 요청한다.
 */
class HvacReservationRequest(
    private val context: Context,
    private val payload: ChargeSchedulePayload,
    private val repository: ReservationViewModel
) : (ControlTokenEntry) -> Any {

    override fun invoke(controlToken: ControlTokenEntry) : Any {
        // Inside run the payload is the receiver, so this@HvacReservationRequest is needed to
        // reach the class's repository and context instead of payload members.
        return payload.run {
            // The flag becomes 1 when isReservChargeSet() is true, else 0. The reservation info is
            // copied unchanged.
            val reservHVACInfo1 = getReservChargeInfo().getReservChargeInfoDetail().let { detail ->
                ReservationHVACInfo().apply {
                    setReservHVACflag(if(detail.isReservChargeSet()) 1 else 0)
                    setReservInfo(detail.getReservInfo())
                    // The object returned by reservHVASet() is filled with the slot's fan, defrost
                    // and temperature values, then stored back through setReservHVACSet.
                    reservHVASet().apply {
                        setAlviFen(detail.getReservFatcSet().getAlviFen())
                        setDefrost(detail.getReservFatcSet().isDefrost())
                        detail.getReservFatcSet().getAirTemp()
                            .let {
                                ReservationViewModel.convertAirTemp(this@HvacReservationRequest.repository, it)
                                setAirTemp(it)
                            }
                    }.let {
                        setReservHVACSet(it)
                    }
                }
            }
            // This is the same construction for the second slot, read from getReservChargeInfo2.
            val reservHVACInfo2 = getReservChargeInfo2().getReservChargeInfoDetail().let { detail ->
                ReservationHVACInfo().apply {
                    setReservHVACflag(if(detail.isReservChargeSet()) 1 else 0)
                    setReservInfo(detail.getReservInfo())
                    reservHVASet().apply {
                        setAlviFen(detail.getReservFatcSet().getAlviFen())
                        setDefrost(detail.getReservFatcSet().isDefrost())
                        detail.getReservFatcSet().getAirTemp()
                            .let {
                                ReservationViewModel.convertAirTemp(this@HvacReservationRequest.repository, it)
                                setAirTemp(it)
                            }
                    }.let {
                        setReservHVACSet(it)
                    }
                }
            }
            val repo = this@HvacReservationRequest.repository.reservationRepository
            // The key numbers follow the slot order: 1 comes from getReservChargeInfo and 2 from
            // getReservChargeInfo2.
            val params = hashMapOf<String,Any>().apply {
                put("reservedHVACInfo1", reservHVACInfo1)
                put("reservedHVACInfo2", reservHVACInfo2)
            }
            val single = s_2.g(
                repo,
                controlToken,
                repo.controlUseTokenApi.setHvacReservation(controlToken.token, controlToken.vehicleId, params)
            )
            ResultWrapper(4, single)
                .wrap(ReservationViewModel.errorMapper(this@HvacReservationRequest.context))
        }
    }
}
