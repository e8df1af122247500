package app.base

/**
 * Which panel of the main screen a status poll belongs to (and is expanded while it runs). The
 * ordinals are the poll types RemoteCommandController.startPolling and the polling broadcast
 * (8 = air purifier) go by.
 */
enum class ExpandType {
    None,
    VehicleStatus,
    MyCarLocation,
    ScheduledSetting,
    ScheduledChargeClimateSetting,
    ScheduledNoChargeClimateSetting,
    SvmImage,
    SvmVideo,
    PioAvntAirPurifier,
}
