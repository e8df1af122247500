package externalservice

import hmns.global.mobile.R

/** The kind of external service a link screen is about, with its title and description. */
enum class LinkServiceType(val titleRes: Int, val descriptionRes: Int) {
    SCHEDULE_LINK_SERVICE(R.string.external_service_schedule_title, R.string.external_service_schedule_description),
    MUSIC_STREAMING_SERVICE(R.string.external_service_music_title, R.string.external_service_music_description);

    /** The service's name (its title) as the service list page's title shows it. */
    val nameRes: Int get() = titleRes
}
