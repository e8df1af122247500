package labels

/**
 * The label of a plain text row, as its row binding (ActionItemBinding, variant 0) shows it: the
 * text resource. None is defined beyond that, as with the message rows' button labels.
 */
enum class TextLabel(@JvmField val textRes: Int) {
    ;
}
