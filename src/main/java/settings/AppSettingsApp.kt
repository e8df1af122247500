package settings

/** The app-settings record of a report session under the name the media code uses; it is the one [settingsdata.AppSettingsApp]. */
typealias AppSettingsApp = settingsdata.AppSettingsApp
