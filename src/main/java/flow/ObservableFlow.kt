package flow

import app.vehicle.model.BiometricInfoEntity
import entity.VersionCheckRecord
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * The steps of the device view-model's streams, [kind] picking one: 12 the stored biometric entry
 * to whether biometric sign-in is on, 13 to its PIN (the device settings), 22 the stored version
 * check to whether the optional update may be offered (it may while none was put off), 23 a
 * failed version check to "not offered".
 */
class ObservableFlow(@JvmField val kind: Int) : Function<Any, Any> {
    override fun apply(t: Any): Any = when (kind) {
        12 -> Single.just((t as BiometricInfoEntity).isBiometricOn)
        13 -> Single.just((t as BiometricInfoEntity).pin)
        22 -> (t as VersionCheckRecord).checkedAt == 0L
        23 -> false
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
