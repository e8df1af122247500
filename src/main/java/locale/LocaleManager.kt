package locale

/** The digital key callbacks name the app's locale manager here. */
typealias LocaleManager = app.locale.LocaleManager
