package app.dashboard.adapter

import java.io.Serializable

/**
 * The advertisement of a four-screen offer: its headline, description and banner image as the
 * offer detail delivers them, and the title and content texts the detail card shows.
 */
class AdvertisementInfo : Serializable {
    @JvmField var headline: String? = null
    @JvmField var description: String? = null
    @JvmField var bannerImageUrl: String? = null
    @JvmField var title: String? = null
    @JvmField var content: String? = null

    /** The banner image's address, as the detail page fetches the image to read its code. */
    val url: String? get() = bannerImageUrl
}
