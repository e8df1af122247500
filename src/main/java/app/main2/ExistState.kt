package app.main2

/** State of a nearby search on the home screen (e.g. EV charge stations). */
enum class ExistState {
    None,
    Loading,
    ExistResult,
    NotExistResult,
    OffPermission,
    OffGps
}
