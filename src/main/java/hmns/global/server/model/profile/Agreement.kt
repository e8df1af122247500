package hmns.global.server.model.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer of ProfileApi.getAgreement; the popup shows the first entry's title and content.
 */
data class Agreement(
    @SerializedName("agreements")
    val agreements: List<AgreementText> = emptyList()
) : Serializable {
    data class AgreementText(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("content")
        val content: String? = null
    ) : Serializable
}
