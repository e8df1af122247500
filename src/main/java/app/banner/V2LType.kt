package app.banner

/** Whether the privacy banner is shown. */
enum class V2LType {
    Visible,
    Gone
}
