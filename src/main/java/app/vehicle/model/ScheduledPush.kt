package app.vehicle.model

/** A push message held back until its time: [scheduledTime] in epoch milliseconds, 0 for at once. */
class ScheduledPush(var scheduledTime: Long = 0L)
