package F6

/** The outcome of a permission request: a the permission, b whether it was granted, c whether to explain why it is asked. */
data class a_2(@JvmField val a: String, @JvmField val b: Boolean, @JvmField val c: Boolean)
