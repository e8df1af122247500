package V4

/** A library and its version, as the app's components publish them for the user agent. */
data class a_2(@JvmField val a: String, @JvmField val b: String)
