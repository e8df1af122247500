package locales

import android.os.LocaleList

/** The app's chosen languages, in order of preference; empty when the app follows the system. */
class AppLocaleList(@JvmField val impl: PlatformLocaleList) {
    fun isEmpty(): Boolean = impl.size() == 0

    companion object {
        @JvmField
        val empty = AppLocaleList(PlatformLocaleList(LocaleList.getEmptyLocaleList()))
    }
}
