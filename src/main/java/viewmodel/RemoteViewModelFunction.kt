package viewmodel

import android.app.Application
import hmns.global.mobile.repositories.ChargeSettings
import app.remote.model.RemoteViewModel
import io.reactivex.rxjava3.functions.Function

/**
 * One step of a remote-control chain, chosen by [caseIndex]: 0 hands the value to the wrapped
 * function, 8 asks the vehicle for its status after a command, 25 sends the charge stop command.
 * The steps after a command ignore the value they are given.
 */
class RemoteViewModelFunction(private val owner: Any, private val caseIndex: Int) :
    Function<Any, Any>, (Any?) -> Any? {

    override fun apply(input: Any): Any = invoke(input)!!

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> when (owner) {
            is Function<*, *> -> (owner as Function<Any, Any>).apply(input!!)
            else -> (owner as (Any?) -> Any?).invoke(input)
        }
        8 -> (owner as RemoteViewModel).let { it.vehicleStatus(it.getApplication<Application>()) }
        25 -> (owner as RemoteViewModel).let { it.chargeCommand(it.getApplication<Application>(), ChargeSettings.CHARGE_STOP) }
        else -> throw IllegalArgumentException("Unknown case $caseIndex")
    }
}
