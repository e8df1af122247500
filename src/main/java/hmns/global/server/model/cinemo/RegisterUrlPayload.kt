/*
 * Registration payload carrying a nullable login URL.
 */
package hmns.global.server.model.cinemo

data class RegisterUrlPayload(
    val loginUrl: String?
)
