package locale

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import app.locale.LanguageOption
import app.locale.LocaleManager
import java.util.Locale

/**
 * The language the phone is set to, as one of the app's languages.
 */
object LocaleUtils {

    /**
     * The supported language whose locale or language codes match the OS locale (language and
     * region first, then language alone); the region's default language when none matches.
     */
    @JvmStatic
    fun getOsLanguageRegion(): LanguageOption {
        val os: Locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)
            ?: Locale.getDefault()
        val supported = LocaleManager.getSupportedLanguages()
        return supported.firstOrNull { it.locale.language == os.language && it.locale.country == os.country }
            ?: supported.firstOrNull { os.language in it.languageCodes }
            ?: LocaleManager.defaultLanguage
    }
}
