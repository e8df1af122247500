package app.dispatch

/** Which chart axes a zoom changes. */
enum class ZoomMode {
    HORIZONTAL,
    VERTICAL,
    HORIZONTAL_AND_VERTICAL
}
