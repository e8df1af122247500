/*
 * Describes one profile a vehicle is shared with, plus a mutable isChecked selection flag. equals
 * and hashCode cover every field, isChecked included, so selecting or clearing a profile changes
 * its equality and its hash.
 */
package app.model

class UxShareProfileInfo(
    val index: Int,
    val authFlag: Int,
    val userId: String,
    val carId: String,
    val email: String,
    val name: String,
    val mobileNum: String,
    val isMaster: Boolean
) {
    /**
     * ProfileClickListener rewrites this on every profile at each click. An instance held in a
     * hash set or used as a map key while this changes ends up in the wrong bucket.
     */
    var isChecked = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UxShareProfileInfo) return false

        if (isChecked != other.isChecked) return false
        if (userId != other.userId) return false
        if (carId != other.carId) return false
        if (email != other.email) return false
        if (name != other.name) return false
        if (mobileNum != other.mobileNum) return false
        if (index != other.index) return false
        if (authFlag != other.authFlag) return false
        if (isMaster != other.isMaster) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field. For example, a checked profile
        // starts at 1, then becomes 31 + userId.hashCode(), and so on. Int overflow wraps without
        // an error.
        var result = if (isChecked) 1 else 0
        result = 31 * result + userId.hashCode()
        result = 31 * result + carId.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + mobileNum.hashCode()
        result = 31 * result + index
        result = 31 * result + authFlag
        result = 31 * result + if (isMaster) 1 else 0
        return result
    }

    override fun toString(): String {
        return "UxShareProfileInfo(isChecked=$isChecked, userId=$userId, carId=$carId, email=$email, name=$name, mobileNum=$mobileNum, index=$index, authFlag=$authFlag, isMaster=$isMaster)"
    }
}
