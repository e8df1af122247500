package app.util

/** String joins the bindings make: concat(value, prefix) is prefix followed by value ("null" when it is null). */
object Texts {
    @JvmStatic
    fun concat(value: Any?, prefix: String?): String = prefix + value.toString()
}
