/*
 * Runs one charge-limit step for a control token entry, picked by caseIndex. Indexes 2 and 3 send
 * value, as the charging current or as the discharging limit, with the entry's token and vehicle
 * id. The request goes to s_2.g with the repository and entry, then to Ka.c_2 with 4, and the
 * controller's error message builder is attached. Every other index calls playEffect with the
 * context and value and returns Unit.
 */
package app.viewmodel6

import android.content.Context
import app.vehicle.model.ControlTokenEntry
import io.realm.internal.s_2
import java.util.HashMap

class ChargeLimitAction(
    private val controller: ReservationViewModel,
    private val value: Int,
    private val context: Context,
    private val caseIndex: Int
) : Function1<Any?, Any> {
    override fun invoke(input: Any?): Any {
        // The nullable cast lets the effect cases run with a null input; only cases 2 and 3 read
        // the entry, and there !! throws NullPointerException on null.
        val entry = input as ControlTokenEntry?
        return when (caseIndex) {
            0 -> {
                controller.playEffect(context, value)
                Unit
            }
            1 -> {
                controller.playEffect(context, value)
                Unit
            }
            2 -> {
                val repository = controller.controlRepository
                val controlToken = entry!!.controlToken
                val vehicleId = entry.vehicleId
                val payload = HashMap<String, Any>()
                // The map holds only this key, so value 16 sends {chargingCurrent=16}; case 3
                // builds the same kind of map under dischargingLimit.
                payload["chargingCurrent"] = value
                val flowable = s_2.g(
                    repository, entry,
                    repository.api.setChargingCurrent(controlToken, vehicleId, payload)
                )
                Ka.c_2(4, flowable)
                    .f(controller.buildErrorMessage(context))
            }
            3 -> {
                val repository = controller.controlRepository
                val controlToken = entry!!.controlToken
                val vehicleId = entry.vehicleId
                val payload = HashMap<String, Any>()
                payload["dischargingLimit"] = value
                val flowable = s_2.g(
                    repository, entry,
                    repository.api.setDischargingLimit(controlToken, vehicleId, payload)
                )
                Ka.c_2(4, flowable)
                    .f(controller.buildErrorMessage(context))
            }
            4 -> {
                controller.playEffect(context, value)
                Unit
            }
            else -> {
                controller.playEffect(context, value)
                Unit
            }
        }
    }

    /**
     * Sets caseIndex to 0, so an action built this way only plays the effect for the given value.
     */
    constructor(
        controller: ReservationViewModel,
        context: Context,
        value: Int
    ) : this(controller, value, context, 0)


    /**
     * Derives value from caseIndex: 4 and 5 each get their own constant and every other index gets
     * a third one, while caseIndex is still kept for invoke.
     */
    constructor(controller: ReservationViewModel, context: Context, caseIndex: Int, id: Byte) :
            this(
                controller,
                when (caseIndex) {
                    4 -> 2131820553
                    5 -> 2131820554
                    else -> 2131820556
                },
                context, caseIndex
            )

}
