package security

/** The log tag of the key handling. */
object SecurityTags {
    @JvmField
    val TAG: String = "Security"
}
