package app.remote.seat

/** Which seat a remote seat heating / ventilation row controls. */
enum class SeatPosition2 {
    FrontLeft,
    FrontRight,
    RearLeft,
    RearRight
}
