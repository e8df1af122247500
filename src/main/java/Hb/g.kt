package Hb

/** trimIndent: drops the common indent and the blank first and last lines. */
object g {
    @JvmStatic
    fun m0(text: String): String = text.trimIndent()
}
