/*
 * Holds a user's PIN and biometric switch, and compares entities by all three fields.
 */
package app.vehicle.model

class BiometricInfoEntity(
    val userId: String,
    var pin: String,
    var biometricOn: Boolean
) {

    /** [biometricOn] under the name the biometric steps read it by. */
    val isBiometricOn: Boolean get() = biometricOn

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BiometricInfoEntity) return false
        if (userId != other.userId) return false
        if (biometricOn != other.biometricOn) return false
        if (pin != other.pin) return false
        return true
    }

    override fun hashCode(): Int {
        // The fields are combined with multiplier 31, and biometricOn adds 1 before the second
        // multiply. Toggling biometricOn therefore shifts the hash by exactly 31.
        var result = userId.hashCode() * 31
        result = (result + if (biometricOn) 1 else 0) * 31
        return pin.hashCode() + result
    }

    override fun toString(): String {
        return "BiometricInfoEntity(userId=$userId, biometricOn=$biometricOn, pin=$pin)"
    }
}
