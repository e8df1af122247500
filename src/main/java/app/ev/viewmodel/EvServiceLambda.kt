/*
 * Wraps six fragment callbacks as one single-argument function, chosen by index. Indexes 0 to 2
 * expect a Unit argument and call the charge-mode, start and stop handlers. Indexes 3, 4 and any
 * higher index expect a possibly null OneShotEvent and call the error, schedule and power-limit
 * handlers. Every branch returns Unit.
 */
package app.ev.viewmodel

import app.base.OneShotEvent
import hmns.global.ui.pages.evservice.UxEvServiceEv5Fragment
import kotlin.jvm.internal.Lambda

// Merged lambda bodies; index selects which one runs.
class EvServiceLambda(val fragment: UxEvServiceEv5Fragment, val index: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                p1 as Unit
                fragment.onChargeModeChanged()
                Unit
            }
            1 -> {
                p1 as Unit
                fragment.onStartCharging()
                Unit
            }
            2 -> {
                p1 as Unit
                fragment.onStopCharging()
                Unit
            }
            3 -> {
                // A null argument passes this cast, and the event's content is never read.
                p1 as OneShotEvent<*>?
                fragment.onErrorShown()
                Unit
            }
            4 -> {
                p1 as OneShotEvent<*>?
                fragment.onScheduleCharging()
                Unit
            }
            else -> {
                p1 as OneShotEvent<*>?
                fragment.onPowerLimitChanged()
                Unit
            }
        }
    }
}
