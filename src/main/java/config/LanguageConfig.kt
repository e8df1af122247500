package config

import app.locale.LanguageOption

/** The language a stored language code stands for. */
object LanguageConfig {
    /** The language with the code (e.g. "de"); an unknown or missing code gives English. */
    @JvmStatic
    fun fromCode(code: String?): LanguageOption =
        LanguageOption.values().firstOrNull { it.code.equals(code, ignoreCase = true) } ?: LanguageOption.ENGLISH
}
