package valet

/** Valet mode state: server state 0 is Parking, 1 is Done, anything else DeActive. */
enum class ActiveState {
    DeActive,
    Parking,
    Done
}
