/*
 * Holds a nullable delete flag and a nullable redirect URL.
 */
package hmns.global.server.model.sso

data class SignOut(val delete: Boolean?, val redirectUrl: String?)
