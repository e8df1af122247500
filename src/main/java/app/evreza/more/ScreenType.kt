package app.evreza.more

/** The owner-pairing screen to show instead of the pairing steps: the phone can't take this key type. */
enum class ScreenType {
    DtopNotSupportNfc,
    DtopNotSupportUwb
}
