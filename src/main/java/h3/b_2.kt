package h3

/** A feature of the remote service a call needs: its name and the lowest version that has it. */
class b_2(@JvmField val name: String, @JvmField val version: Long) {
    companion object {
        /** The feature of the instance-id calls (transaction 41). */
        @JvmField
        val h = b_2("iid", 1)
    }
}
