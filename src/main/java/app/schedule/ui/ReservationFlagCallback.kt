/*
 * Keeps the EV schedule payload in step with two on-screen switches. Each switch change is copied
 * into the fragment's schedulePayload, and the whole payload is then saved through
 * ChargeScheduleStore.
 */
package app.schedule.ui

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import app.charge.ChargeScheduleStore
import hmns.global.mobile.pages.main.remote.schedule.MainRemoteScheduleSettingEvFragment
import hmns.global.server.model.reservation.ChargeSchedulePayload
import hmns.global.server.model.reservation.ReservationFatcSet

/**
 * Writes a switch change into the fragment's schedule payload and saves it. reservFlag 0 maps the
 * switch to payload.reservFlag, and any other value maps it to alviFen.
 */
internal class ReservationFlagCallback(private val fragment: MainRemoteScheduleSettingEvFragment, reservFlag: Int) :
    Observable.OnPropertyChangedCallback() {
    /**
     * Picks the target field for the whole life of the callback; it is set once in init.
     */
    private val reservFlag: Int

    init {
        this.reservFlag = reservFlag
    }

    /**
     * observable must be an ObservableBoolean or the cast throws. If the fragment has no
     * schedulePayload yet, the change is dropped and nothing is saved, so a switch flipped before
     * the payload is loaded is not stored.
     */
    override fun onPropertyChanged(observable: Observable, i: Int) {
        var z: Int
        val mainRemoteScheduleSettingEvFragment: MainRemoteScheduleSettingEvFragment
        when (this.reservFlag) {
            0 -> {
                mainRemoteScheduleSettingEvFragment = this.fragment
                val payload: ChargeSchedulePayload? = mainRemoteScheduleSettingEvFragment.schedulePayload
                if (payload != null) {
                    // true is stored as 1 and false as 0; for example, turning the switch off sets
                    // payload.reservFlag to 0 before the save.
                    payload.reservFlag = if ((observable as ObservableBoolean).get()) 1 else 0
                    // The store instance is looked up each time from the context that d_2.t gives
                    // for the fragment. The full payload, not only the changed field, is passed to
                    // saveChargeSchedule.
                    ChargeScheduleStore.getInstance(
                        com.bumptech.glide.d_2.t(
                            mainRemoteScheduleSettingEvFragment
                        )
                    ).saveChargeSchedule(payload)
                }
            }

            else -> {
                mainRemoteScheduleSettingEvFragment = this.fragment
                val payload2: ChargeSchedulePayload? = mainRemoteScheduleSettingEvFragment.schedulePayload
                if (payload2 != null) {
                    if ((observable as ObservableBoolean).get()) {
                        z = 1
                    } else {
                        z = 0
                    }
                    // Both reservation slots get the same alviFen value. A slot with no detail or
                    // no reservFatcSet is skipped, but the payload is still saved.
                    val reservFatcSet: ReservationFatcSet? =
                        payload2.reservChargeInfo?.reservChargeInfoDetail?.reservFatcSet
                    if (reservFatcSet != null) {
                        reservFatcSet.alviFen = z
                    }
                    val reservFatcSet2: ReservationFatcSet? =
                        payload2.reservChargeInfo2?.reservChargeInfoDetail?.reservFatcSet
                    if (reservFatcSet2 != null) {
                        reservFatcSet2.alviFen = z
                    }
                    ChargeScheduleStore.getInstance(
                        com.bumptech.glide.d_2.t(
                            mainRemoteScheduleSettingEvFragment
                        )
                    ).saveChargeSchedule(payload2)
                }
            }
        }
    }
}
