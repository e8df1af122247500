package app.mainstatus

/** Which front lid a hood chip shows: the engine hood or, on an EV, the front trunk. */
enum class HoodType {
    Hood,
    Frunk
}
