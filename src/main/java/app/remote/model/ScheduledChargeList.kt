package app.remote.model

/** The schedules the schedule screens load, as their handlers name them (ScheduledItem). */
typealias ScheduledChargeList = ScheduledItem
