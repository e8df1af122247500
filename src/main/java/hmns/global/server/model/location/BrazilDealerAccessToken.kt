/*
 * Gson maps the snake_case keys of a token reply onto these properties: the token string, its
 * type, its issue time and its lifetime.
 */
package hmns.global.server.model.location

import com.google.gson.annotations.SerializedName

data class BrazilDealerAccessToken(
    @SerializedName("access_token")
    val accessToken: String,
    
    @SerializedName("issued_at")
    val issuedAt: Long,
    
    @SerializedName("expires_in")
    val expiresIn: Long,
    
    @SerializedName("token_type")
    val tokenType: String
)
