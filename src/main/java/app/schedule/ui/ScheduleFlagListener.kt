/*
 * Property-change listener with two roles fixed by the constructor and recorded in index. Built
 * from the fragment (index 0), a change reads the sender as an ObservableBoolean, writes 1 or 0 as
 * the reservation flag of the fragment's chargeSchedule and saves that payload through
 * ChargeScheduleStore. Built from a binding (index 1), the target is a y_2 made from the binding,
 * the field id, this listener and the queue.
 */
package app.schedule.ui

import androidx.databinding.ObservableBoolean
import androidx.databinding.q_2
import androidx.databinding.x_2
import androidx.databinding.y_2
import androidx.lifecycle.t_2

import app.charge.ChargeScheduleStore
import hmns.global.mobile.pages.main.remote.schedule.MainRemoteScheduleSettingPhevFragment
import hmns.global.server.model.reservation.ChargeSchedulePayload

import java.lang.ref.ReferenceQueue

public class ScheduleFlagListener : androidx.databinding.k_2, q_2<Any?> {
    val index: Int
    val target: Any

    constructor(fragment: MainRemoteScheduleSettingPhevFragment) : super() {
        this.index = 0
        this.target = fragment
    }

    constructor(binding: x_2, localFieldId: Int, queue: ReferenceQueue<x_2>) : super() {
        this.index = 1
        this.target = y_2<Any?>(binding, localFieldId, this, queue)
    }

    override fun a(obj: Any?) {
        val f = obj as androidx.databinding.a_2
        // The sender's d is read under a lock on the sender, and when it is null nothing is passed
        // to f.
        val registry = synchronized(f) { f.d } ?: return
        registry.f(this)
    }

    override fun b(obj: Any?) {
        val f = obj as androidx.databinding.a_2
        f.j(this)
    }

    override fun c(owner: t_2?) {}

    override fun d(sender: androidx.databinding.a_2?, propertyId: Int) {
        when (this.index) {
            0 -> {
                val fragment = this.target as MainRemoteScheduleSettingPhevFragment
                val payload: ChargeSchedulePayload? = fragment.chargeSchedule
                // A change arriving before chargeSchedule is set is dropped, so the flag is not
                // saved.
                if (payload != null) {
                    payload.setReservFlag(if ((sender as ObservableBoolean).get()) 1 else 0)
                    ChargeScheduleStore.getInstance(com.bumptech.glide.d_2.t(fragment)).update(payload)
                }
            }

            else -> {
                val weakListener = this.target as y_2<*>
                val binding = weakListener.get() as x_2?
                if (binding == null) {
                    weakListener.a()
                }
                // U runs only when the binding still exists, the wrapper's c is the sender and p
                // is false, and W runs only if U returns true.
                if (binding != null && weakListener.c as androidx.databinding.a_2? === sender && !binding.p &&
                    binding.U(weakListener.b, propertyId, sender)
                ) {
                    binding.W()
                }
            }
        }
    }
}
