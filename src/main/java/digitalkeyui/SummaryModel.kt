package digitalkeyui

/** Which digital key technology the help dialog describes. */
enum class SummaryModel {
    Uwb,
    Nfc
}
