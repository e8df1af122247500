package app.charge

import app.callbacks.MultiTaskRunnable
import app.ev.viewmodel.KindLambda
import app.viewmodel6.VehicleViewModel2
import io.reactivex.rxjava3.core.Completable

/**
 * Merged callbacks; [kind] selects the work, [first], [second] and [third] are the values the
 * caller captured. Kind 15 (the nickname saved on the server) stores the new nickname ([third]) of
 * the vehicle ([second]) in the phone's UserVehicle and Vehicle rows of [first]'s repository. No
 * other kind (9, 10, 11, 12, 17) has its work written yet: each is a step of an Rx chain whose
 * result its caller does not tell, so each does nothing.
 */
class VehicleSyncLambda(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : KindLambda<Unit>() {

    override fun run(value: Any?): Any? = when (kind) {
        15 -> Completable.fromAction(MultiTaskRunnable(3, (first as VehicleViewModel2).vehicleRepository, second, third))
        else -> Unit
    }
}
