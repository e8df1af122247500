package app.filepreview

import java.util.Locale

/**
 * Process-wide mutable default; it stays English until some caller reassigns it.
 */
object DefaultLocaleHolder {
    @JvmField
    var defaultLocale: Locale = Locale.ENGLISH

    @JvmStatic
    fun getDefaultLocale(): Locale = defaultLocale

    /** The same default, under the name the formatters read it by. */
    @JvmStatic
    val locale: Locale
        get() = defaultLocale
}
