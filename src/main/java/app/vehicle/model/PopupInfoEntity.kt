/*
 * Records when a named popup expires for a user, and compares entries by name, user and expiry
 * time.
 */
package app.vehicle.model

class PopupInfoEntity(
    var expireTime: Long,
    val name:String,
    val userId: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopupInfoEntity) return false
        if (name != other.name) return false
        if (userId != other.userId) return false
        return expireTime == other.expireTime
    }

    override fun hashCode(): Int {
        var result = name.hashCode() * 31
        result = (userId.hashCode() + result) * 31
        // Folds the 64-bit expiry into an Int by XORing its high and low halves, as Long.hashCode
        // does.
        return result + (expireTime xor (expireTime ushr 32)).toInt()
    }

    override fun toString(): String {
        return "PopupInfoEntity(name=$name, userId=$userId, expireTime=$expireTime)"
    }
}
