package app.share

/** What a live-tracking share sends: the message text (title, message, link and footer). */
class ShareContent {
    @JvmField
    var text: String? = null

    /** The text under the name the share screen reads it by. */
    val shareText: String? get() = text
}
