/*
 * Gson fills these Serializable holders from a JSON reply carrying a status and an offers list,
 * and keys that are missing stay null.
 */
package hmns.global.server.model.fourscreen

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OffersResponse(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("offers")
    var offers: List<ValidOffers>? = null
) : Serializable {
    /**
     * Each offer keeps its timestamp as unparsed text.
     */
    data class ValidOffers(
        @SerializedName("offerId")
        var offerId: String? = null,
        @SerializedName("offerName")
        var offerName: String? = null,
        @SerializedName("timestamp")
        var timestamp: String? = null
    ) : Serializable
}
