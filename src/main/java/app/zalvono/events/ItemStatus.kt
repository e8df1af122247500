package app.zalvono.events

/** Upload state of a dash cam video; code is the server's uploadStatus. */
enum class ItemStatus(val code: Int) {
    Uploading(0),
    Success(1),
    Failed(2)
}
