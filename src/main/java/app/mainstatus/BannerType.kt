package app.mainstatus

/**
 * Kind of the banner on the status tab. ServiceStatusBinding switches on the ordinal: 0 and 2 have a
 * fixed text, 1 and 3 take their text from the lamp or warning.
 */
enum class BannerType {
    DisableService,
    SuccessStatus,
    FailStatus,
    AlertStatus,
    LoadingTimeout,
    NetworkLost,
    ApiError
}
