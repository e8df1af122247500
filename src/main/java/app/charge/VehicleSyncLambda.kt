package app.charge

import app.ev.viewmodel.KindLambda

/**
 * Merged callbacks; [kind] selects the work, [first], [second] and [third] are the values the
 * caller captured. No kind (9, 10, 11, 12, 15, 17) has its work written yet: each is a step of an
 * Rx chain whose result its caller does not tell, so each does nothing.
 */
class VehicleSyncLambda(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : KindLambda<Unit>() {

    override fun run(value: Any?): Any? = Unit
}
