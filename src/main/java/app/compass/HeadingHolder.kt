package app.compass

/** Holds the device heading, in whole degrees 0..359, that a CompassListener last computed. */
open class HeadingHolder {
    @JvmField
    var azimuth: Int = 0
}
