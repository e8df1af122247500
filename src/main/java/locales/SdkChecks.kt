package locales

import android.os.Build

object SdkChecks {
    /** Per-app languages (LocaleManager) exist from API 33. */
    @JvmStatic
    fun supportsAppLocales(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
