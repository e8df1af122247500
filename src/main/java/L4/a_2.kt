package L4

/** Writes one line of the network log. */
interface a_2 {
    fun log(message: String)
}
