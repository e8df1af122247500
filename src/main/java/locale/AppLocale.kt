package locale

import java.util.Locale

/** The locale texts are formatted in: the app's language, which follows the device's. */
object AppLocale {
    @JvmStatic
    val current: Locale
        get() = Locale.getDefault()
}
