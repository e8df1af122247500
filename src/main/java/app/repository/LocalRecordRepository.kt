package app.repository

import app.rx.SchedulerProvider

/** The saved dash-cam records on the phone: their reads run on the provider's scheduler. */
class LocalRecordRepository(val schedulerProvider: SchedulerProvider)
