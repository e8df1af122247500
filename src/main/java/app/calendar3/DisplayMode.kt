package app.calendar3

/**
 * Series or page shown by the vehicle report. The chart picks its series by ordinal: 0 distance,
 * 1 driving time, 2 idle time, 3 average speed, 4 max speed.
 */
enum class DisplayMode {
    DrivingDistance,
    DrivingTime,
    IdleTime,
    AverageSpeed,
    MaxSpeed,
    Summary,
    Detail,
    EvEnergy
}
