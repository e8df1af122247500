package locale

import java.util.Locale

/** Locale the dashboard formats dates and numbers in: the app's language, else the device's. */
object LocaleConfig {
    @JvmStatic
    val locale: Locale
        get() = Locale.getDefault()
}
