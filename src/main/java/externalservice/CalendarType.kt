package externalservice

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import hmns.global.mobile.R

/**
 * An external service the user can link: two calendars and three music services. The supported
 * service list reports the music services as codes 4, 5 and 6, matched here by ordinal 2, 3, 4
 * (Amazon Music, Apple Music, SoundCloud: the music list's ids by ordinal).
 */
enum class CalendarType(@DrawableRes val iconRes: Int, @StringRes val textRes: Int) {
    GOOGLE_CALENDAR(R.drawable.ic_service_calendar, R.string.external_service_google_calendar),
    ICLOUD_CALENDAR(R.drawable.ic_service_calendar, R.string.external_service_icloud_calendar),
    AMAZON_MUSIC(R.drawable.ic_service_music, R.string.external_service_amazon_music),
    APPLE_MUSIC(R.drawable.ic_service_music, R.string.external_service_apple_music),
    SOUND_CLOUD(R.drawable.ic_service_music, R.string.external_service_sound_cloud);

    /** The service's name under the name the edit screens read it by. */
    val titleRes: Int get() = textRes

    val titleResId: Int get() = textRes

    val textId: Int get() = textRes
}
