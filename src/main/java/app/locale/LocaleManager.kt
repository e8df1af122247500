/*
 * Turns a stored language code into a LanguageOption and applies that option's locale to Resources
 * or to a Context. findLanguage and findLanguageForLocale search the list from
 * getSupportedLanguages and fall back to defaultLanguage when nothing matches.
 * getSupportedLanguages chooses the list from the Country and ItemAction entries found by fixed
 * codes, and throws when either lookup fails. wrapContext also records the chosen locale in
 * DefaultLocaleHolder.
 */
package app.locale

import android.content.Context
import android.content.res.Resources
import android.os.Build
import app.filepreview.DefaultLocaleHolder
import java.util.Locale

/**
 * Locale manager with region/brand-specific language lists.
 *
 * Default language by region flag:
 * - BuildConfig.IN → Indian English
 * - BuildConfig.BR → Brazilian Portuguese
 * - BuildConfig.RU → Russian
 * - BuildConfig.ID → Indonesian
 * - BuildConfig.JP → Japanese
 * - BuildConfig.AU → Australian English
 * - BuildConfig.SG → Singaporean English
 * - BuildConfig.NZ → New Zealand English
 * - otherwise → English
 */
object LocaleManager {

    /**
     * Evaluated once when the object initialises. The first true flag wins in the listed order, so
     * with both IN and BR set the result is IN_ENGLISH.
     */
    @JvmField
    val defaultLanguage: LanguageOption = when {
        BuildConfig.IN -> LanguageOption.IN_ENGLISH
        BuildConfig.BR -> LanguageOption.BR_PORTUGUESE
        BuildConfig.RU -> LanguageOption.RU_RUSSIAN
        BuildConfig.ID -> LanguageOption.ID_INDONESIAN
        BuildConfig.JP -> LanguageOption.JP_JAPANESE
        BuildConfig.AU -> LanguageOption.AU_ENGLISH
        BuildConfig.SG -> LanguageOption.SG_ENGLISH
        BuildConfig.NZ -> LanguageOption.NZ_ENGLISH
        else -> LanguageOption.ENGLISH
    }

    /** This manager, for callers that go through an instance. */
    @JvmField
    val instance: LocaleManager = this

    @JvmStatic
    fun getInstance(): LocaleManager = this

    /**
     * Delegates to the no-argument version of the given manager. With a single object, this always
     * gives the same list.
     */
    fun getSupportedLanguages(manager: LocaleManager): Array<LanguageOption> = manager.getSupportedLanguages()

    /**
     * The country and brand are looked up by fixed codes. If no Country or ItemAction entry has
     * that code, a plain Exception is thrown, and it reaches every caller of findLanguage.
     */
    fun getSupportedLanguages(): Array<LanguageOption> {
        val currentCountry = Country.entries.find { it.code == "eu" }
            ?: throw Exception("일치하는 국가명 없음\n BuildConfig 또는 Country를 이용해 인자를 넣어주세요!")
        val currentBrand = ItemAction.entries.find { it.code == "bluelink" }
            ?: throw Exception("일치하는 브랜드명 없음\n BuildConfig 또는 Brand를 이용해 인자를 넣어주세요!")

        return when (currentCountry) {
            Country.RU -> arrayOf(LanguageOption.RU_ENGLISH, LanguageOption.RU_RUSSIAN)
            Country.BR -> arrayOf(LanguageOption.BR_ENGLISH, LanguageOption.BR_PORTUGUESE)
            Country.IN -> arrayOf(LanguageOption.IN_ENGLISH)
            Country.ID -> arrayOf(LanguageOption.ID_ENGLISH, LanguageOption.ID_INDONESIAN)
            Country.JP -> arrayOf(LanguageOption.JP_ENGLISH, LanguageOption.JP_JAPANESE)
            Country.AU -> arrayOf(LanguageOption.AU_ENGLISH)
            Country.SG -> arrayOf(LanguageOption.SG_ENGLISH)
            Country.NZ -> arrayOf(LanguageOption.NZ_ENGLISH)
            Country.EU -> {
                // The GCS brand gets six languages. Other brands get the sixteen base languages
                // plus ROMANIAN, which makes seventeen, or eighteen for BLU with SLOVENIAN.
                if (currentBrand == ItemAction.GCS) {
                    arrayOf(
                        LanguageOption.ENGLISH,
                        LanguageOption.GERMAN,
                        LanguageOption.SPANISH,
                        LanguageOption.CZECH,
                        LanguageOption.SLOVAK,
                        LanguageOption.POLISH,
                    )
                } else {
                    val languages = mutableListOf(
                        LanguageOption.ENGLISH,
                        LanguageOption.GERMAN,
                        LanguageOption.FRENCH,
                        LanguageOption.ITALIAN,
                        LanguageOption.SPANISH,
                        LanguageOption.SWEDISH,
                        LanguageOption.DUTCH,
                        LanguageOption.NORWEGIAN,
                        LanguageOption.CZECH,
                        LanguageOption.SLOVAK,
                        LanguageOption.HUNGARIAN,
                        LanguageOption.DANISH,
                        LanguageOption.POLISH,
                        LanguageOption.FINNISH,
                        LanguageOption.PORTUGUESE,
                        LanguageOption.GREEK,
                    )

                    // SLOVENIAN is added before ROMANIAN, so ROMANIAN is always last in the
                    // returned array.
                    if (currentBrand == ItemAction.BLU) {
                        languages.add(LanguageOption.SLOVENIAN)
                    }
                    languages.add(LanguageOption.ROMANIAN)

                    languages.toTypedArray()
                }
            }
            else -> arrayOf(LanguageOption.ENGLISH)
        }
    }

    /**
     * 사용자가 설정한 언어 코드에 해당하는 LanguageOption 찾기 (없으면 기본 언어)
     */
    /** The locale the app's texts were last applied in (see [wrapContext]). */
    val locale: Locale
        get() = DefaultLocaleHolder.locale

    /**
     * Returns the first option whose code equals the given string exactly (case-sensitive). A code
     * that is not supported for the current country falls back to defaultLanguage.
     */
    fun findLanguage(languageCode: String): LanguageOption {
        return getSupportedLanguages()
            .firstOrNull { it.code == languageCode }
            ?: defaultLanguage
    }

    /**
     * Uses Locale equality, which compares language, country and variant. A locale that differs
     * only in region does not match and yields defaultLanguage.
     */
    fun findLanguageForLocale(locale: Locale): LanguageOption {
        return getSupportedLanguages()
            .firstOrNull { it.locale == locale }
            ?: defaultLanguage
    }

    /**
     * Resources에 Locale 적용
     */
    fun updateResources(resources: Resources, language: String) {
        val locale = findLanguage(language).locale
        val config = resources.configuration
        config.locale = locale
        // The layout direction follows the locale, so right-to-left languages also flip the
        // layout.
        config.setLayoutDirection(locale)
        // Applies the edited configuration to these Resources.
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * Locale을 적용한 Context 반환
     */
    fun wrapContext(context: Context, language: String): Context {
        val locale = findLanguage(language).locale
        // Recorded before either branch runs, so the holder is updated whichever API path follows.
        DefaultLocaleHolder.defaultLocale = locale

        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                val config = context.resources.configuration
                config.setLocale(locale)
                // From API 24, a new Context carrying the locale is returned, and callers must use
                // it in place of the original.
                context.createConfigurationContext(config)
            }
            else -> {
                val resources = context.resources
                val config = resources.configuration
                config.locale = locale
                @Suppress("DEPRECATION")
                resources.updateConfiguration(config, resources.displayMetrics)
                // Older versions update the existing Resources and return the same Context.
                context
            }
        }
    }
}
