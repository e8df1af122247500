package com.google.firebase.messaging

import io.reactivex.rxjava3.functions.Function

/**
 * The main map's setting steps, picked by [kind]: 17 turns the vehicle type into whether the
 * vehicle charges (an EV or a plug-in hybrid, "EV" or "PE"), 18 hands the charging station
 * categories of the vehicle's settings on as a list.
 */
class SettingMapper(val kind: Int) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (kind) {
        17 -> (value as? String).let { it.equals("EV", ignoreCase = true) || it.equals("PE", ignoreCase = true) }
        18 -> (value as Collection<*>).toList()
        else -> value
    }
}
