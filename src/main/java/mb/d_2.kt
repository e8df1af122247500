package mb

/** A value computed on first read and kept. */
interface d_2 {
    val value: Any?
}
