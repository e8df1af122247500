package locales

import android.os.LocaleList
import java.util.Locale

/** The platform's LocaleList behind an AppLocaleList. */
class PlatformLocaleList(val locales: LocaleList) {
    fun get(index: Int): Locale? = locales.get(index)

    fun size(): Int = locales.size()
}
