package app.viewmodel6

/** Which camera of the dash cam a downloaded recording comes from. */
enum class RoadType {
    FRONT,
    REAR
}
