package app.database

import app.rx.SchedulerProvider

/** The dash-cam record table's access point; its work runs on the provider's database scheduler. */
class RealmRecordDao(val schedulerProvider: SchedulerProvider)
