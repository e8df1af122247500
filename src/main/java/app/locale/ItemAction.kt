package app.locale

/** Brand of a build; [code] names it in the build ("bluelink" for this one). */
enum class ItemAction(val code: String) {
    BLU("bluelink"),
    GCS("gcs"),
}
