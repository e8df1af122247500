package h3

/** A feature of the remote service a call needs: its name and the lowest version that has it. */
class ServiceFeature(@JvmField val name: String, @JvmField val version: Long) {
    companion object {
        /** The feature of the instance-id calls (transaction 41). */
        @JvmField
        val h = ServiceFeature("iid", 1)
    }
}
