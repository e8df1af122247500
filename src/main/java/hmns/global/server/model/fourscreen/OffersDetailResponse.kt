package hmns.global.server.model.fourscreen

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer of LampOffersApi.getOfferDetails; OfferDetailHandler turns the offer into the detail
 * screen.
 */
data class OffersDetailResponse(
    @SerializedName("offer")
    var offer: Offer? = null
) : Serializable {
    data class Offer(
        @SerializedName("name") var name: String? = null,
        @SerializedName("address") var address: String? = null,
        @SerializedName("phoneNumber") var phoneNumber: String? = null,
        @SerializedName("businessHour") var businessHour: BusinessHour? = null,
        @SerializedName("logos") var logos: List<Logo>? = null,
        @SerializedName("advertisements") var advertisements: List<Advertisement>? = null
    ) : Serializable

    data class BusinessHour(
        @SerializedName("isOpenNow") var isOpenNow: Boolean? = null,
        @SerializedName("dates") var dates: List<BusinessDate>? = null
    ) : Serializable

    data class BusinessDate(
        @SerializedName("date") var date: String? = null,
        @SerializedName("openTime") var openTime: String? = null,
        @SerializedName("closeTime") var closeTime: String? = null,
        @SerializedName("events") var events: List<Event>? = null
    ) : Serializable

    data class Event(
        @SerializedName("name") var name: String? = null,
        @SerializedName("startTime") var startTime: String? = null,
        @SerializedName("endTime") var endTime: String? = null
    ) : Serializable

    data class Logo(
        @SerializedName("type") var type: String? = null,
        @SerializedName("url") var url: String? = null
    ) : Serializable

    data class Advertisement(
        @SerializedName("headline") var headline: String? = null,
        @SerializedName("description") var description: String? = null,
        @SerializedName("bannerImageUrl") var bannerImageUrl: String? = null
    ) : Serializable
}
