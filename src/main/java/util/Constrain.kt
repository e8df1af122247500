package util

/** Runs the block with the receiver, for a view holder's one-off binding work. */
inline fun <T> T.constrain(block: T.() -> Unit) {
    block()
}
