package viewmodel

import android.app.Application
import app.viewmodel6.ControlActionHandler
import app.remote.model.RemoteViewModel
import io.reactivex.rxjava3.functions.Function

/**
 * One step of a remote-control chain, chosen by [caseIndex]: 0 hands the value to the wrapped
 * function, 8 asks the vehicle for its status after a command (ignoring the value it is given), 25 reads
 * the charge target of the given push device's vehicle (as ControlActionHandler 25 does).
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
        25 -> ControlActionHandler(owner as RemoteViewModel, 25).invoke(input)
        else -> throw IllegalArgumentException("Unknown case $caseIndex")
    }
}
