package localization

/** The locale the app shows its texts in (see [locale.LocaleConfig]). */
typealias LocaleProvider = locale.LocaleConfig
