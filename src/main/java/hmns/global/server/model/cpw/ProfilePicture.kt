/*
 * Profile picture string with its update time, both nullable.
 */
package hmns.global.server.model.cpw

data class ProfilePicture(
    val profilePicture: String?,
    val updateTime: String?
)
