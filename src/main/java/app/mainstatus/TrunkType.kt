package app.mainstatus

/** Which rear lid a trunk chip shows: a trunk lid or a tailgate. */
enum class TrunkType {
    Trunk,
    Tailgate
}
