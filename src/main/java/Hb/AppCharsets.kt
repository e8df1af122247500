package Hb

/** The charsets the app reads text with: a is UTF-8. */
object AppCharsets {
    @JvmField
    val a: java.nio.charset.Charset = Charsets.UTF_8
}
