package app.language

/** The app's current language (its locale): the process-wide default the formatters use. */
typealias AppLanguage = app.filepreview.DefaultLocaleHolder
