package app.dispatch

/** Which axes of a chart a zoom changes. */
enum class ZoomMode {
    HORIZONTAL,
    VERTICAL,
    HORIZONTAL_AND_VERTICAL,
}
