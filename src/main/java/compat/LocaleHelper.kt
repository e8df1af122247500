package compat

import android.os.LocaleList
import java.util.Locale

object LocaleHelper {
    /** The first (preferred) locale of the list. */
    @JvmStatic
    fun firstLocale(locales: LocaleList): Locale = locales.get(0)
}
