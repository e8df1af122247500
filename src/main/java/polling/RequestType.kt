package polling

/** The remote request a finished schedule screen asks the vehicle to poll for. */
enum class RequestType {
    ScheduledChargeClimateSetting,
    ScheduledNoChargeClimateSetting
}
