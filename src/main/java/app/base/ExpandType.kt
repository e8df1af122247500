package app.base

/** Which panel of the main screen a status poll belongs to (and is expanded while it runs). */
enum class ExpandType {
    None,
    VehicleStatus,
    MyCarLocation,
    ScheduledSetting,
    SvmImage,
    SvmVideo,
    PioAvntAirPurifier,
}
