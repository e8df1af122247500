package V4

/**
 * Publishes the user agent of the app's components: e() joins the versions found in the container
 * (a_2 entries) as "name/version" pairs, separated by spaces; registrar is the shared registration holder.
 */
class b_2(@JvmField val set: Any?, @JvmField val registrar: c_2?) {
    fun e(): String {
        val versions = (set as? Iterable<*>)?.filterIsInstance<a_2>() ?: emptyList()
        return versions.joinToString(" ") { it.a + "/" + it.b }
    }
}
