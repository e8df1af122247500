package reportsettings

/** The crash-reporting settings (settingsdata.AppSettings). */
typealias AppSettings = settingsdata.AppSettings
