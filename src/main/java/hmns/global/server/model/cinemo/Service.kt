/*
 * Service reference identified only by a nullable id.
 */
package hmns.global.server.model.cinemo

data class Service(
    val id: String?
)
