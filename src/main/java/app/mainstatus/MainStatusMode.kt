package app.mainstatus

/** The status page's sync mode; NONE while no status sync runs. */
enum class MainStatusMode {
    NONE
}
