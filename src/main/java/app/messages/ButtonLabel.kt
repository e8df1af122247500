package app.messages

/**
 * The label of a message's action button, as its row binding shows it: the text resource. The
 * rows that use a button set their label; none is defined beyond that.
 */
enum class ButtonLabel(@JvmField val textRes: Int) {
    ;
}
