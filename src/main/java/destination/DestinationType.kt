package destination

/** What the AR guide points at: the car (FMC) or the last destination. */
enum class DestinationType {
    FMC,
    LastDestination
}
