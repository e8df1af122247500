/*
 * Gson-mapped token response holding the access token, its lifetime from expires_in, and its token
 * type.
 */
package hmns.global.server.model.cinemo

import com.google.gson.annotations.SerializedName

data class CinemoToken(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_in")
    val expiresIn: Long,
    @SerializedName("token_type")
    val tokenType: String
)
