package app.dashboard.adapter

import java.io.Serializable

/**
 * What the four-screen detail page shows, handed to it as an intent extra: the card texts, the
 * offer's place data (name, address, phone, opening hours, events, brand logo), the time of the
 * tapped item and the advertisement.
 */
class FourScreenDetailInfo : Serializable {
    @JvmField var title: String? = null
    @JvmField var subTitle: String? = null
    @JvmField var unit: String? = null
    @JvmField var bottomValue: String? = null
    @JvmField var bottomText: String? = null
    @JvmField var detailTitle: String? = null
    @JvmField var enabled: Boolean? = null
    @JvmField var name: String? = null
    @JvmField var address: String? = null
    @JvmField var phoneNumber: String? = null
    @JvmField var currentTime: String? = null
    @JvmField var isOpenNow: Boolean? = null
    @JvmField var businessHours: String? = null
    @JvmField var events: List<String>? = null
    @JvmField var brandLogoUrl: String? = null
    @JvmField var advertisement: AdvertisementInfo? = null
}
