package app.locale

import java.util.Locale

/**
 * A language the app can be shown in. [code] is what the settings store and the server receive,
 * [locale] what the resources are switched to, [languageCodes] the OS language codes that map to it.
 */
enum class LanguageOption(
    @JvmField val code: String,
    @JvmField val locale: Locale,
    @JvmField val languageCodes: List<String>,
) {
    ENGLISH("en", Locale("en"), listOf("en")),
    GERMAN("de", Locale("de"), listOf("de")),
    FRENCH("fr", Locale("fr"), listOf("fr")),
    ITALIAN("it", Locale("it"), listOf("it")),
    SPANISH("es", Locale("es"), listOf("es")),
    SWEDISH("sv", Locale("sv"), listOf("sv")),
    DUTCH("nl", Locale("nl"), listOf("nl")),
    NORWEGIAN("no", Locale("no"), listOf("no", "nb", "nn")),
    CZECH("cs", Locale("cs"), listOf("cs")),
    SLOVAK("sk", Locale("sk"), listOf("sk")),
    HUNGARIAN("hu", Locale("hu"), listOf("hu")),
    DANISH("da", Locale("da"), listOf("da")),
    POLISH("pl", Locale("pl"), listOf("pl")),
    FINNISH("fi", Locale("fi"), listOf("fi")),
    PORTUGUESE("pt", Locale("pt"), listOf("pt")),
    GREEK("el", Locale("el"), listOf("el")),
    SLOVENIAN("sl", Locale("sl"), listOf("sl")),
    ROMANIAN("ro", Locale("ro"), listOf("ro")),
    RU_ENGLISH("en", Locale("en", "RU"), listOf("en")),
    RU_RUSSIAN("ru", Locale("ru", "RU"), listOf("ru")),
    BR_ENGLISH("en", Locale("en", "BR"), listOf("en")),
    BR_PORTUGUESE("pt", Locale("pt", "BR"), listOf("pt")),
    IN_ENGLISH("en", Locale("en", "IN"), listOf("en")),
    ID_ENGLISH("en", Locale("en", "ID"), listOf("en")),
    ID_INDONESIAN("id", Locale("in", "ID"), listOf("id", "in")),
    JP_ENGLISH("en", Locale("en", "JP"), listOf("en")),
    JP_JAPANESE("ja", Locale("ja", "JP"), listOf("ja")),
    AU_ENGLISH("en", Locale("en", "AU"), listOf("en")),
    SG_ENGLISH("en", Locale("en", "SG"), listOf("en")),
    NZ_ENGLISH("en", Locale("en", "NZ"), listOf("en"));

    /** The stored language code (same as [code]). */
    val language: String get() = code

    /** The stored language code (same as [code]). */
    val languageCode: String get() = code

    /** The language's name in itself (e.g. "Deutsch"), as the language list shows it. */
    val languageName: String get() = locale.getDisplayLanguage(locale)
}
