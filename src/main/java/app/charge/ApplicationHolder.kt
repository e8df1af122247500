package app.charge

/** The remote controller's polling data (the stored charge schedule): the application's ChargeScheduleStore. */
typealias ApplicationHolder = ChargeScheduleStore
