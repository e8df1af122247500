package settingsdata

/** Which crash-reporting features are on. */
class AppSettingsFeatures(@JvmField val collectReports: Boolean)
