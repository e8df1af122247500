package store

/** Told when the items it was given are released. */
interface ItemCallback {
    fun release()
}
